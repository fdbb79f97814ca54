package com.fenvidor.block.puzzle.free.relax.helper.utils;

import android.content.Context;
import android.content.Intent;

public class Utils {

    /**
     * The number in the text, or 0 when the text is not a number.
     */
    public static int String2Int(String str) {
        try {
            return Integer.parseInt(str);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Starts the game, this package's launch activity, with arg as the int extra "arg".
     */
    public static void StartGameActivity(Context context, int arg) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        intent.putExtra("arg", arg);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        SystemUtils.startActivity(context, intent);
    }
}

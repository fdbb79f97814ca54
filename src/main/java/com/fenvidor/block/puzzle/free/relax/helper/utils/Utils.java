package com.fenvidor.block.puzzle.free.relax.helper.utils;

import android.content.Context;
import android.content.Intent;

public class Utils {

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

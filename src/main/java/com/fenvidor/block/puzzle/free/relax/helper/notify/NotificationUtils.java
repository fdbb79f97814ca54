package com.fenvidor.block.puzzle.free.relax.helper.notify;

import android.content.Context;

import com.fenvidor.block.puzzle.free.relax.helper.utils.SharedPreferencesUtils;

public class NotificationUtils {

    public static boolean isMorning(int hour) {
        return hour >= 5 && hour <= 11;
    }

    public static boolean isNoon(int hour) {
        return hour >= 12 && hour <= 17;
    }

    /**
     * The level that the game saves in its player prefs, 0 when unset.
     */
    public static int GetPlayLevel(Context context) {
        return SharedPreferencesUtils.getInstance(context).get("play_level", 0);
    }
}

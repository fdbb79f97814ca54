package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/**
 * Stand-in for Firebase Analytics, which is not served here: it writes each event and its
 * parameters to the Android log.
 */
public class FirebaseAnalytics {

    private static FirebaseAnalytics sInstance;

    public static FirebaseAnalytics getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new FirebaseAnalytics();
        }
        return sInstance;
    }

    public void logEvent(String name, Bundle params) {
        StringBuilder builder = new StringBuilder(name);
        for (String key : params.keySet()) {
            builder.append(' ').append(key).append('=').append(params.get(key));
        }
        Log.i("FirebaseAnalytics", builder.toString());
    }
}

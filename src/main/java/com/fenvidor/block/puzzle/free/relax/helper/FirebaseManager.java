/*
 * Sends analytics events from the helper code to Firebase Analytics through one shared manager,
 * with each event carrying a single string parameter.
 */
package com.fenvidor.block.puzzle.free.relax.helper;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * One instance per process; hands each event, with its one parameter, to Firebase Analytics.
 */
public class FirebaseManager {

    private static FirebaseManager sManager;
    private FirebaseAnalytics firebaseAnalytics;

    private FirebaseManager(Context context) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    public static FirebaseManager getInstance(Context context) {
        if (sManager == null) {
            // The application context is kept so that the static field does not hold on to
            // whichever activity called first.
            sManager = new FirebaseManager(context.getApplicationContext());
        }
        return sManager;
    }

    public void logEvent(String event, String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        firebaseAnalytics.logEvent(event, bundle);
    }
}

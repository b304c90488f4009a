// Stand-in for the Firebase SDK (firebase-analytics): events go to logcat only, nothing is sent.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        Log.d("FirebaseAnalytics", "event " + name + " " + params);
    }

    /** The measurement client the app reaches as FirebaseAnalytics.a; zzy(name, params) logs an event as logEvent does. */
    public final Measurement a = new Measurement();

    public final class Measurement {
        public void zzy(String name, Bundle params) {
            logEvent(name, params);
        }
    }

    public void setUserProperty(String name, String value) {
        Log.d("FirebaseAnalytics", "user property " + name + "=" + value);
    }
}

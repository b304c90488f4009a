// Stand-in for the Firebase SDK (firebase-crashlytics): logs and recorded exceptions go to logcat only; nothing is sent.
package com.google.firebase.crashlytics;

import android.util.Log;

import com.google.firebase.FirebaseApp;

public class FirebaseCrashlytics {
    private static final String TAG = "FirebaseCrashlytics";
    private boolean collectionEnabled = true;

    public static FirebaseCrashlytics getInstance() {
        FirebaseCrashlytics instance = FirebaseApp.getInstance().get(FirebaseCrashlytics.class);
        if (instance == null) {
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }
        return instance;
    }

    public void log(String message) {
        if (collectionEnabled) Log.d(TAG, message);
    }

    public void recordException(Throwable throwable) {
        if (collectionEnabled) Log.e(TAG, "Recorded exception on " + Thread.currentThread().getName(), throwable);
    }

    /**
     * Unlike the SDK, which attaches the id to crash reports, this only logs it.
     */
    public void setUserId(String identifier) {
        log("userId=" + identifier);
    }
}

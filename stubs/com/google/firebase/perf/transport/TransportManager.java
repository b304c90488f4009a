// Stand-in for the Firebase SDK (firebase-perf): where finished traces go; here to logcat only.
package com.google.firebase.perf.transport;

import android.util.Log;

public class TransportManager {
    private static final TransportManager INSTANCE = new TransportManager();

    public static TransportManager getInstance() {
        return INSTANCE;
    }

    public void log(String traceName, long durationMicros, java.util.Map<String, Long> metrics) {
        Log.d("FirebasePerformance", "trace " + traceName + " " + durationMicros + "us " + metrics);
    }
}

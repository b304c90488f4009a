// Stand-in for the Firebase SDK (firebase-perf): the SDK's own logger; nothing is logged here.
package com.google.firebase.perf.logging;

public class AndroidLogger {
    private static final AndroidLogger INSTANCE = new AndroidLogger();

    public static AndroidLogger getInstance() {
        return INSTANCE;
    }
}

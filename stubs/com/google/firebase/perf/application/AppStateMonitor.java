// Stand-in for the Firebase SDK (firebase-perf): the app foreground/background monitor (not tracked here).
package com.google.firebase.perf.application;

public class AppStateMonitor {
    private static final AppStateMonitor INSTANCE = new AppStateMonitor();

    public static AppStateMonitor getInstance() {
        return INSTANCE;
    }
}

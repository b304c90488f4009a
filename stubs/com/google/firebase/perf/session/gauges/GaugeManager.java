// Stand-in for the Firebase SDK (firebase-perf): the CPU/memory gauge collector (collects nothing here).
package com.google.firebase.perf.session.gauges;

public class GaugeManager {
    private static final GaugeManager INSTANCE = new GaugeManager();

    public static GaugeManager getInstance() {
        return INSTANCE;
    }
}

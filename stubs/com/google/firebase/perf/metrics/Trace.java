// Stand-in for the Firebase SDK (firebase-perf): a timed trace with metrics; on stop it goes to the transport (logcat).
package com.google.firebase.perf.metrics;

import com.google.firebase.perf.application.AppStateMonitor;
import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.util.Clock;

import java.util.LinkedHashMap;
import java.util.Map;

public class Trace {
    private final String name;
    private final TransportManager transportManager;
    private final Clock clock;
    private final Map<String, Long> metrics = new LinkedHashMap<>();
    private final Map<String, String> attributes = new LinkedHashMap<>();
    private long startMicros = -1L;
    private long endMicros = -1L;

    /**
     * The monitor and gauge manager arguments are ignored in this stub.
     */
    public Trace(String name, TransportManager transportManager, Clock clock, AppStateMonitor appStateMonitor, GaugeManager gaugeManager) {
        this.name = name;
        this.transportManager = transportManager;
        this.clock = clock;
    }

    public static Trace create(String name) {
        return new Trace(name, TransportManager.getInstance(), new Clock(), AppStateMonitor.getInstance(), GaugeManager.getInstance());
    }

    public String getName() {
        return name;
    }

    public void start() {
        if (startMicros < 0) startMicros = clock.getTimeMicros();
    }

    public void stop() {
        if (startMicros >= 0 && endMicros < 0) {
            endMicros = clock.getTimeMicros();
            transportManager.log(name, endMicros - startMicros, metrics);
        }
    }

    /**
     * Unlike the SDK, no metric name is checked and metrics still change after stop.
     */
    public void putMetric(String metricName, long value) {
        metrics.put(metricName, value);
    }
}

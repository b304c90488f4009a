// Stand-in for the Firebase SDK (firebase-perf): the clock traces read.
package com.google.firebase.perf.util;

public class Clock {
    public long getTimeMicros() {
        return System.currentTimeMillis() * 1000L;
    }
}

// Stand-in for the Firebase SDK (firebase-perf): makes traces; nothing is sent.
package com.google.firebase.perf;

import com.google.firebase.FirebaseApp;
import com.google.firebase.perf.metrics.Trace;

public class FirebasePerformance {
    public static FirebasePerformance getInstance() {
        return FirebaseApp.getInstance().get(FirebasePerformance.class);
    }

}

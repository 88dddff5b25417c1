// Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf), which Maven
// Central does not serve.
package com.google.firebase.perf.metrics;

import android.os.SystemClock;
import android.util.Log;

/** A named span of time: start() and stop() log its duration. */
public class Trace {

    private static final String TAG = "FirebasePerformance";

    private final String name;
    private long startMs = -1;
    private long stopMs = -1;

    public Trace(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void start() {
        if (startMs >= 0) {
            Log.w(TAG, "Trace '" + name + "' has already started, should not start again!");
            return;
        }
        startMs = SystemClock.elapsedRealtime();
    }

    public void stop() {
        if (startMs < 0) {
            Log.w(TAG, "Trace '" + name + "' has not been started so unable to stop!");
            return;
        }
        if (stopMs >= 0) {
            Log.w(TAG, "Trace '" + name + "' has already stopped, should not stop again!");
            return;
        }
        stopMs = SystemClock.elapsedRealtime();
        Log.d(TAG, "Trace '" + name + "' took " + (stopMs - startMs) + " ms");
    }
}

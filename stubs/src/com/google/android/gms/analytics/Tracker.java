// Stand-in for Google Analytics v4 (play-services-analytics-impl), which Maven Central does not
// serve.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/** Keeps the parameters set on it and adds them to every hit it sends (to the log). */
public class Tracker {

    private final String trackingId;
    private final Map<String, String> params = new HashMap<>();
    private boolean advertisingIdCollection;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void set(String key, String value) {
        params.put(key, value);
    }

    public String get(String key) {
        return params.get(key);
    }

    public void enableAdvertisingIdCollection(boolean enabled) {
        advertisingIdCollection = enabled;
    }

    public void send(Map<String, String> hit) {
        Map<String, String> all = new HashMap<>(params);
        all.putAll(hit);
        Log.d("GAv4", "hit for " + trackingId + (advertisingIdCollection ? " (adid)" : "") + ": " + all);
    }
}

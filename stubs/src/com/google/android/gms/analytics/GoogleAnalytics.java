// Stand-in for Google Analytics v4 (play-services-analytics-impl), which Maven Central does not
// serve. Hits are written to the log; nothing is sent.
package com.google.android.gms.analytics;

import android.content.Context;

public class GoogleAnalytics {

    private static GoogleAnalytics instance;

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    /** A tracker configured by an XML resource. */
    public Tracker newTracker(int configResId) {
        return new Tracker(String.valueOf(configResId));
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker(trackingId);
    }
}

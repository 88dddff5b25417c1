package com.priridex.fabric.analytics;

import com.priridex.pel.android.PelTracker;
import com.priridex.pel.android.AnalyticBehavior;

import org.json.JSONObject;

/**
 * Sends named events with their properties to the analytics behaviours the PEL tracker holds.
 */
public final class Analytics {

    private Analytics() {
    }

    public static void trackEvent(String eventName, JSONObject properties) {
        for (AnalyticBehavior behavior : PelTracker.getInstance().behaviors) {
            behavior.trackEvent(eventName, properties);
        }
    }
}

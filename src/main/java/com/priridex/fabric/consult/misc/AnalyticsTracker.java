package com.priridex.fabric.consult.misc;

import com.priridex.fabric.core.analytics.PelManager;
import com.priridex.pel.android.helper.JsonBuilder;

/**
 * Screen views, clicks and events of the older consult screens. Extra values come as key, value
 * pairs and go into the event's context.
 */
public final class AnalyticsTracker {

    private AnalyticsTracker() {
    }

    private static JsonBuilder pairs(String... keyValues) {
        JsonBuilder builder = new JsonBuilder();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            builder.put(keyValues[i], keyValues[i + 1]);
        }
        return builder;
    }

    /** screen is shown; keyValues are its dimensions, e.g. consult type. */
    public static void trackScreen(String screen, String... keyValues) {
        PelManager.Instance.getInstance().trackEvent(screen, "Viewed", pairs(keyValues));
    }

    /** action was clicked on screen. */
    public static void trackClick(String screen, String action, String... keyValues) {
        PelManager.Instance.getInstance().trackEvent(screen, action, pairs(keyValues));
    }

    /** action happened on screen. */
    public static void trackEvent(String screen, String action) {
        PelManager.Instance.getInstance().trackEvent(screen, action);
    }
}

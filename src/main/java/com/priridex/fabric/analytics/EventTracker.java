package com.priridex.fabric.analytics;

import android.content.Context;

import com.priridex.fabric.core.utils.LocationUtils;

/**
 * Properties that every analytics event of a screen or service carries.
 */
public final class EventTracker {

    private EventTracker() {
    }

    /**
     * The platform and the user's selected city.
     */
    public static void addDefaultParams(EventParams params, Context context) {
        params.put("Platform", "Android");
        params.put("City", LocationUtils.getSelectedCityName(context));
    }
}

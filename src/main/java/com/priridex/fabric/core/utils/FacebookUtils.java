/*
 * Sends named app events to the Facebook SDK's AppEventsLogger, building a new logger from the
 * given Context on each call. A null Context makes either overload do nothing.
 */
package com.priridex.fabric.core.utils;

import android.content.Context;
import android.os.Bundle;

import com.facebook.appevents.AppEventsLogger;

public final class FacebookUtils {

    public static void sendFacebookEvent(final Context context, final String eventName) {
        if (context != null) {
            AppEventsLogger facebookEventLogger = AppEventsLogger.newLogger(context);
            facebookEventLogger.logEvent(eventName);
        }
    }

    public static void sendFacebookEvent(final Context context, final String eventName, final Bundle params) {
        // The Bundle overload also skips the event entirely when params is null, rather than
        // logging it without parameters.
        if (context != null && params != null) {
            AppEventsLogger facebookEventLogger = AppEventsLogger.newLogger(context);
            facebookEventLogger.logEvent(eventName, params);
        }
    }
}

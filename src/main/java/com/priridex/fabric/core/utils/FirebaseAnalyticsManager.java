/*
 * Logs analytics events and user properties through a FirebaseAnalytics instance supplied by the
 * caller. The category/action form of trackEvent joins two strings into one underscore-separated
 * event name, and drops the call when either string is empty. The alert and permission helpers
 * build a Bundle and route it through that form. The single-name form logs the name as given, and
 * a remote config flag can suppress it. An empty Bundle is logged as a null parameter set.
 */
package com.priridex.fabric.core.utils;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class FirebaseAnalyticsManager {

    public static final String SIGN_UP = "Sign_Up";
    public static final String INVALID_OTP = "Invalid Otp";
    public static final String FACEBOOK_LOGIN_CANCELLED = "Facebook Login Cancelled";
    public static final String FACEBOOK_LOGIN_ERROR = "Facebook Login Error";
    public static final String NOT_RESPONDING = "Not_Responding";
    public static final String UNAVAILABLE = "Unavailable";
    public static final String REASON = "Reason";
    public static final String INTERACTED = "Interacted";
    public static final String AUTH_TYPE = "Auth_Type";
    public static final String APP_FIRST_OPEN = "App First Open";
    public static final String CONSULT_FREE_ASK = "Consult_Free_Ask";
    public static final String CRASHED = "Crashed";
    public static final String CITY = "City";
    public static final String SEARCH_KEYWORD = "Search_Keyword";
    public static final String ORDER = "Order";
    public static final String OMNI_SEARCH = "Omni_Search";
    public static final String CITY_SEARCH = "City_Search";
    public static final String NPS = "NPS";

    public static final String APP = "App";
    /**
     * Remote config key read by the three-argument trackEvent. It decides whether events flagged
     * as extra properties are logged at all.
     */
    public static final String CONFIG_LOG_EXTRA_PROPERTIES = "log_extra_events_properties";
    public static final String TYPE = "Type";
    public static final String IS_NEW_USER = "Is_New_User";
    public static final String VIDEO_CALL_TRACKING = "Video_Call_Tracking";
    public static final String SOURCE = "Source";
    public static final String INSTANT_CONSULT = "Instant_Consult";
    public static final String CONSULT_PAID_NEW_CHAT = "Consult_Paid_New_Chat";
    public static final String CONSULT_PAID_PAYMENT = "Consult_Paid_Payment";
    public static final String CONSULT_PAID_PAYMENT_SUMMARY = "Consult_Paid_Payment_Summary";
    public static final String FORM_TYPE = "Form_Type";
    /**
     * Three seconds, in milliseconds. It is not read inside this class.
     */
    public static final int SEARCH_KEYWORD_DELAY_TIME_IN_MS = 3000;

    /**
     * Every logging method in this class writes to this instance.
     */
    public final FirebaseAnalytics analytics;

    public FirebaseAnalyticsManager(final FirebaseAnalytics analytics) {
        this.analytics = analytics;
    }

    public final void setUserProperty(final String key, final String value) {
        // The key and value are passed through unchecked, unlike the track methods, which skip
        // empty input.
        analytics.setUserProperty(key, value);
    }

    public final void trackAlertNotificationInitiated(@NonNull final String channel) {
        // An empty channel logs nothing. Otherwise the event name becomes
        // "Alert_Notification_Initiated" with a Channel_Id parameter.
        if (!TextUtils.isEmpty(channel)) {
            final Bundle params = new Bundle();
            params.putString("Channel_Id", channel);
            trackEvent("Alert_Notification", "Initiated", params);
        }
    }

    public final void trackAppPermissionViewed(@NonNull final String... permissions) {
        if (permissions.length > 0) {
            // One Bundle object is reused, and its Permission_Name is overwritten before each log.
            // Each non-empty permission produces its own App_Permission_Viewed event, and empty
            // entries are skipped.
            final Bundle parameter = new Bundle();
            for (final String permission : permissions) {
                if (!TextUtils.isEmpty(permission)) {
                    parameter.putString("Permission_Name", permission);
                    trackEvent("App_Permission", "Viewed", parameter);
                }
            }
        }
    }

    public final void trackEvent(@NonNull final String eventCategory, @NonNull final String eventAction) {
        // A null bundle makes the call below log the event with no parameters.
        trackEvent(eventCategory, eventAction, null);
    }

    public final void trackEvent(@NonNull final String eventCategory,
                                 @NonNull final String eventAction,
                                 final Bundle parameter) {
        // If either part is null or empty, the call returns silently with nothing logged.
        if (!(TextUtils.isEmpty(eventCategory) || TextUtils.isEmpty(eventAction))) {
            String event;
            // The category is trimmed with its spaces turned to underscores, while the action is
            // only trimmed. For example, "Facebook Login Error" and "Sign Up" give
            // "Facebook_Login_Error_Sign Up" at this point.
            event = eventCategory.trim().replace(" ", "_") + "_" + eventAction.trim();
            // Spaces left in the action are converted here, so the example ends as
            // "Facebook_Login_Error_Sign_Up". Two adjacent spaces become two underscores.
            event = event.replace(" ", "_");
            // An empty bundle is treated the same as null.
            if (parameter != null && !parameter.isEmpty()) {
                analytics.logEvent(event, parameter);
            } else {
                analytics.logEvent(event, null);
            }
        }
    }

    /**
     * The name is logged exactly as passed: there is no trimming, no space replacement and no
     * empty check.
     */
    public final void trackEvent(@NonNull final String event, final Bundle parameter,
                                 final Boolean isExtraProperty) {
        // When isExtraProperty is true, the event is logged only if the remote config flag is on.
        // When it is false, the event is always logged.
        if (isExtraProperty &&
                !FirebaseRemoteConfig.getInstance().getBoolean(CONFIG_LOG_EXTRA_PROPERTIES)) {
            return;
        }
        if (parameter != null && !parameter.isEmpty()) {
            analytics.logEvent(event, parameter);
        } else {
            analytics.logEvent(event, null);
        }
    }
}

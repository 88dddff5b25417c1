/*
 * Shared string keys plus static helpers: looking up a currency symbol among string resources,
 * capitalising hyphenated titles, copying text to the clipboard and checking whether an Activity
 * is still usable. The resource lookup and the clipboard helper catch their own failures, log them
 * through LogUtils and return a fallback instead of throwing.
 */
package com.priridex.fabric.core.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import java.util.Locale;

public final class CentralUtils {

    /**
     * Only the string values matter at runtime: renaming a constant is harmless, but changing its
     * value changes the key itself.
     */
    public static final String PREF_IS_VIDEO_CALL_ON_GOING = "is_video_call_on_going";
    public static final String PREF_FABRIC_TOKEN = "fabric_token";
    public static final String BUNDLE_NOTIFICATION_CAMPAIGN_ID = "campaignId";
    public static final String PREF_CLIENT_AUTH_SESSION_REGISTRATION_TIME_IN_MILLIS = "client_auth_session_registration_time_in_millis";
    public static final String EXTRA_SHOW_PROMOTION_DIALOG = "show_dialog";

    public static final String PREF_AUTH_TOKEN = "auth_token";
    public static final String PREF_PROFILE_TOKEN = "profile_token";
    public static final String PREF_LOGIN_USER_ID = "login_user_id";
    public static final String PREF_SELECTED_TIMEZONE = "selected_timezone";
    public static final String PREF_SELECTED_CURRENCY = "selected_currency";
    public static final String PREF_LOGIN_USER_GENDER = "login_user_gender";
    public static final String PREF_LOGIN_USER_DOB = "login_user_dob";
    public static final String PREF_LOGIN_USER_EMAIL = "login_user_email";
    @Deprecated
    public static final String PREF_LOGIN_USER_NAME = "login_user_name";
    @Deprecated
    public static final String PREF_LOGIN_USER_MOBILE = "login_user_mobile";
    @Deprecated
    public static final String PREF_LOGGED_IN = "logged_in";
    public static final String PREF_REG_ID = "registration_id";
    public static final String PREF_PREVIOUS_COUNTRY_CODE = "previous_country_code";
    public static final String PREF_SELECTED_COUNTRY_CODE = "selected_country_code";
    public static final String PREF_SELECTED_HELPLINE = "selected_helpline";
    public static final String PREF_SELECTED_TIMEZONE_OFFSET = "selected_timezone_offset";
    public static final String PREF_SELECTED_CITY_ID = "selected_city_id";
    public static final String PREF_SELECTED_CITY_LOCAL_ID = "selected_city_local_id";
    public static final String PREF_SELECTED_COUNTRY_NAME = "selected_country_name";
    public static final String PREF_SELECTED_CITY_NAME = "selected_city_name";
    public static final String PREF_SELECTED_LOCATION_NAME = "selected_location_name";
    public static final String PREF_SELECTED_LOCATION_TYPE = "selected_location_type";
    public static final String PREF_SELECTED_LOCALITY_NAME = "selected_locality_name";
    public static final String PREF_SELECTED_SPECIALITY_VALUE = "speciality_selected";
    public static final String PREF_SELECTED_SPECIALITY_CATEGORY = "speciality_category_selected";
    public static final String PREF_COVERAGE_LIVE = "coverage_live";
    public static final String PREF_SELECTED_SUPPORT_EMAIL = "selected_support_email";
    public static final String PREF_LOCATION_LONGITUDE = "location_longitude";
    public static final String PREF_LOCATION_LATITUDE = "location_latitude";
    public static final String PREF_LOCATION_PRIORITY = "location_priority";
    public static final String PREF_LOCATION_TIMESTAMP = "location_timestamp";
    public static final String PREF_MY_LOCATION_AVAILABLE = "my_location_available";

    @Deprecated
    public static boolean isActivityAlive(Activity activity) {
        return activity != null && !activity.isFinishing();
    }

    public static boolean shouldEnableSearchForDebugBuild(String appName) {
        return false;
    }

    public static String getCurrencySymbol(Resources resources, String packageName, String currency) {
        // The code is upper-cased with Locale.US so the resource name does not depend on the
        // device locale, e.g. "usd" looks up a string resource named "USD".
        int indentifier =
                resources.getIdentifier(currency.toUpperCase(Locale.US), "string", packageName);
        // When no such resource exists, getIdentifier returns 0 and getString throws
        // NotFoundException; the catch logs it and falls back to the code as passed in. A null
        // currency fails earlier, in toUpperCase, and is not caught.
        try {
            return resources.getString(indentifier);
        } catch (Resources.NotFoundException exception) {
            LogUtils.logException(exception);
            return currency;
        }
    }

    /**
     * Capitalises the given string; a hyphen-separated string such as "first-second"
     * becomes "First Second".
     *
     * @param customerName : string to format
     * @return : formatted string
     */
    @Deprecated
    public static String getFormattedTitle(String customerName) {
        // Null or empty input is returned unchanged, and the rest of each word keeps its case, so
        // "aBC" gives "ABC".
        if (!TextUtils.isEmpty(customerName)) {
            StringBuilder formattedName = new StringBuilder();
            if (customerName.contains("-")) {
                // Only this path trims; split drops trailing empty strings, so "a-" gives ["a"]
                // and "-" gives an empty array, which yields "".
                String[] arrays = customerName.trim().split("-");
                for (int i = 0; i < arrays.length; i++) {
                    // Empty parts from doubled or leading hyphens are skipped: "a--b" splits to
                    // ["a", "", "b"] and gives "A B", with the single space added after "a" by the
                    // i < length - 1 test.
                    if (!TextUtils.isEmpty(arrays[i])) {
                        formattedName.append(Character.toUpperCase(arrays[i].charAt(0)));
                        formattedName.append(arrays[i].substring(1));
                        if (i < arrays.length - 1) {
                            formattedName.append(' ');
                        }
                    }
                }
            } else {
                formattedName.append(Character.toUpperCase(customerName.charAt(0)));
                formattedName.append(customerName.substring(1));
            }
            customerName = formattedName.toString();
        }
        return customerName;
    }

    public static boolean copyToClipboard(Context context, String label, String text) {
        // Any RuntimeException makes this return false after logging, including a null clipboard
        // service, which surfaces as a NullPointerException on setPrimaryClip.
        try {
            ClipboardManager clipboard = (ClipboardManager)
                    context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText(label, text);
            clipboard.setPrimaryClip(clip);
            return true;
        } catch (RuntimeException exception) {
            LogUtils.logException(exception);
            return false;
        }
    }
}

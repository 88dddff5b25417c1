package com.priridex.fabric.misc;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;

import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.core.utils.KeyboardUtils;

import java.text.SimpleDateFormat;

/**
 * Older entry points of the app's helpers; each hands on to the helper that does the work
 * ({@link Utils}, {@link DeviceUtils}, {@link KeyboardUtils}).
 */
public final class AppUtils {

    /** "yyyy-MM-dd HH:mm:ss", the format of dates stored in the local database. */
    public static final SimpleDateFormat dateTimeFormat = Utils.dateFormat;

    private AppUtils() {
    }

    public static boolean isActivityAlive(Activity activity) {
        return Utils.isActivityAlive(activity);
    }

    /** Alive and not destroyed, so fragments and dialogs may still be attached to it. */
    public static boolean isActivityActive(Activity activity) {
        return Utils.isActivityAlive(activity) && !activity.isDestroyed();
    }

    public static boolean isActivityValid(Activity activity) {
        return isActivityActive(activity);
    }

    public static boolean isNetworkAvailable(Context context) {
        return DeviceUtils.isNetConnected(context);
    }

    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    public static int dpToPx(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    public static void hideKeyboard(Activity activity) {
        KeyboardUtils.hideSoftKeyboard(activity);
    }

    /** Milliseconds of a date-time text in the given format; 0 when it cannot be parsed. */
    public static long toMillis(String dateTime, SimpleDateFormat format) {
        return Utils.getDateTimeInMillis(dateTime, format);
    }

    /** Milliseconds of the day part of a date text, parsed with a date-only format. */
    public static long toDayMillis(String date, SimpleDateFormat dateFormat) {
        return Utils.getDateTimeInMillis(date, dateFormat);
    }

    /** The date-time text moved by the time-zone offset (minutes) of the selected city. */
    public static String applyTimezoneOffset(String dateTime, int offset) {
        return Utils.getDateWithOffset(dateTime, offset);
    }

    public static String getCurrentTimestamp() {
        return Utils.getCurrentUTCTime();
    }

    public static String getDeviceId(Context context) {
        return DeviceUtils.getDeviceId(context);
    }
}

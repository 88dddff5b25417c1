/*
 * Sends custom keys, breadcrumbs, user IDs and exceptions to Crashlytics through its shared
 * instance, and builds log tags prefixed with fabricdroid_. Custom keys set by logData or by the
 * two-argument logException stay on the Crashlytics instance, so later reports carry them as well,
 * not only the next one.
 */
package com.priridex.fabric.core.utils;

import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Map;

import org.jetbrains.annotations.NonNls;

/**
 * Logging helpers that build log tags and report data and exceptions to Firebase Crashlytics.
 */
public final class LogUtils {

  private static final String LOG_PREFIX = "fabricdroid_";

  public static void log(String message) {
  }

  public static void logData(Map<String, String> data, String activityName) {
    // Adds ActivityName to the caller's own map, overwriting any entry with that key; an
    // unmodifiable map makes put throw.
    data.put("ActivityName", activityName);
    for (Map.Entry<String, String> entry : data.entrySet()) {
      FirebaseCrashlytics.getInstance().setCustomKey(entry.getKey(), entry.getValue());
    }
  }

  /**
   * The custom keys are set before recording, so they are attached to this exception's report.
   */
  public static void logException(Throwable throwable, Map<String, String> crumbs) {
    for (Map.Entry<String, String> entry : crumbs.entrySet()) {
      FirebaseCrashlytics.getInstance().setCustomKey(entry.getKey(), entry.getValue());
    }
    // report the exception to Crashlytics
    FirebaseCrashlytics.getInstance().recordException(throwable);
  }

  public static void logd(@NonNls String tag, @NonNls String message) {
    if (Log.isLoggable(tag, Log.DEBUG)) {
      makeLogTag(tag);
    }
  }

  public static void logd(String tag, String message, Throwable cause) {
    if (Log.isLoggable(tag, Log.DEBUG)) {
      makeLogTag(tag);
    }
  }

  public static void logi(String tag, String message) {
    if (!TextUtils.isEmpty(message)) {
      makeLogTag(tag);
    }
  }

  public static void logw(String tag, String message) {
    if (!TextUtils.isEmpty(message)) {
      makeLogTag(tag);
    }
  }

  /**
   * Tags longer than 11 characters keep only their first 10, so an 11-character tag is kept whole.
   * For example, "LocationUtils" (13 characters) becomes "fabricdroid_LocationUt". A null tag
   * becomes "fabricdroid_null", and an empty one becomes the prefix alone.
   */
  public static String makeLogTag(String tag) {
    // long tags are cut down to their first 10 characters
    if (!TextUtils.isEmpty(tag) && tag.length() > 11) {
      return LOG_PREFIX + tag.substring(0, 10);
    }
    return LOG_PREFIX + tag;
  }

  /**
   * A null throwable is ignored rather than passed to Crashlytics.
   */
  public static void logException(Throwable throwable) {
    if (throwable != null) {
      FirebaseCrashlytics.getInstance().recordException(throwable);
    }
  }

  public static void logBreadcrumbs(String message) {
      FirebaseCrashlytics.getInstance().log(message);
  }

  public static void setUserIdInCrashlytics(String userId) {
    FirebaseCrashlytics.getInstance().setUserId(userId);
  }
}

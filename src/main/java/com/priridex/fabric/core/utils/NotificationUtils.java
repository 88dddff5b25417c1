/*
 * Checks whether notifications can appear on a given channel and reads the stored push
 * registration ID. It also holds string constants for notification data keys and a shortened base
 * URL.
 */
package com.priridex.fabric.core.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;

public final class NotificationUtils {

  public static final String EXTRA_MESSAGE = "message";
  public static final String DEEP_LINK_V2 = "App Link";
  public static final String IMG = "img";
  public static final String IMG_URL = "img_url";
  public static final String TITLE = "title";
  public static final String DESCRIPTION = "desc";
  public static final String DEEP_LINK = "dl";
  public static final String BIG_TITLE = "b_title";
  public static final String CAMPAIGN_ID = "cid";
  public static final String CAMPAIGN_SRC = "cs";
  public static final String CAMPAIGN_CODE = "campaign_code";
  public static final String PROBLEM_AREA_ID = "id";
  public static final String SHORTENED_BASE_URL = "http://link.example/";

  /**
   * Returns false when notifications are off for the whole app, without looking up the channel.
   * Otherwise it returns true unless the channel's importance is IMPORTANCE_NONE.
   * getNotificationChannel exists only from API 26 onward.
   */
  public static boolean areNotificationsEnabledForChannelId(Context context, String channelId) {
    NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
    // if app notifications are showing then proceed to query channel
    if (notificationManager.areNotificationsEnabled()) {
      NotificationManager manager =
        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

      NotificationChannel channel = manager.getNotificationChannel(channelId);
      // IMPORTANCE_NONE is the value of a channel the user has blocked.
      return channel.getImportance() == NotificationManager.IMPORTANCE_NONE ? false : true;
    } else {
      return false;
    }
  }

  /**
   * Returns the stored registration_id, or an empty string when it is absent, empty or null, so
   * callers never get null back.
   */
  public static String getRegistrationId(Context context) {
    final PreferenceUtils preferenceUtils = new PreferenceUtils(context);
    String registrationId =
        preferenceUtils.getStringPreference("registration_id", "");
    if (TextUtils.isEmpty(registrationId)) {
      return "";
    }

    return registrationId;
  }

}

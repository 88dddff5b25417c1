/*
 * String constants used as keys for push-token, app and account attributes; the class is final and
 * holds no state or methods, so it is only read through its static fields.
 */
package com.priridex.fabric.notification;

public final class CommunicatorConstant {
  public static final String PUSH_TOKEN_TYPE_KEY = "push_token_type";
  public static final String PUSH_TOKEN_TYPE_FCM_VALUE = "fcm";
  public static final String PUSH_TOKEN = "push_token";
  public static final String FCM_TOKEN = "fcm_token";
  public static final String APP_NAME = "app_name";
  public static final String APP_VERSION = "app_version";
  public static final String CITY = "city";
  public static final String CREATED_AT = "created_at";
  public static final String LAST_ACTIVE = "last_active";
  public static final String ACCOUNT_ID = "account_id";
}

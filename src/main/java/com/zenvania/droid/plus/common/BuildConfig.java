package com.zenvania.droid.plus.common;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "null";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "production";

  public static final int VERSION_CODE = 795;

  public static final String VERSION_NAME = "6.12.1";

  public static final String LIBRARY_PACKAGE_NAME = "com.zenvania.droid.plus.common";

  public static final String SUBSCRIPTIONS_API_BASE_URL = "https://subscriptions.provider.example";

  public static final String SUBSCRIPTIONS_WEB_BASE_URL = "https://www.provider.example/plus";

  public static final String SUBSCRIPTIONS_WEB_CASHBACK_URL = "https://www.provider.example/plus/cashback";

  public static final String SUBSCRIPTIONS_WEB_GENERIC_URL = "https://www.provider.example/plus/plan-details/";

  public static final String SUBSCRIPTIONS_WEB_UNLOCK_URL = "https://www.provider.example/plus/unlock";
}

package com.priridex.payments;

public final class BuildConfig {
  public static final String APPLICATION_ID = "null";

  public static final String BUILD_TYPE = "release";

  public static final boolean DEBUG = false;

  public static final String FLAVOR = "production";

  public static final String LIBRARY_PACKAGE_NAME = "com.priridex.payments";

  public static final String PAYMENTS_API_URL = "https://api.payments.example";

  public static final String PAYMENTS_URL = "https://payments.example";

  public static final int VERSION_CODE = 795;

  public static final String VERSION_NAME = "6.12.1";
}

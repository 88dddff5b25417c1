package com.priridex.order;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "null";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "production";

  public static final int VERSION_CODE = 795;

  public static final String VERSION_NAME = "6.12.1";

  public static final String LIBRARY_PACKAGE_NAME = "com.priridex.order";

  public static final String PHARMA_API_URI = "https://pharmacy.example/api/v1";

  public static final String DOSE_API_URI = "https://pharmacy.example";
}

package com.priridex.abdm;

/**
 * Build constants of the ABDM module, as the Android build generates them for a module (the same
 * values as the app's other modules' BuildConfig).
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.priridex.abdm";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "production";
}

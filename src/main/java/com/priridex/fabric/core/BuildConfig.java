package com.priridex.fabric.core;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.priridex.fabric.core";

  public static final String BUILD_TYPE = "release";
}

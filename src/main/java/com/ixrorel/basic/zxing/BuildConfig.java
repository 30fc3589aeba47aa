package com.ixrorel.basic.zxing;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.ixrorel.basic.zxing";
  public static final String BUILD_TYPE = "release";
}

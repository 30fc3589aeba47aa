/*
 * Fixed build settings for this module: release build type, debug off, package name.
 */
package com.yixia.module.common.core;

public final class ModuleConstants {
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;

  public static final String PACKAGE_NAME = "com.yixia.module.common.core";
}

/*
 * Holds compile-time constants for a release build: debugging off, an empty flavor and -1 as the
 * unset integer marker.
 */
package app.buildinfo;

/**
 * Build configuration.
 */
public final class BuildInfo {
  public static final String ANIMATED_WEBP_PACKAGE = "com.facebook.animated.webp";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
  public static final String FLAVOR = "";
  public static final int UNSET_INT = -1;
}

/**
 * Automatically generated file. DO NOT MODIFY
 */
package com.welrevan.wyt;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.welrevan.wyt";
  public static final String BUILD_TYPE = "debug";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0.0";
  // Field from build type: debug
  public static final int HOST_TYPE = 2;
}

/**
 * Automatically generated file. DO NOT MODIFY
 */
package com.garsalix.capture;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.garsalix.capture";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "aabNormal";
  public static final int VERSION_CODE = 1720;
  public static final String VERSION_NAME = "1.7.2.0";
}

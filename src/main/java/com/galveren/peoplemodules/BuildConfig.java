package com.galveren.peoplemodules;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.galveren.peoplemodules";
  public static final String BUILD_TYPE = "release";
  public static final String CORE_VERSION = "1.6.2";
  public static final String X_APP_VERSION = "v1.6";
}

package com.cynenix.interfaces;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  @Deprecated
  public static final String APPLICATION_ID = "com.cynenix.interfaces";
  public static final String LIBRARY_PACKAGE_NAME = "com.cynenix.interfaces";
  public static final String BUILD_TYPE = "release";
  public static final boolean FEATURE_NEXT_TIME_ARRIVALS = false;
  public static final boolean FEATURE_SELF_INTEGRATION_MSP = false;
  public static final String VERSION_NAME = "3.14.6288";
  public static final int VERSION_CODE = 6288;
  public static final String FLAVOR = "";
}

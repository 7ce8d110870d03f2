package com.cynenix.rider;

public final class BuildConfig {
  public static final String APPLICATION_ID = "org.brarenor.mt.mobiletickets";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "standard";
  public static final String GRAPHQL_PATH = "/secure-api";
  public static final int VERSION_CODE = 6288;
  public static final String VERSION_NAME = "3.14.6288";

  public static final boolean DEBUG = false;
  public static final String appName = "VRE Mobile";
  public static final String appNameSuffix = "";
  public static final String deepLinkHost = "tickets.example";
  public static final boolean crashlyticsEnabled = true;
  public static final boolean firebaseMessagingEnabled = true;
}

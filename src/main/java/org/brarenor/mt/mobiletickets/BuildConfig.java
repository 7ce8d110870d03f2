package org.brarenor.mt.mobiletickets;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "org.brarenor.mt.mobiletickets";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod";
  public static final int VERSION_CODE = 7059;
  public static final String VERSION_NAME = "4.3.3";
  public static final String API_CLIENT_ID = "YOUR_API_CLIENT_ID";
  public static final String API_CLIENT_SECRET = "YOUR_API_CLIENT_SECRET";
  public static final String API_HOST = "https://api.transit.example";
  public static final String TRAIN_STATUS_MAP_URL = "https://map.transit.example/train-map-blank";
  public static final String WEBSOCKET_URL = "https://notify.transit.example/hub?app=android";
  public static final String WEBSITE = "https://www.transit.example";
}

package com.rendario.championsfc.fm2;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.rendario.championsfc.jp";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "gp_jp";
  public static final int VERSION_CODE = 5009190;
  public static final String VERSION_NAME = "5.9.190";
}

package com.cyratix.fishing;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.cyratix.SuperProperty";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "productInnerNdk64";
  public static final int VERSION_CODE = 615;
  public static final String VERSION_NAME = "1.7.5";
  // Field from product flavor: product
  public static final String FLAVOR_mode = "product";
  // Field from product flavor: inner
  public static final String FLAVOR_channel = "inner";
  // Field from product flavor: ndk64
  public static final String FLAVOR_ndkVersion = "ndk64";
}

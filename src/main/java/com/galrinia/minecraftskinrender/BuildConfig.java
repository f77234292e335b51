package com.galrinia.minecraftskinrender;

public final class BuildConfig {
  public static final String APPLICATION_ID = "com.sampledev.skinrainimatorminecraft";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
  public static final String VERSION_NAME = "2.0";
  public static final int VERSION_CODE = 2;
}

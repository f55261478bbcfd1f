package com.landetor.classical_music;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.bestringtonesapps.popularringtones";
  public static final String BUILD_TYPE = "release";
}

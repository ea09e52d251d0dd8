package com.selravik.amz_tvguide;

public final class BuildConfig {
  public final static boolean DEBUG = false;
}

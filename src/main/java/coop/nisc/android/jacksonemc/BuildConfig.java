package coop.nisc.android.jacksonemc;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "coop.nisc.android.jacksonemc";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "3.12.1.9415";
  public static final int VERSION_CODE = 9415;
  public static final boolean CRASH_REPORTING_ENABLED = true;
}

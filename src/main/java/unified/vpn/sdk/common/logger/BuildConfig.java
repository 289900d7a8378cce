package unified.vpn.sdk.common.logger;

/** Automatically generated file. DO NOT MODIFY */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "unified.vpn.sdk.common.logger";
  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 40903000;
  public static final String VERSION_NAME = "4.9.3-RC4";
}

package natural.pest.control;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "natural.pest.control";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 2005;
  public static final String VERSION_NAME = "80.1";
}

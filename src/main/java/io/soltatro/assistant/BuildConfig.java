package io.soltatro.assistant;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("false");
    public static final String APPLICATION_ID = "io.soltatro.assistant";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 3001025;
    public static final String VERSION_NAME = "3.1.25";
}

package org.cyvolor.talrano;

public final class BuildConfig {
    public static final String APPLICATION_ID = "org.cyvolor.talrano";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "TalraNo";
    public static final String USER_AGENT = "TalraNo";
    public static final int VERSION_CODE = 61;
    public static final String VERSION_NAME = "alpha-0.8.4";
}

package com.gartano.naming;

public final class BuildConfig {

    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.gartano.naming";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "brivaza_yyb";
    public static final int VERSION_CODE = 31;
    public static final String VERSION_NAME = "1.3.1";

}

/*
 * Stand-in for the Umeng analytics SDK set-up (com.umeng.commonsdk): an analytics service, not
 * rebuilt. It records nothing.
 */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void preInit(Context context, String appkey, String channel) {
    }

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
    }

    /**
     * Ignored here; the SDK turns its log output on or off by this flag.
     */
    public static void setLogEnabled(boolean enabled) {
    }
}

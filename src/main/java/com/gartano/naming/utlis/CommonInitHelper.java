/*
 * One eagerly created instance is exposed through getInstance. Its init passes the application,
 * the app key and DeviceUtils.getSourceId as the channel to UMConfigure.preInit.
 */
package com.gartano.naming.utlis;

import android.app.Application;

import com.umeng.commonsdk.UMConfigure;

import pro.video.com.naming.utils.DeviceUtils;

/**
 * SDK set-up that may run at every start, before the privacy consent. Umeng is only pre-initialised
 * here; SplashActivity.initsdk starts it once the user agrees.
 */
public class CommonInitHelper {
    private static final CommonInitHelper INSTANCE = new CommonInitHelper();

    public static CommonInitHelper getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        UMConfigure.preInit(application, "YOUR_UMENG_APPKEY", DeviceUtils.getSourceId(application));
    }
}

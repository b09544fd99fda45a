/*
 * Sets up the application process: onCreate initialises libraries and helpers, copies package,
 * version, channel and app-name details into Constant, and swaps in a base URL saved in
 * preferences. The instance is kept statically so showToast and postDelay can post through its
 * main-thread Handler.
 */
package com.gartano.naming.base;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.multidex.MultiDex;

import com.gartano.naming.ui.activity.SplashActivity;
import com.gartano.naming.utlis.CommonInitHelper;
import com.gartano.naming.widget.ActivityLifecycleManager;
import com.brivaza.base.JaBaseApp;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import pro.video.com.naming.BaseAM;
import pro.video.com.naming.Constant;
import pro.video.com.naming.NameApp;
import pro.video.com.naming.request.Url;
import pro.video.com.naming.utils.Density;
import pro.video.com.naming.utils.DeviceUtils;
import pro.video.com.naming.utils.SharedPreferencesUtils;
import pro.video.com.naming.utils.Utils;

public class BaseApp extends Application implements Thread.UncaughtExceptionHandler{
    public static BaseApp getInstance() {
        return mInstance;
    }
    /**
     * Assigned in onCreate after NameApp and JaBaseApp are initialised; getInstance returns null
     * before that.
     */
    private static BaseApp mInstance;
    /**
     * Built while the Application is constructed on the main thread, so it posts to the main
     * Looper.
     */
    Handler handler = new Handler();
NameApp app=null;
    @Override
    public void onCreate() {
        super.onCreate();
        app=NameApp.init(getApplicationContext());
        JaBaseApp.INSTANCE.init(this);
        mInstance = this;
        Utils.init(this);
        Density.setDensity(this);

        CommonInitHelper.getInstance().init(this);

        Constant.PackName= getPackageName();
        Constant.VersionName= DeviceUtils.getVersionName(this);

        Constant.VersionCode=DeviceUtils.getVersionCode(this);
        Constant.ParamId=DeviceUtils.getSourceId(this);

        // Only a channel id ending in _huawei sets the flag; a null id leaves it false.
        if (Constant.ParamId!= null&&Constant.ParamId.endsWith("_huawei")){
            Constant.ishuawei=true;
        }
        Constant.AppName= DeviceUtils.getAppName(this);

        String  hosturl=SharedPreferencesUtils.get(this,"hosturl","");
        if (!TextUtils.isEmpty(hosturl)){
            Url.mBaseUrl=hosturl;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            disableAPIDialog();
        registerActivityLifecycleCallbacks(new ActivityLifecycleManager());
    }

    /**
     * Checks suffixes in order, first match wins: "store_vivo" gives 7, an unmatched channel 999;
     * a null channel throws NullPointerException.
     */
    public int getparamid(String channel){
        int paramid=999;
        if (channel.endsWith("_xiaomi")) {
            paramid =10;
        } else  if (channel.endsWith("_yyb")){
            paramid =9;
        }else  if (channel.endsWith("_huawei")){
            paramid =8;
        }else  if (channel.endsWith("_vivo")){
            paramid =7;
        }else  if (channel.endsWith("_oppo")){
            paramid =6;
        }else  if (channel.endsWith("_pp")){
            paramid =5;
        }else{
            paramid =999;
        }
        return paramid;
    }


    @Override
    public void uncaughtException(final Thread thread, Throwable ex) {
        Intent intent = new Intent(this, SplashActivity.class);
        // NEW_TASK is required when starting an activity from the application context; the splash
        // screen is launched before the app manager exits.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        BaseAM.getAppManager().AppExit(getApplicationContext());
    }
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs here, before onCreate, so classes in secondary dex files can be loaded.
        MultiDex.install(this);
    }


    // Suppresses the hidden API warning dialog shown on Android P and above
    private void disableAPIDialog() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return;
        try {
            // Fetches the live ActivityThread through its static currentActivityThread method and
            // sets mHiddenApiWarningShown to true; any reflection failure is only printed and
            // startup continues.
            Class clazz = Class.forName("android.app.ActivityThread");
            Method currentActivityThread = clazz.getDeclaredMethod("currentActivityThread");
            currentActivityThread.setAccessible(true);
            Object activityThread = currentActivityThread.invoke(null);
            Field mHiddenApiWarningShown = clazz.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void showToast(String msg, boolean isLong){
        // Lets callers on any thread show a toast; calling before onCreate sets mInstance throws
        // NullPointerException.
        mInstance.handler.post(() -> {
            Toast.makeText(BaseApp.getInstance().getApplicationContext(), msg, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
        });
    }

    public static void postDelay(Runnable r, long delay){
        // Same precondition as showToast; the delay is in milliseconds and the runnable runs on
        // the main thread.
        mInstance.handler.postDelayed(r, delay);
    }

}

/*
 * Static getters and setters for booleans and strings. Each call reopens the private "save_utils"
 * preferences file through NameApp's application context.
 */
package com.gartano.naming.utlis;

import android.content.Context;
import android.content.SharedPreferences;

import pro.video.com.naming.NameApp;

/**
 * Small settings (teen mode and its password) kept in the app's own preferences file.
 */
public class SaveUtils {

    /**
     * Needs NameApp.init to have run first, because NameApp.getContext returns null until then.
     */
    private static SharedPreferences preferences() {
        return NameApp.getContext().getSharedPreferences("save_utils", Context.MODE_PRIVATE);
    }

    public static void putBoolean(String key, boolean value) {
        // apply writes to disk in the background, but the new value can be read from the
        // preferences at once.
        preferences().edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return preferences().getBoolean(key, defValue);
    }

    public static void putString(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return preferences().getString(key, defValue);
    }
}

/*
 * Lazily creates one shared wrapper over the preferences file "spUtils", reached through
 * getInstance.
 */
package pro.video.com.naming.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** Settings of the self-service naming page, in their own preferences file. */
public class SPUtils {
    private static SPUtils instance;
    private final SharedPreferences sp;

    private SPUtils() {
        // Utils.init must have run before the first getInstance, because the file is opened from
        // Utils.getApp().
        sp = Utils.getApp().getSharedPreferences("spUtils", Context.MODE_PRIVATE);
    }

    public static synchronized SPUtils getInstance() {
        if (instance == null) {
            instance = new SPUtils();
        }
        return instance;
    }

    public void put(String key, String value) {
        // apply updates the in-memory copy at once and writes the file in the background, so a
        // getString right after already sees the new value.
        sp.edit().putString(key, value).apply();
    }

    /** Returns "" when the key is absent. */
    public String getString(String key) {
        return sp.getString(key, "");
    }
}

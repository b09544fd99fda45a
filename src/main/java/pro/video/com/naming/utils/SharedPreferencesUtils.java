/*
 * Stores and reads typed values in the preferences file "share_data", opening it on each call from
 * the caller's context. put picks the typed setter that matches the value's runtime type, and get
 * reads the raw map of stored values. The JSON helpers go through JsonUtil, so lists and beans are
 * kept as strings.
 */
package pro.video.com.naming.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

/**
 * The app's saved settings. A value keeps the type it was put with; get returns the stored value,
 * or the default when the key is absent.
 */
public class SharedPreferencesUtils {
    private static final String FILE_NAME = "share_data";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /** A null value removes the key. */
    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = sp(context).edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // Any type not matched above, such as a Double or a bean, is stored as its toString(),
            // so reading it back gives a String.
            editor.putString(key, value.toString());
        }
        // apply updates the in-memory copy at once and writes the file in the background.
        editor.apply();
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(Context context, String key, T defaultValue) {
        // getAll gives back the object as it was stored, so the result keeps its stored type:
        // put(ctx, "n", 3) followed by get(ctx, "n", 0) returns the Integer 3.
        Object value = sp(context).getAll().get(key);
        return value == null ? defaultValue : (T) value;
    }

    public static void remove(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }

    public static boolean contains(Context context, String key) {
        return sp(context).contains(key);
    }

    /** Stores the object as JSON. */
    public static void saveBeanByFastJson(Context context, String key, Object object) {
        put(context, key, JsonUtil.toJsonString(object));
    }

    /** Reads a list stored by saveBeanByFastJson; null when the key is absent. */
    public static <T> List<T> getBeanByFastJsonArray(Context context, String key, Class<T> clazz) {
        // The (String) null default makes T a String, so for an absent key null is what gets
        // passed on to JsonUtil.toArray.
        return JsonUtil.toArray(get(context, key, (String) null), clazz);
    }
}

/*
 * Wraps one shared Gson instance that parses JSON into objects or typed lists and writes objects
 * back to JSON.
 */
package pro.video.com.naming.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class JsonUtil {
    private static final Gson gson = new Gson();

    public static <T> T parse(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }

    /** Reads a JSON array into a list of clazz. */
    public static <T> List<T> toArray(String json, Class<T> clazz) {
        // With a bare List.class Gson would have no element type, so getParameterized builds
        // List<clazz> and the items come back as clazz.
        return gson.fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
    }

    public static String toJsonString(Object object) {
        return gson.toJson(object);
    }
}

/*
 * Writes strings and Gson JSON with apply, which saves asynchronously, and reads them back by
 * parsing the stored JSON into the given class or a list of it.
 */
package com.peltaren.baselib.util;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Stores objects and lists in SharedPreferences as JSON. A key never written reads back as null.
 */
public class SpUtils {
    public static final Gson gson = new Gson();

    public static void saveString(SharedPreferences prefs, String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public static void saveObject(SharedPreferences prefs, String key, Object value) {
        prefs.edit().putString(key, gson.toJson(value)).apply();
    }

    public static <T> T getObject(SharedPreferences prefs, String key, Class<T> cls) {
        String json = prefs.getString(key, null);
        if (json == null) {
            return null;
        }
        // A stored value that is not valid JSON for cls makes Gson throw rather than return null.
        return gson.fromJson(json, cls);
    }

    public static <T> List<T> getListObject(SharedPreferences prefs, String key, Class<T> cls) {
        String json = prefs.getString(key, null);
        if (json == null) {
            return null;
        }
        // The parameterized List type lets Gson build elements of cls instead of generic maps.
        return gson.fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
    }
}

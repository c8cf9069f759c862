package com.pritania.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.pritania.BaseApplication;

/**
 * All key-value data of the app lives in one SharedPreferences file. The type of the default
 * value picks the getter, so a key must always be read with a default of the type it was stored
 * with. The forms without a Context use the application context.
 */
public class SPUtils {
    public static final String FILE_NAME = "pritania_data";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Anything not matched below goes to putString. A null object removes the key, and any other
     * type throws ClassCastException.
     */
    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = sp(context).edit();
        if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else {
            editor.putString(key, (String) object);
        }
        // apply saves to disk in the background. get sees the new value at once.
        editor.apply();
    }

    /**
     * Reading a key with a default of another type throws ClassCastException, e.g. put(key, 5)
     * then get(key, 5L).
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = sp(context);
        if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        }
        // Only a String or null default belongs here. Any other type throws ClassCastException.
        return sp.getString(key, (String) defaultObject);
    }

    public static void remove(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }

    public static void put(String key, Object object) {
        put(BaseApplication.getAppContext(), key, object);
    }

    public static Object get(String key, Object defaultObject) {
        return get(BaseApplication.getAppContext(), key, defaultObject);
    }

    public static void remove(String key) {
        remove(BaseApplication.getAppContext(), key);
    }
}

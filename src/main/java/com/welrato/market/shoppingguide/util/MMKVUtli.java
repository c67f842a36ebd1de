package com.welrato.market.shoppingguide.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key-value store for login and scan state (token, user ids, scan results). Kept in the "mmkv"
 * preferences file; works before init by falling back to the running Application.
 */
public class MMKVUtli {

    private static final String FILE_NAME = "mmkv";
    private static Context sContext;

    public static void init(Context context) {
        if (context != null) {
            sContext = context.getApplicationContext();
        }
    }

    private static SharedPreferences sp() {
        Context context = sContext != null ? sContext : AppUtil.getApplicationByReflect();
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    public static String getString(String key, String defaultValue) {
        try {
            return sp().getString(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        try {
            return sp().getBoolean(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }
}

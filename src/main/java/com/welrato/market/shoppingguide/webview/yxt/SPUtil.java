package com.welrato.market.shoppingguide.webview.yxt;

import android.content.Context;
import android.content.SharedPreferences;

import com.welrato.market.shoppingguide.util.AppUtil;

/**
 * Web view settings (layer type, proxy) in the "webview_setting" preferences file.
 */
public class SPUtil {

    private static final SPUtil INSTANCE = new SPUtil();

    public static SPUtil getInstance() {
        return INSTANCE;
    }

    private SharedPreferences sp() {
        return AppUtil.getApplicationByReflect().getSharedPreferences("webview_setting", Context.MODE_PRIVATE);
    }

    public int getInt(String key, int defaultValue) {
        return sp().getInt(key, defaultValue);
    }

    public void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return sp().getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return sp().getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }
}

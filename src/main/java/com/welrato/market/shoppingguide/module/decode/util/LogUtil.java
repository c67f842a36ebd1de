/*
 * Logging wrappers under the fixed tag "Tailg" that stay silent unless DEBUG is set, plus one
 * overload that takes its own tag.
 */
package com.welrato.market.shoppingguide.module.decode.util;

import android.util.Log;

/**
 * @describe 日志工具类
 */
public class LogUtil {

    /**
     * Public and changeable, so any code can switch the single-message methods on at run time;
     * false by default.
     */
    public static boolean DEBUG = false;
    public static final String TAG = "Tailg";


    public static void d(String msg) {
        if (DEBUG) {
            Log.d(TAG, msg);
        }
    }

    public static void e(String msg) {
        if (DEBUG) {
            Log.e(TAG, msg);
        }
    }

    public static void i(String msg) {
        if (DEBUG) {
            Log.i(TAG, msg);
        }
    }

    public static void v(String msg) {
        if (DEBUG) {
            Log.v(TAG, msg);
        }
    }

    public static void w(String msg) {
        if (DEBUG) {
            Log.w(TAG, msg);
        }
    }


    /**
     * Not gated by DEBUG, so it always logs; each param is followed by a space, e.g. ("a", "b")
     * logs "a b ".
     */
    public static void i(String tag, String... params) {
        StringBuilder strBuilder = new StringBuilder();
        for (int i = 0; i < params.length; i++) {
            strBuilder.append(params[i]);
            strBuilder.append(" ");
        }
        Log.i(tag, strBuilder.toString());
    }

}

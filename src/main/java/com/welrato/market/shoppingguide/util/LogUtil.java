package com.welrato.market.shoppingguide.util;

import android.util.Log;

/**
 * App log helper. DEBUG is the switch the developer screen toggles.
 */
public class LogUtil {

    public static boolean DEBUG = false;
    public static final String TAG = "Tailg";

    public static void i(String msg) {
        if (DEBUG) {
            Log.i(TAG, String.valueOf(msg));
        }
    }

    public static void i(String tag, String msg) {
        if (DEBUG) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}

package com.welrato.market.shoppingguide.util;

import android.app.Application;

/**
 * Finds the running Application without a context being passed in.
 */
public class AppUtil {

    /** The current Application, read from ActivityThread; null when there is none. */
    public static Application getApplicationByReflect() {
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            return (Application) activityThread.getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}

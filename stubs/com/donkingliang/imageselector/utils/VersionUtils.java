package com.donkingliang.imageselector.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/** Stand-in for the image selector's version helper (library not served). */
public class VersionUtils {
    public static boolean isAndroidQ() {
        return Build.VERSION.SDK_INT >= 29;
    }

    /** The app's version name, or "" when it cannot be read. */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}

package com.welrato.market.shoppingguide.util;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Environment;
import android.os.StatFs;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Device facts sent with the login device report: network, battery, disk, operator, permissions.
 */
public class DeviceUtil {

    /** "WIFI", "MOBILE", another connection type name, or "NONE". */
    public static String getNetType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "NONE";
        }
        return info.getTypeName() == null ? "UNKNOWN" : info.getTypeName().toUpperCase();
    }

    /** Battery level as a percentage text, e.g. "85%". */
    public static String powerPercentAge(Context context) {
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            return "";
        }
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        return level < 0 || scale <= 0 ? "" : (level * 100 / scale) + "%";
    }

    /** {total bytes, available bytes} of the data partition. */
    public static long[] getDiskSpace() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        return new long[]{stat.getTotalBytes(), stat.getAvailableBytes()};
    }

    public static String getOperatorName(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String name = tm == null ? null : tm.getNetworkOperatorName();
        return name == null ? "" : name;
    }

    /** Every permission the app declares. */
    public static String[] getPermissionList(Context context) {
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            return info.requestedPermissions == null ? new String[0] : info.requestedPermissions;
        } catch (PackageManager.NameNotFoundException e) {
            return new String[0];
        }
    }

    /** The declared permissions the user has granted. */
    public static String[] getAuthorizationPermissionList(Context context) {
        List<String> granted = new ArrayList<>();
        for (String permission : getPermissionList(context)) {
            if (context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                granted.add(permission);
            }
        }
        return granted.toArray(new String[0]);
    }
}

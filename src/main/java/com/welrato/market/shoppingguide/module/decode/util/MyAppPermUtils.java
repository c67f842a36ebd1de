/*
 * Lazily created shared instance offering one check: whether the GPS location provider is enabled.
 */
package com.welrato.market.shoppingguide.module.decode.util;

import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;

public class MyAppPermUtils {

    private static MyAppPermUtils mUseBleHintUtils;

    public MyAppPermUtils() {

    }

    /**
     * The constructor is public, so separate instances can exist; they hold no state and give the
     * same results.
     */
    public static MyAppPermUtils getInstance() {
        if (mUseBleHintUtils == null) {
            mUseBleHintUtils = new MyAppPermUtils();
        }
        return mUseBleHintUtils;
    }

    /**
     * 此方法用来判断GPS是否打开
     */
    public boolean checkGPSIsOpen(Activity context) {
        boolean isOpen;
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // A missing location service is reported as GPS off.
        if (locationManager == null)
            isOpen = false;
        else
            //gps定位
            isOpen = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        return isOpen;
    }
}

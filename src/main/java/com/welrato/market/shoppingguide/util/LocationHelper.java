package com.welrato.market.shoppingguide.util;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.welrato.market.shoppingguide.module.setting.activity.DevActivity;

/**
 * Locates the device with AMap and keeps the last good fix (address, longitude, latitude) for
 * watermarks and web pages.
 */
public class LocationHelper {

    private static final LocationHelper INSTANCE = new LocationHelper();

    private static String sAddress = "";
    private static double sLongitude;
    private static double sLatitude;

    /** Receives one location result together with the client that produced it. */
    public interface MyLocationCall {
        void getLocation(AMapLocationClient client, AMapLocation location);
    }

    public static LocationHelper getInstance() {
        return INSTANCE;
    }

    public static String getAddress() {
        return sAddress;
    }

    public static double getLongitude() {
        return sLongitude;
    }

    public static double getLatidude() {
        return sLatitude;
    }

    /** Whether the region-specific upload section applies; switched on the developer screen. */
    public static boolean isYGQ() {
        return DevActivity.isYGQ;
    }

    /** Requests one fix and stores it; the client is released afterwards. */
    public void start(Context context) {
        startOnce(context, new MyLocationCall() {
            @Override
            public void getLocation(AMapLocationClient client, AMapLocation location) {
                client.onDestroy();
            }
        });
    }

    /**
     * Requests one fix with a new client; a good fix is stored before the callback, which owns
     * the client and should destroy it.
     */
    public void startOnce(Context context, final MyLocationCall call) {
        final AMapLocationClient client;
        try {
            Context app = context.getApplicationContext();
            AMapLocationClient.updatePrivacyShow(app, true, true);
            AMapLocationClient.updatePrivacyAgree(app, true);
            client = new AMapLocationClient(app);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setOnceLocation(true);
        option.setOnceLocationLatest(true);
        option.setLocationCacheEnable(false);
        client.setLocationOption(option);
        client.setLocationListener(location -> {
            if (location != null && location.getErrorCode() == 0) {
                sAddress = location.getAddress();
                sLongitude = location.getLongitude();
                sLatitude = location.getLatitude();
            }
            if (call != null && location != null) {
                call.getLocation(client, location);
            }
        });
        client.startLocation();
    }
}

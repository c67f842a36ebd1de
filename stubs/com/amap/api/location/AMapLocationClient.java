package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.geocoder.PlatformGeocoder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the AMap location SDK's client (the SDK's servers can't be reached here): takes its
 * fixes from Android's LocationManager (the GPS and network providers: the last known location,
 * then updates), fills the address from the platform geocoder when the option asks for one, and
 * hands each fix to the listeners on the main thread as an {@link AMapLocation} with error code 0;
 * without location permission or an enabled provider it hands on AMap's error 12 (and, unless
 * asked for one fix only, tries again after the interval). As with the SDK, a client can only be
 * built once the privacy notice has been shown and agreed to.
 */
public class AMapLocationClient {
    private static final ExecutorService GEOCODER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "amap-location-address");
        t.setDaemon(true);
        return t;
    });

    private static boolean privacyContains;
    private static boolean privacyShown;
    private static boolean privacyAgreed;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<AMapLocationListener> listeners = new ArrayList<>();
    private final List<String> requested = new ArrayList<>();
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;
    private final Runnable retry = this::request;

    private final LocationListener updates = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            fix(location);
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyContains = isContains;
        privacyShown = isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    public AMapLocationClient(Context context) throws Exception {
        if (context == null) {
            throw new IllegalArgumentException("Context参数不能为null");
        }
        if (!(privacyContains && privacyShown && privacyAgreed)) {
            throw new Exception("请先调用updatePrivacyShow和updatePrivacyAgree");
        }
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option == null ? new AMapLocationClientOption() : option.clone();
    }

    public void setLocationListener(AMapLocationListener listener) {
        if (listener == null) {
            throw new IllegalArgumentException("listener参数不能为null");
        }
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public boolean isStarted() {
        return started;
    }

    public void startLocation() {
        if (started) {
            return;
        }
        started = true;
        request();
    }

    /**
     * Asks the providers for a fix; without permission or provider, reports error 12 and, unless
     * once only, asks again after the interval.
     */
    private void request() {
        if (!started) {
            return;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean permitted = context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        List<String> providers = new ArrayList<>();
        if (manager != null && permitted) {
            AMapLocationClientOption.AMapLocationMode mode = option.getLocationMode();
            if (mode != AMapLocationClientOption.AMapLocationMode.Battery_Saving
                    && manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                providers.add(LocationManager.GPS_PROVIDER);
            }
            if (mode != AMapLocationClientOption.AMapLocationMode.Device_Sensors
                    && manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                providers.add(LocationManager.NETWORK_PROVIDER);
            }
        }
        if (providers.isEmpty()) {
            final AMapLocation failure = AMapLocation.failure(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION,
                    permitted ? "定位服务没有开启，请在设置中打开定位服务开关" : "缺少定位权限");
            main.post(() -> deliver(failure));
            if (!option.isOnceLocation()) {
                main.postDelayed(retry, option.getInterval());
            }
            return;
        }
        Location last = null;
        for (String provider : providers) {
            Location known = manager.getLastKnownLocation(provider);
            if (known != null && (last == null || known.getTime() > last.getTime())) {
                last = known;
            }
        }
        if (last != null) {
            fix(last);
            if (option.isOnceLocation()) {
                return;
            }
        }
        for (String provider : providers) {
            manager.requestLocationUpdates(provider, option.getInterval(), 0f, updates, Looper.getMainLooper());
            requested.add(provider);
        }
    }

    public void stopLocation() {
        started = false;
        main.removeCallbacks(retry);
        if (!requested.isEmpty()) {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            manager.removeUpdates(updates);
            requested.clear();
        }
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        listeners.remove(listener);
    }

    public void onDestroy() {
        stopLocation();
        listeners.clear();
    }

    /** Turns a platform fix into an AMap one, with its address looked up off the main thread. */
    private void fix(Location location) {
        final AMapLocation amap = new AMapLocation(location);
        if (!option.isNeedAddress()) {
            main.post(() -> deliver(amap));
            return;
        }
        GEOCODER.execute(() -> {
            try {
                List<Address> found = PlatformGeocoder.atPoint(context, amap.getLatitude(), amap.getLongitude(), 1);
                if (found != null && !found.isEmpty()) {
                    amap.setAddressFrom(found.get(0));
                }
            } catch (IOException | IllegalArgumentException e) {
                // no address: the fix still stands, as the SDK gives one without an address
            }
            main.post(() -> deliver(amap));
        });
    }

    private void deliver(AMapLocation location) {
        if (!started) {
            return;
        }
        if (option.isOnceLocation()) {
            stopLocation();
        }
        for (AMapLocationListener listener : new ArrayList<>(listeners)) {
            listener.onLocationChanged(location);
        }
    }
}

package com.amap.api.location;

/**
 * Stand-in for the AMap location SDK's listener (the SDK's servers can't be reached here): receives
 * each fix, or an error, from {@link AMapLocationClient}.
 */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}

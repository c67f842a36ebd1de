package com.amap.api.services.core;

/**
 * Stand-in for the AMap search SDK's error (the SDK's servers can't be reached here): the result
 * codes {@link com.amap.api.services.geocoder.GeocodeSearch} hands its listener.
 */
public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
    public static final int CODE_AMAP_CLIENT_UNKNOWN_ERROR = 1900;
    public static final int CODE_AMAP_CLIENT_INVALID_PARAMETER = 1901;
    public static final int CODE_AMAP_CLIENT_IO_EXCEPTION = 1902;
}

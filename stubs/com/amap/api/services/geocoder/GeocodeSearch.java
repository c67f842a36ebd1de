package com.amap.api.services.geocoder;

import android.content.Context;
import android.location.Address;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the AMap search SDK's geocoder (the SDK's servers can't be reached here): hands each
 * query on to the platform's android.location.Geocoder ({@link PlatformGeocoder}) on a background
 * thread and calls the listener back on the main thread with AMap's result types and codes (1000 on success, also when
 * nothing is found; 1901 for an empty query; 1902 when the geocoder can't be reached).
 */
public final class GeocodeSearch {
    public static final String GPS = "gps";
    public static final String AMAP = "autonavi";

    private static final int MAX_RESULTS = 10;
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "amap-geocode-search");
        t.setDaemon(true);
        return t;
    });

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    public GeocodeSearch(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public final void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /** Finds where an address lies; the address is searched within the query's city when one is given. */
    public final void getFromLocationNameAsyn(final GeocodeQuery query) {
        WORKER.execute(() -> {
            GeocodeResult result = null;
            int code;
            String name = query == null ? null : query.getLocationName();
            if (name == null || name.trim().isEmpty()) {
                code = AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER;
            } else {
                String city = query.getCity();
                if (city != null && !city.isEmpty() && !name.contains(city)) {
                    name = city + name;
                }
                try {
                    List<GeocodeAddress> found = new ArrayList<>();
                    List<Address> addresses = PlatformGeocoder.byName(context, name, MAX_RESULTS);
                    if (addresses != null) {
                        for (Address a : addresses) {
                            if (a.hasLatitude() && a.hasLongitude()) {
                                found.add(new GeocodeAddress(line(a, name), new LatLonPoint(a.getLatitude(), a.getLongitude())));
                            }
                        }
                    }
                    result = new GeocodeResult(query, found);
                    code = AMapException.CODE_AMAP_SUCCESS;
                } catch (IOException e) {
                    code = AMapException.CODE_AMAP_CLIENT_IO_EXCEPTION;
                }
            }
            final GeocodeResult answer = result;
            final int rCode = code;
            main.post(() -> {
                if (listener != null) {
                    listener.onGeocodeSearched(answer, rCode);
                }
            });
        });
    }

    /** Finds the address at a point. */
    public final void getFromLocationAsyn(final RegeocodeQuery query) {
        WORKER.execute(() -> {
            RegeocodeResult result = null;
            int code;
            LatLonPoint point = query == null ? null : query.getPoint();
            if (point == null) {
                code = AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER;
            } else {
                try {
                    List<Address> addresses = PlatformGeocoder.atPoint(context, point.getLatitude(), point.getLongitude(), 1);
                    String address = addresses == null || addresses.isEmpty() ? "" : line(addresses.get(0), "");
                    result = new RegeocodeResult(query, new RegeocodeAddress(address));
                    code = AMapException.CODE_AMAP_SUCCESS;
                } catch (IOException e) {
                    code = AMapException.CODE_AMAP_CLIENT_IO_EXCEPTION;
                } catch (IllegalArgumentException e) {
                    code = AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER;
                }
            }
            final RegeocodeResult answer = result;
            final int rCode = code;
            main.post(() -> {
                if (listener != null) {
                    listener.onRegeocodeSearched(answer, rCode);
                }
            });
        });
    }

    private static String line(Address a, String fallback) {
        return a.getMaxAddressLineIndex() >= 0 && a.getAddressLine(0) != null ? a.getAddressLine(0) : fallback;
    }
}

package com.welrato.market.shoppingguide.location;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The device's geocoder for a test: Robolectric's own shadow keeps its answers per Geocoder
 * instance, which the code makes itself; this one answers every instance from what the test set.
 */
@Implements(Geocoder.class)
public class DeviceGeocoder {
    private static final Map<String, Address> BY_NAME = new ConcurrentHashMap<>();

    /** The geocoder knows this address at this point (and names it when asked about the point). */
    public static void knows(String name, double latitude, double longitude) {
        Address a = new Address(Locale.CHINA);
        a.setAddressLine(0, name);
        a.setLatitude(latitude);
        a.setLongitude(longitude);
        BY_NAME.put(name, a);
    }

    @Implementation(minSdk = 33)
    protected void getFromLocationName(String name, int max, Geocoder.GeocodeListener listener) {
        Address a = BY_NAME.get(name);
        listener.onGeocode(a == null ? Collections.emptyList() : Collections.singletonList(a));
    }

    @Implementation(minSdk = 33)
    protected void getFromLocation(double latitude, double longitude, int max, Geocoder.GeocodeListener listener) {
        List<Address> near = new ArrayList<>();
        for (Address a : BY_NAME.values()) {
            if (Math.abs(a.getLatitude() - latitude) < 1e-4 && Math.abs(a.getLongitude() - longitude) < 1e-4) {
                near.add(a);
            }
        }
        listener.onGeocode(near);
    }

    @Resetter
    public static void reset() {
        BY_NAME.clear();
    }
}

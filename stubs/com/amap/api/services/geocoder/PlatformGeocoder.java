package com.amap.api.services.geocoder;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Part of the AMap stand-ins (the SDKs' servers can't be reached here): asks the platform's
 * android.location.Geocoder, through its listener form on API 33 and later and its blocking form
 * before; called on a background thread only. An unanswered or failed lookup is an IOException.
 */
public final class PlatformGeocoder {
    private static final long TIMEOUT_SECONDS = 30;

    private PlatformGeocoder() {
    }

    public static List<Address> byName(Context context, String name, int max) throws IOException {
        Geocoder geocoder = new Geocoder(context);
        if (Build.VERSION.SDK_INT < 33) {
            return geocoder.getFromLocationName(name, max);
        }
        Answer answer = new Answer();
        geocoder.getFromLocationName(name, max, answer);
        return answer.await();
    }

    public static List<Address> atPoint(Context context, double latitude, double longitude, int max) throws IOException {
        Geocoder geocoder = new Geocoder(context);
        if (Build.VERSION.SDK_INT < 33) {
            return geocoder.getFromLocation(latitude, longitude, max);
        }
        Answer answer = new Answer();
        geocoder.getFromLocation(latitude, longitude, max, answer);
        return answer.await();
    }

    private static final class Answer implements Geocoder.GeocodeListener {
        private final CountDownLatch done = new CountDownLatch(1);
        private volatile List<Address> addresses;
        private volatile String error;

        @Override
        public void onGeocode(List<Address> addresses) {
            this.addresses = addresses;
            done.countDown();
        }

        @Override
        public void onError(String errorMessage) {
            error = errorMessage == null ? "geocoder error" : errorMessage;
            done.countDown();
        }

        List<Address> await() throws IOException {
            try {
                if (!done.await(TIMEOUT_SECONDS, TimeUnit.SECONDS)) {
                    throw new IOException("geocoder timed out");
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new IOException(e);
            }
            if (error != null) {
                throw new IOException(error);
            }
            return addresses;
        }
    }
}

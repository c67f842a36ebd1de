package com.amap.api.services.geocoder;

/** Stand-in for the AMap search SDK's reverse-geocode answer (the SDK's servers can't be reached here): the address at a point. */
public class RegeocodeAddress {
    private final String formatAddress;

    RegeocodeAddress(String formatAddress) {
        this.formatAddress = formatAddress;
    }

    public String getFormatAddress() {
        return formatAddress;
    }

    @Override
    public String toString() {
        return formatAddress;
    }
}

package com.amap.api.services.geocoder;

/** Stand-in for the AMap search SDK's reverse-geocode result (the SDK's servers can't be reached here). */
public class RegeocodeResult {
    private final RegeocodeQuery regeocodeQuery;
    private final RegeocodeAddress regeocodeAddress;

    public RegeocodeResult(RegeocodeQuery regeocodeQuery, RegeocodeAddress regeocodeAddress) {
        this.regeocodeQuery = regeocodeQuery;
        this.regeocodeAddress = regeocodeAddress;
    }

    public RegeocodeQuery getRegeocodeQuery() {
        return regeocodeQuery;
    }

    public RegeocodeAddress getRegeocodeAddress() {
        return regeocodeAddress;
    }

    @Override
    public String toString() {
        return "RegeocodeResult{" + regeocodeQuery.getPoint() + " -> " + regeocodeAddress + "}";
    }
}

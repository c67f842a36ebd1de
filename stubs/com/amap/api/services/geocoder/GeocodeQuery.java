package com.amap.api.services.geocoder;

/** Stand-in for the AMap search SDK's geocode query (the SDK's servers can't be reached here): an address searched within a city ("" for anywhere). */
public class GeocodeQuery {
    private final String locationName;
    private final String city;

    public GeocodeQuery(String locationName, String city) {
        this.locationName = locationName;
        this.city = city;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getCity() {
        return city;
    }
}

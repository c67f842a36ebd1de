package com.amap.api.location;

import android.location.Address;
import android.location.Location;
import android.location.LocationManager;

/**
 * Stand-in for the AMap location SDK's fix (the SDK's servers can't be reached here): an Android
 * {@link Location} from the device's LocationManager with AMap's error code and type, and the
 * address fields taken from the platform geocoder when one answers.
 */
public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;
    public static final int ERROR_CODE_FAILURE_LOCATION = 6;
    public static final int ERROR_CODE_FAILURE_LOCATION_PERMISSION = 12;

    public static final int LOCATION_TYPE_GPS = 1;
    public static final int LOCATION_TYPE_NETWORK = 12;

    public static final int GPS_ACCURACY_GOOD = 1;
    public static final int GPS_ACCURACY_BAD = 0;
    public static final int GPS_ACCURACY_UNKNOWN = -1;

    private int errorCode = LOCATION_SUCCESS;
    private String errorInfo = "success";
    private int locationType;
    private String country = "";
    private String province = "";
    private String city = "";
    private String district = "";
    private String cityCode = "";
    private String adCode = "";
    private String address = "";
    private String street = "";
    private String streetNum = "";
    private String road = "";
    private String aoiName = "";
    private String buildingId = "";
    private String floor = "";
    private String locationDetail = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public AMapLocation(Location location) {
        super(location);
        locationType = LocationManager.GPS_PROVIDER.equals(location.getProvider()) ? LOCATION_TYPE_GPS : LOCATION_TYPE_NETWORK;
    }

    /** A failed fix: the code and text the callers show or log. */
    static AMapLocation failure(int code, String info) {
        AMapLocation location = new AMapLocation("lbs");
        location.errorCode = code;
        location.errorInfo = info;
        location.locationDetail = info;
        return location;
    }

    /** Fills the address fields from a platform geocoder answer. */
    void setAddressFrom(Address a) {
        country = nonNull(a.getCountryName());
        province = nonNull(a.getAdminArea());
        city = nonNull(a.getLocality());
        district = nonNull(a.getSubLocality());
        street = nonNull(a.getThoroughfare());
        road = street;
        streetNum = nonNull(a.getSubThoroughfare());
        aoiName = nonNull(a.getFeatureName());
        if (a.getMaxAddressLineIndex() >= 0) {
            address = nonNull(a.getAddressLine(0));
        } else {
            address = country + province + city + district + street + streetNum;
        }
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getLocationDetail() {
        return locationDetail;
    }

    public int getLocationType() {
        return locationType;
    }

    public int getGpsAccuracyStatus() {
        if (locationType != LOCATION_TYPE_GPS) {
            return GPS_ACCURACY_UNKNOWN;
        }
        return hasAccuracy() && getAccuracy() <= 50f ? GPS_ACCURACY_GOOD : GPS_ACCURACY_BAD;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getAddress() {
        return address;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetNum() {
        return streetNum;
    }

    public String getRoad() {
        return road;
    }

    public String getAoiName() {
        return aoiName;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public String getFloor() {
        return floor;
    }
}

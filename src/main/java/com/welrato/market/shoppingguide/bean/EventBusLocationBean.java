package com.welrato.market.shoppingguide.bean;

public class EventBusLocationBean {

    private String signName;
    private String id;
    private String name;
    private String storeAddress;
    private String storeLongitude;
    private String storeLatitude;
    private String storeOutdoors;
    private String storeFrontDoor;
    private String storeIndoor;
    private String phone;

    public String getSignName() {
        return signName;
    }

    public void setSignName(String signName) {
        this.signName = signName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public void setStoreAddress(String storeAddress) {
        this.storeAddress = storeAddress;
    }

    public String getStoreLongitude() {
        return storeLongitude;
    }

    public void setStoreLongitude(String storeLongitude) {
        this.storeLongitude = storeLongitude;
    }

    public String getStoreLatitude() {
        return storeLatitude;
    }

    public void setStoreLatitude(String storeLatitude) {
        this.storeLatitude = storeLatitude;
    }

    public String getStoreOutdoors() {
        return storeOutdoors;
    }

    public void setStoreOutdoors(String storeOutdoors) {
        this.storeOutdoors = storeOutdoors;
    }

    public String getStoreFrontDoor() {
        return storeFrontDoor;
    }

    public void setStoreFrontDoor(String storeFrontDoor) {
        this.storeFrontDoor = storeFrontDoor;
    }

    public String getStoreIndoor() {
        return storeIndoor;
    }

    public void setStoreIndoor(String storeIndoor) {
        this.storeIndoor = storeIndoor;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}

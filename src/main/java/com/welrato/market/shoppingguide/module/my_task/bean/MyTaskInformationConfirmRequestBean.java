package com.welrato.market.shoppingguide.module.my_task.bean;

public class MyTaskInformationConfirmRequestBean {

    private String storeLongitude;
    private String storeLatitude;
    private String userId;
    private String storeId;
    private String examineStatus;
    private String storeLocation;
    private String storeDomain;
    private String storeAddress;
    private String storePhone;
    private String storePhotoUrl;
    private String storePhotoIndoor;
    private String storePhotoOutdoor;
    private String storeEnclosure;
    private String storeLeaderName;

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

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getExamineStatus() {
        return examineStatus;
    }

    public void setExamineStatus(String examineStatus) {
        this.examineStatus = examineStatus;
    }

    public String getStoreLocation() {
        return storeLocation;
    }

    public void setStoreLocation(String storeLocation) {
        this.storeLocation = storeLocation;
    }

    public String getStoreDomain() {
        return storeDomain;
    }

    public void setStoreDomain(String storeDomain) {
        this.storeDomain = storeDomain;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public void setStoreAddress(String storeAddress) {
        this.storeAddress = storeAddress;
    }

    public String getStorePhone() {
        return storePhone;
    }

    public void setStorePhone(String storePhone) {
        this.storePhone = storePhone;
    }

    public String getStorePhotoUrl() {
        return storePhotoUrl;
    }

    public void setStorePhotoUrl(String storePhotoUrl) {
        this.storePhotoUrl = storePhotoUrl;
    }

    public String getStorePhotoIndoor() {
        return storePhotoIndoor;
    }

    public void setStorePhotoIndoor(String storePhotoIndoor) {
        this.storePhotoIndoor = storePhotoIndoor;
    }

    public String getStorePhotoOutdoor() {
        return storePhotoOutdoor;
    }

    public void setStorePhotoOutdoor(String storePhotoOutdoor) {
        this.storePhotoOutdoor = storePhotoOutdoor;
    }

    public String getStoreEnclosure() {
        return storeEnclosure;
    }

    public void setStoreEnclosure(String storeEnclosure) {
        this.storeEnclosure = storeEnclosure;
    }

    public String getStoreLeaderName() {
        return storeLeaderName;
    }

    public void setStoreLeaderName(String storeLeaderName) {
        this.storeLeaderName = storeLeaderName;
    }
}

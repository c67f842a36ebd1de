/*
 * Carries sixteen String properties with one public getter and setter each and no logic of its
 * own. Apart from userId, every property shares its name and type with a property of
 * MyTaskMaintenanceBean.DataBean.ContentBean, so a record's values can be moved across by pairing
 * the like-named getters and setters. All fields start as null and nothing here checks that any is
 * set.
 */
package com.welrato.market.shoppingguide.module.my_task.bean;

public class MyTaskStoreConfirmRequestBean {

    /**
     * The only property with no same-named counterpart in ContentBean, so it has to come from a
     * source other than the store record.
     */
    private String userId;
    private String storeId;
    /**
     * Plain text; no set of allowed values is enforced here.
     */
    private String examineStatus;
    /**
     * Coordinates stay as strings, so the text copied in is passed on exactly as it was, with no
     * parsing or range check.
     */
    private String storeLongitude;
    private String storeLatitude;
    private String storeProvinceId;
    private String storeCityId;
    private String storeDistrictId;
    private String storeAddress;
    private String storeDictTypeDetailId;
    private String runModel;
    private String storePhone;
    private String storePhotoUrl;
    private String storePhotoIndoor;
    private String storePhotoOutdoor;
    private String storeEnclosure;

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

    public String getStoreProvinceId() {
        return storeProvinceId;
    }

    public void setStoreProvinceId(String storeProvinceId) {
        this.storeProvinceId = storeProvinceId;
    }

    public String getStoreCityId() {
        return storeCityId;
    }

    public void setStoreCityId(String storeCityId) {
        this.storeCityId = storeCityId;
    }

    public String getStoreDistrictId() {
        return storeDistrictId;
    }

    public void setStoreDistrictId(String storeDistrictId) {
        this.storeDistrictId = storeDistrictId;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public void setStoreAddress(String storeAddress) {
        this.storeAddress = storeAddress;
    }

    public String getStoreDictTypeDetailId() {
        return storeDictTypeDetailId;
    }

    public void setStoreDictTypeDetailId(String storeDictTypeDetailId) {
        this.storeDictTypeDetailId = storeDictTypeDetailId;
    }

    public String getRunModel() {
        return runModel;
    }

    public void setRunModel(String runModel) {
        this.runModel = runModel;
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

    /**
     * Stores the reference unchanged; passing null leaves the property unset for any later reader.
     */
    public void setStoreEnclosure(String storeEnclosure) {
        this.storeEnclosure = storeEnclosure;
    }
}

/*
 * Carries one store's record as a flat set of string properties, each with a plain getter and
 * setter and no validation. The add-store contract passes an instance to Model.execUploadInfo
 * together with two separate photo lists, so photo data travels beside this object rather than
 * inside it. Every field starts as null until it is set. Nothing here converts or checks formats,
 * so callers decide how numbers, coordinates and times are written.
 */
package com.welrato.market.shoppingguide.module.add_store.bean;

/**
 * A mutable bean with an implicit no-argument constructor; setters overwrite the old value without
 * comparing, trimming or rejecting the new one.
 */
public class AddStoreBean {

    private String createBy;
    /**
     * Held as a String, so any date or time format is accepted and none is parsed here; the same
     * holds for updateTime.
     */
    private String createTime;
    /**
     * Status and flag fields are strings rather than booleans or enums, so their allowed values
     * are set by whatever fills or reads this bean, not by this class.
     */
    private String deleteStatus;
    private String examineStatus;
    private String isExamine;
    private String isLock;
    /**
     * The address text is kept apart from the region ids and the coordinates; setting one never
     * updates the others.
     */
    private String storeAddress;
    private String storeArea;
    private String storeBusinessLicense;
    /**
     * storeBusinessLicense and this id are independent properties, so setting one leaves the other
     * unchanged and either may be null.
     */
    private String storeBusinessLicenseId;
    /**
     * The province, city and district ids are stored separately, and nothing here checks that the
     * city belongs to the province or the district to the city.
     */
    private String storeCityId;
    private String storeCode;
    private String storeDictDecorationDetailId;
    private String storeDictTypeDetailId;
    /**
     * The distributor id and name are two unlinked strings, so a caller that changes one must
     * change the other itself to keep them matching.
     */
    private String storeDistributorId;
    private String storeDistributorName;
    private String storeDistrictId;
    private String storeId;
    /**
     * Latitude and longitude stay as text, so a value such as "31.2304" keeps its exact digits and
     * no numeric range check applies.
     */
    private String storeLatitude;
    private String storeLeaderId;
    private String storeLongitude;
    private String storeName;
    /**
     * The opening time is stored exactly as given, with no parsing.
     */
    private String storeOpenTime;
    private String storePhone;
    /**
     * Holds one URL string only; the licence and shop photo lists passed beside this bean to the
     * upload call are not stored in it.
     */
    private String storePhotoUrl;
    private String storeProvinceId;
    private String updateBy;
    private String updateTime;

    /**
     * Each getter returns its field as is, including null when the matching setter was never
     * called.
     */
    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDeleteStatus() {
        return deleteStatus;
    }

    public void setDeleteStatus(String deleteStatus) {
        this.deleteStatus = deleteStatus;
    }

    public String getExamineStatus() {
        return examineStatus;
    }

    public void setExamineStatus(String examineStatus) {
        this.examineStatus = examineStatus;
    }

    public String getIsExamine() {
        return isExamine;
    }

    public void setIsExamine(String isExamine) {
        this.isExamine = isExamine;
    }

    public String getIsLock() {
        return isLock;
    }

    public void setIsLock(String isLock) {
        this.isLock = isLock;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public void setStoreAddress(String storeAddress) {
        this.storeAddress = storeAddress;
    }

    public String getStoreArea() {
        return storeArea;
    }

    public void setStoreArea(String storeArea) {
        this.storeArea = storeArea;
    }

    public String getStoreBusinessLicense() {
        return storeBusinessLicense;
    }

    public void setStoreBusinessLicense(String storeBusinessLicense) {
        this.storeBusinessLicense = storeBusinessLicense;
    }

    public String getStoreBusinessLicenseId() {
        return storeBusinessLicenseId;
    }

    public void setStoreBusinessLicenseId(String storeBusinessLicenseId) {
        this.storeBusinessLicenseId = storeBusinessLicenseId;
    }

    public String getStoreCityId() {
        return storeCityId;
    }

    public void setStoreCityId(String storeCityId) {
        this.storeCityId = storeCityId;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getStoreDictDecorationDetailId() {
        return storeDictDecorationDetailId;
    }

    public void setStoreDictDecorationDetailId(String storeDictDecorationDetailId) {
        this.storeDictDecorationDetailId = storeDictDecorationDetailId;
    }

    public String getStoreDictTypeDetailId() {
        return storeDictTypeDetailId;
    }

    public void setStoreDictTypeDetailId(String storeDictTypeDetailId) {
        this.storeDictTypeDetailId = storeDictTypeDetailId;
    }

    public String getStoreDistributorId() {
        return storeDistributorId;
    }

    public void setStoreDistributorId(String storeDistributorId) {
        this.storeDistributorId = storeDistributorId;
    }

    public String getStoreDistributorName() {
        return storeDistributorName;
    }

    public void setStoreDistributorName(String storeDistributorName) {
        this.storeDistributorName = storeDistributorName;
    }

    public String getStoreDistrictId() {
        return storeDistrictId;
    }

    public void setStoreDistrictId(String storeDistrictId) {
        this.storeDistrictId = storeDistrictId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreLatitude() {
        return storeLatitude;
    }

    public void setStoreLatitude(String storeLatitude) {
        this.storeLatitude = storeLatitude;
    }

    public String getStoreLeaderId() {
        return storeLeaderId;
    }

    public void setStoreLeaderId(String storeLeaderId) {
        this.storeLeaderId = storeLeaderId;
    }

    public String getStoreLongitude() {
        return storeLongitude;
    }

    public void setStoreLongitude(String storeLongitude) {
        this.storeLongitude = storeLongitude;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreOpenTime() {
        return storeOpenTime;
    }

    public void setStoreOpenTime(String storeOpenTime) {
        this.storeOpenTime = storeOpenTime;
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

    public String getStoreProvinceId() {
        return storeProvinceId;
    }

    public void setStoreProvinceId(String storeProvinceId) {
        this.storeProvinceId = storeProvinceId;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}

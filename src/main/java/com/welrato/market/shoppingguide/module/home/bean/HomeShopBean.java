/*
 * Holds one response of store records: a status code, a message, a count and a list of records,
 * each with identity, location, licence and review fields. It has no logic. Values go in through
 * the setters and come back unchanged through the getters.
 */
package com.welrato.market.shoppingguide.module.home.bean;

import java.util.List;

public class HomeShopBean {

    /**
     * Primitive fields read as 0 or false when never set, so a missing value cannot be told apart
     * from a real zero.
     */
    private int status;
    private String msg;
    /**
     * Kept apart from data; nothing here keeps it equal to the list size.
     */
    private int total;
    /**
     * Null until set; getData returns this same list, so changes made through it affect this
     * object.
     */
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    /**
     * Accepts any int; nothing here limits status to known codes.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One store record; its reference fields default to null and its numeric and boolean fields to
     * 0 and false.
     */
    public static class DataBean {

        private int storeId;
        /**
         * Fields typed as Object accept a value of any type, so callers must check its class
         * before casting it.
         */
        private Object createBy;
        private Object updateBy;
        /**
         * Held as a long, which covers values beyond the int range, unlike the id fields.
         */
        private long updateTime;
        private String storeName;
        private String storeAddress;
        /**
         * Id fields are ints, so an id above Integer.MAX_VALUE cannot be held here.
         */
        private int storeLeaderId;
        private String storePhone;
        private long storeOpenTime;
        private int storeArea;
        /**
         * The photo URL and the licence text are stored exactly as given, with no format check.
         */
        private String storePhotoUrl;
        private String storeBusinessLicense;
        private int storeBusinessLicenseId;
        /**
         * Coordinates are kept as text, so they must be parsed before any distance arithmetic.
         */
        private String storeLongitude;
        private String storeLatitude;
        /**
         * Region ids are plain ints, and 0 is also what an unset region id reads as.
         */
        private int storeProvinceId;
        private int storeCityId;
        private int storeDistrictId;
        private int storeDistributorId;
        private Object storeDistributorName;
        private int storeDictDecorationDetailId;
        private int storeDictTypeDetailId;
        /**
         * The getter is isIsExamine while the setter is setIsExamine; under JavaBeans naming both
         * map to a property named isExamine.
         */
        private boolean isExamine;
        /**
         * Kept independent of isExamine; no code here ties the two together.
         */
        private int examineStatus;
        /**
         * Only a flag; setting it removes nothing from the list that holds this record.
         */
        private boolean deleteStatus;
        private Object isLock;
        private String storeCode;
        private Object storeCustId;
        /**
         * Typed Object while updateTime is a long, so the two times cannot be compared without a
         * cast or a conversion.
         */
        private Object createTime;

        public int getStoreId() {
            return storeId;
        }

        public void setStoreId(int storeId) {
            this.storeId = storeId;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public Object getCreateBy() {
            return createBy;
        }

        public void setCreateBy(Object createBy) {
            this.createBy = createBy;
        }

        public Object getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(Object updateBy) {
            this.updateBy = updateBy;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getStoreAddress() {
            return storeAddress;
        }

        public void setStoreAddress(String storeAddress) {
            this.storeAddress = storeAddress;
        }

        public int getStoreLeaderId() {
            return storeLeaderId;
        }

        public void setStoreLeaderId(int storeLeaderId) {
            this.storeLeaderId = storeLeaderId;
        }

        public String getStorePhone() {
            return storePhone;
        }

        public void setStorePhone(String storePhone) {
            this.storePhone = storePhone;
        }

        public long getStoreOpenTime() {
            return storeOpenTime;
        }

        public void setStoreOpenTime(long storeOpenTime) {
            this.storeOpenTime = storeOpenTime;
        }

        public int getStoreArea() {
            return storeArea;
        }

        public void setStoreArea(int storeArea) {
            this.storeArea = storeArea;
        }

        public String getStorePhotoUrl() {
            return storePhotoUrl;
        }

        public void setStorePhotoUrl(String storePhotoUrl) {
            this.storePhotoUrl = storePhotoUrl;
        }

        public String getStoreBusinessLicense() {
            return storeBusinessLicense;
        }

        public void setStoreBusinessLicense(String storeBusinessLicense) {
            this.storeBusinessLicense = storeBusinessLicense;
        }

        public int getStoreBusinessLicenseId() {
            return storeBusinessLicenseId;
        }

        public void setStoreBusinessLicenseId(int storeBusinessLicenseId) {
            this.storeBusinessLicenseId = storeBusinessLicenseId;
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

        public int getStoreProvinceId() {
            return storeProvinceId;
        }

        public void setStoreProvinceId(int storeProvinceId) {
            this.storeProvinceId = storeProvinceId;
        }

        public int getStoreCityId() {
            return storeCityId;
        }

        public void setStoreCityId(int storeCityId) {
            this.storeCityId = storeCityId;
        }

        public int getStoreDistrictId() {
            return storeDistrictId;
        }

        public void setStoreDistrictId(int storeDistrictId) {
            this.storeDistrictId = storeDistrictId;
        }

        public int getStoreDistributorId() {
            return storeDistributorId;
        }

        public void setStoreDistributorId(int storeDistributorId) {
            this.storeDistributorId = storeDistributorId;
        }

        public Object getStoreDistributorName() {
            return storeDistributorName;
        }

        public void setStoreDistributorName(Object storeDistributorName) {
            this.storeDistributorName = storeDistributorName;
        }

        public int getStoreDictDecorationDetailId() {
            return storeDictDecorationDetailId;
        }

        public void setStoreDictDecorationDetailId(int storeDictDecorationDetailId) {
            this.storeDictDecorationDetailId = storeDictDecorationDetailId;
        }

        public int getStoreDictTypeDetailId() {
            return storeDictTypeDetailId;
        }

        public void setStoreDictTypeDetailId(int storeDictTypeDetailId) {
            this.storeDictTypeDetailId = storeDictTypeDetailId;
        }

        public boolean isIsExamine() {
            return isExamine;
        }

        public void setIsExamine(boolean isExamine) {
            this.isExamine = isExamine;
        }

        public int getExamineStatus() {
            return examineStatus;
        }

        public void setExamineStatus(int examineStatus) {
            this.examineStatus = examineStatus;
        }

        /**
         * Returns the stored flag as it is; it reads false both for a record that is not deleted
         * and for one where the flag was never set.
         */
        public boolean isDeleteStatus() {
            return deleteStatus;
        }

        public void setDeleteStatus(boolean deleteStatus) {
            this.deleteStatus = deleteStatus;
        }

        public Object getIsLock() {
            return isLock;
        }

        public void setIsLock(Object isLock) {
            this.isLock = isLock;
        }

        /**
         * A text code kept beside the numeric storeId; the class does not relate the two.
         */
        public String getStoreCode() {
            return storeCode;
        }

        public void setStoreCode(String storeCode) {
            this.storeCode = storeCode;
        }

        public Object getStoreCustId() {
            return storeCustId;
        }

        public void setStoreCustId(Object storeCustId) {
            this.storeCustId = storeCustId;
        }
    }
}

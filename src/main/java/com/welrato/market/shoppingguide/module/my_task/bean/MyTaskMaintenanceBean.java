/*
 * Holds a list of store records as three nested plain data classes: the outer class carries a
 * status, a message, a total and one DataBean; DataBean carries its own element count and a list
 * of ContentBean records; each ContentBean is a flat set of String properties. No method computes
 * anything. Every getter returns its field as stored and every setter overwrites it, so the object
 * graph can be filled in any order and is read back unchanged. Fields start at Java defaults, null
 * for references and 0 for ints, so an unset DataBean or list reads as null, not empty. References
 * are stored and returned without copying, so the list and nested objects are shared with whoever
 * passed them in.
 */
package com.welrato.market.shoppingguide.module.my_task.bean;

import java.util.List;

/**
 * Top-level holder whose two int fields cannot be null, so an unset status or total reads as 0 and
 * cannot be told apart from a real 0 by the field alone.
 */
public class MyTaskMaintenanceBean {

    /**
     * Stays null until setData is called, so a chained read such as getData().getContent() throws
     * NullPointerException unless getData() is checked first.
     */
    private DataBean data;
    private int status;
    /**
     * Defaults to null, not an empty string, when no message was set.
     */
    private String msg;
    /**
     * Independent of DataBean.totalElements and of the content list's size; nothing here keeps the
     * three counts equal, so a reader has to choose which one it trusts.
     */
    private int total;

    /**
     * Returns 0 when no status was ever set, the same value an explicit setStatus(0) would give.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the same DataBean instance that was set, so changes made through it are seen by
     * every other holder of that instance.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the reference outright; passing null clears the payload, and nothing from the
     * previous DataBean is merged into the new one.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Accepts any int, negative included; the value is not checked against the number of entries
     * in the content list.
     */
    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Static nested, so it can be created without an outer instance, for example new
     * MyTaskMaintenanceBean.DataBean(), and attached later through setData.
     */
    public static class DataBean {

        /**
         * An int, so counts above Integer.MAX_VALUE (2147483647) cannot be held; it may differ
         * from content.size(), for example totalElements 20 with a list of 10 entries is kept as
         * is.
         */
        private int totalElements;
        /**
         * Null until setContent is called; an empty list and a null list are both accepted and
         * mean different things to a reader that checks only for null.
         */
        private List<ContentBean> content;

        public int getTotalElements() {
            return totalElements;
        }

        public void setTotalElements(int totalElements) {
            this.totalElements = totalElements;
        }

        /**
         * Returns the live list rather than a copy, so adding or removing entries through it
         * changes this bean, and iterating needs a null check first.
         */
        public List<ContentBean> getContent() {
            return content;
        }

        /**
         * Stores the caller's list reference, so later changes the caller makes to that list show
         * up here as well.
         */
        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        /**
         * One store record in which every property is a String, including those whose names
         * suggest numbers, dates or coordinates, so values are kept exactly as supplied and any
         * parsing or format check happens outside this class. Each private field has one public
         * getter and one public setter with the matching JavaBean name, and none of them trims,
         * validates or converts.
         */
        public static class ContentBean {

            private String applyAccount;
            private String applyDept;
            private String applyName;
            private String applyPhone;
            private String applyRegion;
            /**
             * Age and birthday are stored independently as text; nothing derives one from the
             * other, so the two can disagree.
             */
            private String assistantAge;
            private String assistantBirthday;
            private String assistantName;
            private String assistantPhone;
            private String assistantSex;
            private String assistantStatus;
            /**
             * Held as text, so comparing two of these values with String.compareTo orders "100"
             * before "20"; convert to a number before any numeric sort, sum or comparison.
             */
            private String averageAnnualSales;
            private String bellInputTime;
            /**
             * The two ratio fields are separate strings; nothing here checks that they relate to
             * each other or add up to any total.
             */
            private String carModelRatioLuxury;
            private String carModelRatioSimply;
            private String codeFlag;
            private String createBy;
            /**
             * Timestamps here are plain strings with no enforced format, so a reader that parses
             * them must handle null and text it does not expect.
             */
            private String createTime;
            private String cumulativeSales;
            private String decorationCost;
            private String decorationTime;
            /**
             * Flag-like fields in this class are strings rather than booleans, so a reader must
             * compare exact text, and null means never set rather than false.
             */
            private String deleteStatus;
            private String distributorGrade;
            private String dutyBusiness;
            private String examineName;
            private String examineStatus;
            private String fillPeople;
            private String isExamine;
            /**
             * Kept as a String field with the name isLock; getIsLock and setIsLock expose it under
             * the property name isLock.
             */
            private String isLock;
            private String localPeople;
            private String localTopThree;
            private String maintainerName;
            private String marketCapacity;
            private String marketSurveyFillTime;
            private String navigationComplete;
            private String oaId;
            private String operatingTime;
            private String optimizationReasons;
            private String optimizationTime;
            private String optimizeOperator;
            private String remarks;
            private String runModel;
            private String saleAssess;
            private String starProject;
            private String storeAddress;
            /**
             * Area, room count and costs are stored as text, so values like "120" and "120.5" are
             * both accepted and no unit is recorded.
             */
            private String storeArea;
            private String storeAttribute;
            private String storeBusinessLicense;
            private String storeBusinessLicenseId;
            private String storeCityId;
            private String storeCode;
            private String storeCustId;
            private String storeDictDecorationDetailId;
            private String storeDictTypeDetailId;
            private String storeDistributorId;
            private String storeDistributorName;
            private String storeDistrictId;
            private String storeDomain;
            private String storeEnclosure;
            /**
             * Nothing here requires it to be set or unique; two ContentBean objects with the same
             * storeId are simply two separate entries in the list.
             */
            private String storeId;
            /**
             * Coordinates are text; Double.parseDouble throws NullPointerException on null and
             * NumberFormatException on an empty string, so check before converting.
             */
            private String storeLatitude;
            private String storeLeaderId;
            private String storeLeaderName;
            private String storeLeaderPhone;
            private String storeLocation;
            private String storeLongitude;
            private String storeName;
            private String storeOpenTime;
            private String storePhone;
            /**
             * Each photo field holds one string; nothing here splits or joins values, so any
             * encoding of several photos in one string is left to whoever writes and reads it.
             */
            private String storePhotoIndoor;
            private String storePhotoOutdoor;
            private String storePhotoUrl;
            private String storeProvinceId;
            private String storeRegion;
            private String storeRoomNum;
            private String storeWarZone;
            private String suranceNum;
            private String updateBy;
            /**
             * Last of the audit-style strings alongside createTime, createBy and updateBy; none of
             * the four is filled in automatically by this class.
             */
            private String updateTime;

            /**
             * Returns null for a record whose storeId was never set, so code that uses it as a
             * lookup key needs a null check first.
             */
            public String getStoreId() {
                return storeId;
            }

            public void setStoreId(String storeId) {
                this.storeId = storeId;
            }

            public String getCreateTime() {
                return createTime;
            }

            /**
             * Stores the text as given; an empty string and null are kept as distinct values.
             */
            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getCreateBy() {
                return createBy;
            }

            public void setCreateBy(String createBy) {
                this.createBy = createBy;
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

            public String getOaId() {
                return oaId;
            }

            public void setOaId(String oaId) {
                this.oaId = oaId;
            }

            public String getApplyAccount() {
                return applyAccount;
            }

            public void setApplyAccount(String applyAccount) {
                this.applyAccount = applyAccount;
            }

            public String getApplyName() {
                return applyName;
            }

            public void setApplyName(String applyName) {
                this.applyName = applyName;
            }

            public String getApplyPhone() {
                return applyPhone;
            }

            public void setApplyPhone(String applyPhone) {
                this.applyPhone = applyPhone;
            }

            public String getApplyRegion() {
                return applyRegion;
            }

            public void setApplyRegion(String applyRegion) {
                this.applyRegion = applyRegion;
            }

            public String getStoreName() {
                return storeName;
            }

            /**
             * Overwrites the previous name without comparison, so setting the same value twice has
             * no further effect.
             */
            public void setStoreName(String storeName) {
                this.storeName = storeName;
            }

            public String getStoreAttribute() {
                return storeAttribute;
            }

            public void setStoreAttribute(String storeAttribute) {
                this.storeAttribute = storeAttribute;
            }

            public String getRunModel() {
                return runModel;
            }

            public void setRunModel(String runModel) {
                this.runModel = runModel;
            }

            public String getStoreAddress() {
                return storeAddress;
            }

            public void setStoreAddress(String storeAddress) {
                this.storeAddress = storeAddress;
            }

            public String getStoreLeaderId() {
                return storeLeaderId;
            }

            public void setStoreLeaderId(String storeLeaderId) {
                this.storeLeaderId = storeLeaderId;
            }

            public String getStoreLeaderName() {
                return storeLeaderName;
            }

            public void setStoreLeaderName(String storeLeaderName) {
                this.storeLeaderName = storeLeaderName;
            }

            public String getStoreLeaderPhone() {
                return storeLeaderPhone;
            }

            public void setStoreLeaderPhone(String storeLeaderPhone) {
                this.storeLeaderPhone = storeLeaderPhone;
            }

            public String getDutyBusiness() {
                return dutyBusiness;
            }

            public void setDutyBusiness(String dutyBusiness) {
                this.dutyBusiness = dutyBusiness;
            }

            public String getStorePhone() {
                return storePhone;
            }

            public void setStorePhone(String storePhone) {
                this.storePhone = storePhone;
            }

            public String getStoreOpenTime() {
                return storeOpenTime;
            }

            public void setStoreOpenTime(String storeOpenTime) {
                this.storeOpenTime = storeOpenTime;
            }

            public String getStoreRoomNum() {
                return storeRoomNum;
            }

            public void setStoreRoomNum(String storeRoomNum) {
                this.storeRoomNum = storeRoomNum;
            }

            public String getStoreArea() {
                return storeArea;
            }

            public void setStoreArea(String storeArea) {
                this.storeArea = storeArea;
            }

            public String getStorePhotoUrl() {
                return storePhotoUrl;
            }

            /**
             * Stores the string unchanged; it is not checked to be a well-formed location of any
             * kind.
             */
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

            public String getStoreBusinessLicense() {
                return storeBusinessLicense;
            }

            public void setStoreBusinessLicense(String storeBusinessLicense) {
                this.storeBusinessLicense = storeBusinessLicense;
            }

            /**
             * Returns the raw text set earlier, so two records with "120.0" and "120" compare
             * unequal as strings even though they parse to the same number.
             */
            public String getStoreLongitude() {
                return storeLongitude;
            }

            public void setStoreLongitude(String storeLongitude) {
                this.storeLongitude = storeLongitude;
            }

            public String getStoreLatitude() {
                return storeLatitude;
            }

            /**
             * Accepts any text, including values outside the range -90 to 90 that a latitude would
             * normally have; no range check is made.
             */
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

            public String getStoreDistributorId() {
                return storeDistributorId;
            }

            public void setStoreDistributorId(String storeDistributorId) {
                this.storeDistributorId = storeDistributorId;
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

            public String getStoreLocation() {
                return storeLocation;
            }

            public void setStoreLocation(String storeLocation) {
                this.storeLocation = storeLocation;
            }

            public String getStoreEnclosure() {
                return storeEnclosure;
            }

            public void setStoreEnclosure(String storeEnclosure) {
                this.storeEnclosure = storeEnclosure;
            }

            public String getExamineStatus() {
                return examineStatus;
            }

            /**
             * Overwrites the status text with no check against a set of allowed values.
             */
            public void setExamineStatus(String examineStatus) {
                this.examineStatus = examineStatus;
            }

            public String getStoreDistributorName() {
                return storeDistributorName;
            }

            public void setStoreDistributorName(String storeDistributorName) {
                this.storeDistributorName = storeDistributorName;
            }

            public String getDeleteStatus() {
                return deleteStatus;
            }

            public void setDeleteStatus(String deleteStatus) {
                this.deleteStatus = deleteStatus;
            }

            /**
             * Because the getter is named getIsLock, JavaBeans introspection reports the property
             * as isLock, matching the field name.
             */
            public String getIsLock() {
                return isLock;
            }

            public void setIsLock(String isLock) {
                this.isLock = isLock;
            }

            /**
             * Follows the same getIsExamine naming as getIsLock, so the property is reported as
             * isExamine.
             */
            public String getIsExamine() {
                return isExamine;
            }

            public void setIsExamine(String isExamine) {
                this.isExamine = isExamine;
            }

            public String getStoreBusinessLicenseId() {
                return storeBusinessLicenseId;
            }

            public void setStoreBusinessLicenseId(String storeBusinessLicenseId) {
                this.storeBusinessLicenseId = storeBusinessLicenseId;
            }

            public String getStoreCode() {
                return storeCode;
            }

            public void setStoreCode(String storeCode) {
                this.storeCode = storeCode;
            }

            public String getStoreCustId() {
                return storeCustId;
            }

            public void setStoreCustId(String storeCustId) {
                this.storeCustId = storeCustId;
            }

            public String getSuranceNum() {
                return suranceNum;
            }

            public void setSuranceNum(String suranceNum) {
                this.suranceNum = suranceNum;
            }

            /**
             * Returns the stored text as is; nothing in this class reads or interprets it.
             */
            public String getCodeFlag() {
                return codeFlag;
            }

            public void setCodeFlag(String codeFlag) {
                this.codeFlag = codeFlag;
            }

            public String getDistributorGrade() {
                return distributorGrade;
            }

            public void setDistributorGrade(String distributorGrade) {
                this.distributorGrade = distributorGrade;
            }

            public String getLocalPeople() {
                return localPeople;
            }

            public void setLocalPeople(String localPeople) {
                this.localPeople = localPeople;
            }

            public String getMarketCapacity() {
                return marketCapacity;
            }

            public void setMarketCapacity(String marketCapacity) {
                this.marketCapacity = marketCapacity;
            }

            public String getCarModelRatioLuxury() {
                return carModelRatioLuxury;
            }

            public void setCarModelRatioLuxury(String carModelRatioLuxury) {
                this.carModelRatioLuxury = carModelRatioLuxury;
            }

            public String getCarModelRatioSimply() {
                return carModelRatioSimply;
            }

            public void setCarModelRatioSimply(String carModelRatioSimply) {
                this.carModelRatioSimply = carModelRatioSimply;
            }

            public String getLocalTopThree() {
                return localTopThree;
            }

            public void setLocalTopThree(String localTopThree) {
                this.localTopThree = localTopThree;
            }

            public String getSaleAssess() {
                return saleAssess;
            }

            public void setSaleAssess(String saleAssess) {
                this.saleAssess = saleAssess;
            }

            public String getRemarks() {
                return remarks;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            public String getNavigationComplete() {
                return navigationComplete;
            }

            public void setNavigationComplete(String navigationComplete) {
                this.navigationComplete = navigationComplete;
            }

            public String getAssistantName() {
                return assistantName;
            }

            public void setAssistantName(String assistantName) {
                this.assistantName = assistantName;
            }

            public String getAssistantAge() {
                return assistantAge;
            }

            /**
             * Accepts any text, non-numeric included, so a value such as "abc" is stored and
             * returned as it was set.
             */
            public void setAssistantAge(String assistantAge) {
                this.assistantAge = assistantAge;
            }

            public String getAssistantBirthday() {
                return assistantBirthday;
            }

            /**
             * Stored independently of assistantAge, so changing one does not update the other.
             */
            public void setAssistantBirthday(String assistantBirthday) {
                this.assistantBirthday = assistantBirthday;
            }

            public String getAssistantSex() {
                return assistantSex;
            }

            public void setAssistantSex(String assistantSex) {
                this.assistantSex = assistantSex;
            }

            public String getAssistantPhone() {
                return assistantPhone;
            }

            public void setAssistantPhone(String assistantPhone) {
                this.assistantPhone = assistantPhone;
            }

            public String getAssistantStatus() {
                return assistantStatus;
            }

            public void setAssistantStatus(String assistantStatus) {
                this.assistantStatus = assistantStatus;
            }

            public String getStarProject() {
                return starProject;
            }

            public void setStarProject(String starProject) {
                this.starProject = starProject;
            }

            public String getMaintainerName() {
                return maintainerName;
            }

            public void setMaintainerName(String maintainerName) {
                this.maintainerName = maintainerName;
            }

            public String getExamineName() {
                return examineName;
            }

            public void setExamineName(String examineName) {
                this.examineName = examineName;
            }

            public String getApplyDept() {
                return applyDept;
            }

            public void setApplyDept(String applyDept) {
                this.applyDept = applyDept;
            }

            public String getBellInputTime() {
                return bellInputTime;
            }

            public void setBellInputTime(String bellInputTime) {
                this.bellInputTime = bellInputTime;
            }

            public String getStoreWarZone() {
                return storeWarZone;
            }

            public void setStoreWarZone(String storeWarZone) {
                this.storeWarZone = storeWarZone;
            }

            public String getStoreRegion() {
                return storeRegion;
            }

            public void setStoreRegion(String storeRegion) {
                this.storeRegion = storeRegion;
            }

            public String getStoreDomain() {
                return storeDomain;
            }

            public void setStoreDomain(String storeDomain) {
                this.storeDomain = storeDomain;
            }

            public String getDecorationTime() {
                return decorationTime;
            }

            public void setDecorationTime(String decorationTime) {
                this.decorationTime = decorationTime;
            }

            public String getDecorationCost() {
                return decorationCost;
            }

            public void setDecorationCost(String decorationCost) {
                this.decorationCost = decorationCost;
            }

            public String getOperatingTime() {
                return operatingTime;
            }

            public void setOperatingTime(String operatingTime) {
                this.operatingTime = operatingTime;
            }

            /**
             * Returned as text; summing several records' values with + on these strings
             * concatenates them, for example "10" + "5" gives "105".
             */
            public String getCumulativeSales() {
                return cumulativeSales;
            }

            public void setCumulativeSales(String cumulativeSales) {
                this.cumulativeSales = cumulativeSales;
            }

            public String getAverageAnnualSales() {
                return averageAnnualSales;
            }

            public void setAverageAnnualSales(String averageAnnualSales) {
                this.averageAnnualSales = averageAnnualSales;
            }

            public String getOptimizationTime() {
                return optimizationTime;
            }

            /**
             * No ordering is enforced between this timestamp and the other time fields on the
             * record.
             */
            public void setOptimizationTime(String optimizationTime) {
                this.optimizationTime = optimizationTime;
            }

            public String getOptimizationReasons() {
                return optimizationReasons;
            }

            public void setOptimizationReasons(String optimizationReasons) {
                this.optimizationReasons = optimizationReasons;
            }

            public String getOptimizeOperator() {
                return optimizeOperator;
            }

            public void setOptimizeOperator(String optimizeOperator) {
                this.optimizeOperator = optimizeOperator;
            }

            public String getMarketSurveyFillTime() {
                return marketSurveyFillTime;
            }

            public void setMarketSurveyFillTime(String marketSurveyFillTime) {
                this.marketSurveyFillTime = marketSurveyFillTime;
            }

            public String getFillPeople() {
                return fillPeople;
            }

            /**
             * Like every setter in this class, it stores the argument unchanged, null included,
             * and replaces any earlier value.
             */
            public void setFillPeople(String fillPeople) {
                this.fillPeople = fillPeople;
            }
        }
    }
}

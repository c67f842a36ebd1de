/*
 * Carries a response made of an int status, a message string, an int total and a nested DataBean,
 * and moves it across Android Parcels. DataBean pairs a list of ContentBean records with its own
 * int count. Each ContentBean is a flat record of 106 nullable string fields with plain getters
 * and setters. Writing goes top down: the outer bean writes its scalars and then DataBean through
 * writeParcelable, DataBean writes its count and then the list through writeTypedList, and each
 * ContentBean writes its strings. Reading follows the same path through the three CREATOR objects
 * and protected Parcel constructors, so at every level the read order must equal the write order.
 * No method validates or converts a value; everything is stored and returned as given.
 */
package com.welrato.market.shoppingguide.module.my_task.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 任务列表，即：我的开店编辑
 */

public class TaskStoreListBean implements Parcelable {

    /**
     * Copied to and from the parcel as a plain int. No method checks its value, so any int,
     * negatives included, round-trips unchanged.
     */
    private int status;
    /**
     * May be null: writeString and readString carry a null through a parcel as null, and toString
     * then prints msg='null' between the quotes.
     */
    private String msg;
    /**
     * Nested payload that is parceled together with its class name. A null here is written as a
     * null marker, and readParcelable hands null back rather than an empty DataBean.
     */
    private DataBean data;
    /**
     * Kept apart from DataBean.totalElements and from the size of DataBean.content. Nothing in
     * these classes keeps the three in agreement, so each holds whatever value it was last given.
     */
    private int total;


    /**
     * Builds a debugging string by concatenation, so a null msg shows as 'null' inside its quotes
     * and a null data shows as data=null. With status 0, msg null, data null and total 0 the
     * result is TaskStoreListBean{status=0, msg='null', data=null, total=0}.
     */
    @Override
    public String toString() {
        // The data part goes through DataBean.toString. That method prints each ContentBean in the
        // default Object form of class name and hash, because ContentBean declares no toString of
        // its own.
        return "TaskStoreListBean{" +
                "status=" + status +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                ", total=" + total +
                '}';
    }

    /*-------------------------------------- Parcelable --------------------------------------*/

    protected TaskStoreListBean(Parcel in) {
        // A parcel stores bare values without names, so only position ties a value to a field. The
        // first int in the parcel becomes status whatever it was meant to be.
        status = in.readInt();
        // Second value. A null written by writeString comes back as null, not as an empty string.
        msg = in.readString();
        // total is read third, before data, even though data is declared first. Declaration order
        // plays no part here; only the order used by writeToParcel counts.
        total = in.readInt();
        // writeParcelable stored the DataBean class name ahead of its contents, and the class
        // loader resolves that name to DataBean and its CREATOR. A null written there comes back
        // as null here. Any value added after this read has to be written after data as well,
        // because the DataBean's own values occupy the parcel from this point on.
        data = in.readParcelable(DataBean.class.getClassLoader());
    }

    /**
     * Android finds this object by reflection on a public static field named CREATOR when it meets
     * the class name while reading a parcel. The field's name, modifiers and type must stay as
     * they are.
     */
    public static final Creator<TaskStoreListBean> CREATOR = new Creator<TaskStoreListBean>() {
        @Override
        public TaskStoreListBean createFromParcel(Parcel in) {
            // Only path from a parcel to an instance. The constructor is protected, so code
            // outside the package and outside subclasses has to come through here.
            return new TaskStoreListBean(in);
        }

        @Override
        public TaskStoreListBean[] newArray(int size) {
            // Returns an array of the requested length filled with nulls, which the framework
            // fills in when it reads an array of this type. A size of zero gives an empty array.
            return new TaskStoreListBean[size];
        }
    };

    /*-------------------------------------- get set --------------------------------------*/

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
     * Returns the stored reference itself, not a copy. Changes a caller makes to the DataBean or
     * its content list show up in this bean and in any later parcel written from it. Returns null
     * when no data was set or when a null was parceled.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Keeps the given reference without copying it. It leaves total untouched even when the new
     * DataBean reports a different totalElements.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Changes only this int; DataBean.totalElements and the content list keep their values.
     */
    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public int describeContents() {
        // Zero means no flattened value is a file descriptor. The nested DataBean and ContentBean
        // also return zero, so the whole tree carries no such flag.
        return 0;
    }

    /**
     * The write order of status, msg, total and data is the contract with the Parcel constructor. Keep
     * both in step when editing either one.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written first so that the constructor's first readInt picks it up.
        dest.writeInt(status);
        dest.writeString(msg);
        // total goes out before data. Swapping only these two lines would make the constructor
        // read part of the DataBean as total and take the total int as the start of the DataBean,
        // which corrupts both.
        dest.writeInt(total);
        // Writes the DataBean class name and then calls DataBean.writeToParcel with the same
        // flags. A null data writes only a null marker, which the constructor turns back into
        // null.
        dest.writeParcelable(data, flags);
    }

    /**
     * Groups a list of ContentBean records with a separate int count. It parcels itself inline
     * inside TaskStoreListBean, writing the count before the list.
     */
    public static class DataBean implements Parcelable {

        /**
         * May be null or empty, and the parcel keeps the two cases apart. A null list is written
         * as a null marker and read back as null, while an empty list comes back as an empty
         * ArrayList.
         */
        private List<ContentBean> content;
        /**
         * Not tied to content.size(). A list of 10 records with totalElements 57 is stored and
         * parceled exactly so.
         */
        private int totalElements;


        /**
         * Prints content through List.toString, so each element appears as a ContentBean class
         * name with a hash rather than its fields. A null list prints as content=null.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "content=" + content +
                    ", totalElements=" + totalElements +
                    '}';
        }

        /**
         * Reads the int and the content list that writeToParcel below writes. The two must change together.
         */
        protected DataBean(Parcel in) {
            // Must stay the first read, because writeToParcel puts totalElements ahead of the
            // list.
            totalElements = in.readInt();
            // The CREATOR is passed in directly, so no class loader or reflection is needed here.
            // The result is a new ArrayList whatever List type was written, and a list written
            // with zero elements comes back empty.
            content = in.createTypedArrayList(ContentBean.CREATOR);
        }

        /**
         * Writes one int and the content list. The DataBean Parcel constructor reads exactly these back.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(totalElements);
            // Writes the element count and then each ContentBean, each preceded by a marker saying
            // whether that element is null. A null list is written as a count of -1, which
            // createTypedArrayList turns back into null. For example, two records are parceled as
            // count 2, then a marker and 106 strings for each.
            dest.writeTypedList(content);
        }

        /**
         * Returns 0 because the parcel holds only an int and strings, and no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Used by readParcelable in TaskStoreListBean once it has resolved the DataBean class name
         * from the parcel.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                // Array of nulls of the given length, as the Parcelable contract asks.
                return new DataBean[size];
            }
        };

        /**
         * Returns the live list, so adding or removing entries through it changes this bean
         * directly. After a parcel round trip the list is an ArrayList, which accepts such
         * changes.
         */
        public List<ContentBean> getContent() {
            return content;
        }

        /**
         * Stores the list reference as given and leaves totalElements alone, so a caller that
         * relies on the count has to set it too.
         */
        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        public int getTotalElements() {
            return totalElements;
        }

        public void setTotalElements(int totalElements) {
            this.totalElements = totalElements;
        }

        /**
         * One record of 106 string fields, all nullable, all parceled in declaration order. It
         * overrides neither equals, hashCode nor toString, so two records with identical values
         * are still distinct to collections and comparisons.
         */
        public static class ContentBean implements Parcelable {

            /**
             * A plain string like every other field here. The class neither checks it for
             * uniqueness nor parses it, so any text or null is kept.
             */
            private String storeId;
            private String createTime;
            private String createBy;
            private String updateBy;
            private String updateTime;
            private String oaId;
            private String applyAccount;
            private String applyName;
            private String applyPhone;
            private String applyRegion;
            private String storeName;
            private String storeAttribute;
            /**
             * runModel and runModelLabel are stored separately, as is every other field below that
             * has a Label counterpart. Setting one never updates the other, so a caller that
             * changes one has to change the other too.
             */
            private String runModel;
            private String runModelLabel;
            private String storeAddress;
            private String storeLeaderId;
            private String storeLeaderName;
            private String storeLeaderPhone;
            private String dutyBusiness;
            private String storePhone;
            private String storeOpenTime;
            private String storeRoomNum;
            private String storeRoomNumLabel;
            private String storeArea;
            private String storePhotoUrl;
            private String storePhotoIndoor;
            private String storePhotoOutdoor;
            private String storeBusinessLicense;
            /**
             * Coordinates are held as text, so no range check or number parsing happens here. A
             * value such as 120.5 is kept as the string "120.5".
             */
            private String storeLongitude;
            private String storeLatitude;
            private String storeProvinceId;
            private String storeCityId;
            private String storeDistrictId;
            private String storeStreetId;
            private String storeDistributorId;
            private String storeDictDecorationDetailId;
            private String storeDictTypeDetailId;
            private String storeDictTypeDetailLabel;
            private String storeProvinceName;
            private String storeCityName;
            private String storeDistrictName;
            private String storeStreetName;
            private String storeLocation;
            private String storeEnclosure;
            private String examineStatus;
            private String storeDistributorName;
            private String deleteStatus;
            /**
             * isLock and isExamine hold strings, not booleans. Their getters return whatever text
             * was set, including null, with no mapping to true or false.
             */
            private String isLock;
            private String isExamine;
            private String storeBusinessLicenseId;
            private String storeCode;
            private String storeCustId;
            private String suranceNum;
            private String codeFlag;
            private String distributorGrade;
            private String localPeople;
            private String marketCapacity;
            private String carModelRatioLuxury;
            private String carModelRatioSimply;
            /**
             * The three label fields that follow are independent strings. Nothing in this class
             * derives them from localTopThree or keeps them in step with it.
             */
            private String localTopThree;
            private String localTopThreeLabel1;
            private String localTopThreeLabel2;
            private String localTopThreeLabel3;
            private String saleAssess;
            private String remarks;
            private String navigationComplete;
            private String assistantName;
            /**
             * assistantAge is text as well. Arithmetic on it needs parsing by the caller, and a
             * null or non-numeric value is stored without complaint.
             */
            private String assistantAge;
            private String assistantBirthday;
            private String assistantSex;
            private String assistantPhone;
            private String assistantStatus;
            private String starProject;
            private String maintainerName;
            private String examineName;
            private String applyDept;
            private String bellInputTime;
            private String storeWarZone;
            private String storeRegion;
            private String storeDomain;
            private String decorationTime;
            private String decorationCost;
            private String operatingTime;
            private String cumulativeSales;
            private String averageAnnualSales;
            private String optimizationTime;
            private String optimizationReasons;
            private String optimizeOperator;
            private String marketSurveyFillTime;
            private String fillPeople;
            private String oaSalesmanStatus;
            private String oaShopownerStatus;
            private String refuseReason;
            private String oaSeqCode;
            private String applyTime;
            private String storeBuildTime;
            private String storeDistributorCode;
            private String storeDistributorPhone;
            private String storeDistributorAddress;
            private String localPeopleText;
            private String storeDictDecorationGrade;
            private String storeDictDecorationLevel;
            private String storeDictDecorationConfig;
            private String storeDictDecorationGradeLabel;
            private String storeDictDecorationLevelLabel;
            /**
             * Last field and the last value written and read. A new field placed after it in the
             * declarations, the constructor and writeToParcel keeps all three lists aligned by
             * position.
             */
            private String storeDictDecorationConfigLabel;

            /**
             * Reads the 106 strings in the same order that writeToParcel writes them, which is
             * also declaration order. The field, the read and the write for any value therefore
             * sit at the same position in their three lists.
             */
            protected ContentBean(Parcel in) {
                // Takes the first string of this record. Inside a typed list this string follows
                // the element's null marker, which createTypedArrayList has already consumed
                // before calling the CREATOR.
                storeId = in.readString();
                // If writeToParcel gained a string right after storeId with no matching read here,
                // createTime would receive that new value, createBy would receive createTime's
                // value, and the shift would run on to the last field.
                createTime = in.readString();
                createBy = in.readString();
                updateBy = in.readString();
                updateTime = in.readString();
                oaId = in.readString();
                applyAccount = in.readString();
                applyName = in.readString();
                applyPhone = in.readString();
                applyRegion = in.readString();
                storeName = in.readString();
                storeAttribute = in.readString();
                runModel = in.readString();
                runModelLabel = in.readString();
                storeAddress = in.readString();
                storeLeaderId = in.readString();
                storeLeaderName = in.readString();
                storeLeaderPhone = in.readString();
                dutyBusiness = in.readString();
                storePhone = in.readString();
                storeOpenTime = in.readString();
                storeRoomNum = in.readString();
                // Read straight after storeRoomNum to match the write side. Moving either read
                // without moving its write gives each field a neighbour's value.
                storeRoomNumLabel = in.readString();
                storeArea = in.readString();
                storePhotoUrl = in.readString();
                storePhotoIndoor = in.readString();
                storePhotoOutdoor = in.readString();
                storeBusinessLicense = in.readString();
                storeLongitude = in.readString();
                storeLatitude = in.readString();
                storeProvinceId = in.readString();
                storeCityId = in.readString();
                storeDistrictId = in.readString();
                storeStreetId = in.readString();
                storeDistributorId = in.readString();
                storeDictDecorationDetailId = in.readString();
                storeDictTypeDetailId = in.readString();
                storeDictTypeDetailLabel = in.readString();
                storeProvinceName = in.readString();
                storeCityName = in.readString();
                storeDistrictName = in.readString();
                storeStreetName = in.readString();
                storeLocation = in.readString();
                storeEnclosure = in.readString();
                examineStatus = in.readString();
                storeDistributorName = in.readString();
                deleteStatus = in.readString();
                isLock = in.readString();
                isExamine = in.readString();
                storeBusinessLicenseId = in.readString();
                storeCode = in.readString();
                storeCustId = in.readString();
                suranceNum = in.readString();
                codeFlag = in.readString();
                distributorGrade = in.readString();
                localPeople = in.readString();
                marketCapacity = in.readString();
                carModelRatioLuxury = in.readString();
                carModelRatioSimply = in.readString();
                localTopThree = in.readString();
                // The three labels are read in the order 1, 2, 3, the same order writeToParcel
                // uses.
                localTopThreeLabel1 = in.readString();
                localTopThreeLabel2 = in.readString();
                localTopThreeLabel3 = in.readString();
                saleAssess = in.readString();
                remarks = in.readString();
                navigationComplete = in.readString();
                assistantName = in.readString();
                assistantAge = in.readString();
                assistantBirthday = in.readString();
                assistantSex = in.readString();
                assistantPhone = in.readString();
                assistantStatus = in.readString();
                starProject = in.readString();
                maintainerName = in.readString();
                examineName = in.readString();
                applyDept = in.readString();
                bellInputTime = in.readString();
                storeWarZone = in.readString();
                storeRegion = in.readString();
                storeDomain = in.readString();
                decorationTime = in.readString();
                decorationCost = in.readString();
                operatingTime = in.readString();
                cumulativeSales = in.readString();
                averageAnnualSales = in.readString();
                optimizationTime = in.readString();
                optimizationReasons = in.readString();
                optimizeOperator = in.readString();
                marketSurveyFillTime = in.readString();
                fillPeople = in.readString();
                oaSalesmanStatus = in.readString();
                oaShopownerStatus = in.readString();
                refuseReason = in.readString();
                oaSeqCode = in.readString();
                applyTime = in.readString();
                storeBuildTime = in.readString();
                storeDistributorCode = in.readString();
                storeDistributorPhone = in.readString();
                storeDistributorAddress = in.readString();
                localPeopleText = in.readString();
                storeDictDecorationGrade = in.readString();
                storeDictDecorationLevel = in.readString();
                storeDictDecorationConfig = in.readString();
                storeDictDecorationGradeLabel = in.readString();
                storeDictDecorationLevelLabel = in.readString();
                // Last read of this record, after which the parcel stands at the next list
                // element's marker. Reading too few or too many strings here corrupts every
                // following record, not just this one.
                storeDictDecorationConfigLabel = in.readString();
            }

            /**
             * flags is not consulted, because every value is a string and there is no nested
             * Parcelable to pass it to.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Writes the fields in declaration order. writeString accepts null, so unset
                // fields need no default values.
                dest.writeString(storeId);
                dest.writeString(createTime);
                dest.writeString(createBy);
                dest.writeString(updateBy);
                dest.writeString(updateTime);
                dest.writeString(oaId);
                dest.writeString(applyAccount);
                dest.writeString(applyName);
                dest.writeString(applyPhone);
                dest.writeString(applyRegion);
                dest.writeString(storeName);
                dest.writeString(storeAttribute);
                dest.writeString(runModel);
                dest.writeString(runModelLabel);
                dest.writeString(storeAddress);
                dest.writeString(storeLeaderId);
                dest.writeString(storeLeaderName);
                dest.writeString(storeLeaderPhone);
                dest.writeString(dutyBusiness);
                dest.writeString(storePhone);
                dest.writeString(storeOpenTime);
                dest.writeString(storeRoomNum);
                dest.writeString(storeRoomNumLabel);
                dest.writeString(storeArea);
                dest.writeString(storePhotoUrl);
                dest.writeString(storePhotoIndoor);
                dest.writeString(storePhotoOutdoor);
                dest.writeString(storeBusinessLicense);
                dest.writeString(storeLongitude);
                dest.writeString(storeLatitude);
                dest.writeString(storeProvinceId);
                dest.writeString(storeCityId);
                dest.writeString(storeDistrictId);
                dest.writeString(storeStreetId);
                dest.writeString(storeDistributorId);
                dest.writeString(storeDictDecorationDetailId);
                dest.writeString(storeDictTypeDetailId);
                dest.writeString(storeDictTypeDetailLabel);
                dest.writeString(storeProvinceName);
                dest.writeString(storeCityName);
                dest.writeString(storeDistrictName);
                dest.writeString(storeStreetName);
                dest.writeString(storeLocation);
                dest.writeString(storeEnclosure);
                dest.writeString(examineStatus);
                dest.writeString(storeDistributorName);
                dest.writeString(deleteStatus);
                dest.writeString(isLock);
                dest.writeString(isExamine);
                dest.writeString(storeBusinessLicenseId);
                dest.writeString(storeCode);
                dest.writeString(storeCustId);
                dest.writeString(suranceNum);
                dest.writeString(codeFlag);
                dest.writeString(distributorGrade);
                dest.writeString(localPeople);
                dest.writeString(marketCapacity);
                dest.writeString(carModelRatioLuxury);
                dest.writeString(carModelRatioSimply);
                dest.writeString(localTopThree);
                dest.writeString(localTopThreeLabel1);
                dest.writeString(localTopThreeLabel2);
                dest.writeString(localTopThreeLabel3);
                dest.writeString(saleAssess);
                dest.writeString(remarks);
                dest.writeString(navigationComplete);
                dest.writeString(assistantName);
                dest.writeString(assistantAge);
                dest.writeString(assistantBirthday);
                dest.writeString(assistantSex);
                dest.writeString(assistantPhone);
                dest.writeString(assistantStatus);
                dest.writeString(starProject);
                dest.writeString(maintainerName);
                dest.writeString(examineName);
                dest.writeString(applyDept);
                dest.writeString(bellInputTime);
                dest.writeString(storeWarZone);
                dest.writeString(storeRegion);
                dest.writeString(storeDomain);
                dest.writeString(decorationTime);
                dest.writeString(decorationCost);
                dest.writeString(operatingTime);
                dest.writeString(cumulativeSales);
                dest.writeString(averageAnnualSales);
                dest.writeString(optimizationTime);
                dest.writeString(optimizationReasons);
                dest.writeString(optimizeOperator);
                dest.writeString(marketSurveyFillTime);
                dest.writeString(fillPeople);
                dest.writeString(oaSalesmanStatus);
                dest.writeString(oaShopownerStatus);
                dest.writeString(refuseReason);
                dest.writeString(oaSeqCode);
                dest.writeString(applyTime);
                dest.writeString(storeBuildTime);
                dest.writeString(storeDistributorCode);
                dest.writeString(storeDistributorPhone);
                dest.writeString(storeDistributorAddress);
                dest.writeString(localPeopleText);
                dest.writeString(storeDictDecorationGrade);
                dest.writeString(storeDictDecorationLevel);
                dest.writeString(storeDictDecorationConfig);
                dest.writeString(storeDictDecorationGradeLabel);
                dest.writeString(storeDictDecorationLevelLabel);
                // Final write, which must line up with the final read in the constructor.
                dest.writeString(storeDictDecorationConfigLabel);
            }

            @Override
            public int describeContents() {
                // No file descriptors, since every value written is a string.
                return 0;
            }

            /**
             * Passed straight to createTypedArrayList in DataBean, which calls createFromParcel
             * once for each element written as non-null.
             */
            public static final Creator<ContentBean> CREATOR = new Creator<ContentBean>() {
                @Override
                public ContentBean createFromParcel(Parcel in) {
                    // Reads exactly one record's strings and leaves the parcel at the start of the
                    // next element.
                    return new ContentBean(in);
                }

                @Override
                public ContentBean[] newArray(int size) {
                    return new ContentBean[size];
                }
            };

            /**
             * The accessors put the label getters first. Their order has no effect on parceling,
             * which depends only on the constructor and writeToParcel.
             */
            public String getStoreRoomNumLabel() {
                return storeRoomNumLabel;
            }

            public void setStoreRoomNumLabel(String storeRoomNumLabel) {
                this.storeRoomNumLabel = storeRoomNumLabel;
            }

            public String getLocalTopThreeLabel1() {
                return localTopThreeLabel1;
            }

            public void setLocalTopThreeLabel1(String localTopThreeLabel1) {
                this.localTopThreeLabel1 = localTopThreeLabel1;
            }

            public String getLocalTopThreeLabel2() {
                return localTopThreeLabel2;
            }

            public void setLocalTopThreeLabel2(String localTopThreeLabel2) {
                this.localTopThreeLabel2 = localTopThreeLabel2;
            }

            public String getLocalTopThreeLabel3() {
                return localTopThreeLabel3;
            }

            public void setLocalTopThreeLabel3(String localTopThreeLabel3) {
                this.localTopThreeLabel3 = localTopThreeLabel3;
            }

            /**
             * Returns the string as stored. It is null when the record came from a parcel that
             * carried null for this field.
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

            public String getRunModelLabel() {
                return runModelLabel;
            }

            public void setRunModelLabel(String runModelLabel) {
                this.runModelLabel = runModelLabel;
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
             * Returns text, not a number, so a caller has to parse it and handle null or malformed
             * values.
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

            public String getStoreStreetId() {
                return storeStreetId;
            }

            public void setStoreStreetId(String storeStreetId) {
                this.storeStreetId = storeStreetId;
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

            public String getStoreDictTypeDetailLabel() {
                return storeDictTypeDetailLabel;
            }

            public void setStoreDictTypeDetailLabel(String storeDictTypeDetailLabel) {
                this.storeDictTypeDetailLabel = storeDictTypeDetailLabel;
            }

            public String getStoreProvinceName() {
                return storeProvinceName;
            }

            public void setStoreProvinceName(String storeProvinceName) {
                this.storeProvinceName = storeProvinceName;
            }

            public String getStoreCityName() {
                return storeCityName;
            }

            public void setStoreCityName(String storeCityName) {
                this.storeCityName = storeCityName;
            }

            public String getStoreDistrictName() {
                return storeDistrictName;
            }

            public void setStoreDistrictName(String storeDistrictName) {
                this.storeDistrictName = storeDistrictName;
            }

            public String getStoreStreetName() {
                return storeStreetName;
            }

            public void setStoreStreetName(String storeStreetName) {
                this.storeStreetName = storeStreetName;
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
             * Named like a boolean getter but returns the raw string value.
             */
            public String getIsLock() {
                return isLock;
            }

            public void setIsLock(String isLock) {
                this.isLock = isLock;
            }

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

            /**
             * Returns only the localTopThree string. The three labels come from their own getters.
             */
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

            /**
             * Returns the age as stored text, with no conversion.
             */
            public String getAssistantAge() {
                return assistantAge;
            }

            public void setAssistantAge(String assistantAge) {
                this.assistantAge = assistantAge;
            }

            public String getAssistantBirthday() {
                return assistantBirthday;
            }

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

            /**
             * No numeric conversion happens here, so a value such as 12.50 stays the string
             * "12.50".
             */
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
             * cumulativeSales and averageAnnualSales are independent strings. This class does not
             * derive either one from the other.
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

            public void setFillPeople(String fillPeople) {
                this.fillPeople = fillPeople;
            }

            public String getOaSalesmanStatus() {
                return oaSalesmanStatus;
            }

            public void setOaSalesmanStatus(String oaSalesmanStatus) {
                this.oaSalesmanStatus = oaSalesmanStatus;
            }

            public String getOaShopownerStatus() {
                return oaShopownerStatus;
            }

            public void setOaShopownerStatus(String oaShopownerStatus) {
                this.oaShopownerStatus = oaShopownerStatus;
            }

            public String getRefuseReason() {
                return refuseReason;
            }

            public void setRefuseReason(String refuseReason) {
                this.refuseReason = refuseReason;
            }

            public String getOaSeqCode() {
                return oaSeqCode;
            }

            public void setOaSeqCode(String oaSeqCode) {
                this.oaSeqCode = oaSeqCode;
            }

            public String getApplyTime() {
                return applyTime;
            }

            public void setApplyTime(String applyTime) {
                this.applyTime = applyTime;
            }

            public String getStoreBuildTime() {
                return storeBuildTime;
            }

            public void setStoreBuildTime(String storeBuildTime) {
                this.storeBuildTime = storeBuildTime;
            }

            public String getStoreDistributorCode() {
                return storeDistributorCode;
            }

            public void setStoreDistributorCode(String storeDistributorCode) {
                this.storeDistributorCode = storeDistributorCode;
            }

            public String getStoreDistributorPhone() {
                return storeDistributorPhone;
            }

            public void setStoreDistributorPhone(String storeDistributorPhone) {
                this.storeDistributorPhone = storeDistributorPhone;
            }

            public String getStoreDistributorAddress() {
                return storeDistributorAddress;
            }

            public void setStoreDistributorAddress(String storeDistributorAddress) {
                this.storeDistributorAddress = storeDistributorAddress;
            }

            public String getLocalPeopleText() {
                return localPeopleText;
            }

            public void setLocalPeopleText(String localPeopleText) {
                this.localPeopleText = localPeopleText;
            }

            /**
             * Grade, level and config each have a Label twin further down. The getters return each
             * one separately and never look one up from the other.
             */
            public String getStoreDictDecorationGrade() {
                return storeDictDecorationGrade;
            }

            public void setStoreDictDecorationGrade(String storeDictDecorationGrade) {
                this.storeDictDecorationGrade = storeDictDecorationGrade;
            }

            public String getStoreDictDecorationLevel() {
                return storeDictDecorationLevel;
            }

            public void setStoreDictDecorationLevel(String storeDictDecorationLevel) {
                this.storeDictDecorationLevel = storeDictDecorationLevel;
            }

            public String getStoreDictDecorationConfig() {
                return storeDictDecorationConfig;
            }

            public void setStoreDictDecorationConfig(String storeDictDecorationConfig) {
                this.storeDictDecorationConfig = storeDictDecorationConfig;
            }

            public String getStoreDictDecorationGradeLabel() {
                return storeDictDecorationGradeLabel;
            }

            public void setStoreDictDecorationGradeLabel(String storeDictDecorationGradeLabel) {
                this.storeDictDecorationGradeLabel = storeDictDecorationGradeLabel;
            }

            public String getStoreDictDecorationLevelLabel() {
                return storeDictDecorationLevelLabel;
            }

            public void setStoreDictDecorationLevelLabel(String storeDictDecorationLevelLabel) {
                this.storeDictDecorationLevelLabel = storeDictDecorationLevelLabel;
            }

            public String getStoreDictDecorationConfigLabel() {
                return storeDictDecorationConfigLabel;
            }

            /**
             * Last setter. Like the rest, it replaces the reference without validation and does
             * not affect the parcel layout, which only the constructor and writeToParcel define.
             */
            public void setStoreDictDecorationConfigLabel(String storeDictDecorationConfigLabel) {
                this.storeDictDecorationConfigLabel = storeDictDecorationConfigLabel;
            }
        }
    }
}

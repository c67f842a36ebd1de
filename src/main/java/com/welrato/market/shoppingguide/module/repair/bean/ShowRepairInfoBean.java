/*
 * Holds an int code, an info string and one DataBean, and moves the whole tree through an Android
 * Parcel. DataBean holds one RepairInfoDataBean and two typed lists, of RepairDetailDataBean and
 * ImgsDataBean. Each class writes its fields in writeToParcel and reads them back, in the same
 * order, in its protected Parcel constructor, which is reached through its static CREATOR. The
 * outer writeToParcel recurses into DataBean, which recurses into the nested beans. The write and
 * read sequence of each class is the Parcel layout, so the two must always change together.
 */
package com.welrato.market.shoppingguide.module.repair.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ShowRepairInfoBean implements Parcelable {

    /**
     * Written first by writeToParcel and read first by the Parcel constructor; no range is checked
     * anywhere here.
     */
    private int code;
    /**
     * Starts as the empty string, but the Parcel constructor replaces it with whatever was
     * parcelled, so a null info written by the sender comes back as null rather than as the empty
     * string.
     */
    private String info = "";
    /**
     * May be null: writeParcelable and readParcelable carry a null through the Parcel, so a
     * missing data object round-trips as null.
     */
    private DataBean data;


    /**
     * Reads code, info and data in exactly the order writeToParcel wrote them; any other order
     * shifts every value. readParcelable needs DataBean's class loader to resolve the class name
     * that writeParcelable stored and to find DataBean.CREATOR.
     */
    protected ShowRepairInfoBean(Parcel in) {
        code = in.readInt();
        info = in.readString();
        data = in.readParcelable(DataBean.class.getClassLoader());
    }

    /**
     * Writes code, info, then data. Adding a field means adding a write here and a read in the
     * Parcel constructor at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeString(info);
        // The flags are handed on, so DataBean's writeToParcel sees the same flags as this call.
        dest.writeParcelable(data, flags);
    }

    /**
     * Returns 0 because none of the parcelled fields is a file descriptor; the nested beans return
     * 0 for the same reason.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets Parcel reads rebuild this class through the protected constructor; newArray only
     * allocates an array of the given size, with every slot null.
     */
    public static final Creator<ShowRepairInfoBean> CREATOR = new Creator<ShowRepairInfoBean>() {
        @Override
        public ShowRepairInfoBean createFromParcel(Parcel in) {
            return new ShowRepairInfoBean(in);
        }

        @Override
        public ShowRepairInfoBean[] newArray(int size) {
            return new ShowRepairInfoBean[size];
        }
    };

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "ShowRepairInfoBean{" +
                "code=" + code +
                ", info='" + info + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Groups one RepairInfoDataBean with its detail rows and image entries; any of the three
     * fields can be null after unparcelling if null was written.
     */
    public static class DataBean implements Parcelable {

        private RepairInfoDataBean RepairInfo;
        private List<RepairDetailDataBean> RepairDetail;
        private List<ImgsDataBean> Imgs;

        /**
         * RepairInfo is read with readParcelable, which restores the class recorded by
         * writeParcelable. The two lists are read with createTypedArrayList, which reads a count
         * and then builds that many elements with the given CREATOR. For example, an Imgs list of
         * two entries is written as the count 2 followed by the two entries, and is read back as a
         * new two-element list.
         */
        protected DataBean(Parcel in) {
            RepairInfo = in.readParcelable(RepairInfoDataBean.class.getClassLoader());
            RepairDetail = in.createTypedArrayList(RepairDetailDataBean.CREATOR);
            Imgs = in.createTypedArrayList(ImgsDataBean.CREATOR);
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        public RepairInfoDataBean getRepairInfo() {
            return RepairInfo;
        }

        public void setRepairInfo(RepairInfoDataBean RepairInfo) {
            this.RepairInfo = RepairInfo;
        }

        public List<RepairDetailDataBean> getRepairDetail() {
            return RepairDetail;
        }

        public void setRepairDetail(List<RepairDetailDataBean> RepairDetail) {
            this.RepairDetail = RepairDetail;
        }

        public List<ImgsDataBean> getImgs() {
            return Imgs;
        }

        public void setImgs(List<ImgsDataBean> Imgs) {
            this.Imgs = Imgs;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * This must mirror the Parcel constructor. RepairInfo is written first with
         * writeParcelable, which also stores its class name. RepairDetail and Imgs follow, written
         * with writeTypedList, which stores no class name and relies on the reader passing the
         * matching CREATOR. A null list is written as a marker that createTypedArrayList turns
         * back into null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(RepairInfo, flags);
            dest.writeTypedList(RepairDetail);
            dest.writeTypedList(Imgs);
        }

        /**
         * Twelve string fields, parcelled in one fixed order. None is parsed or checked, so
         * REPAIR_DATETIME and TEL, for instance, are kept as text exactly as received.
         */
        public static class RepairInfoDataBean implements Parcelable {

            /**
             * Each field starts as the empty string. The Parcel constructor overwrites all twelve,
             * so a null sent in any field arrives as null.
             */
            private String BILL_ID = "";
            private String REPAIRER = "";
            private String REMAR3 = "";
            private String REPAIR_DATETIME = "";
            private String OWNER_NAME = "";
            private String STATUS = "";
            private String TEL = "";
            private String REMAR1 = "";
            private String BILL_NO = "";
            private String OWNER_ID = "";
            private String REMAR2 = "";
            private String V_ID = "";

            /**
             * Reads the twelve strings in the order writeToParcel writes them, which is the field
             * declaration order. REMAR3 sits third, between REPAIRER and REPAIR_DATETIME, not
             * beside REMAR1 and REMAR2. Moving it in only one of the two methods would shift every
             * later field.
             */
            protected RepairInfoDataBean(Parcel in) {
                BILL_ID = in.readString();
                REPAIRER = in.readString();
                REMAR3 = in.readString();
                REPAIR_DATETIME = in.readString();
                OWNER_NAME = in.readString();
                STATUS = in.readString();
                TEL = in.readString();
                REMAR1 = in.readString();
                BILL_NO = in.readString();
                OWNER_ID = in.readString();
                REMAR2 = in.readString();
                V_ID = in.readString();
            }

            /**
             * Found by readParcelable through the class name that DataBean's writeParcelable
             * stored for RepairInfo.
             */
            public static final Creator<RepairInfoDataBean> CREATOR = new Creator<RepairInfoDataBean>() {
                @Override
                public RepairInfoDataBean createFromParcel(Parcel in) {
                    return new RepairInfoDataBean(in);
                }

                @Override
                public RepairInfoDataBean[] newArray(int size) {
                    return new RepairInfoDataBean[size];
                }
            };

            public String getBILL_ID() {
                return BILL_ID;
            }

            public void setBILL_ID(String BILL_ID) {
                this.BILL_ID = BILL_ID;
            }

            public String getREPAIRER() {
                return REPAIRER;
            }

            public void setREPAIRER(String REPAIRER) {
                this.REPAIRER = REPAIRER;
            }

            public String getREMAR3() {
                return REMAR3;
            }

            public void setREMAR3(String REMAR3) {
                this.REMAR3 = REMAR3;
            }

            public String getREPAIR_DATETIME() {
                return REPAIR_DATETIME;
            }

            public void setREPAIR_DATETIME(String REPAIR_DATETIME) {
                this.REPAIR_DATETIME = REPAIR_DATETIME;
            }

            public String getOWNER_NAME() {
                return OWNER_NAME;
            }

            public void setOWNER_NAME(String OWNER_NAME) {
                this.OWNER_NAME = OWNER_NAME;
            }

            public String getSTATUS() {
                return STATUS;
            }

            public void setSTATUS(String STATUS) {
                this.STATUS = STATUS;
            }

            public String getTEL() {
                return TEL;
            }

            public void setTEL(String TEL) {
                this.TEL = TEL;
            }

            public String getREMAR1() {
                return REMAR1;
            }

            public void setREMAR1(String REMAR1) {
                this.REMAR1 = REMAR1;
            }

            public String getBILL_NO() {
                return BILL_NO;
            }

            public void setBILL_NO(String BILL_NO) {
                this.BILL_NO = BILL_NO;
            }

            public String getOWNER_ID() {
                return OWNER_ID;
            }

            public void setOWNER_ID(String OWNER_ID) {
                this.OWNER_ID = OWNER_ID;
            }

            public String getREMAR2() {
                return REMAR2;
            }

            public void setREMAR2(String REMAR2) {
                this.REMAR2 = REMAR2;
            }

            public String getV_ID() {
                return V_ID;
            }

            public void setV_ID(String V_ID) {
                this.V_ID = V_ID;
            }

            /**
             * Quotes every field. A null field prints as 'null' inside the quotes, the same as a
             * field holding that four-letter text would.
             */
            @Override
            public String toString() {
                return "RepairInfoDataBean{" +
                        "BILL_ID='" + BILL_ID + '\'' +
                        ", REPAIRER='" + REPAIRER + '\'' +
                        ", REMAR3='" + REMAR3 + '\'' +
                        ", REPAIR_DATETIME='" + REPAIR_DATETIME + '\'' +
                        ", OWNER_NAME='" + OWNER_NAME + '\'' +
                        ", STATUS='" + STATUS + '\'' +
                        ", TEL='" + TEL + '\'' +
                        ", REMAR1='" + REMAR1 + '\'' +
                        ", BILL_NO='" + BILL_NO + '\'' +
                        ", OWNER_ID='" + OWNER_ID + '\'' +
                        ", REMAR2='" + REMAR2 + '\'' +
                        ", V_ID='" + V_ID + '\'' +
                        '}';
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes all twelve strings with no type or name tags, so the reader depends entirely
             * on this sequence matching the Parcel constructor.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(BILL_ID);
                dest.writeString(REPAIRER);
                dest.writeString(REMAR3);
                dest.writeString(REPAIR_DATETIME);
                dest.writeString(OWNER_NAME);
                dest.writeString(STATUS);
                dest.writeString(TEL);
                dest.writeString(REMAR1);
                dest.writeString(BILL_NO);
                dest.writeString(OWNER_ID);
                dest.writeString(REMAR2);
                dest.writeString(V_ID);
            }
        }

        /**
         * One row of RepairDetail, made of twelve strings parcelled from ITEM_CODE first to
         * ITEM_ID last. Its BILL_ID is its own field and is not compared with RepairInfo's BILL_ID
         * anywhere here.
         */
        public static class RepairDetailDataBean implements Parcelable {

            private String ITEM_CODE = "";
            private String BILL_ID = "";
            private String NEW_SB_NO = "";
            private String isSB = "";
            private String ITEM_NAME = "";
            private String OLD_SB_NO = "";
            private String REMARK = "";
            private String NEW_SB_ID = "";
            private String OLD_SB_ID = "";
            private String CREATE_TIME = "";
            private String BILL_ITEM_SEQ = "";
            private String ITEM_ID = "";


            /**
             * Reads in declaration order, ending with ITEM_ID. The getters list ITEM_ID first, but
             * their order has no effect on the Parcel layout.
             */
            protected RepairDetailDataBean(Parcel in) {
                ITEM_CODE = in.readString();
                BILL_ID = in.readString();
                NEW_SB_NO = in.readString();
                isSB = in.readString();
                ITEM_NAME = in.readString();
                OLD_SB_NO = in.readString();
                REMARK = in.readString();
                NEW_SB_ID = in.readString();
                OLD_SB_ID = in.readString();
                CREATE_TIME = in.readString();
                BILL_ITEM_SEQ = in.readString();
                ITEM_ID = in.readString();
            }

            /**
             * Passed explicitly to createTypedArrayList by DataBean, since writeTypedList stores
             * no class name the reader could look up.
             */
            public static final Creator<RepairDetailDataBean> CREATOR = new Creator<RepairDetailDataBean>() {
                @Override
                public RepairDetailDataBean createFromParcel(Parcel in) {
                    return new RepairDetailDataBean(in);
                }

                @Override
                public RepairDetailDataBean[] newArray(int size) {
                    return new RepairDetailDataBean[size];
                }
            };

            public String getITEM_ID() {
                return ITEM_ID;
            }

            public void setITEM_ID(String ITEM_ID) {
                this.ITEM_ID = ITEM_ID;
            }

            public String getITEM_CODE() {
                return ITEM_CODE;
            }

            public void setITEM_CODE(String ITEM_CODE) {
                this.ITEM_CODE = ITEM_CODE;
            }

            public String getBILL_ID() {
                return BILL_ID;
            }

            public void setBILL_ID(String BILL_ID) {
                this.BILL_ID = BILL_ID;
            }

            public String getNEW_SB_NO() {
                return NEW_SB_NO;
            }

            public void setNEW_SB_NO(String NEW_SB_NO) {
                this.NEW_SB_NO = NEW_SB_NO;
            }

            public String getIsSB() {
                return isSB;
            }

            public void setIsSB(String isSB) {
                this.isSB = isSB;
            }

            public String getITEM_NAME() {
                return ITEM_NAME;
            }

            public void setITEM_NAME(String ITEM_NAME) {
                this.ITEM_NAME = ITEM_NAME;
            }

            public String getOLD_SB_NO() {
                return OLD_SB_NO;
            }

            public void setOLD_SB_NO(String OLD_SB_NO) {
                this.OLD_SB_NO = OLD_SB_NO;
            }

            public String getREMARK() {
                return REMARK;
            }

            public void setREMARK(String REMARK) {
                this.REMARK = REMARK;
            }

            public String getNEW_SB_ID() {
                return NEW_SB_ID;
            }

            public void setNEW_SB_ID(String NEW_SB_ID) {
                this.NEW_SB_ID = NEW_SB_ID;
            }

            public String getOLD_SB_ID() {
                return OLD_SB_ID;
            }

            public void setOLD_SB_ID(String OLD_SB_ID) {
                this.OLD_SB_ID = OLD_SB_ID;
            }

            public String getCREATE_TIME() {
                return CREATE_TIME;
            }

            public void setCREATE_TIME(String CREATE_TIME) {
                this.CREATE_TIME = CREATE_TIME;
            }

            public String getBILL_ITEM_SEQ() {
                return BILL_ITEM_SEQ;
            }

            public void setBILL_ITEM_SEQ(String BILL_ITEM_SEQ) {
                this.BILL_ITEM_SEQ = BILL_ITEM_SEQ;
            }

            @Override
            public String toString() {
                return "RepairDetailDataBean{" +
                        "ITEM_CODE='" + ITEM_CODE + '\'' +
                        ", BILL_ID='" + BILL_ID + '\'' +
                        ", NEW_SB_NO='" + NEW_SB_NO + '\'' +
                        ", isSB='" + isSB + '\'' +
                        ", ITEM_NAME='" + ITEM_NAME + '\'' +
                        ", OLD_SB_NO='" + OLD_SB_NO + '\'' +
                        ", REMARK='" + REMARK + '\'' +
                        ", NEW_SB_ID='" + NEW_SB_ID + '\'' +
                        ", OLD_SB_ID='" + OLD_SB_ID + '\'' +
                        ", CREATE_TIME='" + CREATE_TIME + '\'' +
                        ", BILL_ITEM_SEQ='" + BILL_ITEM_SEQ + '\'' +
                        ", ITEM_ID='" + ITEM_ID + '\'' +
                        '}';
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes the same twelve strings in the same order the Parcel constructor reads them;
             * isSB travels as a string like the rest.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(ITEM_CODE);
                dest.writeString(BILL_ID);
                dest.writeString(NEW_SB_NO);
                dest.writeString(isSB);
                dest.writeString(ITEM_NAME);
                dest.writeString(OLD_SB_NO);
                dest.writeString(REMARK);
                dest.writeString(NEW_SB_ID);
                dest.writeString(OLD_SB_ID);
                dest.writeString(CREATE_TIME);
                dest.writeString(BILL_ITEM_SEQ);
                dest.writeString(ITEM_ID);
            }
        }

        /**
         * Wraps a single IMG_SRC string; a list of these is parcelled as its count followed by one
         * string per entry.
         */
        public static class ImgsDataBean implements Parcelable {
            private String IMG_SRC = "";

            /**
             * Reads the one string that writeToParcel writes; a null IMG_SRC comes back as null
             * rather than as the empty default.
             */
            protected ImgsDataBean(Parcel in) {
                IMG_SRC = in.readString();
            }

            public static final Creator<ImgsDataBean> CREATOR = new Creator<ImgsDataBean>() {
                @Override
                public ImgsDataBean createFromParcel(Parcel in) {
                    return new ImgsDataBean(in);
                }

                @Override
                public ImgsDataBean[] newArray(int size) {
                    return new ImgsDataBean[size];
                }
            };

            public String getIMG_SRC() {
                return IMG_SRC;
            }

            public void setIMG_SRC(String IMG_SRC) {
                this.IMG_SRC = IMG_SRC;
            }

            @Override
            public String toString() {
                return "ImgsDataBean{" +
                        "IMG_SRC='" + IMG_SRC + '\'' +
                        '}';
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(IMG_SRC);
            }
        }
    }
}

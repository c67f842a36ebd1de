/*
 * Holds the response for one repair record's details, plus the code and info values, and makes the
 * whole nested tree Parcelable. The DataBean groups the record header, its detail lines and its
 * image entries. Writing descends from writeToParcel into DataBean, which writes
 * RepairInfoDataBean with writeParcelable and each list as a typed list. Reading climbs back down
 * through each CREATOR and the protected Parcel constructors in the same order. Each class pairs a
 * constructor with writeToParcel, and their field order must stay identical: strings are read by
 * position, so a shift misplaces values without any error.
 */
package com.welrato.market.shoppingguide.module.repair_record.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ShowRepairInfoBean implements Parcelable{

    private int code;
    /**
     * Empty by default. It becomes null through setInfo, or after unparcelling when null was
     * written.
     */
    private String info="";
    /**
     * May be null. writeParcelable records a null marker for it, and readParcelable returns null
     * when it reads that marker.
     */
    private DataBean data;

    /**
     * This is the only constructor, so instances from outside the package and its subclasses come
     * from CREATOR. It reads fields in the order writeToParcel writes them.
     */
    protected ShowRepairInfoBean(Parcel in) {
        code = in.readInt();
        info = in.readString();
        // The class loader is needed because writeParcelable stores the class name first.
        // readParcelable must load that class to reach DataBean.CREATOR.
        data = in.readParcelable(DataBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeString(info);
        // Writes DataBean's class name, then its contents, and passes flags on to
        // DataBean.writeToParcel.
        dest.writeParcelable(data, flags);
    }

    @Override
    public int describeContents() {
        // Zero because no nested field carries a file descriptor.
        return 0;
    }

    /**
     * Android finds this static field by name when unparcelling, so ShowRepairInfoBean cannot be
     * rebuilt from a parcel without it.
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
        // Nested beans render through their own toString methods, and the lists through
        // List.toString, which calls each element's toString. One call therefore prints the whole
        // data tree.
        return "ShowRepairInfoBean{" +
                "code=" + code +
                ", info='" + info + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Groups one record's header, its detail lines and its images. No field has a default, so all
     * three stay null until set or read from a parcel.
     */
    public static class DataBean implements Parcelable {

        private RepairInfoDataBean RepairInfo;
        private List<RepairDetailDataBean> RepairDetail;
        private List<ImgsDataBean> Imgs;

        /**
         * Reads the header with readParcelable because writeToParcel used writeParcelable. Reads
         * the two lists with createTypedArrayList to match writeTypedList. Changing one side
         * without the other desynchronises the rest of the stream.
         */
        protected DataBean(Parcel in) {
            RepairInfo = in.readParcelable(RepairInfoDataBean.class.getClassLoader());
            // For 2 detail lines the parcel holds a count of 2, then for each line a non-null
            // marker and its twelve strings. A null list is written as a count of -1 and comes
            // back as null.
            RepairDetail = in.createTypedArrayList(RepairDetailDataBean.CREATOR);
            Imgs = in.createTypedArrayList(ImgsDataBean.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order header, detail list, image list is the layout the Parcel constructor
            // expects.
            dest.writeParcelable(RepairInfo, flags);
            dest.writeTypedList(RepairDetail);
            dest.writeTypedList(Imgs);
        }

        @Override
        public int describeContents() {
            return 0;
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
        public String toString() {
            return "DataBean{" +
                    "RepairInfo=" + RepairInfo +
                    ", RepairDetail=" + RepairDetail +
                    ", Imgs=" + Imgs +
                    '}';
        }

        /**
         * Header of a repair record made of twelve strings. It shares several field names with
         * RepairListBean.DataBean but has its own parcel layout: it adds OWNER_ID and V_ID and
         * lacks STORE_NAME, CJ_NO, DJ_NO and REPAIR_ITEMS. A parcel written by one of these types
         * cannot be read as the other.
         */
        public static class RepairInfoDataBean  implements Parcelable{

            private String BILL_ID="";
            private String REPAIRER="";
            private String REMAR3="";
            private String REPAIR_DATETIME="";
            private String OWNER_NAME="";
            private String STATUS="";
            private String TEL="";
            private String REMAR1="";
            private String BILL_NO="";
            private String OWNER_ID="";
            private String REMAR2="";
            private String V_ID="";

            /**
             * Reads in declaration order, which is also the write order. It is the only
             * constructor and it is protected, so instances from outside the package and its
             * subclasses come from CREATOR.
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

            @Override
            public int describeContents() {
                return 0;
            }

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

            @Override
            public String toString() {
                // Lists all twelve fields in parcel order. The outer beans' toString output
                // includes this text when they print their tree.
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



        }

        /**
         * A single image entry whose only field is IMG_SRC. A list of these travels as a typed
         * list inside DataBean.
         */
        public static class ImgsDataBean implements Parcelable {
            private String IMG_SRC="";

            /**
             * Declared before the constructor it calls. Member order in the class does not affect
             * the parcel format, which is set by the single-string read and write below.
             */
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

            /**
             * Reads the one string written by writeToParcel, which is null if null was stored.
             */
            protected ImgsDataBean(Parcel in) {
                IMG_SRC = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(IMG_SRC);
            }

            @Override
            public int describeContents() {
                return 0;
            }
        }

        /**
         * One detail line of a repair record, made of twelve string fields. The lowercase field
         * isSB is exposed through getIsSB and setIsSB.
         */
        public static class RepairDetailDataBean  implements Parcelable {

            private String ITEM_CODE="";
            private String BILL_ID="";
            private String NEW_SB_NO="";
            private String isSB="";
            private String ITEM_NAME="";
            private String OLD_SB_NO="";
            private String REMARK="";
            private String NEW_SB_ID="";
            private String OLD_SB_ID="";
            private String CREATE_TIME="";
            private String BILL_ITEM_SEQ="";
            private String ITEM_ID="";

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

            /**
             * Getters appear in a different order from the parcel layout: ITEM_ID comes first
             * here, but it is the last string read and written.
             */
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

            /**
             * Reads in declaration order, ITEM_CODE first and ITEM_ID last, and must mirror
             * writeToParcel. For example, inserting a field before ITEM_ID on only one side would
             * put ITEM_ID's value in the new field and leave ITEM_ID holding whatever follows.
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

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Any change to this sequence must be made in the Parcel constructor at the same
                // position.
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

            @Override
            public int describeContents() {
                // Zero because the twelve strings contain no file descriptors.
                return 0;
            }

            @Override
            public String toString() {
                // Prints fields in parcel order rather than getter order.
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
        }
    }
}

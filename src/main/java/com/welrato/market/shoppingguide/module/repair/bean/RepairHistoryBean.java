/*
 * Models a response made of a status code, an info string and a list of repair history records,
 * each record a nested DataBean of eleven strings. Both classes are Parcelable. The outer
 * writeToParcel writes code, then info, then the list through writeTypedList, which calls each
 * DataBean's writeToParcel. The Parcel constructor reads the three back in the same order, using
 * createTypedArrayList with DataBean.CREATOR. Neither class declares a public constructor.
 * toString prints the list through each record's own toString.
 */
package com.welrato.market.shoppingguide.module.repair.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RepairHistoryBean implements Parcelable {

    private int code;
    private String info="";
    /**
     * Has no default, so it stays null until it is set or read from a Parcel; a null list is
     * written as a null marker and read back as null.
     */
    private List<DataBean> data;

    protected RepairHistoryBean(Parcel in) {
        code = in.readInt();
        info = in.readString();
        // Must use the same element CREATOR that matches what writeTypedList wrote, so each record
        // is rebuilt through DataBean's Parcel constructor.
        data = in.createTypedArrayList(DataBean.CREATOR);
    }

    public static final Creator<RepairHistoryBean> CREATOR = new Creator<RepairHistoryBean>() {
        @Override
        public RepairHistoryBean createFromParcel(Parcel in) {
            return new RepairHistoryBean(in);
        }

        @Override
        public RepairHistoryBean[] newArray(int size) {
            return new RepairHistoryBean[size];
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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "RepairHistoryBean{" +
                "code=" + code +
                ", info='" + info + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Returns 0 because neither the code, the info nor the records hold file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeString(info);
        // Writes the list size followed by each element, so the reading side needs no separate
        // count.
        dest.writeTypedList(data);
    }

    /**
     * One repair history record, stored entirely as strings: bill fields, repair time, repairer,
     * store name, old and new SB numbers, an isSB flag and three remark fields.
     */
    public static class DataBean implements Parcelable {

        /**
         * The "" defaults apply only until a Parcel read, which overwrites every field, with null
         * when null was written.
         */
        private String BILL_ID="";
        private String BILL_NO="";
        private String REPAIR_DATETIME="";
        private String REPAIRER="";
        private String STORE_NAME="";
        private String OLD_SB_NO="";
        private String NEW_SB_NO="";
        private String isSB="";
        private String REMAR1="";
        private String REMAR2="";
        private String REMAR3="";

        /**
         * Reads the eleven strings in exactly the order writeToParcel writes them, so adding,
         * removing or reordering a field means changing both together.
         */
        protected DataBean(Parcel in) {
            BILL_ID = in.readString();
            BILL_NO = in.readString();
            REPAIR_DATETIME = in.readString();
            REPAIRER = in.readString();
            STORE_NAME = in.readString();
            OLD_SB_NO = in.readString();
            NEW_SB_NO = in.readString();
            isSB = in.readString();
            REMAR1 = in.readString();
            REMAR2 = in.readString();
            REMAR3 = in.readString();
        }

        /**
         * Lets the outer class's createTypedArrayList rebuild each record of the list.
         */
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

        public String getBILL_ID() {
            return BILL_ID;
        }

        public void setBILL_ID(String BILL_ID) {
            this.BILL_ID = BILL_ID;
        }

        public String getBILL_NO() {
            return BILL_NO;
        }

        public void setBILL_NO(String BILL_NO) {
            this.BILL_NO = BILL_NO;
        }

        public String getREPAIR_DATETIME() {
            return REPAIR_DATETIME;
        }

        public void setREPAIR_DATETIME(String REPAIR_DATETIME) {
            this.REPAIR_DATETIME = REPAIR_DATETIME;
        }

        public String getREPAIRER() {
            return REPAIRER;
        }

        public void setREPAIRER(String REPAIRER) {
            this.REPAIRER = REPAIRER;
        }

        public String getSTORE_NAME() {
            return STORE_NAME;
        }

        public void setSTORE_NAME(String STORE_NAME) {
            this.STORE_NAME = STORE_NAME;
        }

        public String getOLD_SB_NO() {
            return OLD_SB_NO;
        }

        public void setOLD_SB_NO(String OLD_SB_NO) {
            this.OLD_SB_NO = OLD_SB_NO;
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

        public String getREMAR1() {
            return REMAR1;
        }

        public void setREMAR1(String REMAR1) {
            this.REMAR1 = REMAR1;
        }

        public String getREMAR2() {
            return REMAR2;
        }

        public void setREMAR2(String REMAR2) {
            this.REMAR2 = REMAR2;
        }

        public String getREMAR3() {
            return REMAR3;
        }

        public void setREMAR3(String REMAR3) {
            this.REMAR3 = REMAR3;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "BILL_ID='" + BILL_ID + '\'' +
                    ", BILL_NO='" + BILL_NO + '\'' +
                    ", REPAIR_DATETIME='" + REPAIR_DATETIME + '\'' +
                    ", REPAIRER='" + REPAIRER + '\'' +
                    ", STORE_NAME='" + STORE_NAME + '\'' +
                    ", OLD_SB_NO='" + OLD_SB_NO + '\'' +
                    ", NEW_SB_NO='" + NEW_SB_NO + '\'' +
                    ", isSB='" + isSB + '\'' +
                    ", REMAR1='" + REMAR1 + '\'' +
                    ", REMAR2='" + REMAR2 + '\'' +
                    ", REMAR3='" + REMAR3 + '\'' +
                    '}';
        }

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * This order defines the Parcel layout that the constructor above reads; for example,
         * swapping OLD_SB_NO and NEW_SB_NO in only one of the two would silently exchange those
         * values after a round trip.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(BILL_ID);
            dest.writeString(BILL_NO);
            dest.writeString(REPAIR_DATETIME);
            dest.writeString(REPAIRER);
            dest.writeString(STORE_NAME);
            dest.writeString(OLD_SB_NO);
            dest.writeString(NEW_SB_NO);
            dest.writeString(isSB);
            dest.writeString(REMAR1);
            dest.writeString(REMAR2);
            dest.writeString(REMAR3);
        }
    }
}

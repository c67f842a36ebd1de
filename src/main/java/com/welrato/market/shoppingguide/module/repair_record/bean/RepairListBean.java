/*
 * Holds a repair-record list response and lets it travel between Android components as a
 * Parcelable: an integer code, an info string and a list of per-record DataBean entries.
 * writeToParcel emits code, then info, then the list. CREATOR calls the Parcel constructor, which
 * reads the same fields in the same order. DataBean follows the same pattern with fourteen
 * strings. Any field added to either class must be written and read at the same position, or every
 * later value lands in the wrong field.
 */
package com.welrato.market.shoppingguide.module.repair_record.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RepairListBean implements Parcelable {

    private int code;
    /**
     * Starts as an empty string, but the Parcel constructor or setInfo can replace it with null,
     * because readString returns null when null was written.
     */
    private String info="";
    /**
     * Null until set or unparcelled. A null list survives a round trip as null: writeTypedList
     * writes a count of -1 for it, and createTypedArrayList returns null when it reads that count.
     */
    private List<DataBean> data;

    /**
     * This is the only constructor and it is protected, so code outside this package and its
     * subclasses gets instances through CREATOR. Its reads must mirror writeToParcel exactly: int,
     * string, typed list.
     */
    protected RepairListBean(Parcel in) {
        code = in.readInt();
        info = in.readString();
        // Rebuilds each element with DataBean.CREATOR. For 3 records the parcel holds a count of
        // 3, then for each record a non-null marker and its fourteen strings.
        data = in.createTypedArrayList(DataBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format the Parcel constructor depends on. Writing info before
        // code would make the reader take string data as the int.
        dest.writeInt(code);
        dest.writeString(info);
        dest.writeTypedList(data);
    }

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    /**
     * Android looks up this static field by name when unparcelling, so the class cannot be read
     * back from a parcel without it.
     */
    public static final Creator<RepairListBean> CREATOR = new Creator<RepairListBean>() {
        @Override
        public RepairListBean createFromParcel(Parcel in) {
            return new RepairListBean(in);
        }

        @Override
        public RepairListBean[] newArray(int size) {
            return new RepairListBean[size];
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

    /**
     * One repair record made of fourteen string fields. Each field starts as an empty string when
     * the no-arg constructor is used.
     */
    public static class DataBean implements Parcelable {

        private String BILL_ID="";
        private String BILL_NO="";
        private String REPAIR_DATETIME="";
        private String OWNER_NAME="";
        private String TEL="";
        private String STORE_NAME="";
        private String CJ_NO="";
        private String DJ_NO="";
        private String REMAR1="";
        private String REMAR2="";
        private String REMAR3="";
        private String REPAIRER="";
        private String REPAIR_ITEMS="";
        private String STATUS="";

        /**
         * Lets code build records directly, which the outer class does not allow through a public
         * constructor.
         */
        public DataBean() {
        }

        /**
         * Reads the fourteen strings in exactly the order writeToParcel writes them. All fields
         * are strings, so a mismatch raises no error and silently moves values into the wrong
         * fields.
         */
        protected DataBean(Parcel in) {
            BILL_ID = in.readString();
            BILL_NO = in.readString();
            REPAIR_DATETIME = in.readString();
            OWNER_NAME = in.readString();
            TEL = in.readString();
            STORE_NAME = in.readString();
            CJ_NO = in.readString();
            DJ_NO = in.readString();
            REMAR1 = in.readString();
            REMAR2 = in.readString();
            REMAR3 = in.readString();
            REPAIRER = in.readString();
            REPAIR_ITEMS = in.readString();
            STATUS = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(BILL_ID);
            dest.writeString(BILL_NO);
            dest.writeString(REPAIR_DATETIME);
            dest.writeString(OWNER_NAME);
            dest.writeString(TEL);
            dest.writeString(STORE_NAME);
            dest.writeString(CJ_NO);
            dest.writeString(DJ_NO);
            dest.writeString(REMAR1);
            dest.writeString(REMAR2);
            dest.writeString(REMAR3);
            dest.writeString(REPAIRER);
            dest.writeString(REPAIR_ITEMS);
            dest.writeString(STATUS);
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

        public String getOWNER_NAME() {
            return OWNER_NAME;
        }

        public void setOWNER_NAME(String OWNER_NAME) {
            this.OWNER_NAME = OWNER_NAME;
        }

        public String getTEL() {
            return TEL;
        }

        public void setTEL(String TEL) {
            this.TEL = TEL;
        }

        public String getSTORE_NAME() {
            return STORE_NAME;
        }

        public void setSTORE_NAME(String STORE_NAME) {
            this.STORE_NAME = STORE_NAME;
        }

        public String getCJ_NO() {
            return CJ_NO;
        }

        public void setCJ_NO(String CJ_NO) {
            this.CJ_NO = CJ_NO;
        }

        public String getDJ_NO() {
            return DJ_NO;
        }

        public void setDJ_NO(String DJ_NO) {
            this.DJ_NO = DJ_NO;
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

        public String getREPAIRER() {
            return REPAIRER;
        }

        public void setREPAIRER(String REPAIRER) {
            this.REPAIRER = REPAIRER;
        }

        public String getREPAIR_ITEMS() {
            return REPAIR_ITEMS;
        }

        public void setREPAIR_ITEMS(String REPAIR_ITEMS) {
            this.REPAIR_ITEMS = REPAIR_ITEMS;
        }

        public String getSTATUS() {
            return STATUS;
        }

        public void setSTATUS(String STATUS) {
            this.STATUS = STATUS;
        }

        /**
         * Concatenates every field in parcel order. A field that became null prints as the text
         * null.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "BILL_ID='" + BILL_ID + '\'' +
                    ", BILL_NO='" + BILL_NO + '\'' +
                    ", REPAIR_DATETIME='" + REPAIR_DATETIME + '\'' +
                    ", OWNER_NAME='" + OWNER_NAME + '\'' +
                    ", TEL='" + TEL + '\'' +
                    ", STORE_NAME='" + STORE_NAME + '\'' +
                    ", CJ_NO='" + CJ_NO + '\'' +
                    ", DJ_NO='" + DJ_NO + '\'' +
                    ", REMAR1='" + REMAR1 + '\'' +
                    ", REMAR2='" + REMAR2 + '\'' +
                    ", REMAR3='" + REMAR3 + '\'' +
                    ", REPAIRER='" + REPAIRER + '\'' +
                    ", REPAIR_ITEMS='" + REPAIR_ITEMS + '\'' +
                    ", STATUS='" + STATUS + '\'' +
                    '}';
        }

    }
}

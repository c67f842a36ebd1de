/*
 * Carries an int code, an info string and a list of DataBean entries through an Android Parcel.
 * Each entry is thirteen strings plus a boolean isChecked. The outer writeToParcel writes code and
 * info, then hands the list to writeTypedList, which calls each entry's writeToParcel. The Parcel
 * constructor reverses this with createTypedArrayList and DataBean.CREATOR. isChecked is carried
 * as an int, the only non-string value of an entry, so a checked state set on the sending side
 * survives the trip.
 */
package com.welrato.market.shoppingguide.module.repair.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ShowSBInfoBean implements Parcelable {

    private int code;
    private String info = "";
    /**
     * May be null: writeTypedList writes a marker for a null list, and createTypedArrayList turns
     * it back into null rather than an empty list.
     */
    private List<DataBean> data;


    /**
     * Reads code, info and the list in the order writeToParcel writes them; DataBean.CREATOR
     * builds one entry per parcelled element.
     */
    protected ShowSBInfoBean(Parcel in) {
        code = in.readInt();
        info = in.readString();
        data = in.createTypedArrayList(DataBean.CREATOR);
    }

    @Override
    public String toString() {
        return "ShowSBInfoBean{" +
                "code=" + code +
                ", info='" + info + '\'' +
                ", data=" + data +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Nothing in the Parcel records which value is which, so any change to this order must be made
     * in the Parcel constructor too.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeString(info);
        dest.writeTypedList(data);
    }

    /**
     * Rebuilds the whole object, list included, through the protected constructor; newArray only
     * allocates an array of null slots.
     */
    public static final Creator<ShowSBInfoBean> CREATOR = new Creator<ShowSBInfoBean>() {
        @Override
        public ShowSBInfoBean createFromParcel(Parcel in) {
            return new ShowSBInfoBean(in);
        }

        @Override
        public ShowSBInfoBean[] newArray(int size) {
            return new ShowSBInfoBean[size];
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
     * One entry of the list. Unlike the outer class it has a public no-argument constructor, so
     * entries can also be built in code.
     */
    public static class DataBean implements Parcelable {

        private String SB_ID = "";
        private String END_DATE = "";
        private String SB_NO = "";
        private String SB_NO_NEW = "";
        private String ITEM_NAME = "";
        private String BEGIN_DATE = "";
        private String ITEM_DESC = "";
        private String isRepair = "";
        private String isSB = "";
        private String MODEL = "";
        private String ITEM_ID = "";
        private String ITEM_CODE = "";
        private String SB_DATE = "";
        /**
         * SB_DATE is written to and read from the Parcel right after ITEM_CODE, so an instance
         * rebuilt from a Parcel keeps the SB_DATE the sender held.
         */
        private boolean isChecked;

        /**
         * Leaves all thirteen strings empty and isChecked false, the Java default for a boolean
         * field.
         */
        public DataBean() {
        }


        /**
         * Thirteen strings are read in the same order as writeToParcel, followed by the isChecked
         * int; SB_DATE is the last of them.
         */
        protected DataBean(Parcel in) {
            SB_ID = in.readString();
            END_DATE = in.readString();
            SB_NO = in.readString();
            SB_NO_NEW = in.readString();
            ITEM_NAME = in.readString();
            BEGIN_DATE = in.readString();
            ITEM_DESC = in.readString();
            isRepair = in.readString();
            isSB = in.readString();
            MODEL = in.readString();
            ITEM_ID = in.readString();
            ITEM_CODE = in.readString();
            SB_DATE = in.readString();
            // parcelled as 0 when checked, 1 when not
            isChecked = in.readInt() == 0;
        }

        /**
         * Returns false for an entry built with the no-argument constructor, and the sender's
         * value for an entry rebuilt from a Parcel.
         */
        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public String getSB_DATE() {
            return SB_DATE;
        }

        public void setSB_DATE(String SB_DATE) {
            this.SB_DATE = SB_DATE;
        }

        /**
         * Writes the thirteen strings in declaration order and then isChecked as an int; the
         * Parcel constructor must read the same sequence. For example, an entry with isChecked
         * false writes 1 as its last value, and reading it back tests 1 == 0, which gives false
         * again.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(SB_ID);
            dest.writeString(END_DATE);
            dest.writeString(SB_NO);
            dest.writeString(SB_NO_NEW);
            dest.writeString(ITEM_NAME);
            dest.writeString(BEGIN_DATE);
            dest.writeString(ITEM_DESC);
            dest.writeString(isRepair);
            dest.writeString(isSB);
            dest.writeString(MODEL);
            dest.writeString(ITEM_ID);
            dest.writeString(ITEM_CODE);
            dest.writeString(SB_DATE);
            dest.writeInt(isChecked?0:1);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Passed to createTypedArrayList by the outer Parcel constructor to build each list entry.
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

        public String getSB_ID() {
            return SB_ID;
        }

        public void setSB_ID(String SB_ID) {
            this.SB_ID = SB_ID;
        }

        public String getEND_DATE() {
            return END_DATE;
        }

        public void setEND_DATE(String END_DATE) {
            this.END_DATE = END_DATE;
        }

        public String getSB_NO() {
            return SB_NO;
        }

        public void setSB_NO(String SB_NO) {
            this.SB_NO = SB_NO;
        }

        public String getSB_NO_NEW() {
            return SB_NO_NEW;
        }

        public void setSB_NO_NEW(String SB_NO_NEW) {
            this.SB_NO_NEW = SB_NO_NEW;
        }

        public String getITEM_NAME() {
            return ITEM_NAME;
        }

        public void setITEM_NAME(String ITEM_NAME) {
            this.ITEM_NAME = ITEM_NAME;
        }

        public String getBEGIN_DATE() {
            return BEGIN_DATE;
        }

        public void setBEGIN_DATE(String BEGIN_DATE) {
            this.BEGIN_DATE = BEGIN_DATE;
        }

        public String getITEM_DESC() {
            return ITEM_DESC;
        }

        public void setITEM_DESC(String ITEM_DESC) {
            this.ITEM_DESC = ITEM_DESC;
        }

        public String getIsRepair() {
            return isRepair;
        }

        public void setIsRepair(String isRepair) {
            this.isRepair = isRepair;
        }

        public String getIsSB() {
            return isSB;
        }

        public void setIsSB(String isSB) {
            this.isSB = isSB;
        }

        public String getMODEL() {
            return MODEL;
        }

        public void setMODEL(String MODEL) {
            this.MODEL = MODEL;
        }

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

        /**
         * Prints every string in quotes and isChecked bare, as true or false.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "SB_ID='" + SB_ID + '\'' +
                    ", END_DATE='" + END_DATE + '\'' +
                    ", SB_NO='" + SB_NO + '\'' +
                    ", SB_NO_NEW='" + SB_NO_NEW + '\'' +
                    ", ITEM_NAME='" + ITEM_NAME + '\'' +
                    ", BEGIN_DATE='" + BEGIN_DATE + '\'' +
                    ", ITEM_DESC='" + ITEM_DESC + '\'' +
                    ", isRepair='" + isRepair + '\'' +
                    ", isSB='" + isSB + '\'' +
                    ", MODEL='" + MODEL + '\'' +
                    ", ITEM_ID='" + ITEM_ID + '\'' +
                    ", ITEM_CODE='" + ITEM_CODE + '\'' +
                    ", SB_DATE='" + SB_DATE + '\'' +
                    ", isChecked=" + isChecked +
                    '}';
        }
    }
}

/*
 * Holds four string fields and carries them between Android components as a Parcelable.
 * writeToParcel writes SBNO, NewSBNO, ITEM_ID and REMARK in that order, and the Parcel constructor
 * reads them back in the same order. The two must change together, or values end up in the wrong
 * fields.
 */
package com.welrato.market.shoppingguide.module.repair.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DetailsBean implements Parcelable {

    /**
     * Fields start as "", so an instance built with the no-argument constructor returns "" rather
     * than null from its getters.
     */
    private String SBNO="";
    private String NewSBNO="";
    private String ITEM_ID="";
    private String REMARK="";

    public DetailsBean() {
    }

    public DetailsBean(String SBNO, String newSBNO, String ITEM_ID, String REMARK) {
        this.SBNO = SBNO;
        NewSBNO = newSBNO;
        this.ITEM_ID = ITEM_ID;
        this.REMARK = REMARK;
    }

    /**
     * A field written as null is read back as null, which replaces the "" default.
     */
    protected DetailsBean(Parcel in) {
        SBNO = in.readString();
        NewSBNO = in.readString();
        ITEM_ID = in.readString();
        REMARK = in.readString();
    }

    /**
     * Required by the Parcelable contract; Android uses it to rebuild single instances and arrays
     * from a Parcel.
     */
    public static final Creator<DetailsBean> CREATOR = new Creator<DetailsBean>() {
        @Override
        public DetailsBean createFromParcel(Parcel in) {
            return new DetailsBean(in);
        }

        @Override
        public DetailsBean[] newArray(int size) {
            return new DetailsBean[size];
        }
    };

    public String getSBNO() {
        return SBNO;
    }

    public void setSBNO(String SBNO) {
        this.SBNO = SBNO;
    }

    public String getNewSBNO() {
        return NewSBNO;
    }

    public void setNewSBNO(String newSBNO) {
        NewSBNO = newSBNO;
    }

    public String getITEM_ID() {
        return ITEM_ID;
    }

    public void setITEM_ID(String ITEM_ID) {
        this.ITEM_ID = ITEM_ID;
    }

    public String getREMARK() {
        return REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }

    @Override
    public String toString() {
        return "DetailsBean{" +
                "SBNO='" + SBNO + '\'' +
                ", NewSBNO='" + NewSBNO + '\'' +
                ", ITEM_ID='" + ITEM_ID + '\'' +
                ", REMARK='" + REMARK + '\'' +
                '}';
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(SBNO);
        dest.writeString(NewSBNO);
        dest.writeString(ITEM_ID);
        dest.writeString(REMARK);
    }
}

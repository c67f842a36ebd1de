/*
 * Wraps one image path string as a Parcelable, and that path is the only value written to and read
 * from the Parcel.
 */
package com.welrato.market.shoppingguide.module.repair.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ImgsBean implements Parcelable {

    /**
     * Defaults to "", so the no-argument constructor yields "" rather than null.
     */
    private String ImgPath="";

    protected ImgsBean(Parcel in) {
        ImgPath = in.readString();
    }

    public ImgsBean() {
    }

    public ImgsBean(String imgPath) {
        ImgPath = imgPath;
    }

    public static final Creator<ImgsBean> CREATOR = new Creator<ImgsBean>() {
        @Override
        public ImgsBean createFromParcel(Parcel in) {
            return new ImgsBean(in);
        }

        @Override
        public ImgsBean[] newArray(int size) {
            return new ImgsBean[size];
        }
    };

    public String getImgPath() {
        return ImgPath;
    }

    public void setImgPath(String imgPath) {
        ImgPath = imgPath;
    }

    @Override
    public String toString() {
        return "ImgsBean{" +
                "ImgPath='" + ImgPath + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ImgPath);
    }
}

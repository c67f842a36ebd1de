package com.welrato.market.shoppingguide.module.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class HomeClockInBean {

    public static class DataBean implements Parcelable {

        private String clockIn;
        private String unClockIn;

        public String getClockIn() {
            return clockIn;
        }

        public String getUnClockIn() {
            return unClockIn;
        }

        public DataBean() {
        }

        protected DataBean(Parcel in) {
            clockIn = in.readString();
            unClockIn = in.readString();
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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(clockIn);
            dest.writeString(unClockIn);
        }
    }
}

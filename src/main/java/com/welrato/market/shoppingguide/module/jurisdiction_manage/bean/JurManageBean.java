package com.welrato.market.shoppingguide.module.jurisdiction_manage.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class JurManageBean {

    private int status;
    private List<Date> data;
    private String msg;

    public int getStatus() {
        return status;
    }

    public List<Date> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class Date {

        private List<DateContent> date;
        private String title;

        public List<DateContent> getDate() {
            return date;
        }

        public String getTitle() {
            return title;
        }

        public static class DateContent implements Parcelable {

            private String id;
            private String userName;

            public String getId() {
                return id;
            }

            public String getUserName() {
                return userName;
            }

            public DateContent() {
            }

            protected DateContent(Parcel in) {
                id = in.readString();
                userName = in.readString();
            }

            public static final Creator<DateContent> CREATOR = new Creator<DateContent>() {
                @Override
                public DateContent createFromParcel(Parcel in) {
                    return new DateContent(in);
                }

                @Override
                public DateContent[] newArray(int size) {
                    return new DateContent[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(id);
                dest.writeString(userName);
            }
        }
    }
}

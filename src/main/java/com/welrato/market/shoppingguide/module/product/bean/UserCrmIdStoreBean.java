package com.welrato.market.shoppingguide.module.product.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UserCrmIdStoreBean implements Parcelable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public UserCrmIdStoreBean() {
    }

    protected UserCrmIdStoreBean(Parcel in) {
        data = in.readParcelable(DataBean.class.getClassLoader());
    }

    public static final Creator<UserCrmIdStoreBean> CREATOR = new Creator<UserCrmIdStoreBean>() {
        @Override
        public UserCrmIdStoreBean createFromParcel(Parcel in) {
            return new UserCrmIdStoreBean(in);
        }

        @Override
        public UserCrmIdStoreBean[] newArray(int size) {
            return new UserCrmIdStoreBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(data, flags);
    }

    public static class DataBean implements Parcelable {

        private String crmId;
        private String storeId;

        public String getCrmId() {
            return crmId;
        }

        public String getStoreId() {
            return storeId;
        }

        public DataBean() {
        }

        protected DataBean(Parcel in) {
            crmId = in.readString();
            storeId = in.readString();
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
            dest.writeString(crmId);
            dest.writeString(storeId);
        }
    }
}

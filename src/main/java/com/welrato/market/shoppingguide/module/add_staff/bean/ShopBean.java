package com.welrato.market.shoppingguide.module.add_staff.bean;

import java.util.List;

public class ShopBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String storeName;
        private String storeId;

        public String getStoreName() {
            return storeName;
        }

        public String getStoreId() {
            return storeId;
        }
    }
}

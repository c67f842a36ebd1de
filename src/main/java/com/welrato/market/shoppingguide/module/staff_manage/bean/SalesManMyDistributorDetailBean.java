package com.welrato.market.shoppingguide.module.staff_manage.bean;

import java.util.List;

public class SalesManMyDistributorDetailBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String storeName;
        private String sortIndex;
        private String staffNum;
        private String shopLeaderName;
        private String storeOpenTime;
        private String storeAddress;

        public String getStoreName() {
            return storeName;
        }

        public String getSortIndex() {
            return sortIndex;
        }

        public String getStaffNum() {
            return staffNum;
        }

        public String getShopLeaderName() {
            return shopLeaderName;
        }

        public String getStoreOpenTime() {
            return storeOpenTime;
        }

        public String getStoreAddress() {
            return storeAddress;
        }
    }
}

package com.welrato.market.shoppingguide.module.add_store.bean;

import java.io.Serializable;
import java.util.List;

public class MyStoreBean {

    private int total;
    private List<DataBean> data;
    private int status;

    public int getTotal() {
        return total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public static class DataBean implements Serializable {

        private String storeId;
        private String suranceNum;
        private String storeName;
        private String examineStatus;
        private String storeCode;
        private String shopLeaderName;
        private String guideNum;
        private String level;
        private String storeOpenTime;
        private String storeAddress;

        public String getStoreId() {
            return storeId;
        }

        public String getSuranceNum() {
            return suranceNum;
        }

        public void setSuranceNum(String suranceNum) {
            this.suranceNum = suranceNum;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getExamineStatus() {
            return examineStatus;
        }

        public String getStoreCode() {
            return storeCode;
        }

        public String getShopLeaderName() {
            return shopLeaderName;
        }

        public String getGuideNum() {
            return guideNum;
        }

        public String getLevel() {
            return level;
        }

        public String getStoreOpenTime() {
            return storeOpenTime;
        }

        public String getStoreAddress() {
            return storeAddress;
        }
    }
}

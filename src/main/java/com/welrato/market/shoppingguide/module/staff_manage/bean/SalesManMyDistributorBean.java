package com.welrato.market.shoppingguide.module.staff_manage.bean;

import java.util.List;

public class SalesManMyDistributorBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String distributorId;
        private String distributorName;
        private String sortIndex;
        private String storeNum;
        private String joinTime;

        public String getDistributorId() {
            return distributorId;
        }

        public String getDistributorName() {
            return distributorName;
        }

        public String getSortIndex() {
            return sortIndex;
        }

        public String getStoreNum() {
            return storeNum;
        }

        public String getJoinTime() {
            return joinTime;
        }
    }
}

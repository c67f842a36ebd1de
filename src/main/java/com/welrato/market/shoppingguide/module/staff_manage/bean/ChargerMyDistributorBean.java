package com.welrato.market.shoppingguide.module.staff_manage.bean;

import java.util.List;

public class ChargerMyDistributorBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String salesmanName;
        private String salesmanJob;
        private List<ChildBean> child;

        public String getSalesmanName() {
            return salesmanName;
        }

        public String getSalesmanJob() {
            return salesmanJob;
        }

        public List<ChildBean> getChild() {
            return child;
        }

        public static class ChildBean {

            private String distributorName;
            private String storeNum;

            public String getDistributorName() {
                return distributorName;
            }

            public String getStoreNum() {
                return storeNum;
            }
        }
    }
}

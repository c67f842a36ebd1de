package com.welrato.market.shoppingguide.module.staff_manage.bean;

import java.io.Serializable;
import java.util.List;

public class StaffManagerChargeBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private List<ChildBean> child;
        private String salesmanName;
        private List<Integer> positions;

        public List<ChildBean> getChild() {
            return child;
        }

        public String getSalesmanName() {
            return salesmanName;
        }

        public List<Integer> getPositions() {
            return positions;
        }

        public void setPositions(List<Integer> positions) {
            this.positions = positions;
        }

        public static class ChildBean implements Serializable {

            private List<StoreArrayBean> storeArray;
            private String distributorName;

            public List<StoreArrayBean> getStoreArray() {
                return storeArray;
            }

            public String getDistributorName() {
                return distributorName;
            }
        }
    }
}

package com.welrato.market.shoppingguide.module.staff_manage.bean;

import java.io.Serializable;
import java.util.List;

public class StaffManagerBusinessBean implements Serializable {

    private List<DataBean> data;
    private List<Integer> positions;

    public List<DataBean> getData() {
        return data;
    }

    public List<Integer> getPositions() {
        return positions;
    }

    public static class DataBean implements Serializable {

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

package com.welrato.market.shoppingguide.module.staff_manage.bean;

import java.io.Serializable;
import java.util.List;

public class StaffManagerDistributorBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String storeName;
        private List<StaffManagerDutyBean> staffArray;

        public String getStoreName() {
            return storeName;
        }

        public List<StaffManagerDutyBean> getStaffArray() {
            return staffArray;
        }
    }
}

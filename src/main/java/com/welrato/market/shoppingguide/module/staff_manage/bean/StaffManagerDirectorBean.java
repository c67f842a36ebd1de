package com.welrato.market.shoppingguide.module.staff_manage.bean;

import java.io.Serializable;
import java.util.List;

public class StaffManagerDirectorBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private List<StaffManagerDutyBean> shopLeader;
        private List<StaffManagerDutyBean> staff;

        public List<StaffManagerDutyBean> getShopLeader() {
            return shopLeader;
        }

        public List<StaffManagerDutyBean> getStaff() {
            return staff;
        }
    }
}

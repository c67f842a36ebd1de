package com.welrato.market.shoppingguide.module.staff_manage.bean;

import java.io.Serializable;
import java.util.List;

public class StoreArrayBean implements Serializable {

    private List<StaffManagerDutyBean> staffArray;
    private String storeName;

    public List<StaffManagerDutyBean> getStaffArray() {
        return staffArray;
    }

    public String getStoreName() {
        return storeName;
    }
}

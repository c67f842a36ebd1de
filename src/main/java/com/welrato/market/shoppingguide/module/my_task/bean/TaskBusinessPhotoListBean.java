package com.welrato.market.shoppingguide.module.my_task.bean;

import java.util.List;

public class TaskBusinessPhotoListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String storeOutdoors;
        private String storeFrontDoor;
        private String storeIndoor;

        public String getStoreOutdoors() {
            return storeOutdoors;
        }

        public String getStoreFrontDoor() {
            return storeFrontDoor;
        }

        public String getStoreIndoor() {
            return storeIndoor;
        }
    }
}

package com.welrato.market.shoppingguide.module.my_task.bean;

public class TaskDirectorPhotoBean {

    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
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

package com.welrato.market.shoppingguide.module.home.bean;

public class getInventoryCheckBean {

    private int state;
    private DataBean data;

    public int getState() {
        return state;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private boolean alert;
        private int week;
        private String startTime;
        private String endTime;
        private String inventoryCheckUrl;
        private String taskId;

        public boolean getAlert() {
            return alert;
        }

        public int getWeek() {
            return week;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getInventoryCheckUrl() {
            return inventoryCheckUrl;
        }

        public String getTaskId() {
            return taskId;
        }
    }
}

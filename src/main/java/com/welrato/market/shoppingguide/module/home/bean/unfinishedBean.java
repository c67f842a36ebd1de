package com.welrato.market.shoppingguide.module.home.bean;

public class unfinishedBean {

    private int state;
    private DataBean data;

    public int getState() {
        return state;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private Boolean hasPendingTask;
        private String taskType;
        private String endTime;
        private Boolean popUpForcedFlag;
        private String popUpForcedLinkUrl;

        public Boolean getHasPendingTask() {
            return hasPendingTask;
        }

        public String getTaskType() {
            return taskType;
        }

        public String getEndTime() {
            return endTime;
        }

        public Boolean getPopUpForcedFlag() {
            return popUpForcedFlag;
        }

        public String getPopUpForcedLinkUrl() {
            return popUpForcedLinkUrl;
        }
    }
}

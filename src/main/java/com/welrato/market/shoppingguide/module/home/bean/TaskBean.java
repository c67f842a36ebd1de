package com.welrato.market.shoppingguide.module.home.bean;

import java.util.List;

public class TaskBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int assignFlag;
        private String saleTaskId;
        private int taskType;
        private String taskName;
        private String startDate;
        private String endDate;
        private String totalTarget;
        private String highTarget;
        private String lowTarget;

        public int getAssignFlag() {
            return assignFlag;
        }

        public String getSaleTaskId() {
            return saleTaskId;
        }

        public int getTaskType() {
            return taskType;
        }

        public String getTaskName() {
            return taskName;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getTotalTarget() {
            return totalTarget;
        }

        public String getHighTarget() {
            return highTarget;
        }

        public String getLowTarget() {
            return lowTarget;
        }
    }
}

package com.welrato.market.shoppingguide.module.my_sales_number.bean;

import java.util.List;

public class MySalesNumberBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String taskName;
        private String time;
        private String totalTarget;
        private String highTarget;
        private String lowTarget;
        private String pick;
        private String totalPercent;
        private String highPercent;
        private String lowPercent;

        public String getTaskName() {
            return taskName;
        }

        public String getTime() {
            return time;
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

        public String getPick() {
            return pick;
        }

        public String getTotalPercent() {
            return totalPercent;
        }

        public String getHighPercent() {
            return highPercent;
        }

        public String getLowPercent() {
            return lowPercent;
        }
    }
}

package com.welrato.market.shoppingguide.module.home.bean;

public class HomeDataBean {

    public static class DataBean {

        private String areaName;
        private String sales;
        private String percent;

        public String getAreaName() {
            return areaName;
        }

        public String getSales() {
            return sales;
        }

        public String getPercent() {
            return percent;
        }
    }
}

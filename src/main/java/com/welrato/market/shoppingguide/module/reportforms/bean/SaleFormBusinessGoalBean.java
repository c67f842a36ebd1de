package com.welrato.market.shoppingguide.module.reportforms.bean;

import java.util.List;

public class SaleFormBusinessGoalBean {

    private int code;
    private List<DataBean> data;
    private String info;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getInfo() {
        return info;
    }

    public static class DataBean {

        private List<SalesData> salesData;
        private String areaName;

        public List<SalesData> getSalesData() {
            return salesData;
        }

        public String getAreaName() {
            return areaName;
        }

        public static class SalesData {

            private String year;
            private String sales;
            private String highTarget;
            private String highFinishPercent;
            private String lowTarget;
            private String lowFinishPercent;

            public String getYear() {
                return year;
            }

            public String getSales() {
                return sales;
            }

            public String getHighTarget() {
                return highTarget;
            }

            public String getHighFinishPercent() {
                return highFinishPercent;
            }

            public String getLowTarget() {
                return lowTarget;
            }

            public String getLowFinishPercent() {
                return lowFinishPercent;
            }
        }
    }
}

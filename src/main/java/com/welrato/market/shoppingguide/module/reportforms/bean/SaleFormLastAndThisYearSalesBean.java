package com.welrato.market.shoppingguide.module.reportforms.bean;

import java.util.List;

public class SaleFormLastAndThisYearSalesBean {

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

        private String month;
        private String lastYear;
        private String thisYear;

        public String getMonth() {
            return month;
        }

        public String getLastYear() {
            return lastYear;
        }

        public String getThisYear() {
            return thisYear;
        }
    }
}

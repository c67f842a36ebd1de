package com.welrato.market.shoppingguide.module.reportforms.bean;

import java.util.List;

public class SaleFormAnalysisOfCarBean {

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

        private String carType;
        private String percent;
        private String number;

        public String getCarType() {
            return carType;
        }

        public String getPercent() {
            return percent;
        }

        public String getNumber() {
            return number;
        }
    }
}

package com.welrato.market.shoppingguide.module.reportforms.bean;

import java.util.List;

public class MakeFormTopTenBean {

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

        private String carName;
        private String amount;
        private String percent;

        public String getCarName() {
            return carName;
        }

        public String getAmount() {
            return amount;
        }

        public String getPercent() {
            return percent;
        }
    }
}

package com.welrato.market.shoppingguide.module.reportforms.bean;

import java.util.List;

public class MakeFormMonthShipmentsInfoBean {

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

        private String firstTenDaysNumber;
        private String middleTenDaysNumber;
        private String lastTenDaysNumber;
        private String baseName;

        public String getFirstTenDaysNumber() {
            return firstTenDaysNumber;
        }

        public void setFirstTenDaysNumber(String firstTenDaysNumber) {
            this.firstTenDaysNumber = firstTenDaysNumber;
        }

        public String getMiddleTenDaysNumber() {
            return middleTenDaysNumber;
        }

        public void setMiddleTenDaysNumber(String middleTenDaysNumber) {
            this.middleTenDaysNumber = middleTenDaysNumber;
        }

        public String getLastTenDaysNumber() {
            return lastTenDaysNumber;
        }

        public void setLastTenDaysNumber(String lastTenDaysNumber) {
            this.lastTenDaysNumber = lastTenDaysNumber;
        }

        public String getBaseName() {
            return baseName;
        }

        public void setBaseName(String baseName) {
            this.baseName = baseName;
        }
    }
}

package com.welrato.market.shoppingguide.module.reportforms.bean;

public class SaleFormSalesBasicBean {

    private int code;
    private DataBean data;
    private String info;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getInfo() {
        return info;
    }

    public static class DataBean {

        private String salesCarNumber;
        private String salesAllMoney;
        private String produceCost;
        private String costAmount;
        private String grossMargin;

        public String getSalesCarNumber() {
            return salesCarNumber;
        }

        public String getSalesAllMoney() {
            return salesAllMoney;
        }

        public String getProduceCost() {
            return produceCost;
        }

        public String getCostAmount() {
            return costAmount;
        }

        public String getGrossMargin() {
            return grossMargin;
        }
    }
}

/*
 * Carries a per-area store-share report: a top-level object with a numeric code, an info text and
 * a flat list of DataBean entries, one per area. Each entry holds an area name and seven values
 * stored as text that default to "". There is no nested level, so each area has exactly one row.
 * Nothing is parsed, validated or sorted, so the list order is the order that was set.
 */
package com.welrato.market.shoppingguide.module.reportforms.bean;

import java.util.List;

/**
 * Describe: 店铺占比相关bean
 */
public class StoreFormStorePercentBean {
    private int code;
    private String info = "";
    /**
     * Null until setData is called; an empty list and an unset list are different states for
     * callers.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "StoreFormStorePercentBean{" +
                "code=" + code +
                ", info='" + info + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * One area's row; every field is a String that defaults to "", so an unset value reads as
     * empty text, not zero.
     */
    public static class DataBean {

        /**
         * Not checked for uniqueness, so two rows may carry the same area name.
         */
        private String areaName = "";
        private String marketPercent = "";
        private String storeAmount = "";
        private String averageProductivity = "";
        private String eliminateMonth = "";
        private String freshTarget = "";
        private String freshMonth = "";
        /**
         * Held as set; this class does not compute it from freshTarget and freshMonth.
         */
        private String reachRatePercent = "";

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getMarketPercent() {
            return marketPercent;
        }

        public void setMarketPercent(String marketPercent) {
            this.marketPercent = marketPercent;
        }

        public String getStoreAmount() {
            return storeAmount;
        }

        public void setStoreAmount(String storeAmount) {
            this.storeAmount = storeAmount;
        }

        public String getAverageProductivity() {
            return averageProductivity;
        }

        public void setAverageProductivity(String averageProductivity) {
            this.averageProductivity = averageProductivity;
        }

        public String getEliminateMonth() {
            return eliminateMonth;
        }

        public void setEliminateMonth(String eliminateMonth) {
            this.eliminateMonth = eliminateMonth;
        }

        public String getFreshTarget() {
            return freshTarget;
        }

        public void setFreshTarget(String freshTarget) {
            this.freshTarget = freshTarget;
        }

        public String getFreshMonth() {
            return freshMonth;
        }

        public void setFreshMonth(String freshMonth) {
            this.freshMonth = freshMonth;
        }

        public String getReachRatePercent() {
            return reachRatePercent;
        }

        public void setReachRatePercent(String reachRatePercent) {
            this.reachRatePercent = reachRatePercent;
        }

        @Override
        public String toString() {
            // Prints all eight fields in declaration order with quoted values; an unset field
            // shows as ''.
            return "DataBean{" +
                    "areaName='" + areaName + '\'' +
                    ", marketPercent='" + marketPercent + '\'' +
                    ", storeAmount='" + storeAmount + '\'' +
                    ", averageProductivity='" + averageProductivity + '\'' +
                    ", eliminateMonth='" + eliminateMonth + '\'' +
                    ", freshTarget='" + freshTarget + '\'' +
                    ", freshMonth='" + freshMonth + '\'' +
                    ", reachRatePercent='" + reachRatePercent + '\'' +
                    '}';
        }
    }
}

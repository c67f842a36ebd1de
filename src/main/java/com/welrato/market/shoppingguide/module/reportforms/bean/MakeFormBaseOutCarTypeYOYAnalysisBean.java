/*
 * Holds one month-keyed, year-by-year metric report as a three-level tree: a top-level object with
 * a numeric code, an info text and a list of DataBean entries, each of which holds one month label
 * and a list of BaseInfoData rows, one row per year. Every metric is kept as text exactly as it is
 * set, and no method parses, formats or computes a value. Callers fill the tree through the
 * setters and read it back through the getters in any order. toString walks the whole tree, so
 * printing the top object also prints every nested row.
 */
package com.welrato.market.shoppingguide.module.reportforms.bean;

import java.util.List;

/**
 * Describe: 车型分析相关Bean
 */
public class MakeFormBaseOutCarTypeYOYAnalysisBean {
    /**
     * Defaults to 0 until set; this class does not interpret the value.
     */
    private int code;
    /**
     * Starts as "" rather than null, so getInfo returns an empty string when nothing was set.
     */
    private String info = "";
    /**
     * Left null until setData is called, so callers must check for null before iterating; an empty
     * list and an unset list are different states here.
     */
    private List<MakeFormBaseOutCarTypeYOYAnalysisBean.DataBean> data;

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

    /**
     * Returns the stored list itself rather than a copy, so changes a caller makes to it show up
     * in this bean.
     */
    public List<MakeFormBaseOutCarTypeYOYAnalysisBean.DataBean> getData() {
        return data;
    }

    /**
     * Stores the given reference as is, so a later change to the caller's list also changes this
     * bean; null is accepted.
     */
    public void setData(List<MakeFormBaseOutCarTypeYOYAnalysisBean.DataBean> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Builds the text by string concatenation, which calls each DataBean's toString through
        // the list's own toString; an unset list prints as the word null.
        return "MakeFormBaseOutCarTypeYOYAnalysisBean{" +
                "code=" + code +
                ", info='" + info + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * One entry per month label, grouping the per-year rows listed under it.
     */
    public static class DataBean {

        /**
         * Text label for the month; it defaults to "" so an unset month never reads as null.
         */
        private String month = "";
        /**
         * Per-year rows for this month, null until set; nothing here checks that each year appears
         * only once.
         */
        private List<BaseInfoData> baseInfo;

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public List<BaseInfoData> getBaseInfo() {
            return baseInfo;
        }

        public void setBaseInfo(List<BaseInfoData> baseInfo) {
            this.baseInfo = baseInfo;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "month='" + month + '\'' +
                    ", baseInfo=" + baseInfo +
                    '}';
        }

        /**
         * One year's figures for the enclosing month; every field is a String that defaults to "",
         * so an unset metric reads as empty text, not as zero.
         */
        public static class BaseInfoData {
            private String year = "";//年份
            private String produceAmount = "";//生产量
            private String deliverAmount = "";//配送量
            private String saleMoney = "";//销售额
            private String averageSalePrice = "";//平均销售价
            private String costPrice = "";//成本量
            private String costPriceAverage = "";//成本平均价
            private String grossMargin = "";//毛利额
            private String grossMarginAverage = "";//毛利平均
            private String lowTargetRate = "";//达成率

            public String getYear() {
                return year;
            }

            public void setYear(String year) {
                this.year = year;
            }

            public String getProduceAmount() {
                return produceAmount;
            }

            public void setProduceAmount(String produceAmount) {
                this.produceAmount = produceAmount;
            }

            public String getDeliverAmount() {
                return deliverAmount;
            }

            public void setDeliverAmount(String deliverAmount) {
                this.deliverAmount = deliverAmount;
            }

            public String getSaleMoney() {
                return saleMoney;
            }

            public void setSaleMoney(String saleMoney) {
                this.saleMoney = saleMoney;
            }

            public String getAverageSalePrice() {
                return averageSalePrice;
            }

            public void setAverageSalePrice(String averageSalePrice) {
                this.averageSalePrice = averageSalePrice;
            }

            public String getCostPrice() {
                return costPrice;
            }

            public void setCostPrice(String costPrice) {
                this.costPrice = costPrice;
            }

            public String getCostPriceAverage() {
                return costPriceAverage;
            }

            public void setCostPriceAverage(String costPriceAverage) {
                this.costPriceAverage = costPriceAverage;
            }

            public String getGrossMargin() {
                return grossMargin;
            }

            public void setGrossMargin(String grossMargin) {
                this.grossMargin = grossMargin;
            }

            public String getGrossMarginAverage() {
                return grossMarginAverage;
            }

            public void setGrossMarginAverage(String grossMarginAverage) {
                this.grossMarginAverage = grossMarginAverage;
            }

            public String getLowTargetRate() {
                return lowTargetRate;
            }

            public void setLowTargetRate(String lowTargetRate) {
                this.lowTargetRate = lowTargetRate;
            }

            @Override
            public String toString() {
                // Prints every field in declaration order with each value in single quotes, so an
                // unset field shows as '' rather than null.
                return "BaseInfoData{" +
                        "year='" + year + '\'' +
                        ", produceAmount='" + produceAmount + '\'' +
                        ", deliverAmount='" + deliverAmount + '\'' +
                        ", saleMoney='" + saleMoney + '\'' +
                        ", averageSalePrice='" + averageSalePrice + '\'' +
                        ", costPrice='" + costPrice + '\'' +
                        ", costPriceAverage='" + costPriceAverage + '\'' +
                        ", grossMargin='" + grossMargin + '\'' +
                        ", grossMarginAverage='" + grossMarginAverage + '\'' +
                        ", lowTargetRate='" + lowTargetRate + '\'' +
                        '}';
            }
        }
    }
}

/*
 * Carries a ranked, area-by-area sales report as a nested tree: a top-level object with a numeric
 * code, an info text and a list of DataBean entries. Each DataBean names one area, holds nine text
 * fields whose names end in Rate, and holds a list of SalesData rows, one per year. Each Rate
 * field shares its name stem with a SalesData accessor, but the class never computes one from the
 * other; both are stored exactly as they are set. No field is parsed or checked, so any ranking
 * order comes from the order of the list that is set. toString prints the whole tree.
 */
package com.welrato.market.shoppingguide.module.reportforms.bean;

import java.util.List;

/**
 * Describe: 销售分析
 */
public class SaleFormSalesAnalysisRankingBean {
    /**
     * Defaults to 0 until set; nothing in this class reads it.
     */
    private int code;
    /**
     * Starts as "" so getInfo never returns null unless null is set explicitly.
     */
    private String info = "";
    /**
     * Null until setData is called; the order of this list is the only order the areas have, since
     * nothing here sorts it.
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

    /**
     * Returns the stored list reference, not a copy, so edits by the caller change this bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference as given, including null.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "SaleFormSalesAnalysisRankingBean{" +
                "code=" + code +
                ", info='" + info + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * One area's entry: a name, nine Rate texts and its per-year SalesData rows.
     */
    public static class DataBean {

        /**
         * Defaults to ""; no uniqueness across the list is enforced, so two entries may carry the
         * same area name.
         */
        private String areaName = "";
        /**
         * Pairs by name with SalesData's allSalesNum accessor, and the eight Rate fields below
         * pair the same way with the SalesData field of the same stem; each value is held as set.
         */
        private String allSalesNumRate = "";
        private String allSalesMoneyRate = "";
        private String averageSellPriceRate = "";
        private String sellCostRate = "";
        private String sellCostAverageRate = "";
        private String grossMarginRate = "";
        private String grossMarginAverageRate = "";
        private String makeCostRate = "";
        private String saleMakeCostRate = "";
        /**
         * Per-year rows for this area, null until setSalesData is called.
         */
        private List<SalesData> salesData;

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        /**
         * Returns the stored reference; callers must handle null when no rows were set.
         */
        public List<SalesData> getSalesData() {
            return salesData;
        }

        public void setSalesData(List<SalesData> salesData) {
            this.salesData = salesData;
        }

        /**
         * Returns "" when never set, because the field starts as an empty string.
         */
        public String getAllSalesNumRate() {
            return allSalesNumRate;
        }

        public void setAllSalesNumRate(String allSalesNumRate) {
            this.allSalesNumRate = allSalesNumRate;
        }

        public String getAllSalesMoneyRate() {
            return allSalesMoneyRate;
        }

        public void setAllSalesMoneyRate(String allSalesMoneyRate) {
            this.allSalesMoneyRate = allSalesMoneyRate;
        }

        public String getAverageSellPriceRate() {
            return averageSellPriceRate;
        }

        public void setAverageSellPriceRate(String averageSellPriceRate) {
            this.averageSellPriceRate = averageSellPriceRate;
        }

        public String getSellCostRate() {
            return sellCostRate;
        }

        public void setSellCostRate(String sellCostRate) {
            this.sellCostRate = sellCostRate;
        }

        public String getSellCostAverageRate() {
            return sellCostAverageRate;
        }

        public void setSellCostAverageRate(String sellCostAverageRate) {
            this.sellCostAverageRate = sellCostAverageRate;
        }

        public String getGrossMarginRate() {
            return grossMarginRate;
        }

        public void setGrossMarginRate(String grossMarginRate) {
            this.grossMarginRate = grossMarginRate;
        }

        public String getGrossMarginAverageRate() {
            return grossMarginAverageRate;
        }

        public void setGrossMarginAverageRate(String grossMarginAverageRate) {
            this.grossMarginAverageRate = grossMarginAverageRate;
        }

        public String getMakeCostRate() {
            return makeCostRate;
        }

        public void setMakeCostRate(String makeCostRate) {
            this.makeCostRate = makeCostRate;
        }

        public String getSaleMakeCostRate() {
            return saleMakeCostRate;
        }

        public void setSaleMakeCostRate(String saleMakeCostRate) {
            this.saleMakeCostRate = saleMakeCostRate;
        }

        @Override
        public String toString() {
            // Lists the Rate fields in declaration order and then the nested rows through
            // SalesData.toString; an unset salesData list prints as null.
            return "DataBean{" +
                    "areaName='" + areaName + '\'' +
                    ", allSalesNumRate='" + allSalesNumRate + '\'' +
                    ", allSalesMoneyRate='" + allSalesMoneyRate + '\'' +
                    ", averageSellPriceRate='" + averageSellPriceRate + '\'' +
                    ", sellCostRate='" + sellCostRate + '\'' +
                    ", sellCostAverageRate='" + sellCostAverageRate + '\'' +
                    ", grossMarginRate='" + grossMarginRate + '\'' +
                    ", grossMarginAverageRate='" + grossMarginAverageRate + '\'' +
                    ", makeCostRate='" + makeCostRate + '\'' +
                    ", saleMakeCostRate='" + saleMakeCostRate + '\'' +
                    ", salesData=" + salesData +
                    '}';
        }

        /**
         * One year's sales figures for the enclosing area, all stored as text that defaults to "".
         */
        public static class SalesData {

            private String year = "";
            /**
             * Backing field for the allSalesNum accessors below; the accessor names and the field
             * name differ, so a search for allSalesNum will not find this field.
             */
            private String sales = "";
            private String allSalesMoney = "";
            private String averageSellPrice = "";
            private String sellCost = "";
            private String sellCostAverage = "";
            private String grossMargin = "";
            private String grossMarginAverage = "";
            private String makeCost = "";
            private String saleMakeCost = "";

            public String getYear() {
                return year;
            }

            public void setYear(String year) {
                this.year = year;
            }

            /**
             * Reads the sales field, so this getter and setSalesNum-style naming do not line up
             * with the field name.
             */
            public String getAllSalesNum() {
                return sales;
            }

            /**
             * Writes the sales field; it is the only setter for that field.
             */
            public void setAllSalesNum(String sales) {
                this.sales = sales;
            }

            public String getAllSalesMoney() {
                return allSalesMoney;
            }

            public void setAllSalesMoney(String allSalesMoney) {
                this.allSalesMoney = allSalesMoney;
            }

            public String getAverageSellPrice() {
                return averageSellPrice;
            }

            public void setAverageSellPrice(String averageSellPrice) {
                this.averageSellPrice = averageSellPrice;
            }

            public String getSellCost() {
                return sellCost;
            }

            public void setSellCost(String sellCost) {
                this.sellCost = sellCost;
            }

            public String getSellCostAverage() {
                return sellCostAverage;
            }

            public void setSellCostAverage(String sellCostAverage) {
                this.sellCostAverage = sellCostAverage;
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

            public String getMakeCost() {
                return makeCost;
            }

            public void setMakeCost(String makeCost) {
                this.makeCost = makeCost;
            }

            public String getSaleMakeCost() {
                return saleMakeCost;
            }

            public void setSaleMakeCost(String saleMakeCost) {
                this.saleMakeCost = saleMakeCost;
            }

            @Override
            public String toString() {
                // Labels the value by its field name, sales, not by the allSalesNum accessor name,
                // so logged output and accessor calls use different names for the same value.
                return "SalesData{" +
                        "year='" + year + '\'' +
                        ", sales='" + sales + '\'' +
                        ", allSalesMoney='" + allSalesMoney + '\'' +
                        ", averageSellPrice='" + averageSellPrice + '\'' +
                        ", sellCost='" + sellCost + '\'' +
                        ", sellCostAverage='" + sellCostAverage + '\'' +
                        ", grossMargin='" + grossMargin + '\'' +
                        ", grossMarginAverage='" + grossMarginAverage + '\'' +
                        ", makeCost='" + makeCost + '\'' +
                        ", saleMakeCost='" + saleMakeCost + '\'' +
                        '}';
            }
        }
    }
}

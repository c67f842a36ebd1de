/*
 * Carries a store-cost report split by area: a top-level object with a numeric code, an info text,
 * a total count and a list of DataBean entries. Each DataBean names an area, holds ten text fields
 * whose names end in Percent and a list of ContentBean rows, one per year. Each Percent field's
 * name is a ContentBean field name with Percent appended, but the class does not compute either
 * from the other. Nothing is parsed or validated, and the nested list is reached through getData
 * and setData rather than accessors named after its field. toString prints the whole tree.
 */
package com.welrato.market.shoppingguide.module.reportforms.bean;

import java.util.List;

/**
 * Describe: 报表管理的相关bean
 */
public class StoreFormCreateStoreCostBean {

    /**
     * Defaults to 0; this class does not interpret it.
     */
    private int code;
    private String info = "";
    /**
     * Set independently of data; nothing here keeps it equal to the size of the data list, so the
     * two can differ.
     */
    private int total;
    /**
     * Null until setData is called; callers must check before iterating.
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

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns the stored reference, not a copy.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Includes total next to data, so a log line shows both the stated count and the actual
        // entries side by side.
        return "StoreFormCreateStoreCostBean{" +
                "code=" + code +
                ", info='" + info + '\'' +
                ", total=" + total +
                ", data=" + data +
                '}';
    }

    /**
     * One area's entry: a name, ten Percent texts and its per-year ContentBean rows.
     */
    public static class DataBean {

        /**
         * Defaults to ""; duplicates across the list are not rejected.
         */
        private String areaName = "";
        /**
         * Matches ContentBean.costTotalAmount by name; it and the nine Percent fields below are
         * each held exactly as set, with "" when unset.
         */
        private String costTotalAmountPercent = "";
        private String companyBearAmountPercent = "";
        private String customerBearAmountPercent = "";
        /**
         * Named as it stands, as ContentBean's companyBearPercent field with Percent appended,
         * which doubles the suffix.
         */
        private String companyBearPercentPercent = "";
        private String oldStoreRetreadAmountPercent = "";
        private String freshStoreRetreadAmountPercent = "";
        /**
         * Same naming pattern as the field above, built from ContentBean's
         * freshStoreRenovationPercent.
         */
        private String freshStoreRenovationPercentPercent = "";
        private String renovationGrossAreaPercent = "";
        private String squareUnitPricePercent = "";
        private String costAveragePercent = "";
        /**
         * Per-year rows for this area, null until set; its accessors are getData and setData, not
         * getContentData.
         */
        private List<ContentBean> contentData;

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getCostTotalAmountPercent() {
            return costTotalAmountPercent;
        }

        public void setCostTotalAmountPercent(String costTotalAmountPercent) {
            this.costTotalAmountPercent = costTotalAmountPercent;
        }

        public String getCompanyBearAmountPercent() {
            return companyBearAmountPercent;
        }

        public void setCompanyBearAmountPercent(String companyBearAmountPercent) {
            this.companyBearAmountPercent = companyBearAmountPercent;
        }

        public String getCustomerBearAmountPercent() {
            return customerBearAmountPercent;
        }

        public void setCustomerBearAmountPercent(String customerBearAmountPercent) {
            this.customerBearAmountPercent = customerBearAmountPercent;
        }

        public String getCompanyBearPercentPercent() {
            return companyBearPercentPercent;
        }

        public void setCompanyBearPercentPercent(String companyBearPercentPercent) {
            this.companyBearPercentPercent = companyBearPercentPercent;
        }

        public String getOldStoreRetreadAmountPercent() {
            return oldStoreRetreadAmountPercent;
        }

        public void setOldStoreRetreadAmountPercent(String oldStoreRetreadAmountPercent) {
            this.oldStoreRetreadAmountPercent = oldStoreRetreadAmountPercent;
        }

        public String getFreshStoreRetreadAmountPercent() {
            return freshStoreRetreadAmountPercent;
        }

        public void setFreshStoreRetreadAmountPercent(String freshStoreRetreadAmountPercent) {
            this.freshStoreRetreadAmountPercent = freshStoreRetreadAmountPercent;
        }

        public String getFreshStoreRenovationPercentPercent() {
            return freshStoreRenovationPercentPercent;
        }

        public void setFreshStoreRenovationPercentPercent(String freshStoreRenovationPercentPercent) {
            this.freshStoreRenovationPercentPercent = freshStoreRenovationPercentPercent;
        }

        public String getRenovationGrossAreaPercent() {
            return renovationGrossAreaPercent;
        }

        public void setRenovationGrossAreaPercent(String renovationGrossAreaPercent) {
            this.renovationGrossAreaPercent = renovationGrossAreaPercent;
        }

        public String getSquareUnitPricePercent() {
            return squareUnitPricePercent;
        }

        public void setSquareUnitPricePercent(String squareUnitPricePercent) {
            this.squareUnitPricePercent = squareUnitPricePercent;
        }

        public String getCostAveragePercent() {
            return costAveragePercent;
        }

        public void setCostAveragePercent(String costAveragePercent) {
            this.costAveragePercent = costAveragePercent;
        }

        /**
         * Reads contentData; a caller looking for a contentData accessor has to use this method
         * instead.
         */
        public List<ContentBean> getData() {
            return contentData;
        }

        /**
         * Writes contentData, keeping the caller's list reference, including null.
         */
        public void setData(List<ContentBean> contentData) {
            this.contentData = contentData;
        }

        @Override
        public String toString() {
            // Labels the nested list as contentData, the field name, while code reaches it through
            // getData.
            return "DataBean{" +
                    "areaName='" + areaName + '\'' +
                    ", costTotalAmountPercent='" + costTotalAmountPercent + '\'' +
                    ", companyBearAmountPercent='" + companyBearAmountPercent + '\'' +
                    ", customerBearAmountPercent='" + customerBearAmountPercent + '\'' +
                    ", companyBearPercentPercent='" + companyBearPercentPercent + '\'' +
                    ", oldStoreRetreadAmountPercent='" + oldStoreRetreadAmountPercent + '\'' +
                    ", freshStoreRetreadAmountPercent='" + freshStoreRetreadAmountPercent + '\'' +
                    ", freshStoreRenovationPercentPercent='" + freshStoreRenovationPercentPercent + '\'' +
                    ", renovationGrossAreaPercent='" + renovationGrossAreaPercent + '\'' +
                    ", squareUnitPricePercent='" + squareUnitPricePercent + '\'' +
                    ", costAveragePercent='" + costAveragePercent + '\'' +
                    ", contentData=" + contentData +
                    '}';
        }

        /**
         * One year's cost figures for the enclosing area; every field is a String that defaults to
         * "", so an unset value reads as empty text, not zero.
         */
        public static class ContentBean {
            /**
             * Year label for the row; nothing here checks that each year appears only once within
             * an area.
             */
            private String year = "";
            private String costTotalAmount = "";
            private String companyBearAmount = "";
            private String customerBearAmount = "";
            /**
             * Holds its own value as text; it is not derived from companyBearAmount or
             * costTotalAmount, even though the names suggest a relation.
             */
            private String companyBearPercent = "";
            private String oldStoreRetreadAmount = "";
            private String freshStoreRetreadAmount = "";
            private String freshStoreRenovationPercent = "";
            private String renovationGrossArea = "";
            /**
             * Held as text; this class does not compute it from any cost or area field.
             */
            private String squareUnitPrice = "";
            private String costAverage = "";

            public String getYear() {
                return year;
            }

            public void setYear(String year) {
                this.year = year;
            }

            public String getCostTotalAmount() {
                return costTotalAmount;
            }

            public void setCostTotalAmount(String costTotalAmount) {
                this.costTotalAmount = costTotalAmount;
            }

            public String getCompanyBearAmount() {
                return companyBearAmount;
            }

            public void setCompanyBearAmount(String companyBearAmount) {
                this.companyBearAmount = companyBearAmount;
            }

            public String getCustomerBearAmount() {
                return customerBearAmount;
            }

            public void setCustomerBearAmount(String customerBearAmount) {
                this.customerBearAmount = customerBearAmount;
            }

            public String getCompanyBearPercent() {
                return companyBearPercent;
            }

            public void setCompanyBearPercent(String companyBearPercent) {
                this.companyBearPercent = companyBearPercent;
            }

            public String getOldStoreRetreadAmount() {
                return oldStoreRetreadAmount;
            }

            public void setOldStoreRetreadAmount(String oldStoreRetreadAmount) {
                this.oldStoreRetreadAmount = oldStoreRetreadAmount;
            }

            public String getFreshStoreRetreadAmount() {
                return freshStoreRetreadAmount;
            }

            public void setFreshStoreRetreadAmount(String freshStoreRetreadAmount) {
                this.freshStoreRetreadAmount = freshStoreRetreadAmount;
            }

            public String getFreshStoreRenovationPercent() {
                return freshStoreRenovationPercent;
            }

            public void setFreshStoreRenovationPercent(String freshStoreRenovationPercent) {
                this.freshStoreRenovationPercent = freshStoreRenovationPercent;
            }

            public String getRenovationGrossArea() {
                return renovationGrossArea;
            }

            public void setRenovationGrossArea(String renovationGrossArea) {
                this.renovationGrossArea = renovationGrossArea;
            }

            public String getSquareUnitPrice() {
                return squareUnitPrice;
            }

            public void setSquareUnitPrice(String squareUnitPrice) {
                this.squareUnitPrice = squareUnitPrice;
            }

            public String getCostAverage() {
                return costAverage;
            }

            public void setCostAverage(String costAverage) {
                this.costAverage = costAverage;
            }

            @Override
            public String toString() {
                // Prints all eleven fields in declaration order with each value quoted, so unset
                // fields show as ''.
                return "ContentBean{" +
                        "year='" + year + '\'' +
                        ", costTotalAmount='" + costTotalAmount + '\'' +
                        ", companyBearAmount='" + companyBearAmount + '\'' +
                        ", customerBearAmount='" + customerBearAmount + '\'' +
                        ", companyBearPercent='" + companyBearPercent + '\'' +
                        ", oldStoreRetreadAmount='" + oldStoreRetreadAmount + '\'' +
                        ", freshStoreRetreadAmount='" + freshStoreRetreadAmount + '\'' +
                        ", freshStoreRenovationPercent='" + freshStoreRenovationPercent + '\'' +
                        ", renovationGrossArea='" + renovationGrossArea + '\'' +
                        ", squareUnitPrice='" + squareUnitPrice + '\'' +
                        ", costAverage='" + costAverage + '\'' +
                        '}';
            }
        }
    }
}

/*
 * Carries a single store-analysis summary: a top-level object with a numeric code, an info text, a
 * total count and one DataBean rather than a list. The DataBean holds seven count-style values as
 * text that default to "". Both classes implement Serializable so the whole object can go through
 * Java serialization together. No value is parsed or checked.
 */
package com.welrato.market.shoppingguide.module.reportforms.bean;

import java.io.Serializable;

/**
 * Describe: 图表的bean
 */
public class StoreFormStoreAnalysisBean implements Serializable {

    private int code;
    private String info = "";
    /**
     * Set independently; nothing here ties it to the contents of data.
     */
    private int total;
    /**
     * A single object, not a list; null until setData is called, so callers must check it before
     * reading the counts.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "StoreFormStoreAnalysisBean{" +
                "code=" + code +
                ", info='" + info + '\'' +
                ", total=" + total +
                ", data=" + data +
                '}';
    }

    /**
     * Implements Serializable because the outer object holds a DataBean field; without it,
     * serializing an outer object with a non-null data would throw NotSerializableException.
     */
    public static class DataBean implements Serializable {

        /**
         * All seven values are text and start as "", so an unset count reads as empty rather than
         * as 0 or null.
         */
        private String storeAmount = "";
        private String distributorAmount = "";
        private String guideAmount = "";
        private String ownerAmount = "";
        private String freshDistributorAmount = "";
        private String freshStoreAmount = "";
        private String eliminateStoreAmount = "";

        public String getStoreAmount() {
            return storeAmount;
        }

        public void setStoreAmount(String storeAmount) {
            this.storeAmount = storeAmount;
        }

        public String getDistributorAmount() {
            return distributorAmount;
        }

        public void setDistributorAmount(String distributorAmount) {
            this.distributorAmount = distributorAmount;
        }

        public String getGuideAmount() {
            return guideAmount;
        }

        public void setGuideAmount(String guideAmount) {
            this.guideAmount = guideAmount;
        }

        public String getOwnerAmount() {
            return ownerAmount;
        }

        public void setOwnerAmount(String ownerAmount) {
            this.ownerAmount = ownerAmount;
        }

        public String getFreshDistributorAmount() {
            return freshDistributorAmount;
        }

        public void setFreshDistributorAmount(String freshDistributorAmount) {
            this.freshDistributorAmount = freshDistributorAmount;
        }

        public String getFreshStoreAmount() {
            return freshStoreAmount;
        }

        public void setFreshStoreAmount(String freshStoreAmount) {
            this.freshStoreAmount = freshStoreAmount;
        }

        public String getEliminateStoreAmount() {
            return eliminateStoreAmount;
        }

        public void setEliminateStoreAmount(String eliminateStoreAmount) {
            this.eliminateStoreAmount = eliminateStoreAmount;
        }

        @Override
        public String toString() {
            // Prints each value quoted in declaration order; an empty value shows as ''.
            return "DataBean{" +
                    "storeAmount='" + storeAmount + '\'' +
                    ", distributorAmount='" + distributorAmount + '\'' +
                    ", guideAmount='" + guideAmount + '\'' +
                    ", ownerAmount='" + ownerAmount + '\'' +
                    ", freshDistributorAmount='" + freshDistributorAmount + '\'' +
                    ", freshStoreAmount='" + freshStoreAmount + '\'' +
                    ", eliminateStoreAmount='" + eliminateStoreAmount + '\'' +
                    '}';
        }
    }
}

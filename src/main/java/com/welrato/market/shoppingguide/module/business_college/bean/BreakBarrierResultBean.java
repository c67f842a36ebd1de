package com.welrato.market.shoppingguide.module.business_college.bean;

import java.io.Serializable;

public class BreakBarrierResultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String score;
        private String fraction;
        private String exNum;

        public String getScore() {
            return score;
        }

        public String getFraction() {
            return fraction;
        }

        public String getExNum() {
            return exNum;
        }
    }
}

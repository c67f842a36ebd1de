package com.welrato.market.shoppingguide.module.my_score.bean;

public class ScoreBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String integral;
        private String freezeintegral;
        private String isUserintegral;

        public String getIntegral() {
            return integral;
        }

        public String getFreezeintegral() {
            return freezeintegral;
        }

        public String getIsUserintegral() {
            return isUserintegral;
        }
    }
}

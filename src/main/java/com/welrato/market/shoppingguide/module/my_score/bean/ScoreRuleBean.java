package com.welrato.market.shoppingguide.module.my_score.bean;

import java.util.List;

public class ScoreRuleBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String ruleKey;
        private String ruleName;
        private String points;

        public String getRuleKey() {
            return ruleKey;
        }

        public String getRuleName() {
            return ruleName;
        }

        public String getPoints() {
            return points;
        }
    }
}

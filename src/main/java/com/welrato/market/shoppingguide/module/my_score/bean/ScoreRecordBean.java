package com.welrato.market.shoppingguide.module.my_score.bean;

import java.util.List;

public class ScoreRecordBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String ruleName;
        private String createTime;
        private String integralNum;

        public String getRuleName() {
            return ruleName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getIntegralNum() {
            return integralNum;
        }
    }
}

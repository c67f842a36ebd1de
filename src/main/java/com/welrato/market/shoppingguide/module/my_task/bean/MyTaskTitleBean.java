package com.welrato.market.shoppingguide.module.my_task.bean;

public class MyTaskTitleBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String maintainedCnt;
        private String examineCnt;
        private String noPassCnt;
        private String passCnt;
        private String allCnt;
        private String noconfirmedCnt;
        private String distributionCnt;

        public String getMaintainedCnt() {
            return maintainedCnt;
        }

        public String getExamineCnt() {
            return examineCnt;
        }

        public String getNoPassCnt() {
            return noPassCnt;
        }

        public String getPassCnt() {
            return passCnt;
        }

        public String getAllCnt() {
            return allCnt;
        }

        public String getNoconfirmedCnt() {
            return noconfirmedCnt;
        }

        public String getDistributionCnt() {
            return distributionCnt;
        }
    }
}

package com.welrato.market.shoppingguide.module.aftersales.bean;

public class StoreAutoOrderConfigVo {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String autoOrderAdmin;
        private String autoOrder;
        private String onlineServiceStartTime;
        private String onlineServiceEndTime;

        public String getAutoOrderAdmin() {
            return autoOrderAdmin;
        }

        public String getAutoOrder() {
            return autoOrder;
        }

        public String getOnlineServiceStartTime() {
            return onlineServiceStartTime;
        }

        public String getOnlineServiceEndTime() {
            return onlineServiceEndTime;
        }
    }
}

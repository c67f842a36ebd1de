package com.welrato.market.shoppingguide.module.clock_in.bean;

import java.util.List;

public class ClockInWeekBean {

    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String isOrClockIn;
        private List<WeekBean> week;

        public String getIsOrClockIn() {
            return isOrClockIn;
        }

        public List<WeekBean> getWeek() {
            return week;
        }

        public static class WeekBean {

            private String data;
            private String isOrClockInStore;

            public String getData() {
                return data;
            }

            public String getIsOrClockInStore() {
                return isOrClockInStore;
            }
        }
    }
}

package com.welrato.market.shoppingguide.module.clock_in.bean;

import java.util.List;

public class ClockInMounthBean {

    private int status;
    private String msg;
    private Data data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        private List<AllStoreClockInData> allStoreClockIn;
        private List<AllMonthDayData> allMonthDay;

        public List<AllStoreClockInData> getAllStoreClockIn() {
            return allStoreClockIn;
        }

        public List<AllMonthDayData> getAllMonthDay() {
            return allMonthDay;
        }

        public static class AllMonthDayData {

            private String isOrClockInStore;

            public String getIsOrClockInStore() {
                return isOrClockInStore;
            }
        }

        public static class AllStoreClockInData {

            private String storePhotoUrl;
            private String clockInUsername;
            private String createTime;
            private String clockInAvatarPath;

            public String getStorePhotoUrl() {
                return storePhotoUrl;
            }

            public String getClockInUsername() {
                return clockInUsername;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getClockInAvatarPath() {
                return clockInAvatarPath;
            }
        }
    }
}

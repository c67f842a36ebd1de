package com.welrato.market.shoppingguide.module.jurisdiction_manage.bean;

import java.util.List;

public class JurSettingBean {

    private int status;
    private String msg;
    private List<Date> data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<Date> getData() {
        return data;
    }

    public static class Date {

        private List<DateContent> date;

        public List<DateContent> getDate() {
            return date;
        }

        public static class DateContent {

            private String id;
            private String name;
            private boolean check;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public boolean isCheck() {
                return check;
            }
        }
    }
}

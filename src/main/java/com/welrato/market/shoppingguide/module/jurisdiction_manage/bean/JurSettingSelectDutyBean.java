package com.welrato.market.shoppingguide.module.jurisdiction_manage.bean;

import java.util.List;

public class JurSettingSelectDutyBean {

    private int status;
    private Content data;
    private String msg;

    public int getStatus() {
        return status;
    }

    public Content getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class Content {

        private List<Date> date;

        public List<Date> getDate() {
            return date;
        }

        public static class Date {

            private String userName;
            private String phone;

            public String getUserName() {
                return userName;
            }

            public String getPhone() {
                return phone;
            }
        }
    }
}

package com.welrato.market.shoppingguide.module.info_submit.bean;

public class IdCardBean {

    private int status;
    private DataBean data;
    private String msg;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {

        private String msg;
        private int status;
        private DataBeanX data;

        public String getMsg() {
            return msg;
        }

        public int getStatus() {
            return status;
        }

        public DataBeanX getData() {
            return data;
        }

        public static class DataBeanX {

            private String birthDate;
            private String idNumber;
            private String name;
            private String gender;

            public String getBirthDate() {
                return birthDate;
            }

            public String getIdNumber() {
                return idNumber;
            }

            public String getName() {
                return name;
            }

            public String getGender() {
                return gender;
            }
        }
    }
}

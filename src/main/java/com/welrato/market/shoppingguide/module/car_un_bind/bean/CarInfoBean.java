package com.welrato.market.shoppingguide.module.car_un_bind.bean;

import java.io.Serializable;

public class CarInfoBean {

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

    public static class DataBean implements Serializable {

        private String base;
        private String carName;
        private String imgUrl;
        private String itemCode;
        private String color;
        private String frame;
        private String motor;
        private String serial;
        private String productSize;
        private String model;
        private String carDesc;
        private String itemId;

        public String getBase() {
            return base;
        }

        public String getCarName() {
            return carName;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getItemCode() {
            return itemCode;
        }

        public String getColor() {
            return color;
        }

        public String getFrame() {
            return frame;
        }

        public String getMotor() {
            return motor;
        }

        public String getSerial() {
            return serial;
        }

        public String getProductSize() {
            return productSize;
        }

        public String getModel() {
            return model;
        }

        public String getCarDesc() {
            return carDesc;
        }

        public String getItemId() {
            return itemId;
        }
    }
}

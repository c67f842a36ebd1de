package com.welrato.market.shoppingguide.module.repair.bean;

import java.io.Serializable;

public class NewCarInfoBySerialBean {

    private int code;
    private DataData data;
    private String message;

    public int getCode() {
        return code;
    }

    public DataData getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataData implements Serializable {

        private String carPhoto;
        private String code;
        private String carName;
        private String color;
        private String serial;
        private String frame;
        private String motor;
        private String specifications;
        private String carDesc;
        private String endTime;
        private String qdPolicyNo;
        private String buyTime;
        private String ownerName;
        private String base;

        public String getCarPhoto() {
            return carPhoto;
        }

        public String getCode() {
            return code;
        }

        public String getCarName() {
            return carName;
        }

        public String getColor() {
            return color;
        }

        public String getSerial() {
            return serial;
        }

        public String getFrame() {
            return frame;
        }

        public String getMotor() {
            return motor;
        }

        public String getSpecifications() {
            return specifications;
        }

        public String getCarDesc() {
            return carDesc;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getQdPolicyNo() {
            return qdPolicyNo;
        }

        public String getBuyTime() {
            return buyTime;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public String getBase() {
            return base;
        }
    }
}

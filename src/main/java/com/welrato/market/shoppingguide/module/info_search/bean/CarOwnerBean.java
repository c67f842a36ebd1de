package com.welrato.market.shoppingguide.module.info_search.bean;

import java.io.Serializable;

public class CarOwnerBean {

    private DataBean data;
    private String msg;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean implements Serializable {

        private boolean isExites;
        private String carName;
        private String type;
        private String specifications;
        private String serial;
        private String frame;
        private String motor;
        private String coding;
        private int deleteStatus;
        private String storeName;
        private String id;
        private int isSurance;
        private String name;
        private String phone;
        private boolean sex;
        private long birthday;
        private String card;
        private String address;
        private String warrantyNum;
        private long effectiveTime;
        private long endTime;
        private String cardPic;
        private String createTime;

        public boolean getIsExites() {
            return isExites;
        }

        public String getCarName() {
            return carName;
        }

        public String getType() {
            return type;
        }

        public String getSpecifications() {
            return specifications;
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

        public String getCoding() {
            return coding;
        }

        public int getDeleteStatus() {
            return deleteStatus;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getId() {
            return id;
        }

        public int getIsSurance() {
            return isSurance;
        }

        public void setIsSurance(int isSurance) {
            this.isSurance = isSurance;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public boolean isSex() {
            return sex;
        }

        public long getBirthday() {
            return birthday;
        }

        public String getCard() {
            return card;
        }

        public String getAddress() {
            return address;
        }

        public String getWarrantyNum() {
            return warrantyNum;
        }

        public long getEffectiveTime() {
            return effectiveTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public String getCardPic() {
            return cardPic;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}

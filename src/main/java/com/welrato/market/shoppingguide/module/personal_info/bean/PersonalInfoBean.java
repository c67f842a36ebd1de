package com.welrato.market.shoppingguide.module.personal_info.bean;

public class PersonalInfoBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String nickName;
        private String gender;
        private String phone;
        private String jobName;
        private String UId;
        private String storeName;
        private String storeCode;
        private String avatarPath;

        public String getNickName() {
            return nickName;
        }

        public String getGender() {
            return gender;
        }

        public String getPhone() {
            return phone;
        }

        public String getJobName() {
            return jobName;
        }

        public String getUId() {
            return UId;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getStoreCode() {
            return storeCode;
        }

        public String getAvatarPath() {
            return avatarPath;
        }
    }
}

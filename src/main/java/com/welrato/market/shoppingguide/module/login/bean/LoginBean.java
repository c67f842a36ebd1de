package com.welrato.market.shoppingguide.module.login.bean;

import java.util.List;

public class LoginBean {

    private int status;
    private List<DataBean> data;
    private String msg;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {

        private int isMain;
        private String isFirst;
        private UserBeanX user;
        private String token;

        public int getIsMain() {
            return isMain;
        }

        public String getIsFirst() {
            return isFirst;
        }

        public UserBeanX getUser() {
            return user;
        }

        public String getToken() {
            return token;
        }

        public static class UserBeanX {

            private UserBean user;

            public UserBean getUser() {
                return user;
            }

            public static class UserBean {

                private String id;
                private String nickName;
                private String phone;
                private JobBean job;
                private String avatarPath;

                public String getId() {
                    return id;
                }

                public String getNickName() {
                    return nickName;
                }

                public String getPhone() {
                    return phone;
                }

                public JobBean getJob() {
                    return job;
                }

                public String getAvatarPath() {
                    return avatarPath;
                }

                public static class JobBean {

                    private String name;

                    public String getName() {
                        return name;
                    }
                }
            }
        }
    }
}

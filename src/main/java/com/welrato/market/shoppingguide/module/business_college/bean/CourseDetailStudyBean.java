package com.welrato.market.shoppingguide.module.business_college.bean;

import java.util.List;

public class CourseDetailStudyBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ContentBean> content;
        private int totalElements;

        public List<ContentBean> getContent() {
            return content;
        }

        public int getTotalElements() {
            return totalElements;
        }

        public static class ContentBean {

            private String nickName;
            private String createTime;
            private String commentContent;
            private String avatarPath;
            private boolean isTop;
            private float grade;

            public String getNickName() {
                return nickName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getCommentContent() {
                return commentContent;
            }

            public String getAvatarPath() {
                return avatarPath;
            }

            public boolean isIsTop() {
                return isTop;
            }

            public float getGrade() {
                return grade;
            }
        }
    }
}

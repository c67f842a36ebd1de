package com.welrato.market.shoppingguide.module.business_college.bean;

public class CourseDetailCommentBean {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String commentContent;
        private float grade;

        public String getCommentContent() {
            return commentContent;
        }

        public float getGrade() {
            return grade;
        }
    }
}

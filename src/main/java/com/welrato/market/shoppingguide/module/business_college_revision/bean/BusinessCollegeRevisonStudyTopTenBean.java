package com.welrato.market.shoppingguide.module.business_college_revision.bean;

import java.util.List;

public class BusinessCollegeRevisonStudyTopTenBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String courseId;
        private String url;
        private String courseName;
        private String courseDesc;
        private String contentUrl;
        private float grade;
        private int seeNums;
        private String courseTypeId;

        public String getCourseId() {
            return courseId;
        }

        public String getUrl() {
            return url;
        }

        public String getCourseName() {
            return courseName;
        }

        public String getCourseDesc() {
            return courseDesc;
        }

        public String getContentUrl() {
            return contentUrl;
        }

        public float getGrade() {
            return grade;
        }

        public int getSeeNums() {
            return seeNums;
        }

        public String getCourseTypeId() {
            return courseTypeId;
        }
    }
}

package com.welrato.market.shoppingguide.module.business_college_revision.bean;

import java.util.List;

public class BusinessCollegeRevisonCourseBean {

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

            private String courseId;
            private String url;
            private String courseName;
            private int sort;
            private String chapterCnts;
            private String commtents;
            private String collections;
            private String likes;
            private String courseDesc;
            private String contentUrl;
            private float grade;
            private int seeNums;
            private String courseTypeId;
            private int isNew;

            public String getCourseId() {
                return courseId;
            }

            public String getUrl() {
                return url;
            }

            public String getCourseName() {
                return courseName;
            }

            public int getSort() {
                return sort;
            }

            public String getChapterCnts() {
                return chapterCnts;
            }

            public String getCommtents() {
                return commtents;
            }

            public String getCollections() {
                return collections;
            }

            public String getLikes() {
                return likes;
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

            public int getIsNew() {
                return isNew;
            }
        }
    }
}

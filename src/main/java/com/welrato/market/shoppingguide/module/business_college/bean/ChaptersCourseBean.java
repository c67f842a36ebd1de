package com.welrato.market.shoppingguide.module.business_college.bean;

import java.util.List;

public class ChaptersCourseBean {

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

            private String chapterId;
            private String courseId;
            private String courseName;
            private String chapterSortName;
            private String name;
            private String score;
            private int isOk;
            private float grade;
            private int seeNums;
            private float mygrade;
            private String commtent;
            private String isLock;

            public String getChapterId() {
                return chapterId;
            }

            public String getCourseId() {
                return courseId;
            }

            public String getCourseName() {
                return courseName;
            }

            public String getChapterSortName() {
                return chapterSortName;
            }

            public String getName() {
                return name;
            }

            public String getScore() {
                return score;
            }

            public int getIsOk() {
                return isOk;
            }

            public float getGrade() {
                return grade;
            }

            public int getSeeNums() {
                return seeNums;
            }

            public float getMygrade() {
                return mygrade;
            }

            public String getCommtent() {
                return commtent;
            }

            public String getIsLock() {
                return isLock;
            }
        }
    }
}

package com.welrato.market.shoppingguide.module.my_lesson.bean;

import java.util.List;

public class MyLessonBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public static class ContentBean {

            private List<ChapterExDtoListBean> chapterExDtoList;
            private String courseId;
            private String courseName;
            private String chapterCnts;
            private String courseHeadUrl;
            private int seeNums;
            private String chapterDesc;
            private String url;
            private float grade;
            private String courseTypeId;

            public List<ChapterExDtoListBean> getChapterExDtoList() {
                return chapterExDtoList;
            }

            public String getCourseId() {
                return courseId;
            }

            public String getCourseName() {
                return courseName;
            }

            public String getChapterCnts() {
                return chapterCnts;
            }

            public String getCourseHeadUrl() {
                return courseHeadUrl;
            }

            public int getSeeNums() {
                return seeNums;
            }

            public String getChapterDesc() {
                return chapterDesc;
            }

            public String getUrl() {
                return url;
            }

            public float getGrade() {
                return grade;
            }

            public String getCourseTypeId() {
                return courseTypeId;
            }

            public static class ChapterExDtoListBean {

                private String name;
                private int isCollections;
                private String studyTime;
                private String chapterId;
                private String courseId;
                private String courseName;
                private float grade;
                private int seeNums;
                private float mygrade;
                private String commtent;
                private String scoreSort;
                private String score;

                public String getName() {
                    return name;
                }

                public int getIsCollections() {
                    return isCollections;
                }

                public String getStudyTime() {
                    return studyTime;
                }

                public String getChapterId() {
                    return chapterId;
                }

                public String getCourseId() {
                    return courseId;
                }

                public String getCourseName() {
                    return courseName;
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

                public String getScoreSort() {
                    return scoreSort;
                }

                public String getScore() {
                    return score;
                }
            }
        }
    }
}

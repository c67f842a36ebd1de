package com.welrato.market.shoppingguide.module.business_college.bean;

public class CourseDetailBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int isCollections;
        private int isLike;
        private String collections;
        private String likes;
        private String name;
        private String chapterDesc;
        private String url;
        private String headUrl;
        private String detailPicUrl;
        private int isExam;
        private String isLock;

        public int getIsCollections() {
            return isCollections;
        }

        public int getIsLike() {
            return isLike;
        }

        public String getCollections() {
            return collections;
        }

        public String getLikes() {
            return likes;
        }

        public String getName() {
            return name;
        }

        public String getChapterDesc() {
            return chapterDesc;
        }

        public String getUrl() {
            return url;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public String getDetailPicUrl() {
            return detailPicUrl;
        }

        public int getIsExam() {
            return isExam;
        }

        public String getIsLock() {
            return isLock;
        }
    }
}

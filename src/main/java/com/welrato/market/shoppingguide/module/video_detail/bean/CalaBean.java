package com.welrato.market.shoppingguide.module.video_detail.bean;

import java.util.List;

public class CalaBean {

    private DataBean data;
    private int total;

    public DataBean getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }

    public static class DataBean {

        private List<Content> content;

        public List<Content> getContent() {
            return content;
        }

        public static class Content {

            private String videoFace;
            private String name;
            private String videoId;
            private String videoDesc;
            private String videoUrl;
            private String isLove;
            private String isColl;

            public String getVideoFace() {
                return videoFace;
            }

            public String getName() {
                return name;
            }

            public String getVideoId() {
                return videoId;
            }

            public String getVideoDesc() {
                return videoDesc;
            }

            public String getVideoUrl() {
                return videoUrl;
            }

            // The play screen reads the list back from the JSON it was handed (fastjson sets through setters).
            public void setVideoFace(String videoFace) {
                this.videoFace = videoFace;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setVideoId(String videoId) {
                this.videoId = videoId;
            }

            public void setVideoDesc(String videoDesc) {
                this.videoDesc = videoDesc;
            }

            public void setVideoUrl(String videoUrl) {
                this.videoUrl = videoUrl;
            }

            public String getIsLove() {
                return isLove;
            }

            public void setIsLove(String isLove) {
                this.isLove = isLove;
            }

            public String getIsColl() {
                return isColl;
            }

            public void setIsColl(String isColl) {
                this.isColl = isColl;
            }
        }
    }
}

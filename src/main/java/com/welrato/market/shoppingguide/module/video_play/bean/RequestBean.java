/*
 * Carries the like flag, collect flag and video id for one request. The presenter sets only the
 * fields a given action needs and leaves the rest null.
 */
package com.welrato.market.shoppingguide.module.video_play.bean;

public class RequestBean {

    private String isLove;
    private String videoId;

    private String isColl;

    public String getIsLove() {
        return isLove;
    }

    public void setIsLove(String isLove) {
        this.isLove = isLove;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getIsColl() {
        return isColl;
    }

    public void setIsColl(String isColl) {
        this.isColl = isColl;
    }
}

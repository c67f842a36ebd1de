package com.welrato.market.shoppingguide.module.home.multitype;

import java.io.Serializable;

/**
 * A card offered in the mall; passed between the mall, detail and confirm screens as an extra.
 */
public class MallCardItem implements Serializable {
    private String url;
    private String title;
    /**
     * 兑换所需积分 (shown)
     */
    private String score;
    /**
     * 卡面值, sent when exchanging
     */
    private String scoreValue;
    private String hasExchanedCnt;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getScoreValue() {
        return scoreValue;
    }

    public void setScoreValue(String scoreValue) {
        this.scoreValue = scoreValue;
    }

    public String getHasExchanedCnt() {
        return hasExchanedCnt;
    }

    public void setHasExchanedCnt(String hasExchanedCnt) {
        this.hasExchanedCnt = hasExchanedCnt;
    }
}

package com.welrato.market.shoppingguide.module.feedback.bean;

public class FeedbackRequestBean {

    private String userId;
    private String content;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setContent(String content) {
        this.content = content;
    }
}

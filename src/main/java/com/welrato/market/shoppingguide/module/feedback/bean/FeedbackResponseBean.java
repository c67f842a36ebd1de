package com.welrato.market.shoppingguide.module.feedback.bean;

public class FeedbackResponseBean {

    private int status;

    public int getStatus() {
        return status;
    }
}

package com.welrato.market.shoppingguide.module.video_detail.bean;

import java.util.List;

public class SignBean {

    private int status;
    private List<String> data;

    public int getStatus() {
        return status;
    }

    public List<String> getData() {
        return data;
    }
}

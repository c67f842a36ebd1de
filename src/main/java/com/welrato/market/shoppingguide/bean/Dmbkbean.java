package com.welrato.market.shoppingguide.bean;

public class Dmbkbean {

    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}

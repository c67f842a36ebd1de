package com.welrato.market.shoppingguide.module.home.bean;

public class logoutbean {

    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}

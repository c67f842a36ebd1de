package com.welrato.market.shoppingguide.module.home.bean;

public class Logoutbean {

    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}

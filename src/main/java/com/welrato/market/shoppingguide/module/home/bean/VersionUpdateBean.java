package com.welrato.market.shoppingguide.module.home.bean;

public class VersionUpdateBean {

    private String installUrl;

    public String getInstallUrl() {
        return installUrl;
    }
}

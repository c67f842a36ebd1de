package com.welrato.market.shoppingguide.module.safeguard_record.bean;

public class SafeguardRecordDataDisBean {

    private String origNum;
    private String rechargeNum;

    public String getOrigNum() {
        return origNum;
    }

    public String getRechargeNum() {
        return rechargeNum;
    }
}

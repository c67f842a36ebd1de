package com.welrato.market.shoppingguide.module.safeguard_record.bean;

import java.util.List;

public class SafeguardRecordBean {

    private List<String> data;

    public List<String> getData() {
        return data;
    }
}

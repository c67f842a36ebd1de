package com.welrato.market.shoppingguide.module.safeguard_record.bean;

import java.util.List;

/** Recharge records; callers re-parse each element from its toString(), element 0 is the summary. */
public class SafeguardRecordBean {

    private List<Object> data;

    public List<Object> getData() {
        return data;
    }
}

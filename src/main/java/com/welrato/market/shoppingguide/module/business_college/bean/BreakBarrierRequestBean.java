/*
 * Payload of submitted answers: the answers as a list of QuestionRequestBean objects plus a
 * separate records string, both set and read through plain accessors without checks, so either may
 * be null.
 */
package com.welrato.market.shoppingguide.module.business_college.bean;

import java.util.List;

public class BreakBarrierRequestBean {

    private List<QuestionRequestBean> recordList;

    private String records;

    public List<QuestionRequestBean> getRecordList() {
        return recordList;
    }

    public void setRecordList(List<QuestionRequestBean> recordList) {
        this.recordList = recordList;
    }

    public String getRecords() {
        return records;
    }

    public void setRecords(String records) {
        this.records = records;
    }
}

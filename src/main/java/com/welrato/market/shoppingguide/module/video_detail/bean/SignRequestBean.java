/*
 * Holds the single category id, cataId, sent when the tag list is requested.
 */
package com.welrato.market.shoppingguide.module.video_detail.bean;

public class SignRequestBean {
    private String cataId;

    public String getCataId() {
        return cataId;
    }

    public void setCataId(String cataId) {
        this.cataId = cataId;
    }
}

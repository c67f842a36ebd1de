/*
 * Serializable pair of int tab badge counts, both 0 until set; nothing here rejects negative
 * values.
 */
package com.welrato.market.shoppingguide.bean;

import java.io.Serializable;

/**
 * Tab红点
 */
public class TabNumForCenterBean implements Serializable {


    /**
     * unGroupAddOrderNum : 外加订单tab数量
     * groupAddOrderNum : 团长外加订单tab数量
     */

    private int unGroupAddOrderNum;
    /**
     * A count never set reads as 0, the same as an explicit zero, so callers cannot tell an absent
     * count from none.
     */
    private int groupAddOrderNum;

    public int getGroupAddOrderNum() {
        return groupAddOrderNum;
    }

    public void setGroupAddOrderNum(int groupAddOrderNum) {
        this.groupAddOrderNum = groupAddOrderNum;
    }

    public int getUnGroupAddOrderNum() {
        return unGroupAddOrderNum;
    }

    public void setUnGroupAddOrderNum(int unGroupAddOrderNum) {
        this.unGroupAddOrderNum = unGroupAddOrderNum;
    }

}

/*
 * Mutable parameter holder for updating a store's auto-order setting and online service hours,
 * with plain getters and setters and no checks on any value.
 */
package com.welrato.market.shoppingguide.module.aftersales.bean;

public class UpdateAutoOrderConfigParam {

    //storeId	数字	门店id
    private long storeId;
    //autoOrder	布尔型	是否自动下单，true / false
    private boolean autoOrder;
    // 在线服务开始时间
    private String onlineServiceStartTime;
    // 在线服务结束时间
    private String onlineServiceEndTime;

    /**
     * As a primitive long, an unset store id reads as 0, not null.
     */
    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    /**
     * An unset flag reads as false, so omitting it turns auto-ordering off.
     */
    public boolean isAutoOrder() {
        return autoOrder;
    }

    public void setAutoOrder(boolean autoOrder) {
        this.autoOrder = autoOrder;
    }

    public String getOnlineServiceStartTime() {
        return onlineServiceStartTime;
    }

    /**
     * Times are raw strings; their format and start-before-end order are not checked here.
     */
    public void setOnlineServiceStartTime(String onlineServiceStartTime) {
        this.onlineServiceStartTime = onlineServiceStartTime;
    }

    public String getOnlineServiceEndTime() {
        return onlineServiceEndTime;
    }

    public void setOnlineServiceEndTime(String onlineServiceEndTime) {
        this.onlineServiceEndTime = onlineServiceEndTime;
    }
}

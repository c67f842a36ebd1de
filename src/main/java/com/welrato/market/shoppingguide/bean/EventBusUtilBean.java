/*
 * Mutable holder for one clock-in type string, which stays null until its setter runs.
 */
package com.welrato.market.shoppingguide.bean;

public class EventBusUtilBean {


    //打卡类型
    private String clockInType;


    public String getClockInType() {
        return clockInType;
    }

    public void setClockInType(String clockInType) {
        this.clockInType = clockInType;
    }
}

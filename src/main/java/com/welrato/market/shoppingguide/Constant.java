/*
 * Shared string keys and integer order-status codes; the status codes 0 to 7 follow an order from
 * unpaid through payment, merchant picking and collection to delivery, and 101 and 102 are
 * progress codes for center orders.
 */
package com.welrato.market.shoppingguide;

public class Constant {
    public static final String LOGINING = "LOGINING";//正在保持登录

    public static final String SYSTEMCONFIG = "SYSTEMCONFIG";//系统配置

    public static final int ORDER_WAITPAY = 0;//待支付

    public static final int ORDER_PAYED = 1;//已经支付

    public static final int ORDER_MERCHANTPRE = 2;//商家已接单

    public static final int ORDER_PICKING = 3;//商家配货中

    public static final int ORDER_COLLECTING = 4;//待取货

    public static final int ORDER_COLLECTED = 5;//已取货

    public static final int ORDER_SENDING = 6;//配送中

    public static final int ORDER_ARRIVED = 7;//已送达

    /**
     * Negative codes sit outside the 0 to 7 forward sequence, so refunded and cancelled orders
     * never fall inside that range.
     */
    public static final int ORDER_REFUND = -2;//已退款

    public static final int ORDER_CANCEL = -1;//已取消

    //中心订单中进行的
    public static final int ORDER_CENTER_CUR = 101;//进行的

    //中心订单的进度，在送货中
    public static final int ORDER_ONWAY = 102;

}

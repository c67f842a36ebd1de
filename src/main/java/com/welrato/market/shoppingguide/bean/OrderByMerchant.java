/*
 * Serializable holder for one merchant order's details: identifiers, contact and location text, a
 * numeric status, two money totals, a print text and three GoodBean lists. Nothing is validated or
 * derived, so the totals are not recomputed from the lists, and any list may be null. With no
 * explicit serialVersionUID, the runtime derives one from the class shape, so adding or removing a
 * field changes it.
 */
package com.welrato.market.shoppingguide.bean;

import java.io.Serializable;
import java.util.List;

/**
 * @Description: 商家订单详情
 */
public class OrderByMerchant implements Serializable {

    private String logo;
    private String orderNo;
    private String orderLocCode;
    private String createTime;
    /**
     * Status is a raw int defaulting to 0, and its codes are not interpreted here.
     */
    private int status;
    private String phone;
    private String orderMark;
    private String latlng;
    /**
     * Both totals are doubles defaulting to 0.0, which cannot be told apart from a real zero
     * amount. They also carry binary rounding: for example, 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double totalPrice;
    private double totalRefundPrice;
    private String pickerPhone;
    private String printText;

    /**
     * Goods, extra items and refunded goods are separate lists. Serializing an instance whose
     * lists hold elements also needs GoodBean to be Serializable, or writeObject throws
     * NotSerializableException.
     */
    private List<GoodBean> goods;
    private List<GoodBean> others;
    private List<GoodBean> refundGoods;

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderLocCode() {
        return orderLocCode;
    }

    public void setOrderLocCode(String orderLocCode) {
        this.orderLocCode = orderLocCode;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getOrderMark() {
        return orderMark;
    }

    public void setOrderMark(String orderMark) {
        this.orderMark = orderMark;
    }

    public String getLatlng() {
        return latlng;
    }

    public void setLatlng(String latlng) {
        this.latlng = latlng;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public double getTotalRefundPrice() {
        return totalRefundPrice;
    }

    public void setTotalRefundPrice(double totalRefundPrice) {
        this.totalRefundPrice = totalRefundPrice;
    }

    public String getPickerPhone() {
        return pickerPhone;
    }

    public void setPickerPhone(String pickerPhone) {
        this.pickerPhone = pickerPhone;
    }

    public String getPrintText() {
        return printText;
    }

    public void setPrintText(String printText) {
        this.printText = printText;
    }

    /**
     * Returns the stored list itself, so a caller that adds to it changes this order.
     */
    public List<GoodBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodBean> goods) {
        this.goods = goods;
    }

    public List<GoodBean> getOthers() {
        return others;
    }

    public void setOthers(List<GoodBean> others) {
        this.others = others;
    }

    public List<GoodBean> getRefundGoods() {
        return refundGoods;
    }

    public void setRefundGoods(List<GoodBean> refundGoods) {
        this.refundGoods = refundGoods;
    }
}

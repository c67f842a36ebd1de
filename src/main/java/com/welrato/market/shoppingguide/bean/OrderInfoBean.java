/*
 * Serializable summary of an order: a remark, a total and a refund total as doubles, and three
 * GoodBean lists for goods, other items and refunded goods. All are stored and returned by
 * reference, with no checks and no defaults beyond null and 0.0.
 */
package com.welrato.market.shoppingguide.bean;

import java.io.Serializable;
import java.util.List;

public class OrderInfoBean implements Serializable {

    private String orderRemark;
    /**
     * The lower-case p in totalprice and totalRefundprice carries into the accessor names
     * getTotalprice and getTotalRefundprice, unlike the otherwise similar OrderByMerchant.
     */
    private double totalprice;
    private double totalRefundprice;
    private List<GoodBean> goods;
    private List<GoodBean> others;
    private List<GoodBean> refundGoods;

    public String getOrderRemark() {
        return orderRemark;
    }

    public void setOrderRemark(String orderRemark) {
        this.orderRemark = orderRemark;
    }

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

    public double getTotalprice() {
        return totalprice;
    }

    public void setTotalprice(double totalprice) {
        this.totalprice = totalprice;
    }

    public double getTotalRefundprice() {
        return totalRefundprice;
    }

    public void setTotalRefundprice(double totalRefundprice) {
        this.totalRefundprice = totalRefundprice;
    }

    public List<GoodBean> getRefundGoods() {
        return refundGoods;
    }

    public void setRefundGoods(List<GoodBean> refundGoods) {
        this.refundGoods = refundGoods;
    }

}

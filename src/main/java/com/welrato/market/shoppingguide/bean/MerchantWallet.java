/*
 * Mutable holder for eight income and refund figures of a merchant, each kept as a String, so no
 * parsing, arithmetic or formatting happens here. Every value is null until its own setter is
 * called, and each field has exactly one getter and one setter.
 */
package com.welrato.market.shoppingguide.bean;

public class MerchantWallet {

    private String RealInCome;
    private String TotalInCome;

    private String grossInCome;
    private String FoodInCome;
    private String FoodBoxInCome;
    private String DispathInCome;
    private String RefundToalPrice;

    private String TotayTotalInCome;

    public String getTotayTotalInCome() {
        return TotayTotalInCome;
    }

    /**
     * Most setters here assign without this. because the parameter differs from the field only in
     * the case of its first letter. A parameter renamed to the field's exact spelling would assign
     * the field to itself and leave it null.
     */
    public void setTotayTotalInCome(String totayTotalInCome) {
        TotayTotalInCome = totayTotalInCome;
    }

    public String getGrossInCome() {
        return grossInCome;
    }

    public void setGrossInCome(String grossInCome) {
        this.grossInCome = grossInCome;
    }

    public String getFoodInCome() {
        return FoodInCome;
    }

    public void setFoodInCome(String foodInCome) {
        FoodInCome = foodInCome;
    }

    public String getFoodBoxInCome() {
        return FoodBoxInCome;
    }

    public void setFoodBoxInCome(String foodBoxInCome) {
        FoodBoxInCome = foodBoxInCome;
    }

    public String getDispathInCome() {
        return DispathInCome;
    }

    public void setDispathInCome(String dispathInCome) {
        DispathInCome = dispathInCome;
    }

    public String getRefundToalPrice() {
        return RefundToalPrice;
    }

    public void setRefundToalPrice(String refundToalPrice) {
        RefundToalPrice = refundToalPrice;
    }

    public String getRealInCome() {
        return RealInCome;
    }

    public void setRealInCome(String realInCome) {
        RealInCome = realInCome;
    }

    public String getTotalInCome() {
        return TotalInCome;
    }

    public void setTotalInCome(String totalInCome) {
        TotalInCome = totalInCome;
    }
}

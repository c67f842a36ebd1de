/*
 * Mutable request holder for the improve-info submission:
 * ImproveInfoContract.Model.execSubmitImproveInfo takes one of these. Seven String fields, each
 * with a plain getter and setter and no validation, carry the customer details and the record id.
 * A caller fills the fields through the setters before passing the object on.
 */
package com.welrato.market.shoppingguide.module.info_search.bean;

/**
 * Every field starts as null and stays null until its setter runs, so consumers must accept null
 * for any value not filled in.
 */
public class ImproveInfoRequestBean {
    private String buyVehicle;
    private String channel;

    private String customerImage;
    private String id;
    private String mileageRequirements;
    private String purpose;
    private String whyTailg;


    public String getBuyVehicle() {
        return buyVehicle;
    }

    public void setBuyVehicle(String buyVehicle) {
        this.buyVehicle = buyVehicle;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getCustomerImage() {
        return customerImage;
    }

    public void setCustomerImage(String customerImage) {
        this.customerImage = customerImage;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMileageRequirements() {
        return mileageRequirements;
    }

    public void setMileageRequirements(String mileageRequirements) {
        this.mileageRequirements = mileageRequirements;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public String getWhyTailg() {
        return whyTailg;
    }

    public void setWhyTailg(String whyTailg) {
        this.whyTailg = whyTailg;
    }

}

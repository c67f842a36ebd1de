package com.welrato.market.shoppingguide.module.home.multitype;

/**
 * Holds the available score for the mall header as a string, set straight into a TextView.
 */
public class MallHeaderItem {
    /**
     * 可用积分
     */
    private String availableScore;

    public String getAvailableScore() {
        return availableScore;
    }

    public void setAvailableScore(String availableScore) {
        this.availableScore = availableScore;
    }
}

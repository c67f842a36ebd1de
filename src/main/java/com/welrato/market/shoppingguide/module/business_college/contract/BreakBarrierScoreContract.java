/*
 * Declares view setters for a score screen: title, score text, and a fraction with an int
 * visibility flag; Presenter and Model declare nothing.
 */
package com.welrato.market.shoppingguide.module.business_college.contract;

public interface BreakBarrierScoreContract {

    interface View {

        void setTitle(String title);

        void setScore(String score);

        void setFractionVisible(int visible);

        void setFraction(String fraction);
    }

    interface Presenter {

    }

    interface Model {

    }
}

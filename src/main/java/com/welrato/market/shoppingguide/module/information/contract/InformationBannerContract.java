/*
 * Declares the view callbacks for an information banner screen; its Presenter and Model roles
 * declare no methods.
 */
package com.welrato.market.shoppingguide.module.information.contract;

public interface InformationBannerContract {

    interface View {

        void showView(String title, String readNum, String infoTime);

        void showTitle(String title);

    }

    interface Presenter {
    }

    interface Model {
    }


}

/*
 * Groups one screen's View, Model and Presenter interfaces; View alone declares methods, a title
 * setter and a four-string display.
 */
package com.welrato.market.shoppingguide.module.product.contract;

public interface PreviewShareContract {
    interface View {
        void showTitle(String title);
        void showView(String randomString,String urlUserName,String nameX,String c);
    }

    interface Model {

    }

    interface Presenter {

    }
}

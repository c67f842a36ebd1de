/*
 * Groups one screen's View, Model and Presenter interfaces; only View declares methods, which show
 * a title and four strings.
 */
package com.welrato.market.shoppingguide.module.product.contract;

public interface PreviewChangeShareContract {
    interface View {
        void showTitle(String title);
        void showView(String randomString,String urlUserName,String nameX,String c);
    }

    interface Model {

    }

    interface Presenter {

    }
}

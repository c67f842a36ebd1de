/*
 * Declares the preview screen's View calls for showing a title, an image by URL, or a web page;
 * Model and Presenter declare nothing.
 */
package com.welrato.market.shoppingguide.module.home.contract;

public interface PreviewContract {

    interface View {
        void showTitle(String title);

        void showImageView(String imageUrl);

        void showWebView(String url);
    }

    interface Model {
    }

    interface Presenter {
    }

}

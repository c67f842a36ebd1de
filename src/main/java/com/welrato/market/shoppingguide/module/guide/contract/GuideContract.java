/*
 * Declares the splash screen's navigation callback and the presenter's countdown actions; the
 * model side has no methods.
 */
package com.welrato.market.shoppingguide.module.guide.contract;

public interface GuideContract {

    interface View{

        void goToNextPage(Class clazz);

    }

    interface Presenter{

        void startTimeDown();

        void onDestroy();
    }

    interface Model {

    }
}

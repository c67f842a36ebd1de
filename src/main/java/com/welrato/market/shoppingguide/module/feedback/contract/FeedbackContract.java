/*
 * Declares the three roles of the feedback flow: the model sends content, the presenter requests
 * and judges the response, and the view sets its title and resets after success.
 */
package com.welrato.market.shoppingguide.module.feedback.contract;

import com.welrato.market.shoppingguide.module.feedback.bean.FeedbackResponseBean;

public interface FeedbackContract {
    interface Model {
        void execFeedback(String content);
    }

    interface Presenter {

        void requestFeedback(String content);

        void responseFeedback(FeedbackResponseBean resultBean);
    }

    interface View {
        void setTitle(String title);

        void handleResult();
    }
}

/*
 * Connects the feedback view and model. init puts the localized title on the view, and
 * requestFeedback hands the content to the model. responseFeedback turns the server's status into
 * a toast and, on success, clears the input.
 */
package com.welrato.market.shoppingguide.module.feedback.presenter;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.feedback.activity.FeedbackActivity;
import com.welrato.market.shoppingguide.module.feedback.bean.FeedbackResponseBean;
import com.welrato.market.shoppingguide.module.feedback.contract.FeedbackContract;
import com.welrato.market.shoppingguide.module.feedback.model.FeedbackModel;
import com.welrato.market.shoppingguide.module.mvp.base.BasePresenter;
import com.welrato.market.shoppingguide.util.ToastUtil;

public class FeedbackPresenter extends BasePresenter<FeedbackModel, FeedbackActivity, FeedbackContract.Presenter> {
    @Override
    public FeedbackModel getMode() {
        // The model gets this presenter so its network callbacks can reach back to
        // responseFeedback and the view.
        return new FeedbackModel(this);
    }

    public void init() {
        getView().getContract().setTitle(getView().getResources().getString(R.string.feedback_title));
    }

    @Override
    public FeedbackContract.Presenter getContract() {
        return new FeedbackContract.Presenter() {
            @Override
            public void requestFeedback(String content) {
                m.getContract().execFeedback(content);
            }

            @Override
            public void responseFeedback(FeedbackResponseBean resultBean) {
                try {
                    // Status 0 counts as success. Any other value shows the failure toast and
                    // leaves the text in place. A null bean throws here and the exception is only
                    // printed, so no toast appears.
                    if (resultBean.getStatus() == 0) {
                        ToastUtil.show(getView(), "提交成功");
                        getView().getContract().handleResult();
                    } else {
                        ToastUtil.show(getView(), "提交失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }
}

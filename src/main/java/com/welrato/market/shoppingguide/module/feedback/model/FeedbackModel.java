/*
 * Sends feedback to the server. The model builds a Retrofit service once. On each execFeedback it
 * reads the stored user id, serializes a request bean to JSON with Gson and posts it. The call
 * runs on the io scheduler and reports back on the main thread. Loading is shown on subscribe, the
 * response goes to the presenter's responseFeedback, and loading is hidden on completion or error.
 */
package com.welrato.market.shoppingguide.module.feedback.model;

import com.google.gson.Gson;
import com.welrato.market.shoppingguide.module.feedback.bean.FeedbackRequestBean;
import com.welrato.market.shoppingguide.module.feedback.bean.FeedbackResponseBean;
import com.welrato.market.shoppingguide.module.feedback.contract.FeedbackContract;
import com.welrato.market.shoppingguide.module.feedback.presenter.FeedbackPresenter;
import com.welrato.market.shoppingguide.module.mvp.base.BaseMode;
import com.welrato.market.shoppingguide.net.RequestBodyUtils;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.SPUtils;
import com.welrato.market.shoppingguide.util.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class FeedbackModel extends BaseMode<FeedbackPresenter, FeedbackContract.Model> {
    private RetrofitApi mService;
    private String mUserId;

    public FeedbackModel(FeedbackPresenter p) {
        super(p);
        // Created once per model and reused for every submit.
        mService = TLRetrofitFactory.getInstance().buildGsonRetrofit().createService(RetrofitApi.class);
    }

    @Override
    public FeedbackContract.Model getContract() {
        return new FeedbackContract.Model() {
            @Override
            public void execFeedback(String content) {
                // The id is reread through SPUtils under key "userId" on every call, with the view
                // as context. When nothing is stored, the request carries an empty string.
                mUserId = (String) SPUtils.get(p.getView(), "userId", "");
                FeedbackRequestBean requestBean = new FeedbackRequestBean();
                requestBean.setUserId(mUserId);
                requestBean.setContent(content);
                Gson gson = new Gson();
                // Observing on the main thread is what lets the callbacks below touch the view and
                // show toasts directly.
                mService.tailgFeedBack(RequestBodyUtils.getBody(gson.toJson(requestBean)))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<FeedbackResponseBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(FeedbackResponseBean resultBean) {
                                // The presenter judges success or failure of the submit from the
                                // response's status; this callback only forwards it.
                                p.getContract().responseFeedback(resultBean);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // On error, loading is hidden and the user is told the request
                                // failed.
                                try {
                                    p.getView().hideLoading();
                                    ToastUtil.show(p.getView(), "提交失败");
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                            }

                            @Override
                            public void onComplete() {
                                // Exactly one of onComplete or onError ends the stream, so loading
                                // is hidden on either path. An exception thrown by the view is
                                // printed rather than thrown.
                                try {
                                    p.getView().hideLoading();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
            }
        };
    }
}

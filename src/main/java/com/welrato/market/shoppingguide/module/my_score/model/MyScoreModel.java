/*
 * Fetches the user's score and the score rules with two service calls and hands both to the
 * presenter together. execGetMyScoreValue runs the requests one after the other on the io
 * scheduler and delivers results on the Android main thread. Each emitted item is stored in the
 * field that matches its type. Only on completion is loading hidden and responseMyScoreValue
 * called with both stored beans; on error, loading is hidden and the presenter gets nothing.
 */
package com.welrato.market.shoppingguide.module.my_score.model;

import com.google.gson.JsonObject;
import com.welrato.market.shoppingguide.module.mvp.base.BaseMode;
import com.welrato.market.shoppingguide.module.my_score.bean.ScoreBean;
import com.welrato.market.shoppingguide.module.my_score.bean.ScoreRuleBean;
import com.welrato.market.shoppingguide.module.my_score.contract.MyScoreContract;
import com.welrato.market.shoppingguide.module.my_score.presenter.MyScorePresenter;
import com.welrato.market.shoppingguide.net.RequestBodyUtils;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.SPUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MyScoreModel extends BaseMode<MyScorePresenter, MyScoreContract.Model> {

    private RetrofitApi mService;
    private String mUserId;
    /**
     * These keep their values across calls, so if a later request emits nothing, the earlier bean
     * is passed on again.
     */
    private ScoreBean mScoreBean;
    private ScoreRuleBean mScoreRuleBean;

    public MyScoreModel(MyScorePresenter p) {
        super(p);

        mService = TLRetrofitFactory.getInstance()
                .buildGsonRetrofit()
                .createService(RetrofitApi.class);
    }

    @Override
    public MyScoreContract.Model getContract() {
        return new MyScoreContract.Model() {
            @Override
            public void execGetMyScoreValue() {
                // Both Observables and their request bodies are built here, but concatArray
                // subscribes to the rule request only after the score request completes.
                // showLoading runs in onSubscribe on the calling thread, before any network work.
                Observable.concatArray(getScore(), getScoreRule()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        p.getView().showLoading();
                    }

                    @Override
                    public void onNext(Object object) {
                        // The Observer is typed Object because the two sources emit different
                        // types, so the type check decides which field each result fills.
                        if (object instanceof ScoreBean) {
                            mScoreBean = (ScoreBean) object;
                        }
                        if (object instanceof ScoreRuleBean) {
                            mScoreRuleBean = (ScoreRuleBean) object;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Exceptions thrown while hiding the loading view are printed and
                        // swallowed, so they do not escape the error callback.
                        try {
                            p.getView().hideLoading();
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onComplete() {
                        try {
                            p.getView().hideLoading();
                            // This is skipped if hideLoading throws, since both calls share one
                            // try block.
                            p.getContract().responseMyScoreValue(mScoreBean, mScoreRuleBean);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        };
    }

    /**
     * getScore and getScoreRule differ only in the service method; each reads the user id afresh
     * and posts the JSON body {"userId": id}.
     */
    private Observable<ScoreBean> getScore() {
        mUserId = (String) SPUtils.get(p.getView(), "userId", "");
        JsonObject obj = new JsonObject();
        obj.addProperty("userId", mUserId);
        return mService.getOwnerIntegral(RequestBodyUtils.getBody(obj.toString()));
    }

    private Observable<ScoreRuleBean> getScoreRule() {
        mUserId = (String) SPUtils.get(p.getView(), "userId", "");
        JsonObject obj = new JsonObject();
        obj.addProperty("userId", mUserId);
        return mService.getOwnerIntegralRule(RequestBodyUtils.getBody(obj.toString()));
    }

}

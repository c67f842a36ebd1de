/*
 * Fetches the user's score history with one POST that carries the user id, and passes the
 * response's data list to the presenter. The request runs on the io scheduler and its callbacks on
 * the main thread. Loading is shown on subscribe and hidden on completion or error. The list
 * reaches responseGetScoreRecord from onNext, so it arrives before loading is hidden, and an error
 * produces no presenter call.
 */
package com.welrato.market.shoppingguide.module.my_score.model;

import com.google.gson.JsonObject;
import com.welrato.market.shoppingguide.module.mvp.base.BaseMode;
import com.welrato.market.shoppingguide.module.my_score.bean.ScoreRecordBean;
import com.welrato.market.shoppingguide.module.my_score.contract.ScoreRecordContract;
import com.welrato.market.shoppingguide.module.my_score.presenter.ScoreRecordPresenter;
import com.welrato.market.shoppingguide.net.RequestBodyUtils;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.SPUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ScoreRecordModel extends BaseMode<ScoreRecordPresenter, ScoreRecordContract.Model> {

    private RetrofitApi mService;
    private String mUserId;
    private List<ScoreRecordBean> mBeans = new ArrayList<>();

    public ScoreRecordModel(ScoreRecordPresenter p) {
        super(p);

        mService = TLRetrofitFactory.getInstance().buildGsonRetrofit().createService(RetrofitApi.class);
    }

    @Override
    public ScoreRecordContract.Model getContract() {
        return new ScoreRecordContract.Model() {
            @Override
            public void execGetScoreRecord() {
                // The user id is read again on every call, so a change in stored preferences takes
                // effect on the next fetch.
                mUserId = (String) SPUtils.get(p.getView(), "userId", "");
                JsonObject obj = new JsonObject();
                obj.addProperty("userId", mUserId);
                // The request body is the JSON object {"userId": id} built just above.
                mService.getOwnerIntegralDetail(RequestBodyUtils.getBody(obj.toString())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ScoreRecordBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Runs on the thread that calls subscribe, before the request starts on
                        // the io scheduler.
                        p.getView().showLoading();
                    }

                    @Override
                    public void onNext(ScoreRecordBean scoreRecordBean) {
                        // getData() is passed on as returned, with no null or empty check, so the
                        // presenter must handle both cases.
                        p.getContract().responseGetScoreRecord(scoreRecordBean.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            // Any exception from the view here is printed and dropped, so the
                            // failed request ends silently apart from hiding loading.
                            p.getView().hideLoading();
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onComplete() {
                        try {
                            // Only loading is hidden on completion; the data was already delivered
                            // in onNext.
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

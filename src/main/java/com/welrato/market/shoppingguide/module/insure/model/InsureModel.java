/*
 * Runs the insurance list request and hands its result to the presenter. execGetList posts an
 * empty JSON object, runs the call on the io scheduler and delivers the results on the Android
 * main thread. Subscribing shows the loading indicator. On success the response's data goes to the
 * presenter and onComplete then hides the indicator. On failure the indicator is hidden and null
 * goes to the presenter.
 */
package com.welrato.market.shoppingguide.module.insure.model;

import com.google.gson.JsonObject;
import com.welrato.market.shoppingguide.module.insure.bean.InsureBean;
import com.welrato.market.shoppingguide.module.insure.contract.InsureContract;
import com.welrato.market.shoppingguide.module.insure.presenter.InsurePresenter;
import com.welrato.market.shoppingguide.module.mvp.base.BaseMode;
import com.welrato.market.shoppingguide.net.RequestBodyUtils;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 文件描述：投保model
 */
public class InsureModel extends BaseMode<InsurePresenter, InsureContract.Model> {
    private RetrofitApi mService;

    public InsureModel(InsurePresenter presenter) {
        super(presenter);
        // The service is built once for each model and reused by every execGetList call.
        mService = TLRetrofitFactory.getInstance().buildGsonRetrofit().createService(RetrofitApi.class);

    }

    @Override
    public InsureContract.Model getContract() {
        // Each call returns a new anonymous Model that reaches the presenter through p and the
        // service through mService.
        return new InsureContract.Model() {


            @Override
            public void execGetList(boolean isMore) {
                // The body is an empty object, so the request carries no paging or filter values.
                JsonObject jsonObject = new JsonObject();

                mService.getInsureList(RequestBodyUtils.getBody(jsonObject.toString()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<InsureBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                // Runs as soon as subscribe is called, before the response
                                // arrives.
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(InsureBean bean) {

                                // The loading indicator stays visible here until onComplete. A
                                // response without a data object also reaches the presenter as
                                // null.
                                p.getContract().responseGetList(bean.getData());
                            }

                            @Override
                            public void onError(Throwable e) {
                                // If hideLoading throws, responseGetList(null) is skipped; the
                                // exception is printed instead of leaving the observer.
                                try {
                                    p.getView().hideLoading();
                                    p.getContract().responseGetList(null);
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                            }

                            @Override
                            public void onComplete() {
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

/*
 * Loads one vehicle owner's details by id for the search screen. execGetContent calls
 * getCarOwnerDetail with the id on the IO scheduler and shows the presenter's loading indicator on
 * subscribe. It forwards the reply to responseGetContent and hides the indicator on completion. A
 * failed request hides the indicator and reports null instead, so the presenter must accept a null
 * CarOwnerBean.
 */
package com.welrato.market.shoppingguide.module.info_search.model;

import com.google.gson.JsonObject;
import com.welrato.market.shoppingguide.module.info_search.bean.CarOwnerBean;
import com.welrato.market.shoppingguide.module.info_search.contract.InfoSearchContract;
import com.welrato.market.shoppingguide.module.info_search.presenter.InfoSearchPresenter;
import com.welrato.market.shoppingguide.module.mvp.base.BaseMode;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class InfoSearchModel extends BaseMode<InfoSearchPresenter, InfoSearchContract.Model> {
    private RetrofitApi mService = TLRetrofitFactory.getInstance().buildGsonRetrofit().createService(RetrofitApi.class);


    public InfoSearchModel(InfoSearchPresenter infoSearchPresenter) {
        super(infoSearchPresenter);
    }

    @Override
    public InfoSearchContract.Model getContract() {
        return new InfoSearchContract.Model() {
            @Override
            public void execGetContent(String s) {
                JsonObject object = new JsonObject();
                object.addProperty("id", s);
                // Only the raw id string goes to the service; callbacks are moved to the main
                // thread.
                mService.getCarOwnerDetail(s).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<CarOwnerBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(CarOwnerBean carOwnerBean) {
                                // The indicator is not hidden here; onComplete does that after
                                // this single reply.
                                p.getContract().responseGetContent(carOwnerBean);
                            }

                            @Override
                            public void onError(Throwable e) {

                                // A null result stands for a failed lookup; exceptions thrown by
                                // the view or presenter while handling it are caught and printed.
                                try {
                                    p.getView().hideLoading();
                                    p.getContract().responseGetContent(null);
                                } catch (Exception error) {
                                    error.printStackTrace();
                                }
                            }

                            @Override
                            public void onComplete() {
                                // Guarded the same way as onError, so a failing hideLoading is
                                // only printed.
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

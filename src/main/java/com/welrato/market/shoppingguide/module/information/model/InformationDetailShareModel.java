/*
 * Fetches one information detail item by id for the sharing detail screen, using the same Retrofit
 * endpoint as InformationDetailModel. The request runs on an IO thread and its callbacks on the
 * Android main thread. Subscribing shows loading, the response goes to
 * responseGetInformationDetail, and completion or error hides loading. An error carries no message
 * onward; the screen only stops loading.
 */
package com.welrato.market.shoppingguide.module.information.model;

import com.welrato.market.shoppingguide.module.information.bean.InfoDetailBean;
import com.welrato.market.shoppingguide.module.information.contract.InformationDetailShareContract;
import com.welrato.market.shoppingguide.module.information.presenter.InformationDetailSharePresenter;
import com.welrato.market.shoppingguide.module.mvp.base.BaseMode;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class InformationDetailShareModel extends BaseMode<InformationDetailSharePresenter, InformationDetailShareContract.Model> {

    /**
     * Created from TLRetrofitFactory in the constructor, so every execGetInformationDetail call on
     * this model reuses one service instance.
     */
    private RetrofitApi mService;


    public InformationDetailShareModel(InformationDetailSharePresenter InformationPresenter) {
        super(InformationPresenter);
        this.mService = TLRetrofitFactory.getInstance().buildGsonRetrofit().createService(RetrofitApi.class);
    }

    @Override
    public InformationDetailShareContract.Model getContract() {
        return new InformationDetailShareContract.Model() {

            @Override
            public void execGetInformationDetail(String infoId) {
                mService.getIInformationDetail(infoId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<InfoDetailBean>() {
                            // Called synchronously during subscribe on the caller's thread, so the
                            // loading state is set before any network work begins.
                            @Override
                            public void onSubscribe(Disposable d) {
                                p.getView().showLoading();
                            }


                            // Passes the response on as received; any checking of its content is
                            // left to responseGetInformationDetail.
                            @Override
                            public void onNext(InfoDetailBean infoDetailBean) {
                                p.getContract().responseGetInformationDetail(infoDetailBean);
                            }

                            // Drops the Throwable after clearing loading; an exception from the
                            // view lookup is printed rather than rethrown.
                            @Override
                            public void onError(Throwable e) {
                                try {
                                    p.getView().hideLoading();
                                } catch (Exception exception) {
                                    exception.printStackTrace();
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

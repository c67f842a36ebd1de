/*
 * Fetches the BZ, KS and PL option lists over the network and hands each result back to the
 * presenter's contract. The constructor builds one RetrofitApi from the DC Gson Retrofit instance,
 * and all three exec methods share it. Each exec call subscribes afresh: the request runs on the
 * IO scheduler and the callbacks run on the Android main thread. The loading indicator is shown on
 * subscribe and hidden on error or completion, and only onNext passes the DataBean on.
 */
package com.welrato.market.shoppingguide.module.filtrate.model;

import com.welrato.market.shoppingguide.module.filtrate.bean.DataBean;
import com.welrato.market.shoppingguide.module.filtrate.contract.FiltrateContract;
import com.welrato.market.shoppingguide.module.filtrate.presenter.FiltratePresenter;
import com.welrato.market.shoppingguide.module.mvp.base.BaseMode;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The p used in the callbacks is not declared here, so it is inherited from BaseMode.
 */
public class FiltrteModel extends BaseMode<FiltratePresenter, FiltrateContract.Model> {
    private RetrofitApi mService;

    public FiltrteModel(FiltratePresenter filtratePresenter) {
        super(filtratePresenter);
        // Built once per model instance, and the three requests all go through this service.
        mService = TLRetrofitFactory.getInstance().buildGsonRetrofitDC().createService(RetrofitApi.class);
    }

    @Override
    public FiltrateContract.Model getContract() {
        // A new anonymous Model is created on every getContract call. It keeps no state of its
        // own, so repeated calls behave the same.
        return new FiltrateContract.Model() {
            @Override
            public void execGetBZ() {
                // subscribeOn moves the network call off the main thread, and observeOn brings the
                // callbacks back to it so the view can be updated.
                mService.getbz()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<DataBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                // onSubscribe runs on the subscribing thread as soon as subscribe
                                // is called, before any response arrives.
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(DataBean dataBean) {
                                // Every DataBean is passed on whatever its status, and the
                                // presenter decides what the status means.
                                p.getContract().responseGetBZ(dataBean);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Errors are not forwarded, so the response method is never called
                                // and the presenter's list keeps its previous contents.
                                p.getView().hideLoading();
                            }

                            @Override
                            public void onComplete() {
                                // On success this runs after onNext, so the indicator is hidden
                                // only once the data has been handed on.
                                p.getView().hideLoading();
                            }
                        });
            }

            @Override
            public void execGetKS() {
                // Same flow as execGetBZ, with the KS endpoint and responseGetKS.
                mService.getks()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<DataBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(DataBean dataBean) {
                                p.getContract().responseGetKS(dataBean);
                            }

                            @Override
                            public void onError(Throwable e) {
                                p.getView().hideLoading();
                            }

                            @Override
                            public void onComplete() {
                                p.getView().hideLoading();
                            }
                        });
            }

            @Override
            public void execGetPL() {
                // Same flow again, with the PL endpoint and responseGetPL.
                mService.getpl()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<DataBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(DataBean dataBean) {
                                p.getContract().responseGetPL(dataBean);
                            }

                            @Override
                            public void onError(Throwable e) {
                                p.getView().hideLoading();
                            }

                            @Override
                            public void onComplete() {
                                p.getView().hideLoading();
                            }
                        });
            }
        };
    }
}

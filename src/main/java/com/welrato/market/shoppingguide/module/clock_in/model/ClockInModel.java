/*
 * Fetches the current user's weekly and monthly clock-in records for ClockInPresenter over
 * Retrofit. Both requests read the user id from shared preferences, run on an IO thread and
 * deliver on the main thread. The view's loading state shows while a request is in flight. A bean
 * with status 0 is forwarded to the presenter's contract, and any other status is shown as a toast
 * of the server message.
 */
package com.welrato.market.shoppingguide.module.clock_in.model;

import com.welrato.market.shoppingguide.module.clock_in.bean.ClockInMounthBean;
import com.welrato.market.shoppingguide.module.clock_in.bean.ClockInWeekBean;
import com.welrato.market.shoppingguide.module.clock_in.contract.ClockInContract;
import com.welrato.market.shoppingguide.module.clock_in.presenter.ClockInPresenter;
import com.welrato.market.shoppingguide.module.mvp.base.BaseMode;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.SPUtils;
import com.welrato.market.shoppingguide.util.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ClockInModel extends BaseMode<ClockInPresenter, ClockInContract.Model> {
    private RetrofitApi mService;
    /**
     * Overwritten with the stored user id before each request, so it holds whichever id the last
     * call read; it is an empty string when none is stored.
     */
    private String mUserId;

    public ClockInModel(ClockInPresenter staffDetailPresenter) {
        super(staffDetailPresenter);
        TLRetrofitFactory tlRetrofitFactory = TLRetrofitFactory.getInstance();
        // One Retrofit service with Gson conversion is built per model and reused by every
        // contract instance returned below.
        mService = tlRetrofitFactory.buildGsonRetrofit().createService(RetrofitApi.class);
    }


    @Override
    public ClockInContract.Model getContract() {
        // Each call returns a new anonymous Model; all of them share mService and mUserId and
        // reach the presenter through p.
        return new ClockInContract.Model() {

            @Override
            public void execAppointDirector(String mobile) {

            }

            @Override
            public void execWeekRecord() {
                mUserId = (String) SPUtils.get(p.getView(), "userId", "");
                // subscribeOn moves the network call to an IO thread, and observeOn returns
                // callbacks to the Android main thread, which the view calls below rely on.
                mService.selectTaingStoreClockIn(mUserId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ClockInWeekBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                // Loading starts at subscription and is cleared by exactly one
                                // terminal event, either onError or onComplete.
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(ClockInWeekBean bean) {
                                // Status 0 means success and goes to responseWeekRecord; for
                                // example, status 1 toasts bean.getMsg() and the presenter is not
                                // called.
                                if (bean.getStatus()==0)p.getContract().responseWeekRecord(bean);
                                else ToastUtil.show(p.getView(), bean.getMsg());
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A failed request only clears the loading state and shows no
                                // message; an exception thrown by hideLoading is printed, not
                                // rethrown.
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
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                            }
                        });
            }

            @Override
            public void execMounthRecord(String mounthTime) {
                mUserId = (String) SPUtils.get(p.getView(), "userId", "");
                // mounthTime is passed to the request unchanged, in whatever format the presenter
                // supplies.
                mService.selectTaingStoreClockInDailyStatus(mUserId, mounthTime)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ClockInMounthBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(ClockInMounthBean bean) {
                                // Same rule as the weekly call: only status 0 reaches
                                // responseMounthRecord.
                                if (bean.getStatus()==0)p.getContract().responseMounthRecord(bean);
                                else ToastUtil.show(p.getView(), bean.getMsg());
                            }

                            @Override
                            public void onError(Throwable e) {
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
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                            }
                        });

            }
        };
    }
}

/*
 * Drives the two network steps of a password change: asking the server to send a verification code
 * to a phone number, then checking the code the user typed. Each request builds a JSON body with
 * the device MAC code and posts it through the shared Retrofit service on the io scheduler, with
 * results delivered on the Android main thread. A successful code request also starts a one-second
 * countdown whose labels and completion go back through the presenter contract. The countdown's
 * Disposable is the only shared state, and the contract's onDestroy stops it.
 */
package com.welrato.market.shoppingguide.module.setting.model;

import com.google.gson.JsonObject;
import com.welrato.market.shoppingguide.module.mvp.base.BaseMode;
import com.welrato.market.shoppingguide.module.personal_info.bean.ResultBean;
import com.welrato.market.shoppingguide.module.setting.contract.ChangePasswordContract;
import com.welrato.market.shoppingguide.module.setting.presenter.ChangePasswordPresenter;
import com.welrato.market.shoppingguide.net.RequestBodyUtils;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.MacCodeUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 描述   获取修改密码时候的code
 *
 */
public class ChangePasswordModel extends BaseMode<ChangePasswordPresenter, ChangePasswordContract.Model>{

    /**
     * Gson-backed Retrofit service built once per model instance and used by both requests.
     */
    private RetrofitApi service = TLRetrofitFactory.getInstance().buildGsonRetrofit().createService(RetrofitApi.class);
    /**
     * Number of countdown ticks, so also the seconds before getCodeComplete fires and the first
     * label shown.
     */
    private int timeDownSeconds = 60;
    /**
     * Handle of the running countdown, set in its onSubscribe so onDestroy can cancel it; null
     * before any countdown and after onDestroy.
     */
    private Disposable mDisposable;


    public ChangePasswordModel(ChangePasswordPresenter p) {
        super(p);
    }

    @Override
    public ChangePasswordContract.Model getContract() {
        return new ChangePasswordContract.Model(){

            @Override
            public void getCode(String number) {
                getPhoneCode(number);
            }

            @Override
            public void execValidShortCode(String number,String code) {
                validShortCode(number,code);
            }

            @Override
            public void onDestroy() {
                // The guard lets onDestroy run before any code was requested, or more than once,
                // without disposing twice or touching null.
                if(null != mDisposable && !mDisposable.isDisposed()){
                    mDisposable.dispose();
                    mDisposable = null;
                }
            }
        };
    }


    private void getPhoneCode(String number) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("macCode",MacCodeUtils.getMac(p.getView()));
        jsonObject.addProperty("phone",number);
        jsonObject.addProperty("type","1");

        service.getVerificationCode(RequestBodyUtils.getBody(jsonObject.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean>(){


                    @Override
                    public void onSubscribe(Disposable d) {
                        p.getView().showLoading();
                    }

                    @Override
                    public void onNext(ResultBean resultBean) {
                        // Status 0 is the only value treated as success: it starts the countdown
                        // and notifies the presenter, while any other status sends
                        // responseGetCode(null).
                        if(resultBean.getStatus() == 0){
                            startTimeDown();
                            p.getContract().responseGetCodeSuccess();
                        }else{
                            p.getContract().responseGetCode(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Presenter and view calls are wrapped so an exception from them is only
                        // printed rather than thrown inside the observer; a failed request reports
                        // a null label, the same as a non-zero status.
                        try {
                            p.getView().hideLoading();
                            p.getContract().responseGetCode(null);
                        } catch (Exception error) {
                            error.printStackTrace();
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

    private void startTimeDown() {
        // interval(1, 1, SECONDS) emits 0, 1, 2, ... starting one second after subscription, and
        // take(timeDownSeconds) completes after 60 values, 0 to 59.
        Observable.interval(1,1, TimeUnit.SECONDS)
                .take(timeDownSeconds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                        // Shows the full 60s at once, because the first tick arrives only a second
                        // later.
                        p.getContract().responseGetCode(timeDownSeconds+"s");
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Remaining seconds after tick aLong: tick 0 gives 60 - 0 - 1 = 59s and
                        // the last tick, 59, gives 0s, so the labels run from 60s down to 0s.
                        Long restSecond = timeDownSeconds - aLong - 1;
                        p.getContract().responseGetCode(restSecond+"s");
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        // Signals the presenter once the 0s label has been sent.
                        p.getContract().getCodeComplete();
                    }
                });
    }

    private void validShortCode(String number,String code) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("macCode",MacCodeUtils.getMac(p.getView()));
        // The number goes under the key mobile here, whereas the code request sends it as phone.
        jsonObject.addProperty("mobile",number);
        jsonObject.addProperty("code",code);

        service.validShortCode(RequestBodyUtils.getBody(jsonObject.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean>(){


                    @Override
                    public void onSubscribe(Disposable d) {
                        p.getView().showLoading();
                    }

                    @Override
                    public void onNext(ResultBean resultBean) {
                        // The result goes to the presenter unchecked, whether or not it reports
                        // success; loading is hidden only in onComplete or onError.
                        p.getContract().responseValidShortCode(resultBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            p.getView().hideLoading();
                        } catch (Exception error) {
                            error.printStackTrace();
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


}

/*
 * Model for SMS-code login. execLogin posts the phone as mobile and the pwd argument as code, with
 * the MAC code, to loginByValidShortCode. It delivers the parsed LoginBean to the presenter's
 * responseLogin on the main thread. On failure it hides the loading indicator and has the view's
 * contract show an error dialog, so failures never reach responseLogin. setFirstCellLoginTime
 * sends a request and ignores its result. Both requests share one Retrofit service created with
 * the model.
 */
package com.welrato.market.shoppingguide.module.login.model;

import com.google.gson.JsonObject;
import com.welrato.market.shoppingguide.module.login.bean.LoginBean;
import com.welrato.market.shoppingguide.module.login.contract.FirstLoginContract;
import com.welrato.market.shoppingguide.module.login.presenter.FirstLoginPresenter;
import com.welrato.market.shoppingguide.module.mvp.base.BaseMode;
import com.welrato.market.shoppingguide.module.personal_info.bean.ResultBean;
import com.welrato.market.shoppingguide.net.RequestBodyUtils;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.MacCodeUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class FirstLoginModel extends BaseMode<FirstLoginPresenter, FirstLoginContract.Model> {
    /**
     * Shared by both contract methods; created once per model instance.
     */
    private RetrofitApi service= TLRetrofitFactory.getInstance().buildGsonRetrofit().createService(RetrofitApi.class);

    public FirstLoginModel(FirstLoginPresenter p) {
        super(p);
    }

    @Override
    public FirstLoginContract.Model getContract() {
        // Each call builds a fresh contract with no state of its own; results are routed through
        // p.
        return new FirstLoginContract.Model() {
            //登录
            @Override
            public void execLogin(String phone,String pwd) {
                //网络请求
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("macCode",MacCodeUtils.getMac(p.getView()));
                // The pwd parameter holds the short code here and is sent under the key "code".
                jsonObject.addProperty("code",pwd);
                jsonObject.addProperty("mobile",phone);
                service.loginByValidShortCode(RequestBodyUtils.getBody(jsonObject.toString()))
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<LoginBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                // Loading is shown as soon as the request is subscribed, before
                                // any network work on the IO thread.
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(LoginBean loginBean) {
                                // The bean is forwarded without checking its status; the presenter
                                // decides between success and failure.
                                p.getContract().responseLogin(loginBean);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Because onComplete is skipped after an error, loading is hidden
                                // here before the network error dialog is shown.
                                try{
                                    p.getView().hideLoading();
                                    p.getView().getContract().showPwdDialog("网路异常");
                                }catch (Exception f){
                                    f.printStackTrace();
                                }
                            }

                            @Override
                            public void onComplete() {
                                try {
                                    // Hides loading after a successful response; failures here are
                                    // only printed.
                                    p.getView().hideLoading();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
            }

            //调用一次 setFirstCellLoginTime 请求
            @Override
            public void setFirstCellLoginTime() {
                // No loading indicator, and the result and any error are ignored.
                service.setFirstCellLoginTime()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ResultBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(ResultBean loginBean) {

                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        };
    }
}

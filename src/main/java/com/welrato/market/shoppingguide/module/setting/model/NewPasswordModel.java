/*
 * Submits a new password for a phone number. execChangePassword builds a JSON body with the device
 * MAC code, the phone and both typed passwords, posts it via updatePassword on the io scheduler
 * and reports back on the main thread. Loading is shown on subscribe and hidden on completion or
 * error. The server's ChangePwdBean, or null after a failure, goes to the presenter's
 * responseChangePwd.
 */
package com.welrato.market.shoppingguide.module.setting.model;

import com.google.gson.JsonObject;
import com.welrato.market.shoppingguide.module.login.bean.ChangePwdBean;
import com.welrato.market.shoppingguide.module.mvp.base.BaseMode;
import com.welrato.market.shoppingguide.module.setting.contract.NewPasswordContract;
import com.welrato.market.shoppingguide.module.setting.presenter.NewPasswordPresenter;
import com.welrato.market.shoppingguide.net.RequestBodyUtils;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.MacCodeUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class NewPasswordModel extends BaseMode<NewPasswordPresenter, NewPasswordContract.Model> {
    /**
     * Gson-backed Retrofit service, created once per model instance and used only by
     * execChangePassword.
     */
    private RetrofitApi mService = TLRetrofitFactory.getInstance().buildGsonRetrofit().createService(RetrofitApi.class);

    public NewPasswordModel(NewPasswordPresenter p) {
        super(p);
    }

    @Override
    public NewPasswordContract.Model getContract() {
        return new NewPasswordContract.Model() {
            @Override
            public void execChangePassword(String phone, String firstPassword, String secondPassword) {
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("macCode",MacCodeUtils.getMac(p.getView()));
                jsonObject.addProperty("phone",phone);
                // The two entries are not compared in this model; both go to the server unchanged,
                // as newPass and confirmPass.
                jsonObject.addProperty("newPass",firstPassword);
                jsonObject.addProperty("confirmPass",secondPassword);

                mService.updatePassword(RequestBodyUtils.getBody(jsonObject.toString())).subscribeOn(Schedulers
                        .io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ChangePwdBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(ChangePwdBean changePwdBean) {
                                // onNext does not hide loading; onComplete does, and it follows
                                // the single Retrofit response.
                                p.getContract().responseChangePwd(changePwdBean);
                            }

                            @Override
                            public void onError(Throwable e) {
                                p.getView().hideLoading();
                                // A null bean stands for a network or conversion failure, so the
                                // presenter has to handle null as well as a returned bean.
                                p.getContract().responseChangePwd(null);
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

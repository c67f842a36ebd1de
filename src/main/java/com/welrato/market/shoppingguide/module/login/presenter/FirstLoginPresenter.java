/*
 * Drives the first-login screen: it gates the login control on phone, password and agreement,
 * requests an SMS verification code directly through a Retrofit service, and after login chooses
 * between the home screen and a forced password change. The contract's setters store input and
 * call validValue. Login passes phone and password on through m, and the reply comes back through
 * responseLogin. responseLogin saves the chosen account entry and the login flags in Prefs before
 * the view navigates.
 */
package com.welrato.market.shoppingguide.module.login.presenter;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.welrato.market.shoppingguide.module.home.activity.PreviewHomeActivity;
import com.welrato.market.shoppingguide.module.login.activity.FirstLoginActivity;
import com.welrato.market.shoppingguide.module.login.bean.LoginBean;
import com.welrato.market.shoppingguide.module.login.bean.LoginBeanUtils;
import com.welrato.market.shoppingguide.module.login.contract.FirstLoginContract;
import com.welrato.market.shoppingguide.module.login.model.FirstLoginModel;
import com.welrato.market.shoppingguide.module.mvp.base.BasePresenter;
import com.welrato.market.shoppingguide.module.personal_info.bean.ResultBean;
import com.welrato.market.shoppingguide.net.RequestBodyUtils;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.MacCodeUtils;
import com.welrato.market.shoppingguide.util.ToastUtil;
import com.welrato.market.shoppingguide.util.sp.Prefs;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class FirstLoginPresenter extends BasePresenter<FirstLoginModel, FirstLoginActivity, FirstLoginContract.Presenter> {
    private String mPhone, mPwd;
    private boolean mIsAgree;
    private RetrofitApi service;

    public FirstLoginPresenter() {
        // The service is created once per presenter from the shared factory's Gson-backed Retrofit
        // and is reused by every getCode call.
        service = TLRetrofitFactory.getInstance().buildGsonRetrofit().createService(RetrofitApi.class);
    }

    @Override
    public FirstLoginModel getMode() {
        return new FirstLoginModel(this);
    }

    public void init() {
        // Clears any stored token so a new login starts without old credentials, and keeps login
        // disabled until validValue sees valid input.
        Prefs.saveToken("");
        getView().getContract().setLoginClickable(false);
    }

    @Override
    public FirstLoginContract.Presenter getContract() {
        return new FirstLoginContract.Presenter() {
            @Override
            public void login() {
                m.getContract().execLogin(mPhone, mPwd);
            }

            @Override
            public void goToAgreement() {
                // Opens the user agreement in PreviewHomeActivity, passing the page address and
                // title as the "url" and "title" extras.
                Intent intent = new Intent(getView(), PreviewHomeActivity.class);
                intent.putExtra("url", "http://www.app-host.example/uploadfile/website/用户使用协议.html");
                intent.putExtra("title","铃导者用户使用协议");
                getView().startActivity(intent);
            }

            @Override
            public void responseLogin(LoginBean loginBean) {
                try {
                    // Status 0 means success; any other status shows the server message in the
                    // password dialog. A null loginBean throws here and is only printed by the
                    // catch.
                    if (loginBean.getStatus() == 0) {
                        LoginBean.DataBean tempDataBean = new LoginBean.DataBean();
                        // Takes the first data entry whose isMain is 0, saves it together with the
                        // whole bean, and stops. If no entry matches, tempDataBean stays a freshly
                        // built DataBean and nothing is saved.
                        for (int i = 0; i < loginBean.getData().size(); i++) {
                            if (loginBean.getData().get(i).getIsMain() == 0) {
                                tempDataBean = loginBean.getData().get(i);
                                LoginBeanUtils.saveLoginBean(getView(), loginBean, loginBean.getData().get(i));
                                break;
                            }
                        }
                        // These flags are written before navigation, so they record a completed
                        // login whichever screen follows.
                        Prefs.saveIsFirstLogin(false);
                        Prefs.saveIsLogin(true);
                        Prefs.saveHasFirstLogined(true);
                        // An account whose isFirst reads as true goes to the password change page
                        // and has its first login time recorded through m; any other value goes
                        // home.
                        if (!Boolean.valueOf(tempDataBean.getIsFirst())) {
                            getView().getContract().goToHome();
                        }else {
                            getView().getContract().goToChangePwdPage();
                            m.getContract().setFirstCellLoginTime();
                        }
                    }else {
                        getView().getContract().showPwdDialog(loginBean.getMsg());
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void setPhone(String phone) {
                mPhone = phone;
                validValue();
            }

            @Override
            public void setPwd(String pwd) {
                mPwd = pwd;
                validValue();
            }

            @Override
            public void setIsAgree(boolean isAgree) {
                mIsAgree = isAgree;
                validValue();
            }

            @Override
            public void getCode(String phone) {
                JsonObject jsonObject = new JsonObject();
                // The request carries the device MAC code, the phone passed in rather than mPhone,
                // and type "0".
                jsonObject.addProperty("macCode", MacCodeUtils.getMac(getView()));
                jsonObject.addProperty("phone",phone);
                jsonObject.addProperty("type", "0");
                // Network work runs on the io scheduler and the callbacks run on the Android main
                // thread, which is why they can touch the view directly.
                service.getVerificationCode(RequestBodyUtils.getBody(jsonObject.toString()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ResultBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                // Loading shows on subscription. RxJava ends a stream with either
                                // onError or onComplete, and each of them hides loading, so it is
                                // hidden once in either case.
                                getView().showLoading();
                            }

                            @Override
                            public void onNext(ResultBean resultBean) {
                                try {
                                    // Only status 0 starts the resend countdown; otherwise the
                                    // server message is appended to the failure toast.
                                    if (resultBean.getStatus() == 0) {
                                        ToastUtil.show(getView(), "获取验证码成功");
                                        getView().getContract().startCountDown();
                                    }else {
                                        ToastUtil.showToast(getView(),"获取验证码失败 " + resultBean.getMsg());
                                    }
                                }catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                try {
                                    getView().hideLoading();
                                    ToastUtil.showToast(getView(), "获取验证码失败");
                                }catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                            }

                            @Override
                            public void onComplete() {
                                try {
                                    getView().hideLoading();
                                }catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
            }
        };
    }


    public void validValue() {
        // Login is enabled only when phone and password are both non-null and non-empty and the
        // agreement is checked. For example, a filled phone with an empty password, or any input
        // without agreement, leaves login disabled.
        if (mPhone == null || "".equals(mPhone) || mPwd == null || "".equals(mPwd) || !mIsAgree) {
            getView().getContract().setLoginClickable(false);
        } else {
            getView().getContract().setLoginClickable(true);
        }
    }
}

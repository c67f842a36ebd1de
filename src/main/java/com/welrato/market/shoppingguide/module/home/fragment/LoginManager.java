/*
 * Fetches the current login info over the network and caches it in one shared LoginManager.
 * getLoginInfo sends systemCode and, if present, the refresh key, and shows a loading dialog while
 * the request runs. The dialog is dismissed on result, error or completion. A non-null response is
 * kept in loginInfo for getLoginInfoData, and each subscription joins one CompositeDisposable that
 * clearDisposables empties.
 */
package com.welrato.market.shoppingguide.module.home.fragment;

import android.app.Activity;
import android.util.Log;

import com.welrato.market.shoppingguide.App;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.login.bean.NewLoginBean;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.Util;
import com.welrato.market.shoppingguide.view.CustomDialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class LoginManager {

    public final static String TAG = "LoginManager";

    /**
     * volatile so a thread that reads a non-null reference also sees the fully constructed object,
     * which the double-checked lock in getInstance relies on.
     */
    private static volatile LoginManager instance = null;

    private RetrofitApi mservice;
    private CompositeDisposable compositeDisposable;
    private NewLoginBean loginInfo;

    private LoginManager() {
        mservice = TLRetrofitFactory.getInstance().NewbuildGsonRetrofit().createService(RetrofitApi.class);
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * The outer check skips locking once the instance exists; the inner one stops two threads that
     * both saw null from each constructing one.
     */
    public static LoginManager getInstance() {
        if (instance == null) {
            synchronized (LoginManager.class) {
                if (instance == null) {
                    instance = new LoginManager();
                }
            }
        }
        return instance;
    }

    /**
     * Each call builds a fresh dialog and overwrites mDialog; each request's callbacks show and
     * dismiss only the dialog built for that same call.
     */
    public void getLoginInfo(Activity activity) {
        try {
            // 开启加载等待的弹出框
            final CustomDialog dialog = new CustomDialog(activity, R.style.CustomDialog);
            // Public so outside code can reach the latest dialog; an earlier request still
            // dismisses its own dialog through the captured local.
            mDialog = dialog;

            // 请求登陆注册接口数据
            Map<String, String> params = new HashMap<>();
            //主体类型
            params.put("systemCode", "leader-app");
            // The key is only sent when it holds text; otherwise the request carries systemCode
            // alone.
            if (!App.refreshkey.isEmpty()) {
                params.put("refreshkey", App.refreshkey);
            }

            TLRetrofitFactory.getInstance()
                    .NewbuildGsonRetrofit()
                    .createService(RetrofitApi.class)
                    .getLoginInfo(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<NewLoginBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Registering here lets clearDisposables cancel this request before it
                            // delivers; the dialog is shown only while the activity is neither
                            // finishing nor destroyed.
                            compositeDisposable.add(d);
                            if (!activity.isFinishing() && !activity.isDestroyed() && dialog != null && !dialog.isShowing()) {
                                dialog.show();
                            }
                        }

                        @Override
                        public void onNext(NewLoginBean bean) {
                            // The same liveness check guards each dismiss, so a reply after the
                            // activity has gone leaves its window untouched.
                            if (!activity.isFinishing() && !activity.isDestroyed() && dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            if (bean != null) {
                                Log.e("homeym", "999");
                                // Overwrites any earlier result; a null emission keeps the
                                // previous value.
                                loginInfo=bean;
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (!activity.isFinishing() && !activity.isDestroyed() && dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            Util.showLogError(e);
                        }

                        @Override
                        public void onComplete() {
                            if (!activity.isFinishing() && !activity.isDestroyed() && dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }

                    });

        } catch (Exception e) {
            e.printStackTrace();
            Util.showLogError(e);
        }
    }

    public CustomDialog mDialog;


    /**
     * clear() disposes pending subscriptions but, unlike dispose(), leaves the composite usable
     * for later getLoginInfo calls.
     */
    public void clearDisposables() {
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.clear();
        }
    }

    /**
     * Null until an onNext with a non-null bean has run, then the latest such bean.
     */
    public NewLoginBean getLoginInfoData() {
        return loginInfo;
    }
}

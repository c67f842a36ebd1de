/*
 * Backs the settings screen with two operations: reading the app's version name, which goes
 * straight back to the presenter, and logging out through a network call. The logout request has
 * no body, runs on the io scheduler and reports on the main thread. It shows loading on subscribe
 * and hides it on completion or error.
 */
package com.welrato.market.shoppingguide.module.setting.model;

import com.donkingliang.imageselector.utils.VersionUtils;
import com.welrato.market.shoppingguide.module.login.bean.LoginBean;
import com.welrato.market.shoppingguide.module.mvp.base.BaseMode;
import com.welrato.market.shoppingguide.module.setting.contract.SettingCenterContract;
import com.welrato.market.shoppingguide.module.setting.presenter.SettingCenterPresenter;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SettingCenterModel extends BaseMode<SettingCenterPresenter, SettingCenterContract.Model> {
    /**
     * Gson-backed Retrofit service created once per model instance; only logout uses it.
     */
    private RetrofitApi service = TLRetrofitFactory.getInstance().buildGsonRetrofit().createService(RetrofitApi.class);

    public SettingCenterModel(SettingCenterPresenter p) {
        super(p);
    }

    @Override
    public SettingCenterContract.Model getContract() {
        return new SettingCenterContract.Model() {
            @Override
            public void getVersionName() {
                // VersionUtils takes the view as its argument, and the name is passed to
                // responseVersionName on the calling thread with no network step.
                String versionName = VersionUtils.getVersionName(p.getView());
                p.getContract().responseVersionName(versionName);
            }

            @Override
            public void execLogout() {
                service.logout().subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<LoginBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(LoginBean loginBean) {
                                // LoginBean is the logout response type here, and it is passed to
                                // the presenter unchecked.
                                p.getContract().responseLogout(loginBean);
                            }

                            @Override
                            public void onError(Throwable e) {
                                p.getView().hideLoading();
                                // After a failure the presenter receives null instead of a bean,
                                // so responseLogout must accept null.
                                p.getContract().responseLogout(null);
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

/*
 * Unbinds the current user's device. The contract call reads the stored userId through SPUtils
 * into mUserId, then posts it as the only field of a JSON body to the equipment-unbinding
 * endpoint. The request runs on the io scheduler and reports on the main thread, showing loading
 * on subscribe and passing the server's ResultBean to the presenter's responseUnBindView.
 */
package com.welrato.market.shoppingguide.module.setting.model;

import com.google.gson.JsonObject;
import com.welrato.market.shoppingguide.module.mvp.base.BaseMode;
import com.welrato.market.shoppingguide.module.personal_info.bean.ResultBean;
import com.welrato.market.shoppingguide.module.setting.contract.DeviceUnBindContract;
import com.welrato.market.shoppingguide.module.setting.presenter.DeviceUnBindPresenter;
import com.welrato.market.shoppingguide.net.RequestBodyUtils;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.SPUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class DeviceUnBindModel extends BaseMode<DeviceUnBindPresenter, DeviceUnBindContract.Model> {

    /**
     * Gson-backed Retrofit service, created once per model instance.
     */
    private RetrofitApi service = TLRetrofitFactory.getInstance().buildGsonRetrofit().createService(RetrofitApi.class);

    /**
     * Set by execUnBindView just before unbind reads it, so unbind depends on that assignment
     * coming first; it holds the empty string when no userId is stored.
     */
    private String mUserId;

    public DeviceUnBindModel(DeviceUnBindPresenter p) {
        super(p);
    }

    @Override
    public DeviceUnBindContract.Model getContract() {
        return new DeviceUnBindContract.Model() {
            @Override
            public void execUnBindView() {
                // The third argument is the default returned when nothing is stored under userId,
                // so the request is still sent, with an empty id.
                mUserId = (String) SPUtils.get(p.getView(), "userId", "");
                unbind();
            }
        };
    }


    /**
     * On error the loading indicator is hidden and responseUnBindView gets null, which the
     * presenter shows as a connection failure.
     */
    private void unbind() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userId", mUserId);

        service.equipmentUnbinding(RequestBodyUtils.getBody(jsonObject.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        p.getView().showLoading();
                    }

                    @Override
                    public void onNext(ResultBean resultBean) {
                        // The result is passed on unchecked; hiding the loading indicator is left
                        // to onComplete.
                        p.getContract().responseUnBindView(resultBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        p.getView().hideLoading();
                        p.getContract().responseUnBindView(null);
                    }

                    @Override
                    public void onComplete() {
                        p.getView().hideLoading();
                    }
                });
    }

}

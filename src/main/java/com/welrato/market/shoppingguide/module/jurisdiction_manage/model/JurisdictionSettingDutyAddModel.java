/*
 * Sends a new staff member to the server for the add-staff screen. execAppointDirector builds a
 * JSON object with gender, nickname, phone, job name and the stored user id. It wraps the object
 * as a request body and posts it through addStaffByDistributorAndTrader on an io thread, with the
 * reply handled on the main thread. Status 0 passes the whole ResultBean to
 * responseAppointDirector. Any other status toasts the server message, and a network or parse
 * error toasts a fixed text. The loading indicator spans from subscribe to completion or error.
 */
package com.welrato.market.shoppingguide.module.jurisdiction_manage.model;

import com.google.gson.JsonObject;
import com.welrato.market.shoppingguide.module.jurisdiction_manage.contract.JurisdictionSettingDutyAddContract;
import com.welrato.market.shoppingguide.module.jurisdiction_manage.presenter.JurisdictionSettingDutyAddPresenter;
import com.welrato.market.shoppingguide.module.mvp.base.BaseMode;
import com.welrato.market.shoppingguide.module.personal_info.bean.ResultBean;
import com.welrato.market.shoppingguide.net.RequestBodyUtils;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.SPUtils;
import com.welrato.market.shoppingguide.util.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class JurisdictionSettingDutyAddModel extends BaseMode<JurisdictionSettingDutyAddPresenter, JurisdictionSettingDutyAddContract.Model> {

    private RetrofitApi mService =
            TLRetrofitFactory.getInstance().buildGsonRetrofit().createService(RetrofitApi.class);

    public JurisdictionSettingDutyAddModel(JurisdictionSettingDutyAddPresenter cartPresenter) {
        super(cartPresenter);
    }

    @Override
    public JurisdictionSettingDutyAddContract.Model getContract() {
        return new JurisdictionSettingDutyAddContract.Model() {
            @Override
            public void execAppointDirector(String tagTitle,String staffInfo,String staffPhone,String sex) {
                // The user id is read at call time, so a value stored after this model was built
                // is still sent. When nothing is stored, the SPUtils default is sent.
                String mUserId = (String) SPUtils.get(p.getView(), "userId", "");

                // Gson's addProperty turns a null String into a JSON null instead of leaving the
                // key out, so every one of the five keys is always present in the body.
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("gender", sex);
                jsonObject.addProperty("staffNickName", staffInfo);
                jsonObject.addProperty("staffPhone", staffPhone);
                jsonObject.addProperty("userId", mUserId);
                jsonObject.addProperty("jobName", tagTitle);

                // RequestBodyUtils.getBody turns the serialized JSON text into the body sent with
                // the call.
                mService.addStaffByDistributorAndTrader(RequestBodyUtils.getBody(jsonObject.toString()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ResultBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(ResultBean discoverBean) {
                                // Unlike the fetch models, success forwards the whole ResultBean
                                // rather than an extracted data field, so the presenter can read
                                // the status and message itself.
                                if (discoverBean.getStatus() == 0) {
                                    p.getContract().responseAppointDirector(discoverBean);
                                } else {
                                    ToastUtil.show(p.getView(), discoverBean.getMsg());
                                }

                            }

                            @Override
                            public void onError(Throwable e) {
                                // Hiding and toasting share one try block, so if hideLoading
                                // throws, the fixed toast text is never shown.
                                try {
                                    p.getView().hideLoading();
                                    ToastUtil.show(p.getView(), "添加失败");
                                } catch (Exception except) {
                                    except.printStackTrace();
                                }

                            }

                            @Override
                            public void onComplete() {
                                // onComplete follows onNext on a normal reply, so the indicator is
                                // hidden both for status 0 and for any other status.
                                try {
                                    p.getView().hideLoading();
                                } catch (Exception except) {
                                    except.printStackTrace();
                                }

                            }
                        });
            }


        };
    }

}

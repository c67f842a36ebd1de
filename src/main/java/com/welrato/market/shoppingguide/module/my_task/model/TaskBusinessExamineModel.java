/*
 * Submits a store audit decision for the examine screen: auditStores packs the status, refusal
 * reason and store id into a JSON body, posts it on the IO scheduler and handles the reply on the
 * main thread. Each callback is wrapped in try/catch, so exceptions from the view or contract are
 * printed instead of propagating. The appoint-director operation has an empty body in this
 * contract.
 */
package com.welrato.market.shoppingguide.module.my_task.model;

import android.widget.Toast;

import com.google.gson.JsonObject;
import com.welrato.market.shoppingguide.module.mvp.base.BaseMode;
import com.welrato.market.shoppingguide.module.my_task.bean.TaskBusinessExamineBean;
import com.welrato.market.shoppingguide.module.my_task.contract.TaskBusinessExamineContract;
import com.welrato.market.shoppingguide.module.my_task.presenter.TaskBusinessExaminePresenter;
import com.welrato.market.shoppingguide.net.RequestBodyUtils;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class TaskBusinessExamineModel extends BaseMode<TaskBusinessExaminePresenter, TaskBusinessExamineContract.Model> {

    private RetrofitApi mService;

    public TaskBusinessExamineModel(TaskBusinessExaminePresenter staffDetailPresenter) {
        super(staffDetailPresenter);

        mService = TLRetrofitFactory.getInstance().buildGsonRetrofit().createService(RetrofitApi.class);
    }

    @Override
    public TaskBusinessExamineContract.Model getContract() {
        return new TaskBusinessExamineContract.Model() {
            @Override
            public void execAppointDirector(String userId) {

            }

            // oaSalesmanStatus is final because the observer reads it later in onNext;
            // refuseReason and storeId are used only while the body is being built.
            @Override
            public void auditStores(final String oaSalesmanStatus, String refuseReason, String storeId) {

                // All three arguments go into the body exactly as given; neither the status value
                // nor the reason is checked here.
                JsonObject object = new JsonObject();
                object.addProperty("oaSalesmanStatus", oaSalesmanStatus);
                object.addProperty("refuseReason", refuseReason);
                object.addProperty("storeId", storeId);

                mService.auditStores(RequestBodyUtils.getBody(object.toString()))
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<TaskBusinessExamineBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                // Loading appears as soon as the subscription starts, before the
                                // request is sent on the IO thread.
                                try {
                                    p.getView().showLoading();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onNext(TaskBusinessExamineBean value) {
                                try {
                                    // The submitted status is passed back with the reply, so succ
                                    // learns which decision the response belongs to without the
                                    // model keeping any state.
                                    p.getContract().succ(value, oaSalesmanStatus);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            // A failed audit hides loading and tells the user; succ is not called.
                            @Override
                            public void onError(Throwable e) {
                                try {
                                    p.getView().hideLoading();
                                    Toast.makeText(p.getView(), "提交失败", Toast.LENGTH_SHORT).show();
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                            }

                            @Override
                            public void onComplete() {
                                try {
                                    // Hiding happens only here and in onError, so loading is still
                                    // visible while succ runs in onNext.
                                    p.getView().hideLoading();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });

            }
        };
    }

}

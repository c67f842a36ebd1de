/*
 * Talks to the backend for the duty-selection screen: one call lists the employees of a store, the
 * other appoints a chosen employee by sending the stored login id together with the target user
 * id. Both requests run on the IO scheduler and deliver results on the Android main thread,
 * showing loading on subscribe and hiding it on complete or error. Results go back through
 * p.getContract(), and p.getView() is also what SPUtils and Toast receive.
 */
package com.welrato.market.shoppingguide.module.my_task.model;

import android.widget.Toast;

import com.google.gson.JsonObject;
import com.welrato.market.shoppingguide.module.add_store.bean.EmployeeBean;
import com.welrato.market.shoppingguide.module.add_store.bean.StoreBean;
import com.welrato.market.shoppingguide.module.mvp.base.BaseMode;
import com.welrato.market.shoppingguide.module.my_task.contract.TaskBusinessDutySelectContract;
import com.welrato.market.shoppingguide.module.my_task.presenter.TaskBusinessDutySelectPresenter;
import com.welrato.market.shoppingguide.module.personal_info.bean.ResultBean;
import com.welrato.market.shoppingguide.net.RequestBodyUtils;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.SPUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class TaskBusinessDutySelectModel extends BaseMode<TaskBusinessDutySelectPresenter, TaskBusinessDutySelectContract.Model> {

    /**
     * Built once per model instance in the constructor with the Gson-based factory; both contract
     * operations and getEmployeesByStores send their requests through it.
     */
    private RetrofitApi mService;
    /**
     * Re-read from shared preferences on every execAppointDirector call instead of once, so a
     * change of the stored user between calls is reflected in the next request.
     */
    private String mUserId;

    public TaskBusinessDutySelectModel(TaskBusinessDutySelectPresenter staffDetailPresenter) {
        super(staffDetailPresenter);

        mService = TLRetrofitFactory.getInstance().buildGsonRetrofit().createService(RetrofitApi.class);
    }

    @Override
    public TaskBusinessDutySelectContract.Model getContract() {
        return new TaskBusinessDutySelectContract.Model() {
            @Override
            public void execAppointDirector(final String userId) {
                // The stored value is cast to String, so it has to have been saved as one; with
                // nothing stored, the supplied default is used.
                mUserId = (String) SPUtils.get(p.getView(), "userId", "");

                // The body pairs the acting login with the appointee: loginId "7" and userId "42"
                // give {"loginId":"7","userId":"42"}, which is serialized and wrapped by
                // RequestBodyUtils.getBody.
                JsonObject object = new JsonObject();
                object.addProperty("loginId", mUserId);
                object.addProperty("userId", userId);

                mService.setShopLeader(RequestBodyUtils.getBody(object.toString()))
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ResultBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(ResultBean value) {
                                // The whole ResultBean is handed on without inspecting it, so
                                // deciding whether the appointment actually succeeded is up to
                                // responseAppointDirector.
                                p.getContract().responseAppointDirector(value);
                            }

                            // On failure the loading indicator is hidden and the user is told;
                            // responseAppointDirector is not called.
                            @Override
                            public void onError(Throwable e) {
                                try {
                                    p.getView().hideLoading();
                                    Toast.makeText(p.getView(), "任命失败", Toast.LENGTH_SHORT).show();
                                } catch (Exception e1) {
                                    e1.printStackTrace();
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

            @Override
            public void getEmployees(String storeId) {
                // The single id is wrapped in a one-element StoreBean list so the multi-store
                // request can be reused; getEmployeesByStores already applies the IO and
                // main-thread schedulers, so none are added here.
                ArrayList<StoreBean> stores = new ArrayList<>();
                StoreBean storeBean = new StoreBean();
                storeBean.setStoreId(storeId);
                stores.add(storeBean);
                getEmployeesByStores(stores)
                        .subscribe(new Observer<EmployeeBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(EmployeeBean employeeBean) {
                                p.getContract().responseContent(employeeBean);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Failure is reported as responseContent(null), so that receiver
                                // has to accept null; anything thrown while hiding loading or
                                // delivering null is only printed.
                                try {
                                    p.getView().hideLoading();
                                    p.getContract().responseContent(null);
                                } catch (Exception e1) {
                                    e1.printStackTrace();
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
        };
    }

    /**
     * Copies each store id into an array in list order, so stores A and B give [A, B]; an empty
     * list sends an empty array.
     */
    public Observable<EmployeeBean> getEmployeesByStores(ArrayList<StoreBean> beans) {
        String[] storeIds = new String[beans.size()];
        for (int i = 0; i < beans.size(); i++) {
            storeIds[i] = beans.get(i).getStoreId();
        }
        // Scheduling is applied here rather than by the caller, and nothing is sent until someone
        // subscribes to the returned Observable.
        return mService.getEmployeesByStores(storeIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}

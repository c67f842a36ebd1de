/*
 * Loads the distributors linked to the logged-in user and delivers them to the presenter as one
 * MyDistributorBean. getContract hands the presenter an adapter whose execGetList passes the job
 * name to getBeans. getBeans reads the stored user id and posts it as JSON. It then parses the raw
 * response body into whichever bean class matches the job name. The call runs on the io scheduler,
 * and its callbacks run on the Android main thread, where they toggle the view's loading indicator
 * and pass on the result.
 */
package com.welrato.market.shoppingguide.module.staff_manage.model;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.welrato.market.shoppingguide.module.mvp.base.BaseMode;
import com.welrato.market.shoppingguide.module.staff_manage.bean.ChargerMyDistributorBean;
import com.welrato.market.shoppingguide.module.staff_manage.bean.InspectMyDistributorBean;
import com.welrato.market.shoppingguide.module.staff_manage.bean.MyDistributorBean;
import com.welrato.market.shoppingguide.module.staff_manage.bean.SalesManMyDistributorBean;
import com.welrato.market.shoppingguide.module.staff_manage.contract.MyDistributorContract;
import com.welrato.market.shoppingguide.module.staff_manage.presenter.MyDistributorPresenter;
import com.welrato.market.shoppingguide.net.RequestBodyUtils;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.SPUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

public class MyDistributorModel extends BaseMode<MyDistributorPresenter, MyDistributorContract.Model> {
    /**
     * Retrofit service built once per model from the factory's Gson-configured Retrofit instance
     * and reused for every request.
     */
    private RetrofitApi mService;
    private String mUserId;
    public MyDistributorModel(MyDistributorPresenter my_distributorPresenter) {
        super(my_distributorPresenter);
        mService = TLRetrofitFactory.getInstance().buildGsonRetrofit().createService(RetrofitApi.class);
        // Starts empty; getBeans overwrites it on each request, so it always holds the id sent in
        // the most recent call.
        mUserId = "";
    }

    @Override
    public MyDistributorContract.Model getContract() {
        return new MyDistributorContract.Model() {

            @Override
            public void execGetList(String mJobName) {
                // The job name is not stored in a field: it is passed straight to getBeans, and
                // the anonymous observer captures it to choose the parser for that one request.
                MyDistributorModel.this.getBeans(mJobName);
            }
        };
    }


    private void getBeans(String mJobName) {
        // Re-read on every call with "" as the default, so a missing stored id is sent as an empty
        // string rather than failing here.
        mUserId = (String) SPUtils.get(p.getView(), "userId", "");
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userId", mUserId);

        // Subscribing on io keeps the network call off the main thread, and observing on the main
        // thread lets each callback below touch the view directly.
        mService.getOwnerDistributorByUserId(RequestBodyUtils.getBody(jsonObject.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        p.getView().showLoading();
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // Only one of the three setters is ever called, depending on the case
                        // matched; the other parts of the container stay unset.
                        MyDistributorBean myDistributorBean = new MyDistributorBean();
                        try {
                            Gson gson = new Gson();
                            // The response shape depends on the user's job
                            switch (mJobName) {
                                case "业务员":
                                    SalesManMyDistributorBean salesManMyDistributorBean = gson.fromJson(responseBody.string(), SalesManMyDistributorBean.class);
                                    myDistributorBean.setSalesManBean(salesManMyDistributorBean.getData());
                                    break;
                                case "二级主管":
                                    ChargerMyDistributorBean chargerMyDistributorBean = gson.fromJson(responseBody.string(), ChargerMyDistributorBean.class);
                                    myDistributorBean.setChargerBean(chargerMyDistributorBean.getData());
                                    break;
                                case "大区总监":
                                    InspectMyDistributorBean inspectMyDistributorBean = gson.fromJson(responseBody.string(), InspectMyDistributorBean.class);
                                    myDistributorBean.setInspectBean(inspectMyDistributorBean.getData());
                                    break;
                            }
                            // Reached even when the job name matches none of the cases, so the
                            // presenter then receives a container with no data set.
                            p.getContract().responseGetList(myDistributorBean);
                        } catch (IOException e) {
                            // If reading the body fails, nothing is delivered to the presenter;
                            // the loading indicator is cleared only by onComplete or onError.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the loading indicator is hidden and no result is passed on,
                        // so the presenter sees no callback for a failed request.
                        try {
                            p.getView().hideLoading();
                        }catch (Exception ex){
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onComplete() {
                        try {
                            p.getView().hideLoading();
                        }catch (Exception ex){
                            ex.printStackTrace();
                        }
                    }
                });

    }
}

/*
 * Model for the task map screen: it creates a Retrofit service from the shared factory and gives
 * its presenter a contract whose execAppointDirector ignores the phone number and does nothing, so
 * this model sends no requests.
 */
package com.welrato.market.shoppingguide.module.my_task.model;

import com.welrato.market.shoppingguide.module.mvp.base.BaseMode;
import com.welrato.market.shoppingguide.module.my_task.contract.MyTaskMapContract;
import com.welrato.market.shoppingguide.module.my_task.presenter.MyTaskMapPresenter;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;

public class MyTaskMapModel extends BaseMode<MyTaskMapPresenter, MyTaskMapContract.Model> {
    private String mUserId;
    /**
     * Service is built once per model instance from TLRetrofitFactory's buildGsonRetrofit().
     */
    private RetrofitApi mService = TLRetrofitFactory.getInstance().buildGsonRetrofit().createService(RetrofitApi.class);

    public MyTaskMapModel(MyTaskMapPresenter staffDetailPresenter) {
        super(staffDetailPresenter);
    }

    @Override
    public MyTaskMapContract.Model getContract() {
        // A new contract instance is built on every getContract() call.
        return new MyTaskMapContract.Model() {
            @Override
            public void execAppointDirector(String mobilePhone) {

            }
        };
    }
}

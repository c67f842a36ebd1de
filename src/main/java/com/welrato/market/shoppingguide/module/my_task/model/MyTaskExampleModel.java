/*
 * Model for the task example screen: it builds a Retrofit service from the shared factory and
 * gives its presenter a contract whose execAppointDirector ignores the phone number and does
 * nothing, so this model sends no requests.
 */
package com.welrato.market.shoppingguide.module.my_task.model;

import com.welrato.market.shoppingguide.module.mvp.base.BaseMode;
import com.welrato.market.shoppingguide.module.my_task.contract.MyTaskExampleContract;
import com.welrato.market.shoppingguide.module.my_task.presenter.MyTaskExamplePresenter;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;

public class MyTaskExampleModel extends BaseMode<MyTaskExamplePresenter, MyTaskExampleContract.Model> {
    private String mUserId;
    /**
     * Service is built once per model instance from TLRetrofitFactory's buildGsonRetrofit().
     */
    private RetrofitApi mService = TLRetrofitFactory.getInstance().buildGsonRetrofit().createService(RetrofitApi.class);

    public MyTaskExampleModel(MyTaskExamplePresenter staffDetailPresenter) {
        super(staffDetailPresenter);
    }

    @Override
    public MyTaskExampleContract.Model getContract() {
        // A new contract instance is created on every getContract() call.
        return new MyTaskExampleContract.Model() {
            @Override
            public void execAppointDirector(String mobilePhone) {

            }
        };
    }
}

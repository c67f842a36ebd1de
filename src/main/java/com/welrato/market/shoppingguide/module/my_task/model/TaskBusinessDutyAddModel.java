/*
 * Posts a request that adds a staff member to a store. execAppointDirector reads the userId value
 * stored by SPUtils, defaulting to an empty string, and builds a JSON body from that value and its
 * arguments. It sends the body on an IO thread and passes the parsed result to the presenter's
 * contract on the main thread. The view's loading indicator is shown on subscribe and hidden on
 * completion or error.
 */
package com.welrato.market.shoppingguide.module.my_task.model;

import android.widget.Toast;

import com.google.gson.JsonObject;
import com.welrato.market.shoppingguide.module.mvp.base.BaseMode;
import com.welrato.market.shoppingguide.module.my_task.bean.AddStaffResultBean;
import com.welrato.market.shoppingguide.module.my_task.contract.TaskBusinessDutyAddContract;
import com.welrato.market.shoppingguide.module.my_task.presenter.TaskBusinessDutyAddPresenter;
import com.welrato.market.shoppingguide.net.RequestBodyUtils;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.SPUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class TaskBusinessDutyAddModel extends BaseMode<TaskBusinessDutyAddPresenter, TaskBusinessDutyAddContract.Model> {
    /**
     * Built once in the constructor; the add request below goes through this service.
     */
    private RetrofitApi mService;

    public TaskBusinessDutyAddModel(TaskBusinessDutyAddPresenter staffDetailPresenter) {
        super(staffDetailPresenter);
        mService = TLRetrofitFactory.getInstance().buildGsonRetrofit().createService(RetrofitApi.class);
    }

    @Override
    public TaskBusinessDutyAddContract.Model getContract() {
        return new TaskBusinessDutyAddContract.Model() {
            @Override
            public void execAppointDirector(String storeId, String distributorCode, String distributorId, String mName, String mPhone, String mGender, String mAge) {
                // SPUtils.get returns the stored userId, or the given default "" when none is
                // stored; the cast to String depends on that default being a String.
                String mUserId = (String) SPUtils.get(p.getView(),"userId","");
                // Seven properties are sent. The name and phone go out as staffNickName and
                // staffPhone.
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("distributorCode",distributorCode);
                jsonObject.addProperty("distributorId",distributorId);
                jsonObject.addProperty("gender",mGender);
                jsonObject.addProperty("staffNickName",mName);
                jsonObject.addProperty("staffPhone",mPhone);
                jsonObject.addProperty("storeId",storeId);
                jsonObject.addProperty("userId",mUserId);
                mService.addStaffBySaleman(RequestBodyUtils.getBody(jsonObject.toString()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AddStaffResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        p.getView().showLoading();
                    }

                    @Override
                    public void onNext(AddStaffResultBean resultBean) {
                        // The presenter gets the parsed result in onNext; the indicator is hidden
                        // only afterwards, in onComplete.
                        p.getContract().responseAppointDirector(resultBean);
                    }

                    // Network or parse errors hide the loading indicator and tell the user;
                    // responseAppointDirector is not called.
                    @Override
                    public void onError(Throwable e) {
                        try {
                            p.getView().hideLoading();
                            Toast.makeText(p.getView(), "添加失败", Toast.LENGTH_SHORT).show();
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Any exception while hiding the indicator is printed and swallowed, so it
                        // does not escape the observer.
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
}

/*
 * Sends the appointment request for one staff member and reports back to the presenter.
 * execAppointDirector reads the stored userId, builds a JSON body with loginId and userId, and
 * posts it through mService.setShopLeader on the io scheduler, with callbacks delivered on the
 * main thread. The loading indicator is shown on subscribe and hidden in onError or onComplete,
 * while onNext passes the ResultBean to the presenter's responseAppointDirector.
 */
package com.welrato.market.shoppingguide.module.staff_detail.model;

import com.google.gson.JsonObject;
import com.welrato.market.shoppingguide.module.mvp.base.BaseMode;
import com.welrato.market.shoppingguide.module.personal_info.bean.ResultBean;
import com.welrato.market.shoppingguide.module.staff_detail.contract.StaffDetailContract;
import com.welrato.market.shoppingguide.module.staff_detail.presenter.StaffDetailPresenter;
import com.welrato.market.shoppingguide.net.RequestBodyUtils;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.SPUtils;
import com.welrato.market.shoppingguide.util.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class StaffDetailModel extends BaseMode<StaffDetailPresenter, StaffDetailContract.Model>{
    /**
     * Built once in the constructor and shared by every request this model sends.
     */
    private RetrofitApi mService;
    private String mUserId;
    public StaffDetailModel(StaffDetailPresenter staffDetailPresenter) {
        super(staffDetailPresenter);
        mService = TLRetrofitFactory.getInstance().buildGsonRetrofit().createService(RetrofitApi.class);
    }

    @Override
    public StaffDetailContract.Model getContract() {
        return new StaffDetailContract.Model() {
            @Override
            public void execAppointDirector(String userId) {
                // Read again from stored preferences on each call, with the presenter's view as
                // the Context, so a changed stored id is picked up.
                mUserId = (String) SPUtils.get(p.getView(),"userId","");
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("loginId",mUserId);
                jsonObject.addProperty("userId",userId);
                // The request runs on the io scheduler, and observeOn moves every callback to the
                // main thread, where touching the view is allowed.
                mService.setShopLeader(RequestBodyUtils.getBody(jsonObject.toString()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ResultBean>() {

                            @Override
                            public void onSubscribe(Disposable d) {
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(ResultBean resultBean) {

                                // Loading stays visible here and is hidden only once onComplete or
                                // onError runs.
                                p.getContract().responseAppointDirector(resultBean);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // The view may already be gone when the request ends, so a failure
                                // while hiding loading or showing the toast is logged, not thrown.
                                try {
                                    p.getView().hideLoading();
                                    ToastUtil.showToast(p.getView(), "接口异常");
                                } catch (Exception exception) {
                                    exception.printStackTrace();
                                }

                            }

                            @Override
                            public void onComplete() {
                                // Same guard as in onError, applied to the hide step alone.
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

/*
 * Loads the list of selectable jobs and submits edits to one employee's details, and hands each
 * result back to the presenter. The constructor builds one Retrofit service, which is used by both
 * methods of the anonymous Model that getContract returns. Each request runs on the io scheduler
 * and its callbacks run on the Android main thread. Loading is shown on subscribe and hidden on
 * error or completion. The job request fills the shared dutyBeans and dutyStrs lists as data
 * arrives, and passes them on only when the stream completes.
 */
package com.welrato.market.shoppingguide.module.staff_manage.model;

import com.google.gson.JsonObject;
import com.welrato.market.shoppingguide.module.add_staff.bean.DutyBean;
import com.welrato.market.shoppingguide.module.mvp.base.BaseMode;
import com.welrato.market.shoppingguide.module.personal_info.bean.ResultBean;
import com.welrato.market.shoppingguide.module.staff_manage.contract.StaffManagerModifyContract;
import com.welrato.market.shoppingguide.module.staff_manage.presenter.StaffManagerModifyPresenter;
import com.welrato.market.shoppingguide.net.RequestBodyUtils;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 *  员工信息修改
 */
public class StaffManagerModifyModel extends BaseMode<StaffManagerModifyPresenter, StaffManagerModifyContract.Model> {
    /**
     * Created once in the constructor and shared by both requests below.
     */
    private RetrofitApi mService;
    private String mUserId;
    /**
     * Parallel lists: entry i of dutyStrs is the job name of entry i of dutyBeans. The presenter
     * receives these same list objects rather than copies.
     */
    List<DutyBean.DataBean> dutyBeans = new ArrayList<>();
    List<String> dutyStrs = new ArrayList<>();

    public StaffManagerModifyModel(StaffManagerModifyPresenter staffDetailPresenter) {
        super(staffDetailPresenter);
        mService = TLRetrofitFactory.getInstance().buildGsonRetrofit().createService(RetrofitApi.class);
    }

    /**
     * Each call returns a new anonymous Model, but its state lives in the outer fields, so every
     * instance fills the same two lists.
     */
    @Override
    public StaffManagerModifyContract.Model getContract() {
        return new StaffManagerModifyContract.Model() {
            @Override
            public void execGetDatas() {
                mService.getSelectStaffAndShopLeaderJobLists().subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        p.getView().showLoading();
                    }

                    @Override
                    public void onNext(Object object) {
                        // The stream is typed as Object, so only DutyBean payloads are read. Any
                        // other payload leaves the lists as they were, and onComplete still passes
                        // them on.
                        if (object instanceof DutyBean) {
                            DutyBean dutyBean = (DutyBean) object;
                            // Both lists are cleared before the refill so that a repeated request
                            // does not append duplicates.
                            dutyBeans.clear();
                            dutyStrs.clear();
                            // For example, data holding two jobs A and B gives dutyBeans [A, B]
                            // and dutyStrs [A's job name, B's job name].
                            for (int j = 0; j < dutyBean.getData().size(); j++) {
                                dutyBeans.add(dutyBean.getData().get(j));
                                dutyStrs.add(dutyBean.getData().get(j).getJobName());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Exceptions thrown by the view calls are printed and not rethrown. On
                        // error only the loader is hidden, and the presenter is not called.
                        try {
                            p.getView().hideLoading();
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onComplete() {
                        try {
                            p.getView().hideLoading();
                            // The presenter gets the lists only here, after every onNext has run,
                            // so it always sees a complete refill.
                            p.getContract().responseGetDatas(dutyBeans, dutyStrs);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void editEmploeeInfo(String appointDirecterId, String name, String phone, String selectedStatus) {
                // The body's keys are operaUserId, phone, userName and status. The
                // appointDirecterId argument is sent as operaUserId.
                JsonObject param = new JsonObject();
                param.addProperty("operaUserId", appointDirecterId);
                param.addProperty("phone", phone);
                param.addProperty("userName",name);
                param.addProperty("status",selectedStatus);
                mService.editEmploeeInfo(RequestBodyUtils.getBody(param.toString())).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        p.getView().showLoading();
                    }

                    @Override
                    public void onNext(ResultBean resultBean) {
                        // The ResultBean is forwarded as it is, with no check of its contents. The
                        // loader stays visible until onComplete.
                        p.getContract().responseAppointDirector(resultBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            p.getView().hideLoading();
                            // On failure the user sees a toast with a fixed message, and
                            // responseAppointDirector is not called.
                            ToastUtil.showToast(p.getView(), "接口异常");
                        } catch (Exception ex) {
                            ex.printStackTrace();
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

}

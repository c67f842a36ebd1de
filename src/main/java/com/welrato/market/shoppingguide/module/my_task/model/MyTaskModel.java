/*
 * Loads the data for the task list screen: five status tab labels with per-status counts, and the
 * store list filtered by status and an optional name search. Both requests run on the io scheduler
 * and report on the Android main thread. Each one shows the view's loading indicator on subscribe
 * and hides it on error or completion. A failure still produces a result: the tabs arrive without
 * counts and the list content arrives as null, both through p.getContract().
 */
package com.welrato.market.shoppingguide.module.my_task.model;

import com.welrato.market.shoppingguide.module.mvp.base.BaseMode;
import com.welrato.market.shoppingguide.module.my_task.bean.MyTaskMaintenanceBean;
import com.welrato.market.shoppingguide.module.my_task.bean.MyTaskRequestBean;
import com.welrato.market.shoppingguide.module.my_task.bean.MyTaskTitleBean;
import com.welrato.market.shoppingguide.module.my_task.contract.MyTaskContract;
import com.welrato.market.shoppingguide.module.my_task.presenter.MyTaskPresenter;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.BeanToGetUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MyTaskModel extends BaseMode<MyTaskPresenter, MyTaskContract.Model> {
    private String mUserId;
    /**
     * Shared Retrofit service for both requests, built when the model is created.
     */
    private RetrofitApi mService = TLRetrofitFactory.getInstance().buildGsonRetrofit().createService(RetrofitApi.class);

    public MyTaskModel(MyTaskPresenter staffDetailPresenter) {
        super(staffDetailPresenter);
    }

    @Override
    public MyTaskContract.Model getContract() {
        return new MyTaskContract.Model() {
            // Appointing a director does nothing here; the mobile number is ignored.
            @Override
            public void execAppointDirector(String mobilePhone) {


            }

            @Override
            public void getTitle() {
                // getStoreStatusCnt takes no arguments; its response supplies the four status
                // counts used in the labels.
                mService.getStoreStatusCnt()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<MyTaskTitleBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(MyTaskTitleBean bean) {
                                // The first label, meaning all stores, carries no count in either
                                // branch.
                                List<String> list = new ArrayList<>();
                                list.add("全部");
                                // Missing data is passed to this observer's own onError, which
                                // hides loading and delivers the labels without counts. The return
                                // keeps the count labels from dereferencing null. The stream still
                                // ends with onComplete, so hideLoading runs a second time.
                                if (bean.getData() == null) {
                                    onError(new NullPointerException("data"));
                                    return;
                                }
                                // Each count is appended in parentheses; for example, a maintained
                                // count of 3 gives 待维护(3). Label order is: to maintain, under
                                // review, not passed, passed.
                                list.add("待维护" + "(" + bean.getData().getMaintainedCnt() + ")");
                                list.add("审核中" + "(" + bean.getData().getExamineCnt() + ")");
                                list.add("未通过" + "(" + bean.getData().getNoPassCnt() + ")");
                                list.add("已通过" + "(" + bean.getData().getPassCnt() + ")");
                                p.getContract().responseTitle(list);
                            }

                            @Override
                            public void onError(Throwable e) {
                                try {
                                    p.getView().hideLoading();
                                    // Fallback labels are the success labels without counts, in
                                    // the same order, so the presenter always receives five tabs.
                                    List<String> list = new ArrayList<>();
                                    list.add("全部");
                                    list.add("待维护");
                                    list.add("审核中");
                                    list.add("未通过");
                                    list.add("已通过");
                                    p.getContract().responseTitle(list);
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }

                            @Override
                            public void onComplete() {
                                try {
                                    p.getView().hideLoading();
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                        });
            }

            @Override
            public void getBeans(MyTaskRequestBean requestBean, String searchType, String searchInfo) {
                // A null or empty search leaves storeName untouched. The caller's bean is changed
                // in place, so a name set by an earlier search on the same bean stays in effect.
                if (searchInfo != null && searchInfo.length() > 0) {
                    requestBean.setStoreName(searchInfo);
                }
                // examineStatus is always overwritten, and becomes null if searchType is null.
                requestBean.setExamineStatus(searchType);
                // BeanToGetUtil.getGetValue converts the filled-in bean into the argument that
                // getStoreListByUserId takes.
                mService.getStoreListByUserId(BeanToGetUtil.getGetValue(requestBean))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<MyTaskMaintenanceBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(MyTaskMaintenanceBean bean) {
                                // The response is forwarded as received, without checks.
                                p.getContract().responseContent(bean);
                            }

                            @Override
                            public void onError(Throwable e) {
                                try {
                                    p.getView().hideLoading();
                                    // A null content response is how the presenter learns the load
                                    // failed, so responseContent must accept null.
                                    p.getContract().responseContent(null);
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }

                            @Override
                            public void onComplete() {
                                try {
                                    p.getView().hideLoading();
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                        });
            }
        };
    }
}

/*
 * Backs the store task list screen with three requests: two fetch per-status store counts and turn
 * them into seven tab titles, and one fetches the store list filtered by status and name. Each
 * runs on the IO scheduler, reports on the Android main thread, shows loading on subscribe and
 * hides it on error or complete; getTitle can leave it shown after a successful first load.
 * Results return through responseTitle, responseRefushTitle and responseContent, and the last of
 * these receives null when the list request fails.
 */
package com.welrato.market.shoppingguide.module.my_task.model;

import com.welrato.market.shoppingguide.module.mvp.base.BaseMode;
import com.welrato.market.shoppingguide.module.my_task.bean.MyTaskTitleBean;
import com.welrato.market.shoppingguide.module.my_task.bean.TaskStoreListBean;
import com.welrato.market.shoppingguide.module.my_task.bean.TaskStoreListRequestBean;
import com.welrato.market.shoppingguide.module.my_task.contract.TaskBusinessContract;
import com.welrato.market.shoppingguide.module.my_task.presenter.TaskBusinessPresenter;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.BeanToGetUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class TaskBusinessModel extends BaseMode<TaskBusinessPresenter, TaskBusinessContract.Model> {

    /**
     * Built once in the constructor; getTitle, getBeans and refushTitle all send their requests
     * through this one service.
     */
    private RetrofitApi mService;
    private String mUserId;

    public TaskBusinessModel(TaskBusinessPresenter staffDetailPresenter) {
        super(staffDetailPresenter);

        mService = TLRetrofitFactory.getInstance().buildGsonRetrofit().createService(RetrofitApi.class);
    }

    @Override
    public TaskBusinessContract.Model getContract() {
        return new TaskBusinessContract.Model() {
            @Override
            public void execAppointDirector(String userId) {

            }

            // isfirst changes only onComplete: when it is true, a successful load leaves the
            // loading indicator from onSubscribe visible, while a failure still hides it in
            // onError.
            @Override
            public void getTitle(final boolean isfirst) {
                mService.getStoreStatusCntAndOA().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<MyTaskTitleBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(MyTaskTitleBean value) {
                                // A reply without data is sent into this observer's own onError,
                                // so the screen still gets the seven plain titles instead of
                                // failing on a null count.
                                if (value.getData() == null) {
                                    onError(new NullPointerException("data"));
                                    return;
                                }
                                // The order is the same as in the count-less list in onError, so
                                // each position names the same status in both; each title is a
                                // label followed by its count in parentheses, e.g. an all-count of
                                // 12 gives 全部(12).
                                List<String> mTitles = new ArrayList<>();
                                mTitles.add("全部" + "(" + value.getData().getAllCnt() + ")");
                                mTitles.add("待维护" + "(" + value.getData().getMaintainedCnt() + ")");
                                mTitles.add("待确认" + "(" + value.getData().getNoconfirmedCnt() + ")");
                                mTitles.add("审核中" + "(" + value.getData().getExamineCnt() + ")");
                                mTitles.add("分配中" + "(" + value.getData().getDistributionCnt() + ")");
                                mTitles.add("未通过" + "(" + value.getData().getNoPassCnt() + ")");
                                mTitles.add("已通过" + "(" + value.getData().getPassCnt() + ")");
                                p.getContract().responseTitle(mTitles);
                            }

                            @Override
                            public void onError(Throwable e) {
                                try {
                                    p.getView().hideLoading();
                                    // Used for both transport errors and missing data: the same
                                    // seven labels without counts, so the number of titles does
                                    // not change.
                                    List<String> mTitles = new ArrayList<>();
                                    mTitles.add("全部");
                                    mTitles.add("待维护");
                                    mTitles.add("待确认");
                                    mTitles.add("审核中");
                                    mTitles.add("分配中");
                                    mTitles.add("未通过");
                                    mTitles.add("已通过");
                                    p.getContract().responseTitle(mTitles);
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                            }

                            @Override
                            public void onComplete() {
                                try {
                                    if (!isfirst) {
                                        p.getView().hideLoading();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
            }

            // Mutates the caller's request bean before sending it, so the caller's object still
            // holds the new name and status afterwards.
            @Override
            public void getBeans(TaskStoreListRequestBean bean, String oaStatus, String name) {
                // A null or empty name sets storeName to "" instead of leaving the old value, so a
                // bean reused after a search for "abc" no longer filters on "abc" once name is
                // null.
                if (name != null && name.length() > 0)
                    bean.setStoreName(name);
                else
                    bean.setStoreName("");
                bean.setOaStatus(oaStatus);
                // BeanToGetUtil.getGetValue converts the bean after both fields are set, so the
                // name and status changes above are part of this request.
                mService.getStoreListByUserIdAndOA(BeanToGetUtil.getGetValue(bean))
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<TaskStoreListBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                // Each list request shows and hides loading on its own,
                                // independent of the title requests.
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(TaskStoreListBean value) {
                                // The reply is passed on unchecked; null reaches responseContent
                                // only from onError.
                                p.getContract().responseContent(value);
                            }

                            @Override
                            public void onError(Throwable e) {
                                try {
                                    p.getView().hideLoading();
                                    // null tells responseContent that the request failed, so that
                                    // method has to handle a missing list.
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

            // Sends the same count request as getTitle, but reports through responseRefushTitle
            // and has no first-load flag.
            @Override
            public void refushTitle(final int type, final String oaStatus) {
                mService.getStoreStatusCntAndOA().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<MyTaskTitleBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                p.getView().showLoading();
                            }

                            // Both success and failure send responseRefushTitle, passing type and
                            // oaStatus back.
                            @Override
                            public void onNext(MyTaskTitleBean value) {
                                // Missing data is treated as a failure by calling onError
                                // directly, which sends the count-less titles.
                                if (value.getData() == null) {
                                    onError(new NullPointerException("data"));
                                    return;
                                }
                                List<String> mTitles = new ArrayList<>();
                                mTitles.add("全部" + "(" + value.getData().getAllCnt() + ")");
                                mTitles.add("待维护" + "(" + value.getData().getMaintainedCnt() + ")");
                                mTitles.add("待确认" + "(" + value.getData().getNoconfirmedCnt() + ")");
                                mTitles.add("审核中" + "(" + value.getData().getExamineCnt() + ")");
                                mTitles.add("分配中" + "(" + value.getData().getDistributionCnt() + ")");
                                mTitles.add("未通过" + "(" + value.getData().getNoPassCnt() + ")");
                                mTitles.add("已通过" + "(" + value.getData().getPassCnt() + ")");
                                p.getContract().responseRefushTitle(mTitles, type, oaStatus);
                            }

                            @Override
                            public void onError(Throwable e) {
                                try {
                                    p.getView().hideLoading();
                                    List<String> mTitles = new ArrayList<>();
                                    mTitles.add("全部");
                                    mTitles.add("待维护");
                                    mTitles.add("待确认");
                                    mTitles.add("审核中");
                                    mTitles.add("分配中");
                                    mTitles.add("未通过");
                                    mTitles.add("已通过");
                                    p.getContract().responseRefushTitle(mTitles, type, oaStatus);
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                            }

                            @Override
                            public void onComplete() {
                                try {
                                    // Unconditional here, unlike getTitle's onComplete, which
                                    // depends on isfirst.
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

/*
 * Loads the data for a task list screen: tab titles with a count for each status, and the store
 * list for one status and one search text. getContract returns an anonymous contract. Each of its
 * methods sends one request through the Retrofit service on an io thread and delivers the result
 * on the Android main thread. Every request shows p's loading view when the subscription starts
 * and hides it on error or completion. Results go back through p.getContract(). When a request
 * fails, fallback values are sent instead: titles without counts, or a null list.
 */
package com.welrato.market.shoppingguide.module.my_task.model;

import com.welrato.market.shoppingguide.module.mvp.base.BaseMode;
import com.welrato.market.shoppingguide.module.my_task.bean.MyTaskTitleBean;
import com.welrato.market.shoppingguide.module.my_task.bean.TaskStoreListBean;
import com.welrato.market.shoppingguide.module.my_task.bean.TaskStoreListRequestBean;
import com.welrato.market.shoppingguide.module.my_task.contract.TaskDirectorContract;
import com.welrato.market.shoppingguide.module.my_task.presenter.TaskDirectorPresenter;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.BeanToGetUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Every contract returned by getContract sends its requests through this model's single mService.
 */
public class TaskDirectorModel extends BaseMode<TaskDirectorPresenter, TaskDirectorContract.Model> {

    /**
     * Built once per model from the factory's Gson-configured Retrofit, so each response is parsed
     * into the bean type its observer expects.
     */
    private RetrofitApi mService = TLRetrofitFactory.getInstance().buildGsonRetrofit().createService(RetrofitApi.class);
    private String mUserId;

    public TaskDirectorModel(TaskDirectorPresenter staffDetailPresenter) {
        super(staffDetailPresenter);
    }

    @Override
    public TaskDirectorContract.Model getContract() {
        // A new contract object is made on each call. It holds no state of its own and reads
        // mService and p from the enclosing model.
        return new TaskDirectorContract.Model() {

            @Override
            public void execAppointDirector(String userId) {
            }

            // Requests the status counts and builds five tab titles. The first is a fixed label;
            // the other four each carry a count in parentheses, in the order maintained, examine,
            // no-pass, pass. With counts 3, 1, 0 and 5, the second title becomes 待维护(3) and the
            // last becomes 已通过(5).
            @Override
            public void getTitle(boolean isfirst) {
                // subscribeOn moves the network call off the main thread, and observeOn brings the
                // callbacks back to it, which the view and contract calls below need.
                mService.getStoreStatusCntAndOA()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<MyTaskTitleBean>() {

                            @Override
                            public void onSubscribe(Disposable d) {
                                // Runs as soon as subscribe is called, so the loading view appears
                                // before the response arrives.
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(MyTaskTitleBean bean) {
                                // The first label never carries a count. If data turns out to be
                                // null, this list is dropped and onError builds its own.
                                List<String> list = new ArrayList<>();
                                list.add("全部");
                                // A response whose getData() is null is passed to onError, which
                                // falls back to titles without counts.
                                if (bean.getData() == null) {
                                    onError(new NullPointerException("data"));
                                    // Returning here keeps the count getters away from the null
                                    // data. The stream still completes afterwards, so onComplete
                                    // runs as well.
                                    return;
                                }
                                list.add("待维护(" + bean.getData().getMaintainedCnt() + ")");
                                list.add("审核中(" + bean.getData().getExamineCnt() + ")");
                                list.add("未通过(" + bean.getData().getNoPassCnt() + ")");
                                list.add("已通过(" + bean.getData().getPassCnt() + ")");
                                p.getContract().responseTitle(list);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // On any failure the screen still gets five titles, the same
                                // labels without counts. Exceptions from the view or the contract
                                // are printed, not rethrown.
                                try {
                                    p.getView().hideLoading();
                                    List<String> list = new ArrayList<>();
                                    list.add("全部");
                                    list.add("待维护");
                                    list.add("审核中");
                                    list.add("未通过");
                                    list.add("已通过");
                                    p.getContract().responseTitle(list);
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                            }

                            @Override
                            public void onComplete() {
                                try {
                                    // When isfirst is true, a successful load leaves the loading
                                    // view shown. It is hidden here only for loads that are not
                                    // the first.
                                    if (!isfirst) {
                                        p.getView().hideLoading();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
            }

            // Uses the same request and title building as getTitle. The list goes to
            // responseRefushTitle together with tab and oaStatus, which are handed back unchanged.
            // The loading view is always hidden on completion.
            @Override
            public void refushTitle(int tab, String oaStatus) {
                mService.getStoreStatusCntAndOA()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<MyTaskTitleBean>() {

                            @Override
                            public void onSubscribe(Disposable d) {
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(MyTaskTitleBean bean) {
                                List<String> list = new ArrayList<>();
                                list.add("全部");
                                // Null data takes the same fallback as in getTitle, and tab and
                                // oaStatus are still passed along.
                                if (bean.getData() == null) {
                                    onError(new NullPointerException("data"));
                                    return;
                                }
                                list.add("待维护(" + bean.getData().getMaintainedCnt() + ")");
                                list.add("审核中(" + bean.getData().getExamineCnt() + ")");
                                list.add("未通过(" + bean.getData().getNoPassCnt() + ")");
                                list.add("已通过(" + bean.getData().getPassCnt() + ")");
                                p.getContract().responseRefushTitle(list, tab, oaStatus);
                            }

                            @Override
                            public void onError(Throwable e) {
                                try {
                                    p.getView().hideLoading();
                                    List<String> list = new ArrayList<>();
                                    list.add("全部");
                                    list.add("待维护");
                                    list.add("审核中");
                                    list.add("未通过");
                                    list.add("已通过");
                                    p.getContract().responseRefushTitle(list, tab, oaStatus);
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

            // Fills the caller's request bean in place before sending, so earlier values are
            // overwritten. storeName becomes the search text, or an empty string when the text is
            // null or empty. oaStatus becomes examineStatus.
            @Override
            public void getBeans(TaskStoreListRequestBean requestBean, String examineStatus, String searchStr) {
                if (searchStr != null && searchStr.length() > 0) {
                    requestBean.setStoreName(searchStr);
                } else {
                    requestBean.setStoreName("");
                }
                requestBean.setOaStatus(examineStatus);
                // The bean is converted by BeanToGetUtil.getGetValue, and that result is what the
                // list request receives.
                mService.getStoreListByUserIdAndOA(BeanToGetUtil.getGetValue(requestBean))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<TaskStoreListBean>() {

                            @Override
                            public void onSubscribe(Disposable d) {
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(TaskStoreListBean bean) {
                                // The parsed response is passed on as it is; no check for empty
                                // content is made here.
                                p.getContract().responseContent(bean);
                            }

                            @Override
                            public void onError(Throwable e) {
                                try {
                                    p.getView().hideLoading();
                                    // A failed request is reported as responseContent(null), so
                                    // the receiver must accept a null bean.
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
}

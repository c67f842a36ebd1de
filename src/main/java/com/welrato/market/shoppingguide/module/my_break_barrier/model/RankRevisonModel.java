/*
 * Fetches one of three chapter ranking lists from the network service and passes the presenter
 * both the whole list and the entry that belongs to the stored user. Each contract method reads
 * the user id into the shared field mUserId, then runs the request on an IO thread and handles the
 * result on the Android main thread. Loading is shown when the request is subscribed and hidden on
 * error or completion. onNext copies the entries into a new list, picks out the matching one and
 * calls the presenter's responseGetRank. If the response or its inner list is null, nothing is
 * forwarded.
 */
package com.welrato.market.shoppingguide.module.my_break_barrier.model;

import com.welrato.market.shoppingguide.module.mvp.base.BaseMode;
import com.welrato.market.shoppingguide.module.my_break_barrier.bean.RankBean;
import com.welrato.market.shoppingguide.module.my_break_barrier.contract.RankRevisonContract;
import com.welrato.market.shoppingguide.module.my_break_barrier.presenter.RankRevisonPresenter;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.SPUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class RankRevisonModel extends BaseMode<RankRevisonPresenter, RankRevisonContract.Model> {

    /**
     * Built once in the constructor from the Gson-backed factory and reused by all three requests.
     */
    private RetrofitApi mService;

    /**
     * Overwritten at the start of every request from the same stored key, so a later request never
     * sees a different id than an earlier one.
     */
    private String mUserId;

    public RankRevisonModel(RankRevisonPresenter p) {
        super(p);
        mService = TLRetrofitFactory.getInstance().buildGsonRetrofit()
                .createService(RetrofitApi.class);
    }

    @Override
    public RankRevisonContract.Model getContract() {
        // A new anonymous contract is returned on each call; all state lives in the outer fields,
        // so instances are interchangeable.
        return new RankRevisonContract.Model() {
            @Override
            public void studyChaptersTopTen(String chapterId) {
                // Read here rather than in the constructor, so a login that happens after the
                // model is built is still picked up; an absent key yields the default empty
                // string.
                mUserId = (String) SPUtils.get(p.getView(), "userId", "");
                mService.studyChaptersTopTen(chapterId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<RankBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Paired with hideLoading in both onError and onComplete, so the indicator
                        // is cleared whichever way the stream ends.
                        p.getView().showLoading();
                    }

                    @Override
                    public void onNext(RankBean bean) {
                        List<RankBean.DataBeanX.DataBean> lists = new ArrayList<>();
                        // the entry of the logged-in user, if present in the list
                        RankBean.DataBeanX.DataBean myBean = new RankBean.DataBeanX.DataBean();
                        // On a null payload the presenter is not called and keeps its previous
                        // list; onComplete still hides the loading indicator.
                        if (bean.getData() == null || bean.getData().getData() == null) {
                            return;
                        }
                        for (int i = 0; i < bean.getData().getData().size(); i++) {
                            RankBean.DataBeanX.DataBean tempbean = bean.getData().getData().get(i);
                            // Appending "" turns the id into its text form, so a stored "42"
                            // matches an id of 42. If no entry matches, myBean stays the empty
                            // bean made above; if several match, the last one wins.
                            if (mUserId.equals(tempbean.getUserId() + ""))
                                myBean = tempbean;
                            lists.add(bean.getData().getData().get(i));
                        }
                        // The user's own entry is also kept inside lists, so it appears both in
                        // the list and as the separate bean.
                        p.getContract().responseGetRank(myBean, lists);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any exception from hiding the indicator is printed and swallowed, so the
                        // callback itself never throws.
                        try {
                            p.getView().hideLoading();
                        } catch (Exception se) {
                            se.printStackTrace();
                        }
                    }

                    @Override
                    public void onComplete() {
                        try {
                            p.getView().hideLoading();
                        } catch (Exception se) {
                            se.printStackTrace();
                        }
                    }
                });
            }

            // Same flow as studyChaptersTopTen, but against the examPaperTime endpoint; the
            // presenter calls it for its second tab.
            @Override
            public void examPaperTime(String chapterId) {
                mUserId = (String) SPUtils.get(p.getView(), "userId", "");
                mService.examPaperTime(chapterId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<RankBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        p.getView().showLoading();
                    }

                    @Override
                    public void onNext(RankBean bean) {
                        List<RankBean.DataBeanX.DataBean> lists = new ArrayList<>();
                        RankBean.DataBeanX.DataBean myBean = new RankBean.DataBeanX.DataBean();
                        if (bean.getData() == null || bean.getData().getData() == null) {
                            return;
                        }
                        for (int i = 0; i < bean.getData().getData().size(); i++) {
                            RankBean.DataBeanX.DataBean tempbean = bean.getData().getData().get(i);
                            if (mUserId.equals(tempbean.getUserId() + ""))
                                myBean = tempbean;
                            lists.add(bean.getData().getData().get(i));
                        }
                        p.getContract().responseGetRank(myBean, lists);
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            p.getView().hideLoading();
                        } catch (Exception se) {
                            se.printStackTrace();
                        }
                    }

                    @Override
                    public void onComplete() {
                        try {
                            p.getView().hideLoading();
                        } catch (Exception se) {
                            se.printStackTrace();
                        }
                    }
                });
            }

            // Same flow again, against examPaperScoreTopTen; the presenter calls it for its third
            // tab.
            @Override
            public void examPaperScoreTopTen(String chapterId) {
                mUserId = (String) SPUtils.get(p.getView(), "userId", "");
                mService.examPaperScoreTopTen(chapterId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<RankBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        p.getView().showLoading();
                    }

                    @Override
                    public void onNext(RankBean bean) {
                        List<RankBean.DataBeanX.DataBean> lists = new ArrayList<>();
                        RankBean.DataBeanX.DataBean myBean = new RankBean.DataBeanX.DataBean();
                        if (bean.getData() == null || bean.getData().getData() == null) {
                            return;
                        }
                        for (int i = 0; i < bean.getData().getData().size(); i++) {
                            RankBean.DataBeanX.DataBean tempbean = bean.getData().getData().get(i);
                            if (mUserId.equals(tempbean.getUserId() + ""))
                                myBean = tempbean;
                            lists.add(bean.getData().getData().get(i));
                        }
                        p.getContract().responseGetRank(myBean, lists);
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            p.getView().hideLoading();
                        } catch (Exception se) {
                            se.printStackTrace();
                        }
                    }

                    @Override
                    public void onComplete() {
                        try {
                            p.getView().hideLoading();
                        } catch (Exception se) {
                            se.printStackTrace();
                        }
                    }
                });
            }
        };
    }
}

/*
 * Fetches a chapter's score ranking through examPaperScoreTopTen and picks out the current user's
 * own entry. execGetRank reads the stored user id, runs the request on an I/O thread and handles
 * the result on the main thread. onNext copies every entry, in server order, into a list and hands
 * that list and the matched entry to responseGetRank. Loading is shown on subscribe and hidden on
 * error or completion.
 */
package com.welrato.market.shoppingguide.module.my_break_barrier.model;

import com.welrato.market.shoppingguide.module.mvp.base.BaseMode;
import com.welrato.market.shoppingguide.module.my_break_barrier.bean.RankBean;
import com.welrato.market.shoppingguide.module.my_break_barrier.contract.RankContract;
import com.welrato.market.shoppingguide.module.my_break_barrier.presenter.RankPresenter;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.SPUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class RankModel extends BaseMode<RankPresenter, RankContract.Model> {

    private RetrofitApi mService;
    /**
     * Read from SPUtils at the start of each execGetRank, so a change of stored user takes effect
     * on the next request.
     */
    private String mUserId;

    public RankModel(RankPresenter RankPresenter) {
        super(RankPresenter);
        mService = TLRetrofitFactory.getInstance().buildGsonRetrofit().createService(RetrofitApi.class);
    }

    @Override
    public RankContract.Model getContract() {
        return new RankContract.Model() {
            @Override
            public void execGetRank(String chapterId) {
                // When no id is stored the default "" is used, and then no entry with a non-empty
                // id matches.
                mUserId = (String) SPUtils.get(p.getView(), "userId", "");
                mService.examPaperScoreTopTen(chapterId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<RankBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(RankBean rankBean) {
                                List<RankBean.DataBeanX.DataBean> list = new ArrayList<>();
                                // Handed to responseGetRank when the user is not in the list, so
                                // the presenter gets a freshly built entry rather than null.
                                RankBean.DataBeanX.DataBean mMyRank = new RankBean.DataBeanX.DataBean();
                                // A null data or nested list is skipped here, because there is no
                                // status check in this method.
                                if (rankBean == null || rankBean.getData() == null
                                        || rankBean.getData().getData() == null) {
                                    // Returning here skips responseGetRank, so the view keeps
                                    // whatever it showed before.
                                    return;
                                }
                                for (int i = 0; i < rankBean.getData().getData().size(); i++) {
                                    RankBean.DataBeanX.DataBean itemRankBean = rankBean.getData().getData().get(i);
                                    // userId + "" turns the entry's id into a string, so a numeric
                                    // id 42 matches a stored "42"; if several entries match, the
                                    // last one wins.
                                    if (mUserId.equals(itemRankBean.getUserId() + "")) {
                                        mMyRank = itemRankBean;
                                    }
                                    // Every entry goes into the list, including the user's own.
                                    list.add(itemRankBean);
                                }
                                p.getContract().responseGetRank(mMyRank, list);//返回数据通知view
                            }

                            @Override
                            public void onError(Throwable e) {
                                // An error only hides the loading indicator; no message or empty
                                // state is shown.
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
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                            }
                        });
            }
        };
    }
}

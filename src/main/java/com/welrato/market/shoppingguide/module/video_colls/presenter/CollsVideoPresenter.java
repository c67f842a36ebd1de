/*
 * Holds the collected-video list and its paging state, turning refresh and load-more into paged
 * requests for the model and merging each response into the list the adapter shows. init sets the
 * title, attaches an adapter over mBeans and starts a first-page load. Each getContract call
 * returns a new object, but all of them read and write this class's fields.
 */
package com.welrato.market.shoppingguide.module.video_colls.presenter;

import com.welrato.market.shoppingguide.module.mvp.base.BasePresenter;
import com.welrato.market.shoppingguide.module.video_colls.activity.CollsVideoActivity;
import com.welrato.market.shoppingguide.module.video_colls.contract.CollsVideoContract;
import com.welrato.market.shoppingguide.module.video_colls.model.CollsVideoModel;
import com.welrato.market.shoppingguide.module.video_detail.adapter.CalaListAdapter;
import com.welrato.market.shoppingguide.module.video_detail.bean.CalaBean;
import com.welrato.market.shoppingguide.module.video_detail.bean.CalaRequestBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏视频列表p层
 */

public class CollsVideoPresenter extends BasePresenter<CollsVideoModel, CollsVideoActivity, CollsVideoContract.Presenter> {
    private CalaListAdapter mAdapter;
    /**
     * The adapter is built over this same list, so changing it and calling notifyDataSetChanged is
     * how the grid updates.
     */
    private List<CalaBean.DataBean.Content> mBeans = new ArrayList<>();
    /**
     * Mode of the latest request; the response reads it to choose between replacing and appending.
     */
    private boolean mIsMore;
    private CalaRequestBean calaRequestBean;
    private int page = 0;
    /**
     * Page asked for by the request in flight; taken into page once its rows arrive.
     */
    private int mRequestedPage = 0;

    public void init(String signName, String cataId, String sort) {
        getView().getContract().setTitle("收藏");

        mAdapter = new CalaListAdapter(getView(), mBeans);
        getView().getContract().setAdapter(mAdapter);
        getContract().myColls(false, signName, cataId, sort);
    }

    @Override
    public CollsVideoModel getMode() {
        return new CollsVideoModel(this);
    }

    @Override
    public CollsVideoContract.Presenter getContract() {
        return new CollsVideoContract.Presenter() {
            @Override
            public void myColls(boolean isMore, String signName, String cataId, String sort) {
                mIsMore = isMore;
                calaRequestBean = new CalaRequestBean();
                calaRequestBean.setSignName(signName);
                calaRequestBean.setCataId(cataId);
                calaRequestBean.setSort(sort);
                if (isMore) {
                    // With page at 2 this asks for 3; if that request fails, page stays 2 and the
                    // next pull asks for 3 again.
                    mRequestedPage = page + 1;
                } else {
                    // a fresh load starts again from the first page
                    mRequestedPage = 0;
                }
                calaRequestBean.setPage(mRequestedPage);
                m.getContract().myColls(calaRequestBean);
            }

            @Override
            public void responseGetmyCollsList(CalaBean cala) {
                // A refresh clears the old rows before the result is checked, so an empty refresh
                // leaves nothing behind.
                if (!mIsMore) {
                    mBeans.clear();
                }
                if (cala == null || "".equals(cala)) {
                    getView().getContract().setEmpty();
                } else {
                    mBeans.addAll(cala.getData().getContent());
                    page = mRequestedPage;
                    // Load-more turns off once the held rows reach the server's total: with total
                    // 25 and 20 rows held it stays on, and when 5 more arrive, 25 >= 25 turns it
                    // off.
                    if (mBeans.size() >= cala.getTotal()) {
                        getView().getContract().setEnableLoadMore(false);
                    }
                    if ((mBeans.size()==0)||(mBeans.isEmpty())) {
                        getView().getContract().setEmpty();
                    }
                    // This also fires the activity's observer, which brings the list back into
                    // view when rows exist.
                    mAdapter.notifyDataSetChanged();
                    getView().getContract().onLoadComplete();
                }
            }
        };
    }
}

/*
 * Shows one ranking list for the chapter id passed in the launching intent. init builds the
 * adapter over mBeans and asks the model for the ranking. The model answers through
 * responseGetRank, which stores the user's own entry for the header and refills mBeans in place
 * before refreshing the adapter.
 */
package com.welrato.market.shoppingguide.module.my_break_barrier.presenter;

import com.welrato.market.shoppingguide.module.mvp.base.BasePresenter;
import com.welrato.market.shoppingguide.module.my_break_barrier.activity.RankActivity;
import com.welrato.market.shoppingguide.module.my_break_barrier.adapter.RankAdapter;
import com.welrato.market.shoppingguide.module.my_break_barrier.bean.RankBean;
import com.welrato.market.shoppingguide.module.my_break_barrier.contract.RankContract;
import com.welrato.market.shoppingguide.module.my_break_barrier.model.RankModel;

import java.util.ArrayList;
import java.util.List;

public class RankPresenter extends BasePresenter<RankModel, RankActivity, RankContract.Presenter> {

    private List<RankBean.DataBeanX.DataBean> mBeans;
    private RankBean.DataBeanX.DataBean mBean;
    private RankAdapter mAdapter;

    private String mChapterId;

    public RankPresenter() {
        mBeans = new ArrayList<>();
    }

    @Override
    public RankModel getMode() {
        return new RankModel(this);
    }

    public void init() {
        mChapterId = getView().getIntent().getStringExtra("chapterId");
        // The same mBeans list is handed to the adapter, which is why responseGetRank refills it
        // rather than replacing it.
        mAdapter = new RankAdapter(getView(), mBeans);
        getView().getContract().setAdapter(mAdapter);
        m.getContract().execGetRank(mChapterId);
    }

    @Override
    public RankContract.Presenter getContract() {
        return new RankContract.Presenter() {

            @Override
            public void responseGetRank(RankBean.DataBeanX.DataBean rankBean, List<RankBean.DataBeanX.DataBean> beans) {
                try {
                    // The user's own entry goes to the view separately from the list, so a header
                    // can show it.
                    mBean = rankBean;
                    mBeans.clear();
                    mBeans.addAll(beans);
                    getView().getContract().setRankBean(mBean);
                    mAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    // Any failure is printed and swallowed, leaving the previous ranking on
                    // screen.
                    e.printStackTrace();
                }
            }
        };
    }
}

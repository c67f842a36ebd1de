/*
 * Shows a three-tab ranking screen for the chapter id from the launching intent. init builds the
 * list adapter, loads the first tab's ranking and sets up a tab indicator whose clicks choose
 * among the model's three requests. Every request reports back through responseGetRank, which
 * replaces the list contents in place and passes the user's own entry to the view.
 */
package com.welrato.market.shoppingguide.module.my_break_barrier.presenter;

import com.welrato.market.shoppingguide.module.mvp.base.BasePresenter;
import com.welrato.market.shoppingguide.module.my_break_barrier.activity.RankRevisonActivity;
import com.welrato.market.shoppingguide.module.my_break_barrier.adapter.RankRevisonAdapter;
import com.welrato.market.shoppingguide.module.my_break_barrier.adapter.RankRevisonIndicatorAdapter;
import com.welrato.market.shoppingguide.module.my_break_barrier.bean.RankBean;
import com.welrato.market.shoppingguide.module.my_break_barrier.contract.RankRevisonContract;
import com.welrato.market.shoppingguide.module.my_break_barrier.model.RankRevisonModel;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class RankRevisonPresenter extends BasePresenter<RankRevisonModel, RankRevisonActivity, RankRevisonContract.Presenter> {

    private List<RankBean.DataBeanX.DataBean> mBeans;
    private RankBean.DataBeanX.DataBean mBean;
    private RankRevisonAdapter mAdapter;

    private String mChapterId;

    private RankRevisonIndicatorAdapter mIndicatorAdapter;

    public RankRevisonPresenter() {
        mBeans = new ArrayList<>();
    }

    @Override
    public RankRevisonModel getMode() {
        return new RankRevisonModel(this);
    }

    public void init() {
        mChapterId = getView().getIntent().getStringExtra("chapterId");
        mAdapter = new RankRevisonAdapter(getView(), mBeans);
        getView().getContract().setAdapter(mAdapter);
        // Fills tab 0 right away, before the indicator exists, so the screen opens with data.
        m.getContract().studyChaptersTopTen(mChapterId);
        // Tab index follows this order, and the switch in onClickTab relies on it: index 0 is
        // studyChaptersTopTen, 1 is examPaperTime, 2 is examPaperScoreTopTen.
        List<String> lists = new ArrayList<>();
        lists.add("最佳学习榜");
        lists.add("课程学习榜");
        lists.add("得分先进榜");
        mIndicatorAdapter = new RankRevisonIndicatorAdapter(getView(), lists, new RankRevisonIndicatorAdapter.OnClickTab() {
            @Override
            public void onClickTab(int i) {
                // The view is told about the tab change before the request goes out, so the
                // selection updates even if the request fails.
                getView().getContract().onMiTabChange(i);
                // An index outside 0 to 2 only updates the tab and fetches nothing.
                switch (i) {
                    case 0:
                        m.getContract().studyChaptersTopTen(mChapterId);
                        break;
                    case 1:
                        m.getContract().examPaperTime(mChapterId);
                        break;
                    case 2:
                        m.getContract().examPaperScoreTopTen(mChapterId);
                        break;
                }
            }
        });
        CommonNavigator commonNavigator = new CommonNavigator(getView());
        commonNavigator.setAdapter(mIndicatorAdapter);
        // Adjust mode spreads the three tabs across the full width instead of letting them scroll.
        commonNavigator.setAdjustMode(true);
        getView().getContract().initMiTab(commonNavigator);
    }

    @Override
    public RankRevisonContract.Presenter getContract() {
        return new RankRevisonContract.Presenter() {

            @Override
            public void responseGetRank(RankBean.DataBeanX.DataBean rankBean, List<RankBean.DataBeanX.DataBean> beans) {
                try {
                    // Results from any tab overwrite the previous tab's data; the latest response
                    // to arrive is what is shown.
                    mBean = rankBean;
                    mBeans.clear();
                    mBeans.addAll(beans);
                    getView().getContract().setRankBean(mBean);
                    mAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }
}

/*
 * Loads the user's score value and score rule list and shows them. init builds an adapter over the
 * shared mBeans list, hands it to the view and starts the request through m. The contract's
 * responseMyScoreValue later refills that list and passes the score bean to the view. init must
 * run before any response arrives, because the adapter is only created there.
 */
package com.welrato.market.shoppingguide.module.my_score.presenter;

import com.welrato.market.shoppingguide.module.mvp.base.BasePresenter;
import com.welrato.market.shoppingguide.module.my_score.activity.MyScoreActivity;
import com.welrato.market.shoppingguide.module.my_score.adapter.MyScoreAdapter;
import com.welrato.market.shoppingguide.module.my_score.bean.ScoreBean;
import com.welrato.market.shoppingguide.module.my_score.bean.ScoreRuleBean;
import com.welrato.market.shoppingguide.module.my_score.contract.MyScoreContract;
import com.welrato.market.shoppingguide.module.my_score.model.MyScoreModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的积分
 */
public class MyScorePresenter extends BasePresenter<MyScoreModel, MyScoreActivity, MyScoreContract.Presenter> {

    private MyScoreAdapter myScoreAdapter;
    private List<ScoreRuleBean.DataBean> mBeans = new ArrayList<>();
    private ScoreBean mBean;

    @Override
    public MyScoreModel getMode() {
        return new MyScoreModel(this);
    }

    public void init() {
        // The adapter keeps this mBeans instance, so later updates must change the list in place
        // rather than replace it.
        myScoreAdapter = new MyScoreAdapter(getView(), mBeans);
        getView().getContract().setAdapter(myScoreAdapter);
        m.getContract().execGetMyScoreValue();
    }

    @Override
    public MyScoreContract.Presenter getContract() {
        return new MyScoreContract.Presenter() {
            @Override
            public void getMyScoreValue() {
                m.getContract().execGetMyScoreValue();
            }

            @Override
            public void responseMyScoreValue(ScoreBean scoreBean, ScoreRuleBean ruleBean) {
                // Any exception here is printed and swallowed, so a null rule bean or a null data
                // list does not crash the screen.
                try {
                    mBeans.clear();
                    mBeans.addAll(ruleBean.getData());
                    myScoreAdapter.notifyDataSetChanged();
                    getView().getContract().setScoreValue(scoreBean);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }
}

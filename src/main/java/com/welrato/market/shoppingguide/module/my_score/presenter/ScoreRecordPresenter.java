/*
 * Shows the user's score records in a list. init sets the title from a string resource and gives
 * the view an adapter bound to the mBeans list. getScoreRecord asks m to fetch records, and
 * responseGetScoreRecord replaces the list contents and notifies the adapter. init starts no
 * fetch, so records load only when getScoreRecord is called.
 */
package com.welrato.market.shoppingguide.module.my_score.presenter;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.mvp.base.BasePresenter;
import com.welrato.market.shoppingguide.module.my_score.activity.ScoreRecordActivity;
import com.welrato.market.shoppingguide.module.my_score.adapter.ScoreRecordAdapter;
import com.welrato.market.shoppingguide.module.my_score.bean.ScoreRecordBean;
import com.welrato.market.shoppingguide.module.my_score.contract.ScoreRecordContract;
import com.welrato.market.shoppingguide.module.my_score.model.ScoreRecordModel;

import java.util.ArrayList;
import java.util.List;

public class ScoreRecordPresenter extends BasePresenter<ScoreRecordModel, ScoreRecordActivity, ScoreRecordContract.Presenter> {

    private List<ScoreRecordBean.DataBean> mBeans = new ArrayList<>();
    private ScoreRecordAdapter mAdapter;

    @Override
    public ScoreRecordModel getMode() {
        return new ScoreRecordModel(this);
    }

    public void init() {
        getView().getContract().setTitle(getView().getResources().getString(R.string.score_record_title));
        mAdapter = new ScoreRecordAdapter(getView(), mBeans);
        getView().getContract().setAdapter(mAdapter);
    }

    @Override
    public ScoreRecordContract.Presenter getContract() {
        return new ScoreRecordContract.Presenter() {
            @Override
            public void getScoreRecord() {
                m.getContract().execGetScoreRecord();
            }

            @Override
            public void responseGetScoreRecord(List<ScoreRecordBean.DataBean> beans) {
                try {
                    // Clearing and refilling in place keeps the adapter's list reference valid. A
                    // null beans list throws inside addAll, and the catch below prints that
                    // exception.
                    mBeans.clear();
                    mBeans.addAll(beans);
                    mAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }
}

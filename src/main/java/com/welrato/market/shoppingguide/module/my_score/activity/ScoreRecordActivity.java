/*
 * Lists the user's score history: onCreate binds the views, initialises the presenter, configures
 * the RecyclerView and then asks the presenter for the records. Through getContract, the presenter
 * sets the title text and attaches its adapter. The back button finishes the screen.
 */
package com.welrato.market.shoppingguide.module.my_score.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.mvp.base.BaseView;
import com.welrato.market.shoppingguide.module.my_score.adapter.ScoreRecordAdapter;
import com.welrato.market.shoppingguide.module.my_score.contract.ScoreRecordContract;
import com.welrato.market.shoppingguide.module.my_score.presenter.ScoreRecordPresenter;
import com.welrato.market.shoppingguide.util.RecyclerViewUtils;

public class ScoreRecordActivity extends BaseView<ScoreRecordPresenter, ScoreRecordContract.View> {

    @BindView(R.id.tv_tab_title)
    TextView tvTabTitle;
    @BindView(R.id.rv_score_record)
    RecyclerView rvScoreRecord;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score_record);
        ButterKnife.bind(this);
        // This runs after binding because the contract callbacks write to tvTabTitle and
        // rvScoreRecord.
        presenter.init();
        RecyclerViewUtils.initRecyclerView(this, rvScoreRecord, 10, R.color.bg_color);
        // The fetch comes last, once the list view has been configured.
        presenter.getContract().getScoreRecord();
    }

    @Override
    public ScoreRecordPresenter getPresenter() {
        return new ScoreRecordPresenter();
    }

    @Override
    public ScoreRecordContract.View getContract() {
        // Each call returns a new wrapper that holds no state and writes straight to the bound
        // views.
        return new ScoreRecordContract.View() {
            @Override
            public void setTitle(String title) {
                tvTabTitle.setText(title);
            }

            @Override
            public void setAdapter(ScoreRecordAdapter adapter) {
                rvScoreRecord.setAdapter(adapter);
            }

        };
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}

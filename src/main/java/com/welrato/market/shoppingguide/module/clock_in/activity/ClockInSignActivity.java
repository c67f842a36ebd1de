/*
 * Sign-in screen that shows pictures in a three-column grid, with the work split between the
 * activity and a presenter. The activity gives the presenter a contract view whose callbacks set
 * the title and install the picture adapter. It passes confirm taps and all activity results to
 * the presenter's own contract. The right-hand header text opens a bottom popup, which closes only
 * through its cancel button.
 */
package com.welrato.market.shoppingguide.module.clock_in.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.clock_in.adapter.ClockInSignPicAdapter;
import com.welrato.market.shoppingguide.module.clock_in.contract.ClockInSignContract;
import com.welrato.market.shoppingguide.module.clock_in.presenter.ClockInSignPresenter;
import com.welrato.market.shoppingguide.module.mvp.base.BaseView;
import com.welrato.market.shoppingguide.util.DimenUtils;
import com.welrato.market.shoppingguide.view.ClockInSignPup;
import com.welrato.market.shoppingguide.view.RecyclerViewDivider;

/**
 * 描述：任务中心-签到
 **/
public class ClockInSignActivity extends BaseView<ClockInSignPresenter, ClockInSignContract.View> {
    @BindView(R.id.tv_tab_title)
    TextView tvTabTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rv_pic)
    RecyclerView rvPic;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clock_in_sign);
        // Views are bound before presenter.init so any contract callback the presenter makes
        // reaches bound views.
        ButterKnife.bind(this);
        presenter.init();
        initView();
    }

    private void initView() {
        initIndoorRecyclerView(rvPic);
    }

    @Override
    public ClockInSignPresenter getPresenter() {
        // Returns a fresh presenter on every call.
        return new ClockInSignPresenter();
    }

    @Override
    public ClockInSignContract.View getContract() {
        return new ClockInSignContract.View() {
            @Override
            public void setTitle(String title) {
                // Setting the title also fills the right-hand header text and colours it red.
                tvTabTitle.setText(title);
                tvRight.setText("查看示例图");
                tvRight.setTextColor(Color.parseColor("#FF232D"));
            }

            @Override
            public void setPicAdapter(ClockInSignPicAdapter adapter) {
                // The adapter comes from the presenter; the activity only sets up the grid layout
                // it is shown in.
                rvPic.setAdapter(adapter);
            }
        };
    }

    @OnClick({R.id.iv_back, R.id.tv_confirm, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_confirm:
                // Submitting the pictures is left wholly to the presenter's contract.
                presenter.getContract().submitPic();
                break;
            case R.id.tv_right:
                //底部dialog
                ClockInSignPup clockInSignPup = new ClockInSignPup(ClockInSignActivity.this, R.layout.dialog_clock_in_sign, R.id.tv_cancel);
                clockInSignPup.setOnBottomItemClickListener(new ClockInSignPup.OnBottomItemClickListener() {
                    @Override
                    public void onBtnClick(ClockInSignPup dialog, View v) {
                        switch (v.getId()) {
                            case R.id.tv_cancel:
                                dialog.dismiss();
                                break;
                        }
                    }
                });
                clockInSignPup.show();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded unfiltered; the presenter decides which request codes matter.
        presenter.getContract().onActivityResult(requestCode, resultCode, data);
    }

    //initRecyclerview
    private void initIndoorRecyclerView(RecyclerView recyclerIndoor) {
        // Three columns; the divider is 10 dp converted to pixels and drawn in white.
        GridLayoutManager manager = new GridLayoutManager(ClockInSignActivity.this, 3);
        RecyclerViewDivider recyclerIndoorDivider = new RecyclerViewDivider(ClockInSignActivity.this, GridLayoutManager.VERTICAL,
                DimenUtils.dip2px(ClockInSignActivity.this, 10), ContextCompat.getColor(ClockInSignActivity.this, R.color.white));
        recyclerIndoor.setLayoutManager(manager);
        recyclerIndoor.addItemDecoration(recyclerIndoorDivider);
        // Fixed size and disabled nested scrolling let the grid scroll with its parent rather than
        // on its own.
        recyclerIndoor.setHasFixedSize(true);
        recyclerIndoor.setNestedScrollingEnabled(false);
    }

}

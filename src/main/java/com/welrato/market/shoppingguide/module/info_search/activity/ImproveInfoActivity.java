/*
 * Shows the improve-info screen, a title plus a RecyclerView. It sets up the list, then lets
 * ImproveInfoPresenter fill it through the view contract's setTitle and setAdapter. The confirm
 * button hands submission to the presenter, and the back icon just closes the screen.
 */
package com.welrato.market.shoppingguide.module.info_search.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.info_search.adapter.ImproveInfoAdapter;
import com.welrato.market.shoppingguide.module.info_search.contract.ImproveInfoContract;
import com.welrato.market.shoppingguide.module.info_search.presenter.ImproveInfoPresenter;
import com.welrato.market.shoppingguide.module.mvp.base.BaseView;
import com.welrato.market.shoppingguide.util.RecyclerViewUtils;

public class ImproveInfoActivity extends BaseView<ImproveInfoPresenter, ImproveInfoContract.View> {

    @BindView(R.id.tv_tab_title)
    TextView tvTabTitle;
    @BindView(R.id.rv_improve_info)
    RecyclerView rvImproveInfo;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: the layout must be set before ButterKnife binds the views, and the
        // RecyclerView must be configured before presenter.init can hand it an adapter.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_improve_info);
        ButterKnife.bind(this);
        RecyclerViewUtils.initRecyclerView(this,rvImproveInfo,0,R.color.bg_color);
        presenter.init();
    }

    @OnClick({R.id.iv_back, R.id.tv_improve_info_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.tv_improve_info_confirm:
                presenter.getContract().submitImproveInfo();
                break;
        }
    }

    @Override
    public ImproveInfoPresenter getPresenter() {
        // Factory the base view uses to obtain its presenter; a new instance is created on each
        // call.
        return new ImproveInfoPresenter();
    }

    @Override
    public ImproveInfoContract.View getContract() {
        // Each call returns a fresh adapter over the bound views, so it is valid only after
        // ButterKnife.bind in onCreate.
        return new ImproveInfoContract.View() {
            @Override
            public void setTitle(String title) {
                tvTabTitle.setText(title);
            }

            @Override
            public void setAdapter(ImproveInfoAdapter adapter) {
                rvImproveInfo.setAdapter(adapter);
            }
        };
    }
}

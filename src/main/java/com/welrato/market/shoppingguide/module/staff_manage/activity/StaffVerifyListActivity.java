/*
 * Shows the staff review list by binding a title and a RecyclerView, laying out the list, and
 * letting the presenter fill both through the contract view.
 */
package com.welrato.market.shoppingguide.module.staff_manage.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.mvp.base.BaseView;
import com.welrato.market.shoppingguide.module.staff_manage.adapter.StaffVerifyAdapter;
import com.welrato.market.shoppingguide.module.staff_manage.contract.StaffVerifyListContract;
import com.welrato.market.shoppingguide.module.staff_manage.presenter.StaffVerifyListPresenter;
import com.welrato.market.shoppingguide.util.RecyclerViewUtils;

/**
 * 员工审核列表
 */
public class StaffVerifyListActivity extends BaseView<StaffVerifyListPresenter, StaffVerifyListContract.View> {
    @BindView(R.id.tv_tab_title)
    TextView tvTabTitle;
    @BindView(R.id.rv_staff_verify)
    RecyclerView rvStaffVerify;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staff_verify_list);
        // Binding must follow setContentView and must come before the list setup and
        // presenter.init, because both use the bound fields.
        ButterKnife.bind(this);
        RecyclerViewUtils.initRecyclerView(this, rvStaffVerify, 12f, R.color.bg_color);
        // Called last so the presenter's setTitle and setAdapter calls find the views already
        // bound.
        presenter.init();
    }

    @Override
    public StaffVerifyListPresenter getPresenter() {
        // Returns a new presenter on each call rather than caching one.
        return new StaffVerifyListPresenter();
    }

    @Override
    public StaffVerifyListContract.View getContract() {
        // An anonymous contract view that forwards the presenter's calls straight to the bound
        // widgets.
        return new StaffVerifyListContract.View() {
            @Override
            public void setTitle(String title) {
                tvTabTitle.setText(title);
            }

            @Override
            public void setAdapter(StaffVerifyAdapter adapter) {
                rvStaffVerify.setAdapter(adapter);
            }

        };
    }
}

/*
 * Shows the staff verification list. init sets the title, takes its items from
 * m.getContract().getList(), wraps them in a StaffVerifyAdapter for the view and opens
 * StaffVerifyActivity on any item click.
 */
package com.welrato.market.shoppingguide.module.staff_manage.presenter;

import android.content.Intent;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.mvp.base.BasePresenter;
import com.welrato.market.shoppingguide.module.staff_manage.activity.StaffVerifyActivity;
import com.welrato.market.shoppingguide.module.staff_manage.activity.StaffVerifyListActivity;
import com.welrato.market.shoppingguide.module.staff_manage.adapter.StaffVerifyAdapter;
import com.welrato.market.shoppingguide.module.staff_manage.bean.StaffVerifyItemBean;
import com.welrato.market.shoppingguide.module.staff_manage.contract.StaffVerifyListContract;
import com.welrato.market.shoppingguide.module.staff_manage.model.StaffVerifyListModel;

import java.util.ArrayList;
import java.util.List;

public class StaffVerifyListPresenter extends BasePresenter<StaffVerifyListModel, StaffVerifyListActivity, StaffVerifyListContract.Presenter> {
    private List<StaffVerifyItemBean> mBeans = new ArrayList<>();
    private StaffVerifyAdapter mAdapter;
    @Override
    public StaffVerifyListModel getMode() {
        return new StaffVerifyListModel(this);
    }

    public void init() {
        getView().getContract().setTitle(getView().getResources().getString(R.string.staff_verify_list_title));
        mBeans = m.getContract().getList();
        mAdapter = new StaffVerifyAdapter(getView(), mBeans);
        getView().getContract().setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new StaffVerifyAdapter.OnItemClickListener() {
            @Override
            public void onClickItem(int position) {
                // The clicked position is not used and no extras are sent, so every row opens the
                // same screen.
                getView().startActivity(new Intent(getView(), StaffVerifyActivity.class));
            }
        });
    }

    @Override
    public StaffVerifyListContract.Presenter getContract() {
        // Returns null, and init never calls it.
        return null;
    }
}

/*
 * Hosts the staff manager screen, which has a TabLayout tied to a MyViewPager, a title, a
 * right-hand label with a count badge, and an add button. onCreate binds the views once, while
 * presenter.init runs in onResume and fills the screen through the contract. The back button
 * closes the screen, the right-hand area opens StaffVerifyListActivity, and the add button opens
 * AddStaffActivity.
 */
package com.welrato.market.shoppingguide.module.staff_manage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.add_staff.activity.AddStaffActivity;
import com.welrato.market.shoppingguide.module.info_search.adapter.FragmentPageAdapter;
import com.welrato.market.shoppingguide.module.mvp.base.BaseView;
import com.welrato.market.shoppingguide.module.staff_manage.contract.StaffManagerContract;
import com.welrato.market.shoppingguide.module.staff_manage.presenter.StaffManagerPresenter;
import com.welrato.market.shoppingguide.view.MyViewPager;

public class StaffManagerActivity extends BaseView<StaffManagerPresenter, StaffManagerContract.View> {

    @BindView(R.id.tv_tab_title)
    TextView tvTabTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_right_number)
    TextView tvRightNumber;
    @BindView(R.id.tl_staff_manager)
    TabLayout tlStaffManager;
    @BindView(R.id.vp_staff_manager)
    MyViewPager vpStaffManager;
    @BindView(R.id.tv_staff_manager_add)
    TextView tvStaffManagerAdd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staff_manager);
        ButterKnife.bind(this);

        // Set once on the pager, before the presenter gives it any adapter.
        vpStaffManager.setCanceled(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only on create, so coming back from the verify list or the add
        // screen runs init again and refreshes the screen.
        presenter.init();
    }

    @OnClick({R.id.iv_back,R.id.ll_tab_right,R.id.tv_staff_manager_add})
    void onClick(View view){
        // The three ids share this handler and are told apart by the clicked view's id.
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_tab_right:
                startActivity(new Intent(StaffManagerActivity.this,StaffVerifyListActivity.class));
                break;
            case R.id.tv_staff_manager_add:
                startActivity(new Intent(StaffManagerActivity.this, AddStaffActivity.class));
                break;
        }
    }

    @Override
    public StaffManagerPresenter getPresenter() {
        return new StaffManagerPresenter();
    }

    @Override
    public StaffManagerContract.View getContract() {
        return new StaffManagerContract.View() {
            @Override
            public void setTitle(String title) {
                tvTabTitle.setText(title);
            }

            @Override
            public void setTextRight(String title, int count) {
                tvRight.setText(title);
                // Only a positive count shows the badge. A count of 3 shows "3", while 0 hides the
                // badge, though its text is still set to "0".
                if (count > 0){
                    tvRightNumber.setVisibility(View.VISIBLE);
                }else {
                    tvRightNumber.setVisibility(View.GONE);
                }
                // Concatenation makes a String, because passing the int itself would call
                // setText(int), which reads it as a resource id.
                tvRightNumber.setText(count+"");
            }

            @Override
            public void isShowTab(boolean isShow) {
                tlStaffManager.setVisibility(isShow? View.VISIBLE:View.GONE);
            }

            @Override
            public void isShowAdd(boolean isShow) {
                tvStaffManagerAdd.setVisibility(isShow? View.VISIBLE:View.GONE);
            }

            @Override
            public void setFragmentAdapter(FragmentPageAdapter adapter) {
                vpStaffManager.setAdapter(adapter);
                // Linked after setAdapter so the tabs are built from the adapter's pages.
                tlStaffManager.setupWithViewPager(vpStaffManager);
            }
        };
    }
}

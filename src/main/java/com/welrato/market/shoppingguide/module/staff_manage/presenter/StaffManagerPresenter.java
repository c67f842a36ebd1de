/*
 * Builds the tabbed staff list screen. init creates a FragmentPageAdapter over fragmentList and
 * mTabs, hands it to the view, reads the saved job name and calls getFragment, which calls
 * execGetList. responseGetFragment then refills both lists, one StaffManagerFragment per bean, and
 * notifies the adapter.
 */
package com.welrato.market.shoppingguide.module.staff_manage.presenter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.info_search.adapter.FragmentPageAdapter;
import com.welrato.market.shoppingguide.module.mvp.base.BasePresenter;
import com.welrato.market.shoppingguide.module.staff_manage.activity.StaffManagerActivity;
import com.welrato.market.shoppingguide.module.staff_manage.contract.StaffManagerContract;
import com.welrato.market.shoppingguide.module.staff_manage.fragment.StaffManagerFragment;
import com.welrato.market.shoppingguide.module.staff_manage.model.StaffManagerModel;
import com.welrato.market.shoppingguide.util.SPUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StaffManagerPresenter extends BasePresenter<StaffManagerModel, StaffManagerActivity, StaffManagerContract.Presenter> {
    private FragmentPageAdapter mFragmentPageAdapter;
    /**
     * These are the same list instances handed to the adapter in init. They are cleared and
     * refilled in place, never reassigned.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> mTabs = new ArrayList<>();
    private List<Serializable> mBeans = new ArrayList<>();
    /**
     * Read once in init, and responseGetFragment compares against this stored value.
     */
    private String mJobName;

    @Override
    public StaffManagerModel getMode() {
        return new StaffManagerModel(this);
    }

    public void init() {
        getView().getContract().setTitle(getView().getResources().getString(R.string.staff_manager_title));
        mFragmentPageAdapter = new FragmentPageAdapter(getView().getSupportFragmentManager(), getView(), fragmentList, mTabs);
        getView().getContract().setFragmentAdapter(mFragmentPageAdapter);
        mJobName = (String) SPUtils.get(getView(), "jobName", "");
        // The adapter must exist before this call, since responseGetFragment calls
        // notifyDataSetChanged on it.
        getContract().getFragment();
    }

    @Override
    public StaffManagerContract.Presenter getContract() {
        return new StaffManagerContract.Presenter() {

            @Override
            public void getFragment() {
                m.getContract().execGetList();
            }

            @Override
            public void responseGetFragment(List<Serializable> beans, List<String> tabs) {
                try {
                    String jobName1 = (String) SPUtils.get(getView(), "jobName", "");
                    fragmentList.clear();
                    mTabs.clear();
                    mBeans.clear();
                    mBeans.addAll(beans);
                    // Tabs are shown only for the exact job name "二级主管". Any other value,
                    // including the empty default, hides them.
                    if ("二级主管".equals(mJobName)) {
                        getView().getContract().isShowTab(true);
                    } else {
                        getView().getContract().isShowTab(false);
                    }
                    // Each bean becomes its own fragment carrying it under "bean", so 3 beans give
                    // 3 fragments. The tabs arrive as a separate list and are not checked against
                    // that count.
                    for (int i = 0; i < mBeans.size(); i++) {
                        StaffManagerFragment fragment = new StaffManagerFragment();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bean", mBeans.get(i));
                        fragment.setArguments(bundle);
                        fragmentList.add(fragment);
                    }
                    mTabs.addAll(tabs);
                    mFragmentPageAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }
}

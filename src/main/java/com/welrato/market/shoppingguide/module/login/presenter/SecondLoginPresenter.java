/*
 * Builds the second-login screen as two tabs, password login and SMS login, and wires a fragment
 * pager adapter and a MagicIndicator navigator into the view. Tab titles and fragments share the
 * same index order, and tab clicks are forwarded to the view by position.
 */
package com.welrato.market.shoppingguide.module.login.presenter;

import androidx.fragment.app.Fragment;

import com.welrato.market.shoppingguide.module.login.activity.SecondLoginActivity;
import com.welrato.market.shoppingguide.module.login.adapter.SecondLoginAdapter;
import com.welrato.market.shoppingguide.module.login.adapter.SecondLoginIndicatorAdapter;
import com.welrato.market.shoppingguide.module.login.contract.SecondLoginContract;
import com.welrato.market.shoppingguide.module.login.fragment.LoginCodeFragment;
import com.welrato.market.shoppingguide.module.login.fragment.LoginPwdFragment;
import com.welrato.market.shoppingguide.module.login.model.SecondLoginModel;
import com.welrato.market.shoppingguide.module.mvp.base.BasePresenter;
import com.welrato.market.shoppingguide.util.sp.Prefs;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class SecondLoginPresenter extends BasePresenter<SecondLoginModel,SecondLoginActivity, SecondLoginContract.Presenter> {
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> mTabs = new ArrayList<>();

    private SecondLoginIndicatorAdapter mIndicatorAdapter;

    @Override
    public SecondLoginModel getMode() {
        return new SecondLoginModel(this);
    }

    public void init() {
        // Clears the stored token first. Each call also appends to both lists, so a second init
        // would add a second pair of tabs.
        Prefs.saveToken("");
        // Index 0 is the password fragment and index 1 is the code fragment, matching the titles
        // at mTabs indexes 0 and 1.
        fragmentList.add(new LoginPwdFragment());
        fragmentList.add(new LoginCodeFragment());

        mTabs.add("密码登录");
        mTabs.add("短信登录");

        getView().getContract().setFragmentAdapter(new SecondLoginAdapter(getView().getSupportFragmentManager(),getView(),fragmentList));


        mIndicatorAdapter = new SecondLoginIndicatorAdapter(getView(), mTabs, new SecondLoginIndicatorAdapter.OnClickTab() {
            @Override
            public void onClickTab(int position) {

                // The clicked position is passed to the view unchanged, so it indexes the same
                // fragment list as the adapter.
                getView().getContract().onClickTab(position);
            }
        });

        CommonNavigator commonNavigator = new CommonNavigator(getView());
        commonNavigator.setAdapter(mIndicatorAdapter);
        // Adjust mode makes the two titles share the navigator's width instead of scrolling.
        commonNavigator.setAdjustMode(true);

        getView().getContract().setContentTabNavigator(commonNavigator);

    }

    @Override
    public SecondLoginContract.Presenter getContract() {
        // Returns null, so the view gets no contract object from this presenter.
        return null;
    }
}

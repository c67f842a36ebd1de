/*
 * Drives the guide pager. init creates the adapter over the shared mBeans list, hands it to the
 * view, registers the next-button handler, and then asks the model for pages. The model answers in
 * the same call through responseGetList, which replaces the contents of mBeans and notifies the
 * adapter, so the adapter keeps one list reference throughout. The next handler opens the second
 * or the first login screen, based on a stored flag, and closes the guide.
 */
package com.welrato.market.shoppingguide.module.guide.presenter;

import android.content.Intent;

import com.welrato.market.shoppingguide.module.guide.activity.GuidePageActivity;
import com.welrato.market.shoppingguide.module.guide.adapter.GuidePageAdapter;
import com.welrato.market.shoppingguide.module.guide.bean.GuidePageBean;
import com.welrato.market.shoppingguide.module.guide.contract.GuidePageContract;
import com.welrato.market.shoppingguide.module.guide.model.GuidePageModel;
import com.welrato.market.shoppingguide.module.login.activity.FirstLoginActivity;
import com.welrato.market.shoppingguide.module.login.activity.SecondLoginActivity;
import com.welrato.market.shoppingguide.module.mvp.base.BasePresenter;
import com.welrato.market.shoppingguide.util.sp.Prefs;

import java.util.ArrayList;
import java.util.List;

public class GuidePagePresenter extends BasePresenter<GuidePageModel, GuidePageActivity, GuidePageContract.Presenter> {

    private boolean isFirst = true;
    private boolean isLogin = true;

    private GuidePageAdapter mAdapter;
    /**
     * Changed only in place, never reassigned, because the adapter holds this exact reference.
     */
    private List<GuidePageBean> mBeans = new ArrayList<>();


    @Override
    public GuidePageModel getMode() {
        return new GuidePageModel(this);
    }

    public void init() {
        mAdapter = new GuidePageAdapter(getView(), mBeans);
        getView().getContract().setAdapter(mAdapter);
        mAdapter.setOnClickNextListener(new GuidePageAdapter.OnClickNextListener() {
            @Override
            public void onClickNext() {
                Intent intent;
                // When Prefs.getHasFirstLogined() is true, SecondLoginActivity opens; otherwise
                // FirstLoginActivity opens.
                if (Prefs.getHasFirstLogined()) {
                    intent = new Intent(getView(), SecondLoginActivity.class);
                } else {
                    intent = new Intent(getView(), FirstLoginActivity.class);
                }
                getView().startActivity(intent);
                // Finishing takes the guide off the back stack, so Back from the login screen does
                // not return to it.
                getView().finish();
            }
        });
        // Must run after mAdapter is assigned, because the model calls responseGetList at once and
        // that calls notifyDataSetChanged on mAdapter.
        m.getContract().execGetList();
    }

    @Override
    public GuidePageContract.Presenter getContract() {
        return new GuidePageContract.Presenter() {
            @Override
            public void responseGetList(List<GuidePageBean> beans) {
                try {
                    mBeans.clear();
                    mBeans.addAll(beans);
                    // Any exception while updating is printed and swallowed, leaving the pager as
                    // it was.
                    mAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }
}

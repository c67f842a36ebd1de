/*
 * Shows the swipeable guide pages. After binding the ViewPager, it lets GuidePagePresenter build
 * the adapter, hand it back through setAdapter, and fill it with the page list from the model.
 */
package com.welrato.market.shoppingguide.module.guide.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.guide.adapter.GuidePageAdapter;
import com.welrato.market.shoppingguide.module.guide.contract.GuidePageContract;
import com.welrato.market.shoppingguide.module.guide.presenter.GuidePagePresenter;
import com.welrato.market.shoppingguide.module.mvp.base.BaseView;

public class GuidePageActivity extends BaseView<GuidePagePresenter, GuidePageContract.View> {

    @BindView(R.id.vp_guide_page)
    ViewPager vpGuidePage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_page);
        // Binding must come before presenter.init(), because init calls setAdapter, which uses
        // vpGuidePage; before binding that field is null.
        ButterKnife.bind(this);
        presenter.init();
    }

    @Override
    public GuidePagePresenter getPresenter() {
        return new GuidePagePresenter();
    }

    @Override
    public GuidePageContract.View getContract() {
        return new GuidePageContract.View() {

            @Override
            public void setAdapter(GuidePageAdapter adapter) {
                // Called once from GuidePagePresenter.init with an adapter whose list is still
                // empty; pages appear when the presenter fills that list and notifies the adapter.
                vpGuidePage.setAdapter(adapter);
            }
        };
    }

}

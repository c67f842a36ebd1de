/*
 * Splash screen that, once created, binds its views and has GuidePresenter start a short
 * countdown; when it ends, the presenter calls back through goToNextPage to open the chosen
 * screen.
 */
package com.welrato.market.shoppingguide.module.guide.activity;

import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.guide.contract.GuideContract;
import com.welrato.market.shoppingguide.module.guide.presenter.GuidePresenter;
import com.welrato.market.shoppingguide.module.mvp.base.BaseView;

public class GuideActivity extends BaseView<GuidePresenter, GuideContract.View> {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        ButterKnife.bind(this);
        // Starts the three-tick countdown; its completion calls goToNextPage below and then
        // finishes this activity.
        presenter.init();
    }

    @Override
    public GuidePresenter getPresenter() {
        return new GuidePresenter();
    }

    @Override
    public GuideContract.View getContract() {
        return new GuideContract.View() {
            @Override
            public void goToNextPage(Class clazz) {
                // Only launches the target class; finishing this screen is left to the presenter.
                startActivity(new Intent(GuideActivity.this, clazz));
            }
        };
    }

}

/*
 * Hosts the info-search screen: a title bar, a TabLayout and a ViewPager of fragments. It draws
 * under a transparent status bar, pushing the title bar down by the status bar height.
 * InfoSearchPresenter fills the pager through setFragmentAdapter and controls the "improve" entry
 * through setTextRightVisible. A successful result for request code 1 hides that entry.
 */
package com.welrato.market.shoppingguide.module.info_search.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.info_search.adapter.FragmentPageAdapter;
import com.welrato.market.shoppingguide.module.info_search.contract.InfoSearchContract;
import com.welrato.market.shoppingguide.module.info_search.presenter.InfoSearchPresenter;
import com.welrato.market.shoppingguide.module.mvp.base.BaseView;
import com.welrato.market.shoppingguide.util.DimenUtils;
import com.welrato.market.shoppingguide.util.ViewUtils;

public class InfoSearchActivity extends BaseView<InfoSearchPresenter, InfoSearchContract.View> {

    @BindView(R.id.rl_info_search_title)
    RelativeLayout rlInfoSearchTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_info_search_title)
    TextView tvInfoSearchTitle;
    @BindView(R.id.tv_info_search_improve)
    TextView tvInfoSearchImprove;
    @BindView(R.id.tl_info_search)
    TabLayout tlInfoSearch;
    @BindView(R.id.vp_info_search)
    ViewPager vpInfoSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_search);
        ButterKnife.bind(this);
        // Status and navigation bars are transparent with dark status icons; full screen is
        // requested only when no navigation bar is shown.
        ImmersionBar.with(this)
                .transparentStatusBar()
                .transparentNavigationBar()
                .statusBarDarkFont(true)
                .fullScreen(!ViewUtils.isNavigationBarShow(getWindowManager()))
                .init();
        // Views are adjusted before presenter.init so the presenter works with the final layout.
        initViews();
        presenter.init();
    }

    private void initViews() {
        // The title bar is fixed at 44dp high, and its top margin equals the status bar height, so
        // it sits just below the transparent status bar instead of under it.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                DimenUtils.dip2px(this,44));
        params.topMargin = getStatusBarHeight(this);
        rlInfoSearchTitle.setLayoutParams(params);
    }

    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        // Reads the platform's own status_bar_height dimension by name, giving a pixel value for
        // the current device.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int height = resources.getDimensionPixelSize(resourceId);
        return height;
    }

    @Override
    public InfoSearchPresenter getPresenter() {
        return new InfoSearchPresenter();
    }

    @Override
    public InfoSearchContract.View getContract() {
        return new InfoSearchContract.View() {
            @Override
            public void setTitle(String title) {

            }

            @Override
            public void setTextRightVisible(int visible) {
                tvInfoSearchImprove.setVisibility(visible);
            }

            @Override
            public void setFragmentAdapter(FragmentPageAdapter adapter) {
                vpInfoSearch.setAdapter(adapter);
                // Keeps up to four pages on each side of the current one alive, so swiping among a
                // handful of tabs does not recreate their fragments.
                vpInfoSearch.setOffscreenPageLimit(4);
                // Called after the adapter is set so the tabs are built from the adapter's pages.
                tlInfoSearch.setupWithViewPager(vpInfoSearch);
            }
        };
    }

    @OnClick({R.id.iv_back, R.id.tv_info_search_improve})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.tv_info_search_improve:
                presenter.getContract().improveInfo();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Info was completed successfully, so the entry is no longer needed
        if(1==requestCode && resultCode==RESULT_OK){
            tvInfoSearchImprove.setVisibility(View.GONE);
        }
    }

    public void checkInsureInfoFragment() {
        // Jumps to the third tab (index 2); getTabAt returns null when fewer than three tabs
        // exist.
        tlInfoSearch.selectTab(tlInfoSearch.getTabAt(2));
    }
}

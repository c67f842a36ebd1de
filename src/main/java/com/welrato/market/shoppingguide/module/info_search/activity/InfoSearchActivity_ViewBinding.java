package com.welrato.market.shoppingguide.module.info_search.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.welrato.market.shoppingguide.R;

/** Binds InfoSearchActivity's views and clicks (onClick); unbind may run only once. */
public class InfoSearchActivity_ViewBinding implements Unbinder {
    private InfoSearchActivity target;

    private View ivBackView;

    private View tvInfoSearchImproveView;

    public InfoSearchActivity_ViewBinding(InfoSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public InfoSearchActivity_ViewBinding(final InfoSearchActivity target, View source) {
        this.target = target;

        View view;
        target.rlInfoSearchTitle = Utils.findRequiredViewAsType(source, R.id.rl_info_search_title, "field 'rlInfoSearchTitle'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvInfoSearchTitle = Utils.findRequiredViewAsType(source, R.id.tv_info_search_title, "field 'tvInfoSearchTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_info_search_improve, "field 'tvInfoSearchImprove' and method 'onClick'");
        target.tvInfoSearchImprove = Utils.castView(view, R.id.tv_info_search_improve, "field 'tvInfoSearchImprove'", TextView.class);
        tvInfoSearchImproveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tlInfoSearch = Utils.findRequiredViewAsType(source, R.id.tl_info_search, "field 'tlInfoSearch'", TabLayout.class);
        target.vpInfoSearch = Utils.findRequiredViewAsType(source, R.id.vp_info_search, "field 'vpInfoSearch'", ViewPager.class);
    }

    @Override
    public void unbind() {
        InfoSearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlInfoSearchTitle = null;
        target.ivBack = null;
        target.tvInfoSearchTitle = null;
        target.tvInfoSearchImprove = null;
        target.tlInfoSearch = null;
        target.vpInfoSearch = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvInfoSearchImproveView.setOnClickListener(null);
        tvInfoSearchImproveView = null;
    }
}

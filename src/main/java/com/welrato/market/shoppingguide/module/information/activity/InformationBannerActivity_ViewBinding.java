package com.welrato.market.shoppingguide.module.information.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.view.TLCommonWebView;

/** Binds InformationBannerActivity's views and clicks (onViewClicked); unbind may run only once. */
public class InformationBannerActivity_ViewBinding implements Unbinder {
    private InformationBannerActivity target;

    private View tvRightView;

    private View ivBackView;

    public InformationBannerActivity_ViewBinding(InformationBannerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public InformationBannerActivity_ViewBinding(final InformationBannerActivity target, View source) {
        this.target = target;

        View view;
        target.tvTabTitle = Utils.findRequiredViewAsType(source, R.id.tv_tab_title, "field 'tvTabTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        tvRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.wbPreview = Utils.findRequiredViewAsType(source, R.id.wb_preview, "field 'wbPreview'", TLCommonWebView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        InformationBannerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTabTitle = null;
        target.tvRight = null;
        target.wbPreview = null;

        tvRightView.setOnClickListener(null);
        tvRightView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}

package com.welrato.market.shoppingguide.module.product.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;
import com.welrato.market.shoppingguide.R;

/** Binds PreviewChangeShareActivity's views and clicks (onViewClicked); unbind may run only once. */
public class PreviewChangeShareActivity_ViewBinding implements Unbinder {
    private PreviewChangeShareActivity target;

    private View tvRightView;

    private View ivBackView;

    public PreviewChangeShareActivity_ViewBinding(PreviewChangeShareActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PreviewChangeShareActivity_ViewBinding(final PreviewChangeShareActivity target, View source) {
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
        target.webOrnaments = Utils.findRequiredViewAsType(source, R.id.web_ornaments, "field 'webOrnaments'", WebView.class);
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
        PreviewChangeShareActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTabTitle = null;
        target.tvRight = null;
        target.webOrnaments = null;

        tvRightView.setOnClickListener(null);
        tvRightView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}

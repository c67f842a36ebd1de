package com.welrato.market.shoppingguide.module.filtrate.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/** Binds FiltrateActivity's views and clicks (onClick); unbind may run only once. */
public class FiltrateActivity_ViewBinding implements Unbinder {
    private FiltrateActivity target;

    private View tvResetView;

    private View tvConfirmView;

    private View ivBackView;

    public FiltrateActivity_ViewBinding(FiltrateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FiltrateActivity_ViewBinding(final FiltrateActivity target, View source) {
        this.target = target;

        View view;
        target.flowgc = Utils.findRequiredViewAsType(source, R.id.flowgc, "field 'flowgc'", TagFlowLayout.class);
        target.flowbz = Utils.findRequiredViewAsType(source, R.id.flowbz, "field 'flowbz'", TagFlowLayout.class);
        target.flowks = Utils.findRequiredViewAsType(source, R.id.flowks, "field 'flowks'", TagFlowLayout.class);
        target.flowpl = Utils.findRequiredViewAsType(source, R.id.flowpl, "field 'flowpl'", TagFlowLayout.class);
        target.flowlx = Utils.findRequiredViewAsType(source, R.id.flowlx, "field 'flowlx'", TagFlowLayout.class);
        view = Utils.findRequiredView(source, R.id.tvReset, "field 'tvReset' and method 'onClick'");
        target.tvReset = Utils.castView(view, R.id.tvReset, "field 'tvReset'", TextView.class);
        tvResetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvConfirm, "field 'tvConfirm' and method 'onClick'");
        target.tvConfirm = Utils.castView(view, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
        tvConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llTabRight = Utils.findRequiredViewAsType(source, R.id.ll_tab_right, "field 'llTabRight'", LinearLayout.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvRightNumber = Utils.findRequiredViewAsType(source, R.id.tv_right_number, "field 'tvRightNumber'", TextView.class);
        target.tvTabTitle = Utils.findRequiredViewAsType(source, R.id.tv_tab_title, "field 'tvTabTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        FiltrateActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flowgc = null;
        target.flowbz = null;
        target.flowks = null;
        target.flowpl = null;
        target.flowlx = null;
        target.tvReset = null;
        target.tvConfirm = null;
        target.ivBack = null;
        target.llTabRight = null;
        target.tvRight = null;
        target.ivRight = null;
        target.tvRightNumber = null;
        target.tvTabTitle = null;

        tvResetView.setOnClickListener(null);
        tvResetView = null;
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}

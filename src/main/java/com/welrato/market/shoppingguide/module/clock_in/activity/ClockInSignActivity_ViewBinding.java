package com.welrato.market.shoppingguide.module.clock_in.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;

/** Binds ClockInSignActivity's views and clicks (onViewClicked); unbind may run only once. */
public class ClockInSignActivity_ViewBinding implements Unbinder {
    private ClockInSignActivity target;

    private View tvRightView;

    private View tvConfirmView;

    private View ivBackView;

    public ClockInSignActivity_ViewBinding(ClockInSignActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ClockInSignActivity_ViewBinding(final ClockInSignActivity target, View source) {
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
        target.rvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rvPic'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        tvConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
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
        ClockInSignActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTabTitle = null;
        target.tvRight = null;
        target.rvPic = null;
        target.tvConfirm = null;

        tvRightView.setOnClickListener(null);
        tvRightView = null;
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}

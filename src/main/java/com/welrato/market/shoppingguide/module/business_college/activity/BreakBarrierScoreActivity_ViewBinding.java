package com.welrato.market.shoppingguide.module.business_college.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;

/** Binds BreakBarrierScoreActivity's views and clicks (onClick); unbind may run only once. */
public class BreakBarrierScoreActivity_ViewBinding implements Unbinder {
    private BreakBarrierScoreActivity target;

    private View ivBackView;

    private View tvBreakBarrierScoreHomeView;

    private View tvBreakBarrierScoreNextView;

    public BreakBarrierScoreActivity_ViewBinding(BreakBarrierScoreActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BreakBarrierScoreActivity_ViewBinding(final BreakBarrierScoreActivity target, View source) {
        this.target = target;

        View view;
        target.tvTabTitle = Utils.findRequiredViewAsType(source, R.id.tv_tab_title, "field 'tvTabTitle'", TextView.class);
        target.tvBreakBarrierScore = Utils.findRequiredViewAsType(source, R.id.tv_break_barrier_score, "field 'tvBreakBarrierScore'", TextView.class);
        target.tvBreakBarrierScoreGet = Utils.findRequiredViewAsType(source, R.id.tv_break_barrier_score_get, "field 'tvBreakBarrierScoreGet'", TextView.class);
        target.tvBreakBarrierScoreValue = Utils.findRequiredViewAsType(source, R.id.tv_break_barrier_score_value, "field 'tvBreakBarrierScoreValue'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_break_barrier_score_home, "method 'onClick'");
        tvBreakBarrierScoreHomeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_break_barrier_score_next, "method 'onClick'");
        tvBreakBarrierScoreNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BreakBarrierScoreActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTabTitle = null;
        target.tvBreakBarrierScore = null;
        target.tvBreakBarrierScoreGet = null;
        target.tvBreakBarrierScoreValue = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvBreakBarrierScoreHomeView.setOnClickListener(null);
        tvBreakBarrierScoreHomeView = null;
        tvBreakBarrierScoreNextView.setOnClickListener(null);
        tvBreakBarrierScoreNextView = null;
    }
}

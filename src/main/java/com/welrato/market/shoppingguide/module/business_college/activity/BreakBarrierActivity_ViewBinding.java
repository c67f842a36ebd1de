package com.welrato.market.shoppingguide.module.business_college.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.view.MyViewPager;

/** Binds BreakBarrierActivity's views and clicks (onClick); unbind may run only once. */
public class BreakBarrierActivity_ViewBinding implements Unbinder {
    private BreakBarrierActivity target;

    private View ivBackView;

    public BreakBarrierActivity_ViewBinding(BreakBarrierActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BreakBarrierActivity_ViewBinding(final BreakBarrierActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTabTitle = Utils.findRequiredViewAsType(source, R.id.tv_tab_title, "field 'tvTabTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.vpBreakBarrier = Utils.findRequiredViewAsType(source, R.id.vp_break_barrier, "field 'vpBreakBarrier'", MyViewPager.class);
    }

    @Override
    public void unbind() {
        BreakBarrierActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTabTitle = null;
        target.tvRight = null;
        target.vpBreakBarrier = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}

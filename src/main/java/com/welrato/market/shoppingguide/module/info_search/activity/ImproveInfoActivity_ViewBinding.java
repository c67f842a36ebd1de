package com.welrato.market.shoppingguide.module.info_search.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;

/** Binds ImproveInfoActivity's views and clicks (onViewClicked); unbind may run only once. */
public class ImproveInfoActivity_ViewBinding implements Unbinder {
    private ImproveInfoActivity target;

    private View ivBackView;

    private View tvImproveInfoConfirmView;

    public ImproveInfoActivity_ViewBinding(ImproveInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ImproveInfoActivity_ViewBinding(final ImproveInfoActivity target, View source) {
        this.target = target;

        View view;
        target.tvTabTitle = Utils.findRequiredViewAsType(source, R.id.tv_tab_title, "field 'tvTabTitle'", TextView.class);
        target.rvImproveInfo = Utils.findRequiredViewAsType(source, R.id.rv_improve_info, "field 'rvImproveInfo'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_improve_info_confirm, "method 'onViewClicked'");
        tvImproveInfoConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ImproveInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTabTitle = null;
        target.rvImproveInfo = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvImproveInfoConfirmView.setOnClickListener(null);
        tvImproveInfoConfirmView = null;
    }
}

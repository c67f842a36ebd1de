package com.welrato.market.shoppingguide.module.my_sales_number.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;

/** Binds MySalesNumberActivity's views and clicks (onViewClicked); unbind may run only once. */
public class MySalesNumberActivity_ViewBinding implements Unbinder {
    private MySalesNumberActivity target;

    private View ivBackView;

    private View llMySalesNumberStartTimeView;

    private View llMySalesNumberEndTimeView;

    private View tvMySalesNumberSearchView;

    public MySalesNumberActivity_ViewBinding(MySalesNumberActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MySalesNumberActivity_ViewBinding(final MySalesNumberActivity target, View source) {
        this.target = target;

        View view;
        target.tvTabTitle = Utils.findRequiredViewAsType(source, R.id.tv_tab_title, "field 'tvTabTitle'", TextView.class);
        target.tvMySalesNumberStartTime = Utils.findRequiredViewAsType(source, R.id.tv_my_sales_number_start_time, "field 'tvMySalesNumberStartTime'", TextView.class);
        target.tvMySalesNumberEndTime = Utils.findRequiredViewAsType(source, R.id.tv_my_sales_number_end_time, "field 'tvMySalesNumberEndTime'", TextView.class);
        target.rvMySalesNumber = Utils.findRequiredViewAsType(source, R.id.rv_my_sales_number, "field 'rvMySalesNumber'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked' and method 'onViewClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_sales_number_start_time, "method 'onViewClicked'");
        llMySalesNumberStartTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_sales_number_end_time, "method 'onViewClicked'");
        llMySalesNumberEndTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_my_sales_number_search, "method 'onViewClicked'");
        tvMySalesNumberSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MySalesNumberActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTabTitle = null;
        target.tvMySalesNumberStartTime = null;
        target.tvMySalesNumberEndTime = null;
        target.rvMySalesNumber = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
        llMySalesNumberStartTimeView.setOnClickListener(null);
        llMySalesNumberStartTimeView = null;
        llMySalesNumberEndTimeView.setOnClickListener(null);
        llMySalesNumberEndTimeView = null;
        tvMySalesNumberSearchView.setOnClickListener(null);
        tvMySalesNumberSearchView = null;
    }
}

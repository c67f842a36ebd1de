package com.welrato.market.shoppingguide.module.my_task.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;

/** Binds TaskBusinessDutySelectActivity's views and clicks (onViewClicked); unbind may run only once. */
public class TaskBusinessDutySelectActivity_ViewBinding implements Unbinder {
    private TaskBusinessDutySelectActivity target;

    private View tvConfirmView;

    private View tvRightView;

    private View ivBackView;

    public TaskBusinessDutySelectActivity_ViewBinding(TaskBusinessDutySelectActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TaskBusinessDutySelectActivity_ViewBinding(final TaskBusinessDutySelectActivity target, View source) {
        this.target = target;

        View view;
        target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_person_select, "field 'rvView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        tvConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        tvRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTabTitle = Utils.findRequiredViewAsType(source, R.id.tv_tab_title, "field 'tvTabTitle'", TextView.class);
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
        TaskBusinessDutySelectActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvView = null;
        target.tvConfirm = null;
        target.tvRight = null;
        target.tvTabTitle = null;

        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
        tvRightView.setOnClickListener(null);
        tvRightView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}

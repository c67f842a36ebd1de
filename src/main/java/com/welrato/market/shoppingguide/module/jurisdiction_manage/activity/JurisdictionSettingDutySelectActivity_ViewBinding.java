package com.welrato.market.shoppingguide.module.jurisdiction_manage.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welrato.market.shoppingguide.R;

/** Binds JurisdictionSettingDutySelectActivity's views and clicks (onViewClicked); unbind may run only once. */
public class JurisdictionSettingDutySelectActivity_ViewBinding implements Unbinder {
    private JurisdictionSettingDutySelectActivity target;

    private View tvRightView;

    private View tvConfirmView;

    private View ivBackView;

    public JurisdictionSettingDutySelectActivity_ViewBinding(JurisdictionSettingDutySelectActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public JurisdictionSettingDutySelectActivity_ViewBinding(final JurisdictionSettingDutySelectActivity target, View source) {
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
        target.sflMyLesson = Utils.findRequiredViewAsType(source, R.id.sfl_my_lesson, "field 'sflMyLesson'", SmartRefreshLayout.class);
        target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", MultipleStatusView.class);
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
        JurisdictionSettingDutySelectActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTabTitle = null;
        target.tvRight = null;
        target.rvView = null;
        target.tvConfirm = null;
        target.sflMyLesson = null;
        target.statusView = null;

        tvRightView.setOnClickListener(null);
        tvRightView = null;
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}

package com.welrato.market.shoppingguide.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;

/** Binds FinishActivityDialog's views and clicks (onViewClicked); unbind may run only once. */
public class FinishActivityDialog_ViewBinding implements Unbinder {
    private FinishActivityDialog target;

    private View ivLockStaffCancelView;

    private View tvLockStaffCancelView;

    private View tvLockStaffConfirmView;

    public FinishActivityDialog_ViewBinding(FinishActivityDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public FinishActivityDialog_ViewBinding(final FinishActivityDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_lock_staff_cancel, "field 'ivLockStaffCancel' and method 'onViewClicked'");
        target.ivLockStaffCancel = Utils.castView(view, R.id.iv_lock_staff_cancel, "field 'ivLockStaffCancel'", ImageView.class);
        ivLockStaffCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_lock_staff_cancel, "field 'tvLockStaffCancel' and method 'onViewClicked'");
        target.tvLockStaffCancel = Utils.castView(view, R.id.tv_lock_staff_cancel, "field 'tvLockStaffCancel'", TextView.class);
        tvLockStaffCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_lock_staff_confirm, "field 'tvLockStaffConfirm' and method 'onViewClicked'");
        target.tvLockStaffConfirm = Utils.castView(view, R.id.tv_lock_staff_confirm, "field 'tvLockStaffConfirm'", TextView.class);
        tvLockStaffConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FinishActivityDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLockStaffCancel = null;
        target.tvLockStaffCancel = null;
        target.tvLockStaffConfirm = null;

        ivLockStaffCancelView.setOnClickListener(null);
        ivLockStaffCancelView = null;
        tvLockStaffCancelView.setOnClickListener(null);
        tvLockStaffCancelView = null;
        tvLockStaffConfirmView.setOnClickListener(null);
        tvLockStaffConfirmView = null;
    }
}

package com.welrato.market.shoppingguide.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;

/** Binds TaskBusinessOldStoreConfirmDialog's views and clicks (onViewClicked); unbind may run only once. */
public class TaskBusinessOldStoreConfirmDialog_ViewBinding implements Unbinder {
    private TaskBusinessOldStoreConfirmDialog target;

    private View tvLockStaffConfirmView;

    private View tvLockStaffCancelView;

    private View ivLockStaffCancelView;

    public TaskBusinessOldStoreConfirmDialog_ViewBinding(TaskBusinessOldStoreConfirmDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public TaskBusinessOldStoreConfirmDialog_ViewBinding(final TaskBusinessOldStoreConfirmDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_lock_staff_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(view, R.id.tv_lock_staff_confirm, "field 'tvConfirm'", TextView.class);
        tvLockStaffConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_lock_staff_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_lock_staff_cancel, "field 'tvCancel'", TextView.class);
        tvLockStaffCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_lock_staff_cancel, "field 'ivCancel' and method 'onViewClicked'");
        target.ivCancel = Utils.castView(view, R.id.iv_lock_staff_cancel, "field 'ivCancel'", ImageView.class);
        ivLockStaffCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TaskBusinessOldStoreConfirmDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvConfirm = null;
        target.tvCancel = null;
        target.ivCancel = null;

        tvLockStaffConfirmView.setOnClickListener(null);
        tvLockStaffConfirmView = null;
        tvLockStaffCancelView.setOnClickListener(null);
        tvLockStaffCancelView = null;
        ivLockStaffCancelView.setOnClickListener(null);
        ivLockStaffCancelView = null;
    }
}

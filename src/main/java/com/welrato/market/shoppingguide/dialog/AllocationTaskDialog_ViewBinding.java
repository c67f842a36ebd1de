package com.welrato.market.shoppingguide.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;

/** Binds AllocationTaskDialog's views and clicks (onViewClicked); unbind may run only once. */
public class AllocationTaskDialog_ViewBinding implements Unbinder {
    private AllocationTaskDialog target;

    private View ivLockStaffCancelView;

    private View tvLockStaffCancelView;

    private View tvLockStaffConfirmView;

    public AllocationTaskDialog_ViewBinding(AllocationTaskDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public AllocationTaskDialog_ViewBinding(final AllocationTaskDialog target, View source) {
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
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg_select, "field 'radioGroup'", RadioGroup.class);
    }

    @Override
    public void unbind() {
        AllocationTaskDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLockStaffCancel = null;
        target.tvLockStaffCancel = null;
        target.tvLockStaffConfirm = null;
        target.radioGroup = null;

        ivLockStaffCancelView.setOnClickListener(null);
        ivLockStaffCancelView = null;
        tvLockStaffCancelView.setOnClickListener(null);
        tvLockStaffCancelView = null;
        tvLockStaffConfirmView.setOnClickListener(null);
        tvLockStaffConfirmView = null;
    }
}

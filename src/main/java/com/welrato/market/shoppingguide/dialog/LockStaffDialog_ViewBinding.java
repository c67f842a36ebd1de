package com.welrato.market.shoppingguide.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;

/** Binds LockStaffDialog's views and clicks (onViewClicked); unbind may run only once. */
public class LockStaffDialog_ViewBinding implements Unbinder {
    private LockStaffDialog target;

    private View ivLockStaffCancelView;

    private View tvLockStaffConfirmView;

    public LockStaffDialog_ViewBinding(LockStaffDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public LockStaffDialog_ViewBinding(final LockStaffDialog target, View source) {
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
        view = Utils.findRequiredView(source, R.id.tv_lock_staff_confirm, "field 'tvLockStaffConfirm' and method 'onViewClicked'");
        target.tvLockStaffConfirm = Utils.castView(view, R.id.tv_lock_staff_confirm, "field 'tvLockStaffConfirm'", TextView.class);
        tvLockStaffConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etLockStaffReason = Utils.findRequiredViewAsType(source, R.id.et_lock_staff_reason, "field 'etLockStaffReason'", EditText.class);
    }

    @Override
    public void unbind() {
        LockStaffDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLockStaffCancel = null;
        target.tvLockStaffConfirm = null;
        target.etLockStaffReason = null;

        ivLockStaffCancelView.setOnClickListener(null);
        ivLockStaffCancelView = null;
        tvLockStaffConfirmView.setOnClickListener(null);
        tvLockStaffConfirmView = null;
    }
}

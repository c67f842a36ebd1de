/*
 * Connects a StaffVerifyActivity to its layout by finding the title text, six YanField rows and
 * three clickable views, storing them on the activity, and undoing all of it later. The
 * constructor must run after the activity's content view is set, because every lookup is required
 * and fails when an id is missing. unbind may run only once; after it, the activity's fields are
 * null and clicks no longer reach it.
 */
package com.welrato.market.shoppingguide.module.staff_manage.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.view.YanField;

public class StaffVerifyActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  private StaffVerifyActivity target;

  /**
   * The clickable views are kept here only so unbind can detach their listeners.
   */
  private View ivBackView;
  private View tvStaffVerifyRejectView;
  private View tvStaffVerifyPassView;



  @UiThread
  public StaffVerifyActivity_ViewBinding(StaffVerifyActivity target) {
    // Searches the whole window from the decor view down, so it only works once setContentView has
    // run.
    this(target,target.getWindow().getDecorView());
  }

  @UiThread
  public StaffVerifyActivity_ViewBinding(final StaffVerifyActivity target, View source) {
    this.target = target;

    // findViews
    target.tvTabTitle = Utils.findRequiredViewAsType(source, R.id.tv_tab_title, "field 'tvTabTitle'", TextView.class);
    // Each lookup casts to the stated type and fails, naming the quoted field, if the id is absent
    // or the view has another type.
    target.vfStaffVerifyName = Utils.findRequiredViewAsType(source, R.id.vf_staff_verify_name, "field 'vfStaffVerifyName'", YanField.class);
    target.vfStaffVerifyPhone = Utils.findRequiredViewAsType(source, R.id.vf_staff_verify_phone, "field 'vfStaffVerifyPhone'", YanField.class);
    target.vfStaffVerifyGender = Utils.findRequiredViewAsType(source, R.id.vf_staff_verify_gender, "field 'vfStaffVerifyGender'", YanField.class);
    target.vfStaffVerifyDuty = Utils.findRequiredViewAsType(source, R.id.vf_staff_verify_duty, "field 'vfStaffVerifyDuty'", YanField.class);
    target.vfStaffVerifyDistributor = Utils.findRequiredViewAsType(source, R.id.vf_staff_verify_distributor, "field 'vfStaffVerifyDistributor'", YanField.class);
    target.vfStaffVerifyShop = Utils.findRequiredViewAsType(source, R.id.vf_staff_verify_shop, "field 'vfStaffVerifyShop'", YanField.class);

    // findViews and setOnClickListeners

    View ivBack = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = ivBack;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a double tap fires once.
    ivBack.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three views share the activity's onClick, which has to tell them apart by the view's
        // id.
        target.onClick(v);
      }
    });

    View tvStaffVerifyReject = Utils.findRequiredView(source, R.id.tv_staff_verify_reject, "method 'onClick'");
    tvStaffVerifyRejectView = tvStaffVerifyReject;
    tvStaffVerifyReject.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    View tvStaffVerifyPass = Utils.findRequiredView(source, R.id.tv_staff_verify_pass, "method 'onClick'");
    tvStaffVerifyPassView = tvStaffVerifyPass;
    tvStaffVerifyPass.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }


  @Override
  @CallSuper
  public void unbind() {
    StaffVerifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the views are reset, so a repeated call fails on the check
    // above.
    this.target = null;

    // unbindViews
    target.tvTabTitle = null;
    target.vfStaffVerifyName = null;
    target.vfStaffVerifyPhone = null;
    target.vfStaffVerifyGender = null;
    target.vfStaffVerifyDuty = null;
    target.vfStaffVerifyDistributor = null;
    target.vfStaffVerifyShop = null;

    // unsetOnClickListeners
    ivBackView.setOnClickListener(null);
    // Removing the listener first stops the view from keeping the activity reachable through the
    // anonymous listener.
    ivBackView = null;
    tvStaffVerifyRejectView.setOnClickListener(null);
    tvStaffVerifyRejectView = null;
    tvStaffVerifyPassView.setOnClickListener(null);
    tvStaffVerifyPassView = null;
  }
}

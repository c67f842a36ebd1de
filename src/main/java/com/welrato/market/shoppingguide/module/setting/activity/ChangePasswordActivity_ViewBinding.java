/*
 * Wires the change-password screen's views into the activity's fields. It also sends clicks on
 * three views to the activity's single onViewClicked handler, which has to tell them apart by the
 * view it receives. The one-argument constructor binds against the window's decor view, so it must
 * run after the content view has been set. unbind reverses every step and may be called only once.
 */
package com.welrato.market.shoppingguide.module.setting.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  /**
   * Kept only so unbind can detach the click listener; the back and next-step views have no field
   * on the activity, so these references are their only handle here.
   */
  private View tvChangePasswordGetCodeView;

  private View ivBackView;

  private View tvChangePasswordNextStepView;

  @UiThread
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field.
    target.tvTabTitle = Utils.findRequiredViewAsType(source, R.id.tv_tab_title, "field 'tvTabTitle'", TextView.class);
    target.etChangePasswordPhone = Utils.findRequiredViewAsType(source, R.id.et_change_password_phone, "field 'etChangePasswordPhone'", EditText.class);
    target.etChangePasswordCode = Utils.findRequiredViewAsType(source, R.id.et_change_password_code, "field 'etChangePasswordCode'", EditText.class);
    // This view is both a field and a click source, so it is found once and then cast instead of
    // being looked up twice.
    view = Utils.findRequiredView(source, R.id.tv_change_password_get_code, "field 'tvChangePasswordGetCode' and method 'onViewClicked'");
    target.tvChangePasswordGetCode = Utils.castView(view, R.id.tv_change_password_get_code, "field 'tvChangePasswordGetCode'", TextView.class);
    tvChangePasswordGetCodeView = view;
    // The debouncing listener drops a repeat click that arrives before the first one is handled,
    // so a fast double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_password_next_step, "method 'onViewClicked'");
    tvChangePasswordNextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // A second unbind fails here instead of clearing views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTabTitle = null;
    target.etChangePasswordPhone = null;
    target.etChangePasswordCode = null;
    target.tvChangePasswordGetCode = null;

    // Removing the listeners releases the anonymous classes that hold the activity, so these views
    // no longer keep it reachable.
    tvChangePasswordGetCodeView.setOnClickListener(null);
    tvChangePasswordGetCodeView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvChangePasswordNextStepView.setOnClickListener(null);
    tvChangePasswordNextStepView = null;
  }
}

/*
 * Links the password-change activity to its layout views and routes clicks to its onViewClicked
 * handler. The constructor finds each view by id in the window's decor view or a given root,
 * stores three EditText fields and the confirm TextView in the activity, and attaches debouncing
 * click listeners to the confirm and back views. unbind undoes all of this and may run only once.
 */
package com.welrato.market.shoppingguide.module.login.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;

public class FirstChangePwdActivity_ViewBinding implements Unbinder {
  private FirstChangePwdActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners; the back view has no
   * field in the activity.
   */
  private View tvFirstChangePwdConfirmView;

  private View ivFirstChangePwdBackView;

  public FirstChangePwdActivity_ViewBinding(FirstChangePwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FirstChangePwdActivity_ViewBinding(final FirstChangePwdActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so the layout must contain all these ids.
    target.etFirstChangePwdPhone = Utils.findRequiredViewAsType(source, R.id.et_first_change_pwd_phone, "field 'etFirstChangePwdPhone'", EditText.class);
    target.etFirstChangePwdFirstPassword = Utils.findRequiredViewAsType(source, R.id.et_first_change_pwd_first_password, "field 'etFirstChangePwdFirstPassword'", EditText.class);
    target.etFirstChangePwdSecondPassword = Utils.findRequiredViewAsType(source, R.id.et_first_change_pwd_second_password, "field 'etFirstChangePwdSecondPassword'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_first_change_pwd_confirm, "field 'tvFirstChangePwdConfirm' and method 'onViewClicked'");
    target.tvFirstChangePwdConfirm = Utils.castView(view, R.id.tv_first_change_pwd_confirm, "field 'tvFirstChangePwdConfirm'", TextView.class);
    tvFirstChangePwdConfirmView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap calls onViewClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_first_change_pwd_back, "method 'onViewClicked'");
    ivFirstChangePwdBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FirstChangePwdActivity target = this.target;
    // target is set to null below, so a second unbind call fails here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etFirstChangePwdPhone = null;
    target.etFirstChangePwdFirstPassword = null;
    target.etFirstChangePwdSecondPassword = null;
    target.tvFirstChangePwdConfirm = null;

    // Listeners are removed so the views no longer call back into the activity after unbinding.
    tvFirstChangePwdConfirmView.setOnClickListener(null);
    tvFirstChangePwdConfirmView = null;
    ivFirstChangePwdBackView.setOnClickListener(null);
    ivFirstChangePwdBackView = null;
  }
}

/*
 * Binds the settings screen's title, three field rows and log-out text into the activity. Clicks
 * on log-out and on back go to the activity's onViewClicked, which tells them apart by the view it
 * receives. unbind nulls every bound field, removes both listeners, and may run only once.
 */
package com.welrato.market.shoppingguide.module.setting.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.view.YanField;

public class SettingCenterActivity_ViewBinding implements Unbinder {
  private SettingCenterActivity target;

  /**
   * Held only so unbind can remove the listener again.
   */
  private View tvSettingCenterLogOutView;

  /**
   * The back button is bound only for clicks, so this is the only reference to it.
   */
  private View ivBackView;

  @UiThread
  public SettingCenterActivity_ViewBinding(SettingCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingCenterActivity_ViewBinding(final SettingCenterActivity target, View source) {
    this.target = target;

    View view;
    target.tvTabTitle = Utils.findRequiredViewAsType(source, R.id.tv_tab_title, "field 'tvTabTitle'", TextView.class);
    // If the view at this id is not a YanField, binding fails here rather than later.
    target.vfSettingCenterVersion = Utils.findRequiredViewAsType(source, R.id.vf_setting_center_version, "field 'vfSettingCenterVersion'", YanField.class);
    target.vfSettingCenterChangePassword = Utils.findRequiredViewAsType(source, R.id.vf_setting_center_change_password, "field 'vfSettingCenterChangePassword'", YanField.class);
    target.vfSettingCenterUnBind = Utils.findRequiredViewAsType(source, R.id.vf_setting_center_un_bind, "field 'vfSettingCenterUnBind'", YanField.class);
    // Found once and used both as a field and as a click source.
    view = Utils.findRequiredView(source, R.id.tv_setting_center_log_out, "field 'tvSettingCenterLogOut' and method 'onViewClicked'");
    target.tvSettingCenterLogOut = Utils.castView(view, R.id.tv_setting_center_log_out, "field 'tvSettingCenterLogOut'", TextView.class);
    tvSettingCenterLogOutView = view;
    // Debouncing keeps a fast double tap from calling onViewClicked twice.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingCenterActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTabTitle = null;
    target.vfSettingCenterVersion = null;
    target.vfSettingCenterChangePassword = null;
    target.vfSettingCenterUnBind = null;
    target.tvSettingCenterLogOut = null;

    // Removing the listeners releases the anonymous classes, which hold the activity.
    tvSettingCenterLogOutView.setOnClickListener(null);
    tvSettingCenterLogOutView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}

/*
 * Looks up the developer screen's four views by id and stores them in the activity's fields. There
 * are no click bindings, so unbind only nulls those fields. A lookup throws if an id is missing or
 * the view has another type, and unbind throws if it is called a second time.
 */
package com.welrato.market.shoppingguide.module.setting.activity;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;

public class DevActivity_ViewBinding implements Unbinder {
  private DevActivity target;

  @UiThread
  public DevActivity_ViewBinding(DevActivity target) {
    // Binds against the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DevActivity_ViewBinding(DevActivity target, View source) {
    this.target = target;

    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.logSwitch = Utils.findRequiredViewAsType(source, R.id.log_switch, "field 'logSwitch'", Switch.class);
    target.logIsYGQ = Utils.findRequiredViewAsType(source, R.id.log_is_ygq, "field 'logIsYGQ'", Switch.class);
    target.tvMac = Utils.findRequiredViewAsType(source, R.id.tv_mac, "field 'tvMac'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DevActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;
    target.logSwitch = null;
    target.logIsYGQ = null;
    target.tvMac = null;
  }
}

/*
 * Binds the list activity's title text and RecyclerView from its layout and clears both on unbind;
 * the one-argument constructor searches the window's decor view.
 */
package com.welrato.market.shoppingguide.module.staff_manage.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;

public class StaffVerifyListActivity_ViewBinding implements Unbinder {
  private StaffVerifyListActivity target;

  @UiThread
  public StaffVerifyListActivity_ViewBinding(StaffVerifyListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffVerifyListActivity_ViewBinding(StaffVerifyListActivity target, View source) {
    this.target = target;

    // Both views are required, so a missing id or a wrong type makes the constructor fail.
    target.tvTabTitle = Utils.findRequiredViewAsType(source, R.id.tv_tab_title, "field 'tvTabTitle'", TextView.class);
    target.rvStaffVerify = Utils.findRequiredViewAsType(source, R.id.rv_staff_verify, "field 'rvStaffVerify'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StaffVerifyListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a second unbind throw instead of running again.
    this.target = null;

    target.tvTabTitle = null;
    target.rvStaffVerify = null;
  }
}

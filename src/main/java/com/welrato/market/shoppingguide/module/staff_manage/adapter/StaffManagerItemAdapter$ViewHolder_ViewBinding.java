/*
 * Looks up the three views of a StaffManagerItemAdapter.ViewHolder by resource id and stores them
 * in its fields, and unbind clears them again.
 */
package com.welrato.market.shoppingguide.module.staff_manage.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class StaffManagerItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StaffManagerItemAdapter.ViewHolder target;

  public StaffManagerItemAdapter$ViewHolder_ViewBinding(StaffManagerItemAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is missing from the
    // layout or the view has the wrong type.
    target.tvStaffManagerItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_staff_manager_item_title, "field 'tvStaffManagerItemTitle'", TextView.class);
    target.rvStaffManagerItem = Utils.findRequiredViewAsType(source, R.id.rv_staff_manager_item, "field 'rvStaffManagerItem'", SwipeRecyclerView.class);
    target.vLine = Utils.findRequiredView(source, R.id.view_staff_manager_item_line, "field 'vLine'");
  }

  @Override
  public void unbind() {
    StaffManagerItemAdapter.ViewHolder target = this.target;
    // The target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStaffManagerItemTitle = null;
    target.rvStaffManagerItem = null;
    target.vLine = null;
  }
}

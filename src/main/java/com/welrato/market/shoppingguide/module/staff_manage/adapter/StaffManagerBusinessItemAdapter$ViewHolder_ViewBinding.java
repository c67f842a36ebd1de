/*
 * Connects the store-row ViewHolder to its title TextView, its SwipeRecyclerView of staff and its
 * divider view, then releases them once on unbind.
 */
package com.welrato.market.shoppingguide.module.staff_manage.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class StaffManagerBusinessItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StaffManagerBusinessItemAdapter.ViewHolder target;

  @UiThread
  public StaffManagerBusinessItemAdapter$ViewHolder_ViewBinding(
      StaffManagerBusinessItemAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or, for typed lookups, if the view has another type.
    target.tvStaffManagerItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_staff_manager_item_title, "field 'tvStaffManagerItemTitle'", TextView.class);
    target.rvStaffManagerItem = Utils.findRequiredViewAsType(source, R.id.rv_staff_manager_item, "field 'rvStaffManagerItem'", SwipeRecyclerView.class);
    // The divider is looked up as a plain View, since only its visibility is changed.
    target.vLine = Utils.findRequiredView(source, R.id.view_staff_manager_item_line, "field 'vLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffManagerBusinessItemAdapter.ViewHolder target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStaffManagerItemTitle = null;
    target.rvStaffManagerItem = null;
    target.vLine = null;
  }
}

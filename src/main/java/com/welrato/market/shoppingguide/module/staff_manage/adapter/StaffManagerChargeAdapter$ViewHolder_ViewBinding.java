/*
 * Connects the five views of StaffManagerChargeAdapter.ViewHolder from an inflated row to the
 * holder's fields. These are the name text, the duty text, the open/closed arrow, the title bar
 * that takes taps, and the nested RecyclerView. The constructor finds each one by id and casts it
 * to the class it expects. unbind sets every field back to null. The binding keeps the holder
 * until unbind runs, and unbind may run only once.
 */
package com.welrato.market.shoppingguide.module.staff_manage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;

public class StaffManagerChargeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StaffManagerChargeAdapter.ViewHolder target;

  public StaffManagerChargeAdapter$ViewHolder_ViewBinding(StaffManagerChargeAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view found is of another class; the quoted
    // text names the field in that error.
    target.tvStaffManagerItemName = Utils.findRequiredViewAsType(source, R.id.tv_staff_manager_item_name, "field 'tvStaffManagerItemName'", TextView.class);
    target.tvStaffManagerItemDuty = Utils.findRequiredViewAsType(source, R.id.tv_staff_manager_item_duty, "field 'tvStaffManagerItemDuty'", TextView.class);
    target.ivStaffManagerItemIsOpen = Utils.findRequiredViewAsType(source, R.id.iv_staff_manager_item_is_open, "field 'ivStaffManagerItemIsOpen'", ImageView.class);
    target.llStaffManagerItemTitle = Utils.findRequiredViewAsType(source, R.id.ll_staff_manager_item_title, "field 'llStaffManagerItemTitle'", LinearLayout.class);
    target.rvStaffManagerItem = Utils.findRequiredViewAsType(source, R.id.rv_staff_manager_item, "field 'rvStaffManagerItem'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StaffManagerChargeAdapter.ViewHolder target = this.target;
    // A null target means unbind has already run, so a repeated call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStaffManagerItemName = null;
    target.tvStaffManagerItemDuty = null;
    target.ivStaffManagerItemIsOpen = null;
    target.llStaffManagerItemTitle = null;
    target.rvStaffManagerItem = null;
  }
}

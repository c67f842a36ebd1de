/*
 * Connects the four views of StaffManagerDirectorAdapter.ViewHolder, the round avatar, the name,
 * the job label and the status text, to the holder's fields. It does this by finding each id in
 * the inflated row and casting the view to its expected class. unbind sets those fields back to
 * null. The binding keeps the holder until unbind runs, and unbind may run only once.
 */
package com.welrato.market.shoppingguide.module.staff_manage.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.view.RoundImageView;

public class StaffManagerDirectorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StaffManagerDirectorAdapter.ViewHolder target;

  public StaffManagerDirectorAdapter$ViewHolder_ViewBinding(StaffManagerDirectorAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the row lacks this id or the view found has another class; the quoted text names
    // the field in that error.
    target.rivStaffManagerItemDutyHeader = Utils.findRequiredViewAsType(source, R.id.riv_staff_manager_item_duty_header, "field 'rivStaffManagerItemDutyHeader'", RoundImageView.class);
    target.tvStaffManagerItemDutyName = Utils.findRequiredViewAsType(source, R.id.tv_staff_manager_item_duty_name, "field 'tvStaffManagerItemDutyName'", TextView.class);
    target.tvStaffManagerItemDuty = Utils.findRequiredViewAsType(source, R.id.tv_staff_manager_item_duty, "field 'tvStaffManagerItemDuty'", TextView.class);
    target.tvStaffManagerItemDutyStatus = Utils.findRequiredViewAsType(source, R.id.tv_staff_manager_item_duty_status, "field 'tvStaffManagerItemDutyStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    StaffManagerDirectorAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivStaffManagerItemDutyHeader = null;
    target.tvStaffManagerItemDutyName = null;
    target.tvStaffManagerItemDuty = null;
    target.tvStaffManagerItemDutyStatus = null;
  }
}

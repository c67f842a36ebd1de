/*
 * Binds the three row views of StaffManagerBusinessItemDutyAdapter.ViewHolder, the round avatar,
 * the name text and the job text, from an inflated row. The constructor looks up each id in the
 * source view and stores it, cast to the expected class, in the holder's field. unbind sets those
 * fields back to null. The binding keeps a reference to the holder until unbind runs, and unbind
 * may run only once.
 */
package com.welrato.market.shoppingguide.module.staff_manage.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.view.RoundImageView;

public class StaffManagerBusinessItemDutyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StaffManagerBusinessItemDutyAdapter.ViewHolder target;

  public StaffManagerBusinessItemDutyAdapter$ViewHolder_ViewBinding(StaffManagerBusinessItemDutyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view found is not of
    // the given class; the quoted text names the field in that error.
    target.rivStaffManagerItemDutyHeader = Utils.findRequiredViewAsType(source, R.id.riv_staff_manager_item_duty_header, "field 'rivStaffManagerItemDutyHeader'", RoundImageView.class);
    target.tvStaffManagerItemDutyName = Utils.findRequiredViewAsType(source, R.id.tv_staff_manager_item_duty_name, "field 'tvStaffManagerItemDutyName'", TextView.class);
    target.tvStaffManagerItemDutyJob = Utils.findRequiredViewAsType(source, R.id.tv_staff_manager_item_duty_job, "field 'tvStaffManagerItemDutyJob'", TextView.class);
  }

  @Override
  public void unbind() {
    StaffManagerBusinessItemDutyAdapter.ViewHolder target = this.target;
    // After the first unbind, target is null, so a second call stops here with an exception
    // instead of touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivStaffManagerItemDutyHeader = null;
    target.tvStaffManagerItemDutyName = null;
    target.tvStaffManagerItemDutyJob = null;
  }
}

/*
 * Wires each view field of a StaffManagerItemDutyAdapter.ViewHolder to the child view with the
 * matching id in a row layout, and clears those fields again later. The constructor does all nine
 * lookups at once from the given root view. Afterwards unbind releases them, and the binding can
 * be undone only once.
 */
package com.welrato.market.shoppingguide.module.staff_manage.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.view.RoundImageView;

public class StaffManagerItemDutyAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. Set to null by unbind, which marks the binding as
   * spent.
   */
  private StaffManagerItemDutyAdapter.ViewHolder target;

  public StaffManagerItemDutyAdapter$ViewHolder_ViewBinding(
      StaffManagerItemDutyAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the result to the requested class.
    // ButterKnife throws if the view is absent or of another type and puts the quoted field name
    // in the message, so a layout missing any of these ids fails when the holder is created rather
    // than during binding.
    target.rivStaffManagerItemDutyHeader = Utils.findRequiredViewAsType(source, R.id.riv_staff_manager_item_duty_header, "field 'rivStaffManagerItemDutyHeader'", RoundImageView.class);
    target.tvStaffManagerItemDutyName = Utils.findRequiredViewAsType(source, R.id.tv_staff_manager_item_duty_name, "field 'tvStaffManagerItemDutyName'", TextView.class);
    target.tvStaffManagerItemDuty = Utils.findRequiredViewAsType(source, R.id.tv_staff_manager_item_duty, "field 'tvStaffManagerItemDuty'", TextView.class);
    target.tvStaffManagerItemDutyStatus = Utils.findRequiredViewAsType(source, R.id.tv_staff_manager_item_duty_status, "field 'tvStaffManagerItemDutyStatus'", TextView.class);
    target.tvStaffManagerItemDutyJob = Utils.findRequiredViewAsType(source, R.id.tv_staff_manager_item_duty_job, "field 'tvStaffManagerItemDutyJob'", TextView.class);
    target.tvStaffManagerItemUnlock = Utils.findRequiredViewAsType(source, R.id.tv_staff_manager_item_unlock, "field 'tvStaffManagerItemUnlock'", TextView.class);
    target.tvStaffManagerItemLock = Utils.findRequiredViewAsType(source, R.id.tv_staff_manager_item_lock, "field 'tvStaffManagerItemLock'", TextView.class);
    target.tvStaffManagerItemModify = Utils.findRequiredViewAsType(source, R.id.tv_staff_manager_item_modify, "field 'tvStaffManagerItemModify'", TextView.class);
    target.tvStaffManagerItemExchange = Utils.findRequiredViewAsType(source, R.id.tv_staff_manager_item_exchange, "field 'tvStaffManagerItemExchange'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied into a local before the field is cleared, so the holder's fields can still be nulled
    // below while this object no longer refers to the holder. A second call finds null and throws.
    StaffManagerItemDutyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivStaffManagerItemDutyHeader = null;
    target.tvStaffManagerItemDutyName = null;
    target.tvStaffManagerItemDuty = null;
    target.tvStaffManagerItemDutyStatus = null;
    target.tvStaffManagerItemDutyJob = null;
    target.tvStaffManagerItemUnlock = null;
    target.tvStaffManagerItemLock = null;
    target.tvStaffManagerItemModify = null;
    target.tvStaffManagerItemExchange = null;
  }
}

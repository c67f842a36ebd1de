/*
 * Assigns each view field of a StaffVerifyAdapter.ViewHolder from a row's root view by id, and
 * clears them again on unbind. The constructor resolves all five views at once and fails if any id
 * is absent or of the wrong type. unbind nulls the fields and throws if it is called a second
 * time.
 */
package com.welrato.market.shoppingguide.module.staff_manage.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.view.RoundImageView;

public class StaffVerifyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StaffVerifyAdapter.ViewHolder target;

  public StaffVerifyAdapter$ViewHolder_ViewBinding(StaffVerifyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivStaffVerifyHeader = Utils.findRequiredViewAsType(source, R.id.iv_staff_verify_header, "field 'ivStaffVerifyHeader'", RoundImageView.class);
    target.tvStaffVerifyName = Utils.findRequiredViewAsType(source, R.id.tv_staff_verify_name, "field 'tvStaffVerifyName'", TextView.class);
    target.tvStaffVerifyDuty = Utils.findRequiredViewAsType(source, R.id.tv_staff_verify_duty, "field 'tvStaffVerifyDuty'", TextView.class);
    target.tvStaffVerifyLeader = Utils.findRequiredViewAsType(source, R.id.tv_staff_verify_leader, "field 'tvStaffVerifyLeader'", TextView.class);
    target.tvStaffVerifyShopName = Utils.findRequiredViewAsType(source, R.id.tv_staff_verify_shop_name, "field 'tvStaffVerifyShopName'", TextView.class);
  }

  @Override
  public void unbind() {
    // Taken into a local before this.target is cleared so the fields can still be nulled. The null
    // check makes a repeated unbind an error rather than a silent no-op.
    StaffVerifyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStaffVerifyHeader = null;
    target.tvStaffVerifyName = null;
    target.tvStaffVerifyDuty = null;
    target.tvStaffVerifyLeader = null;
    target.tvStaffVerifyShopName = null;
  }
}

/*
 * Connects the ViewHolder of the merchant list to the views in its row: two TextViews, the expand
 * arrow ImageView, the clickable title LinearLayout and the nested RecyclerView of stores. The
 * constructor looks up and stores each view, and unbind clears the same fields once.
 */
package com.welrato.market.shoppingguide.module.staff_manage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;

public class StaffManagerBusinessAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here means the bindings were already released.
   */
  private StaffManagerBusinessAdapter.ViewHolder target;

  @UiThread
  public StaffManagerBusinessAdapter$ViewHolder_ViewBinding(
      StaffManagerBusinessAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view has another type, and the
    // error message names the field.
    target.tvStaffManagerBusinessItemName = Utils.findRequiredViewAsType(source, R.id.tv_staff_manager_business_item_name, "field 'tvStaffManagerBusinessItemName'", TextView.class);
    target.tvStaffManagerBusinessItemShopName = Utils.findRequiredViewAsType(source, R.id.tv_staff_manager_business_item_shop_name, "field 'tvStaffManagerBusinessItemShopName'", TextView.class);
    target.ivStaffManagerBusinessItemIsOpen = Utils.findRequiredViewAsType(source, R.id.iv_staff_manager_business_item_is_open, "field 'ivStaffManagerBusinessItemIsOpen'", ImageView.class);
    target.llStaffManagerBusinessItemTitle = Utils.findRequiredViewAsType(source, R.id.ll_staff_manager_business_item_title, "field 'llStaffManagerBusinessItemTitle'", LinearLayout.class);
    target.rvStaffManagerBusinessItem = Utils.findRequiredViewAsType(source, R.id.rv_staff_manager_business_item, "field 'rvStaffManagerBusinessItem'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffManagerBusinessAdapter.ViewHolder target = this.target;
    // Throws on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference assigned in the constructor.
    target.tvStaffManagerBusinessItemName = null;
    target.tvStaffManagerBusinessItemShopName = null;
    target.ivStaffManagerBusinessItemIsOpen = null;
    target.llStaffManagerBusinessItemTitle = null;
    target.rvStaffManagerBusinessItem = null;
  }
}

/*
 * Connects the ViewHolder of the distributor-detail list to the six TextViews in its row layout
 * and later releases them. The constructor looks up each view by id in the inflated row and stores
 * it in the holder's matching field. unbind clears those same fields and may be called only once.
 */
package com.welrato.market.shoppingguide.module.staff_manage.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;

public class SalesManMyDistributorDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets this to null, which is how a repeated unbind
   * is detected.
   */
  private SalesManMyDistributorDetailAdapter.ViewHolder target;

  @UiThread
  public SalesManMyDistributorDetailAdapter$ViewHolder_ViewBinding(
      SalesManMyDistributorDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view is not a TextView, and the
    // quoted text names the field in that error message.
    target.tvSalesManMyDistributorDetailName = Utils.findRequiredViewAsType(source, R.id.tv_sales_man_my_distributor_detail_name, "field 'tvSalesManMyDistributorDetailName'", TextView.class);
    target.tvSalesManMyDistributorDetailNumber = Utils.findRequiredViewAsType(source, R.id.tv_sales_man_my_distributor_detail_number, "field 'tvSalesManMyDistributorDetailNumber'", TextView.class);
    target.tvMyDistributorSalesManDetailStaffNumber = Utils.findRequiredViewAsType(source, R.id.tv_my_distributor_sales_man_detail_staff_number, "field 'tvMyDistributorSalesManDetailStaffNumber'", TextView.class);
    target.tvMyDistributorSalesManDetailLeader = Utils.findRequiredViewAsType(source, R.id.tv_my_distributor_sales_man_detail_leader, "field 'tvMyDistributorSalesManDetailLeader'", TextView.class);
    target.tvMyDistributorSalesManDetailInjectDate = Utils.findRequiredViewAsType(source, R.id.tv_my_distributor_sales_man_detail_inject_date, "field 'tvMyDistributorSalesManDetailInjectDate'", TextView.class);
    target.tvMyDistributorSalesManDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_my_distributor_sales_man_detail_address, "field 'tvMyDistributorSalesManDetailAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesManMyDistributorDetailAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set in the constructor so the holder no longer references the row's views.
    target.tvSalesManMyDistributorDetailName = null;
    target.tvSalesManMyDistributorDetailNumber = null;
    target.tvMyDistributorSalesManDetailStaffNumber = null;
    target.tvMyDistributorSalesManDetailLeader = null;
    target.tvMyDistributorSalesManDetailInjectDate = null;
    target.tvMyDistributorSalesManDetailAddress = null;
  }
}

/*
 * Connects the ViewHolder of SalesManMyDistributorAdapter to its row layout through ButterKnife.
 * The constructor looks up four text views by id, and unbind clears them again; unbind may run
 * only once.
 */
package com.welrato.market.shoppingguide.module.staff_manage.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;

public class SalesManMyDistributorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SalesManMyDistributorAdapter.ViewHolder target;

  public SalesManMyDistributorAdapter$ViewHolder_ViewBinding(SalesManMyDistributorAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the row layout lacks that id or the view is
    // not a TextView. A missing view therefore shows up when the holder is created rather than
    // when it is bound.
    target.tvSalesManMyDistributorName = Utils.findRequiredViewAsType(source, R.id.tv_sales_man_my_distributor_name, "field 'tvSalesManMyDistributorName'", TextView.class);
    target.tvSalesManMyDistributorNumber = Utils.findRequiredViewAsType(source, R.id.tv_sales_man_my_distributor_number, "field 'tvSalesManMyDistributorNumber'", TextView.class);
    target.tvMyDistributorSalesManShopNumber = Utils.findRequiredViewAsType(source, R.id.tv_my_distributor_sales_man_shop_number, "field 'tvMyDistributorSalesManShopNumber'", TextView.class);
    target.tvMyDistributorSalesManInjectDate = Utils.findRequiredViewAsType(source, R.id.tv_my_distributor_sales_man_inject_date, "field 'tvMyDistributorSalesManInjectDate'", TextView.class);
  }

  @Override
  public void unbind() {
    SalesManMyDistributorAdapter.ViewHolder target = this.target;
    // Once target is null, any further unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSalesManMyDistributorName = null;
    target.tvSalesManMyDistributorNumber = null;
    target.tvMyDistributorSalesManShopNumber = null;
    target.tvMyDistributorSalesManInjectDate = null;
  }
}

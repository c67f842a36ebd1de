/*
 * Connects the ViewHolder of InspectFragmentItemAdapter to its row layout through ButterKnife. The
 * constructor looks up the three text views and the divider by id and stores them in the holder's
 * fields, and unbind sets those fields back to null. Each binding can be unbound only once.
 */
package com.welrato.market.shoppingguide.module.staff_manage.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;

public class InspectFragmentItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InspectFragmentItemAdapter.ViewHolder target;

  public InspectFragmentItemAdapter$ViewHolder_ViewBinding(InspectFragmentItemAdapter.ViewHolder target,
      View source) {
    // The holder is kept so that unbind can later clear the same fields it filled here.
    this.target = target;

    // Each lookup fails with the quoted field name if the row layout lacks the id or the view has
    // another type.
    target.tvMyDistributorItemName = Utils.findRequiredViewAsType(source, R.id.tv_my_distributor_item_name, "field 'tvMyDistributorItemName'", TextView.class);
    target.tvMyDistributorItemShopNumber = Utils.findRequiredViewAsType(source, R.id.tv_my_distributor_item_shop_number, "field 'tvMyDistributorItemShopNumber'", TextView.class);
    target.tvMyDistributorItemLevel = Utils.findRequiredViewAsType(source, R.id.tv_my_distributor_item_level, "field 'tvMyDistributorItemLevel'", TextView.class);
    target.vLine = Utils.findRequiredView(source, R.id.view_my_distributor_item_line, "field 'vLine'");
  }

  @Override
  public void unbind() {
    InspectFragmentItemAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMyDistributorItemName = null;
    target.tvMyDistributorItemShopNumber = null;
    target.tvMyDistributorItemLevel = null;
    target.vLine = null;
  }
}

/*
 * Fills the four views of a child distributor row, three text fields and a divider, from the row's
 * item view, and clears them on unbind.
 */
package com.welrato.market.shoppingguide.module.staff_manage.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;

public class ChargerMyDistributorItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor and nulled by unbind.
   */
  private ChargerMyDistributorItemAdapter.ViewHolder target;

  @UiThread
  public ChargerMyDistributorItemAdapter$ViewHolder_ViewBinding(
      ChargerMyDistributorItemAdapter.ViewHolder target, View source) {
    this.target = target;

    // The shop title field is looked up by the id tv_my_distributor_item_title.
    target.tvMyDistributorItemShopTitle = Utils.findRequiredViewAsType(source, R.id.tv_my_distributor_item_title, "field 'tvMyDistributorItemShopTitle'", TextView.class);
    target.tvMyDistributorItemShopNumber = Utils.findRequiredViewAsType(source, R.id.tv_my_distributor_item_shop_number, "field 'tvMyDistributorItemShopNumber'", TextView.class);
    target.tvMyDistributorItemLevel = Utils.findRequiredViewAsType(source, R.id.tv_my_distributor_item_level, "field 'tvMyDistributorItemLevel'", TextView.class);
    // The divider is bound as a plain View, so no cast is made.
    target.vLine = Utils.findRequiredView(source, R.id.view_my_distributor_item_line, "field 'vLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargerMyDistributorItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a repeated unbind throw.
    this.target = null;

    target.tvMyDistributorItemShopTitle = null;
    target.tvMyDistributorItemShopNumber = null;
    target.tvMyDistributorItemLevel = null;
    target.vLine = null;
  }
}

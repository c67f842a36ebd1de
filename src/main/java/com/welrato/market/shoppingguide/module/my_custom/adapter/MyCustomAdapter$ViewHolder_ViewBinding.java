/*
 * Fills the seven view fields of MyCustomAdapter.ViewHolder from a row's item view and clears them
 * again. Each lookup fails with an error naming the field when the id is absent or has the wrong
 * type, so the item layout must contain all seven ids. No click listeners are attached here; the
 * adapter sets those on every bind.
 */
package com.welrato.market.shoppingguide.module.my_custom.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;

public class MyCustomAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyCustomAdapter.ViewHolder target;

  @UiThread
  public MyCustomAdapter$ViewHolder_ViewBinding(MyCustomAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvMyCustomItemName = Utils.findRequiredViewAsType(source, R.id.tv_my_custom_item_name, "field 'tvMyCustomItemName'", TextView.class);
    target.tvMyCustomItemPhone = Utils.findRequiredViewAsType(source, R.id.tv_my_custom_item_phone, "field 'tvMyCustomItemPhone'", TextView.class);
    target.tvCall = Utils.findRequiredViewAsType(source, R.id.tv_call, "field 'tvCall'", TextView.class);
    target.tvMyCustomItemCarMode = Utils.findRequiredViewAsType(source, R.id.tv_my_custom_item_car_mode, "field 'tvMyCustomItemCarMode'", TextView.class);
    target.tvMyCustomItemSellDate = Utils.findRequiredViewAsType(source, R.id.tv_my_custom_item_sell_date, "field 'tvMyCustomItemSellDate'", TextView.class);
    target.tvMyCustomItemDetail = Utils.findRequiredViewAsType(source, R.id.tv_my_custom_item_detail, "field 'tvMyCustomItemDetail'", TextView.class);
    target.ivMyCustomItemStatus = Utils.findRequiredViewAsType(source, R.id.iv_my_custom_item_status, "field 'ivMyCustomItemStatus'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCustomAdapter.ViewHolder target = this.target;
    // Clears target before the fields, so a repeated unbind throws instead of running a second
    // time on an already cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMyCustomItemName = null;
    target.tvMyCustomItemPhone = null;
    target.tvCall = null;
    target.tvMyCustomItemCarMode = null;
    target.tvMyCustomItemSellDate = null;
    target.tvMyCustomItemDetail = null;
    target.ivMyCustomItemStatus = null;
  }
}

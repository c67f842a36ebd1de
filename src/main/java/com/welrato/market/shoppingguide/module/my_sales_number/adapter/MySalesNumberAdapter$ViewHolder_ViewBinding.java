/*
 * Binds each view of a sales-number row holder by id from its item view, and clears those
 * references again on unbind. The constructor looks up ten views with findRequiredViewAsType,
 * which throws if an id is missing or has the wrong view type, quoting the field name in its
 * message. unbind may succeed only once per binding, since it drops the target before clearing
 * fields.
 */
package com.welrato.market.shoppingguide.module.my_sales_number.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;

public class MySalesNumberAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null marks the bindings as already cleared.
   */
  private MySalesNumberAdapter.ViewHolder target;

  public MySalesNumberAdapter$ViewHolder_ViewBinding(MySalesNumberAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup casts the found view to the field's type, so a layout change of view class
    // breaks binding here, not later at setText.
    target.tvItemMySalesNumberName = Utils.findRequiredViewAsType(source, R.id.tv_item_my_sales_number_name, "field 'tvItemMySalesNumberName'", TextView.class);
    target.llMySalesNumberItemTitle = Utils.findRequiredViewAsType(source, R.id.ll_my_sales_number_item_title, "field 'llMySalesNumberItemTitle'", LinearLayout.class);
    target.tvItemMySalesNumberTime = Utils.findRequiredViewAsType(source, R.id.tv_item_my_sales_number_time, "field 'tvItemMySalesNumberTime'", TextView.class);
    target.tvItemMySalesNumberTarget = Utils.findRequiredViewAsType(source, R.id.tv_item_my_sales_number_target, "field 'tvItemMySalesNumberTarget'", TextView.class);
    target.tvItemMySalesNumberHighTarget = Utils.findRequiredViewAsType(source, R.id.tv_item_my_sales_number_high_target, "field 'tvItemMySalesNumberHighTarget'", TextView.class);
    target.tvItemMySalesNumberLowTarget = Utils.findRequiredViewAsType(source, R.id.tv_item_my_sales_number_low_target, "field 'tvItemMySalesNumberLowTarget'", TextView.class);
    target.tvItemMySalesNumber = Utils.findRequiredViewAsType(source, R.id.tv_item_my_sales_number, "field 'tvItemMySalesNumber'", TextView.class);
    target.tvItemMySalesNumberCompleteRate = Utils.findRequiredViewAsType(source, R.id.tv_item_my_sales_number_complete_rate, "field 'tvItemMySalesNumberCompleteRate'", TextView.class);
    target.tvItemMySalesNumberHighCompleteRate = Utils.findRequiredViewAsType(source, R.id.tv_item_my_sales_number_high_complete_rate, "field 'tvItemMySalesNumberHighCompleteRate'", TextView.class);
    target.tvItemMySalesNumberLowCompleteRate = Utils.findRequiredViewAsType(source, R.id.tv_item_my_sales_number_low_complete_rate, "field 'tvItemMySalesNumberLowCompleteRate'", TextView.class);
  }

  @Override
  public void unbind() {
    MySalesNumberAdapter.ViewHolder target = this.target;
    // A second unbind reaches this check with a null target and fails fast instead of silently
    // clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so even a partial clear leaves the
    // binding marked as done.
    this.target = null;

    // Nulling every field releases the holder's references to the row's views.
    target.tvItemMySalesNumberName = null;
    target.llMySalesNumberItemTitle = null;
    target.tvItemMySalesNumberTime = null;
    target.tvItemMySalesNumberTarget = null;
    target.tvItemMySalesNumberHighTarget = null;
    target.tvItemMySalesNumberLowTarget = null;
    target.tvItemMySalesNumber = null;
    target.tvItemMySalesNumberCompleteRate = null;
    target.tvItemMySalesNumberHighCompleteRate = null;
    target.tvItemMySalesNumberLowCompleteRate = null;
  }
}

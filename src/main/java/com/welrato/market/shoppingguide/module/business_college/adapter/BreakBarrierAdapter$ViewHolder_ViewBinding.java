/*
 * Looks up the three text views of a break-barrier row inside the given row view and stores them
 * on its holder, then clears them again on unbind. Unbind may run only once per binding, because
 * the target is nulled before its fields are cleared.
 */
package com.welrato.market.shoppingguide.module.business_college.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;

public class BreakBarrierAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BreakBarrierAdapter.ViewHolder target;

  public BreakBarrierAdapter$ViewHolder_ViewBinding(BreakBarrierAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvBreakBarrierItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_break_barrier_item_title, "field 'tvBreakBarrierItemTitle'", TextView.class);
    target.tvBreakBarrierItemValue = Utils.findRequiredViewAsType(source, R.id.tv_break_barrier_item_value, "field 'tvBreakBarrierItemValue'", TextView.class);
    target.tvBreakBarrierItem = Utils.findRequiredViewAsType(source, R.id.tv_break_barrier_item, "field 'tvBreakBarrierItem'", TextView.class);
  }

  @Override
  public void unbind() {
    BreakBarrierAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already null and throws, rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBreakBarrierItemTitle = null;
    target.tvBreakBarrierItemValue = null;
    target.tvBreakBarrierItem = null;
  }
}

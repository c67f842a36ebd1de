/*
 * Connects the three row views of an ImproveInfoAdapter.ViewHolder to views found by id under the
 * row, and later disconnects them. The constructor looks up and assigns each field. unbind drops
 * its holder reference first and then nulls the fields, so each binding can be released only once.
 */
package com.welrato.market.shoppingguide.module.info_search.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;

public class ImproveInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ImproveInfoAdapter.ViewHolder target;

  public ImproveInfoAdapter$ViewHolder_ViewBinding(ImproveInfoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type. The quoted field name
    // is used in that error message.
    target.tvImproveInfoName = Utils.findRequiredViewAsType(source, R.id.tv_improve_info_name, "field 'tvImproveInfoName'", TextView.class);
    target.tvImproveInfoValue = Utils.findRequiredViewAsType(source, R.id.tv_improve_info_value, "field 'tvImproveInfoValue'", TextView.class);
    target.llImproveInfoValue = Utils.findRequiredViewAsType(source, R.id.ll_improve_info_value, "field 'llImproveInfoValue'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ImproveInfoAdapter.ViewHolder target = this.target;
    // A second call finds the reference already null and fails here instead of touching the holder
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvImproveInfoName = null;
    target.tvImproveInfoValue = null;
    target.llImproveInfoValue = null;
  }
}

/*
 * Looks up the four views of one sales row inside the given item view and assigns them to a
 * ViewHolder's fields; unbind nulls them again. Every lookup is required, so an item layout that
 * lacks any of the four ids fails at construction rather than later, during binding.
 */
package com.welrato.market.shoppingguide.module.home.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;

public class HomeSalesTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeSalesTypeAdapter.ViewHolder target;

  /**
   * There is only a two-argument constructor because a holder has no window; the caller passes the
   * inflated item view as source.
   */
  @UiThread
  public HomeSalesTypeAdapter$ViewHolder_ViewBinding(HomeSalesTypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvHomeSaleTypeFirst = Utils.findRequiredViewAsType(source, R.id.tv_home_sale_type_first, "field 'tvHomeSaleTypeFirst'", TextView.class);
    target.tvHomeSaleTypeSecond = Utils.findRequiredViewAsType(source, R.id.tv_home_sale_type_second, "field 'tvHomeSaleTypeSecond'", TextView.class);
    target.tvHomeSaleTypeThird = Utils.findRequiredViewAsType(source, R.id.tv_home_sale_type_third, "field 'tvHomeSaleTypeThird'", TextView.class);
    target.llHomeSaleType = Utils.findRequiredViewAsType(source, R.id.ll_home_sale_type, "field 'llHomeSaleType'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSalesTypeAdapter.ViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHomeSaleTypeFirst = null;
    target.tvHomeSaleTypeSecond = null;
    target.tvHomeSaleTypeThird = null;
    target.llHomeSaleType = null;
  }
}

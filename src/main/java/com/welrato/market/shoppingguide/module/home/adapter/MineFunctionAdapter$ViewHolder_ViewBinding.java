/*
 * Assigns the icon and label views of one menu item to a MineFunctionAdapter.ViewHolder, and nulls
 * them on unbind, which throws if the binding was already cleared.
 */
package com.welrato.market.shoppingguide.module.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;

public class MineFunctionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MineFunctionAdapter.ViewHolder target;

  @UiThread
  public MineFunctionAdapter$ViewHolder_ViewBinding(MineFunctionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Both lookups are required, so the item layout must contain both ids or construction throws.
    target.ivMineFunction = Utils.findRequiredViewAsType(source, R.id.iv_mine_function, "field 'ivMineFunction'", ImageView.class);
    target.tvMineFunction = Utils.findRequiredViewAsType(source, R.id.tv_mine_function, "field 'tvMineFunction'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFunctionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any second unbind fail fast.
    this.target = null;

    target.ivMineFunction = null;
    target.tvMineFunction = null;
  }
}

/*
 * Connects a divider row's holder to its Space view. The constructor finds the required Space by
 * id and stores it in the holder's space field; this lookup fails if the view is missing or is of
 * another type. unbind clears both the binding's target and that field.
 */
package com.welrato.market.shoppingguide.module.mall.malldetail.multitype;

import android.view.View;
import android.widget.Space;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;

public class DividerItemViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private DividerItemViewBinder.ViewHolder target;

  @UiThread
  public DividerItemViewBinder$ViewHolder_ViewBinding(DividerItemViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.space = Utils.findRequiredViewAsType(source, R.id.space, "field 'space'", Space.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DividerItemViewBinder.ViewHolder target = this.target;
    // The target is cleared just below, so a second unbind call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.space = null;
  }
}

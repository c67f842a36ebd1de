package com.welrato.market.shoppingguide.module.home.multitype;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;

/**
 * Fills MallHeaderHolder's three view fields from a row view, and clears them again on unbind. One
 * instance serves one holder, and unbind may run only once.
 */
public class MallHeaderItemViewBinder$MallHeaderHolder_ViewBinding implements Unbinder {
  private MallHeaderItemViewBinder.MallHeaderHolder target;

  @UiThread
  public MallHeaderItemViewBinder$MallHeaderHolder_ViewBinding(MallHeaderItemViewBinder.MallHeaderHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent from the row or the
    // view is not a TextView.
    target.tvAvailableScore = Utils.findRequiredViewAsType(source, R.id.tv_available_score, "field 'tvAvailableScore'", TextView.class);
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
    target.tvExchangedGoods = Utils.findRequiredViewAsType(source, R.id.tv_exchanged_goods, "field 'tvExchangedGoods'", TextView.class);
  }

  @Override
  public void unbind() {
    MallHeaderItemViewBinder.MallHeaderHolder target = this.target;
    // A second unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding keeps no hold on the
    // holder.
    this.target = null;

    target.tvAvailableScore = null;
    target.tvRule = null;
    target.tvExchangedGoods = null;
  }
}

/*
 * Connects the title, value and marker TextViews of an ErrorQuestionAdapter row to its ViewHolder
 * fields and clears them again on unbind. Each lookup throws if the row layout lacks the id.
 */
package com.welrato.market.shoppingguide.module.my_break_barrier.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;

public class ErrorQuestionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ErrorQuestionAdapter.ViewHolder target;

  @UiThread
  public ErrorQuestionAdapter$ViewHolder_ViewBinding(ErrorQuestionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvErrorErrorQuestionItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_break_barrier_item_title, "field 'tvErrorErrorQuestionItemTitle'", TextView.class);
    target.tvErrorErrorQuestionItemValue = Utils.findRequiredViewAsType(source, R.id.tv_break_barrier_item_value, "field 'tvErrorErrorQuestionItemValue'", TextView.class);
    target.tvErrorErrorQuestionItem = Utils.findRequiredViewAsType(source, R.id.tv_break_barrier_item, "field 'tvErrorErrorQuestionItem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ErrorQuestionAdapter.ViewHolder target = this.target;
    // Unbinding twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvErrorErrorQuestionItemTitle = null;
    target.tvErrorErrorQuestionItemValue = null;
    target.tvErrorErrorQuestionItem = null;
  }
}

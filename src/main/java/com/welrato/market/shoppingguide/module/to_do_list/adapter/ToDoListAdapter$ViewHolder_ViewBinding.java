/*
 * Fills the view holder's two text fields from an item view, and clears them again in unbind. A
 * missing or wrongly typed id makes the constructor fail at once. A second unbind throws because
 * the first one nulls the stored target.
 */
package com.welrato.market.shoppingguide.module.to_do_list.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;

public class ToDoListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ToDoListAdapter.ViewHolder target;

  @UiThread
  public ToDoListAdapter$ViewHolder_ViewBinding(ToDoListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvToDoListTitle = Utils.findRequiredViewAsType(source, R.id.tv_to_do_list_title, "field 'tvToDoListTitle'", TextView.class);
    target.tvToDoListTime = Utils.findRequiredViewAsType(source, R.id.tv_to_do_list_time, "field 'tvToDoListTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToDoListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToDoListTitle = null;
    target.tvToDoListTime = null;
  }
}

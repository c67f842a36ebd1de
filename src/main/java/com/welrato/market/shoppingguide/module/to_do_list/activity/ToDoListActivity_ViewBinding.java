/*
 * Connects the activity's annotated fields and its back-button click to views found under a root
 * view, and disconnects them again in unbind. The one-argument constructor uses the window's decor
 * view as that root. Each required lookup fails at once if an id is missing or has the wrong type,
 * so the constructor ends with every field set. unbind may run only once.
 */
package com.welrato.market.shoppingguide.module.to_do_list.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.welrato.market.shoppingguide.R;

public class ToDoListActivity_ViewBinding implements Unbinder {
  private ToDoListActivity target;

  /**
   * Kept so that unbind can remove the click listener it set on the back view.
   */
  private View ivBackView;

  @UiThread
  public ToDoListActivity_ViewBinding(ToDoListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToDoListActivity_ViewBinding(final ToDoListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTabTitle = Utils.findRequiredViewAsType(source, R.id.tv_tab_title, "field 'tvTabTitle'", TextView.class);
    target.rvToDoList = Utils.findRequiredViewAsType(source, R.id.rv_to_do_list, "field 'rvToDoList'", RecyclerView.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", MultipleStatusView.class);
    // Looked up without a cast because only its click listener is needed.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap cannot call finish twice in
    // a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ToDoListActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes the guard above catch repeat calls.
    this.target = null;

    target.tvTabTitle = null;
    target.rvToDoList = null;
    target.statusView = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}

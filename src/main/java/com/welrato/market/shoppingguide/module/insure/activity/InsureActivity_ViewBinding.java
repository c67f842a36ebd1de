/*
 * Connects InsureActivity's fields to views in its layout and routes back-button clicks to
 * onViewClicked; unbind reverses both.
 */
package com.welrato.market.shoppingguide.module.insure.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welrato.market.shoppingguide.R;

public class InsureActivity_ViewBinding implements Unbinder {
  private InsureActivity target;

  private View ivBackView;

  public InsureActivity_ViewBinding(InsureActivity target) {
    // With no root given, the window's decor view is searched, since it contains the content view
    // set in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  public InsureActivity_ViewBinding(final InsureActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, and the error message
    // names the field.
    target.tvTabTitle = Utils.findRequiredViewAsType(source, R.id.tv_tab_title, "field 'tvTabTitle'", TextView.class);
    target.rvInsure = Utils.findRequiredViewAsType(source, R.id.rv_insure, "field 'rvInsure'", RecyclerView.class);
    target.sflInsure = Utils.findRequiredViewAsType(source, R.id.sfl_insure, "field 'sflInsure'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // The debouncing listener ignores repeat clicks that follow the first one too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InsureActivity target = this.target;
    // target is cleared first, so a second call to unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTabTitle = null;
    target.rvInsure = null;
    target.sflInsure = null;

    // Removing the listener means the view no longer holds a reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}

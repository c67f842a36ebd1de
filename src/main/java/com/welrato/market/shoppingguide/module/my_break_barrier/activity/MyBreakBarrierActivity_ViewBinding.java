package com.welrato.market.shoppingguide.module.my_break_barrier.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welrato.market.shoppingguide.R;

/**
 * Links MyBreakBarrierActivity's annotated fields to views by id and attaches a debounced click on
 * iv_back that calls onViewClicked. unbind reverses this: it nulls the fields, removes the
 * listener and releases the target, and it may run only once.
 */
public class MyBreakBarrierActivity_ViewBinding implements Unbinder {
  private MyBreakBarrierActivity target;

  private View view7f0a01c0;

  public MyBreakBarrierActivity_ViewBinding(MyBreakBarrierActivity target) {
    // With no source given, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MyBreakBarrierActivity_ViewBinding(final MyBreakBarrierActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // mismatch fails here.
    target.tvTabTitle = Utils.findRequiredViewAsType(source, R.id.tv_tab_title, "field 'tvTabTitle'", TextView.class);
    target.rvMyBreakBarrier = Utils.findRequiredViewAsType(source, R.id.rv_my_break_barrier, "field 'rvMyBreakBarrier'", RecyclerView.class);
    target.sflMyBreakBarrier = Utils.findRequiredViewAsType(source, R.id.sfl_my_break_barrier, "field 'sflMyBreakBarrier'", SmartRefreshLayout.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", MultipleStatusView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    // The view is kept so unbind can remove its listener later.
    view7f0a01c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MyBreakBarrierActivity target = this.target;
    // A second unbind throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the guard above trips on any later call.
    this.target = null;

    target.tvTabTitle = null;
    target.rvMyBreakBarrier = null;
    target.sflMyBreakBarrier = null;
    target.statusView = null;

    view7f0a01c0.setOnClickListener(null);
    view7f0a01c0 = null;
  }
}

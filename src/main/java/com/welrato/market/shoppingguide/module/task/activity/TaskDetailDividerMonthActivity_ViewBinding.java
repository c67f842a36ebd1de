/*
 * Connects TaskDetailDividerMonthActivity's fields to views in its layout and sends clicks on the
 * month confirm text and the back icon to the activity's onViewClicked(View). The clicked view is
 * passed along so the activity can tell the two apart. The constructor looks up each view by id
 * and fails for any that is missing, so the layout must already be in place. unbind reverses the
 * work exactly once, clearing the fields and detaching both listeners.
 */
package com.welrato.market.shoppingguide.module.task.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.view.MyGridView;

public class TaskDetailDividerMonthActivity_ViewBinding implements Unbinder {
  private TaskDetailDividerMonthActivity target;

  /**
   * Holds the confirm view only so unbind can remove its click listener.
   */
  private View view7f0a0674;

  /**
   * Holds the back icon only so unbind can remove its click listener.
   */
  private View view7f0a01c0;

  public TaskDetailDividerMonthActivity_ViewBinding(TaskDetailDividerMonthActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public TaskDetailDividerMonthActivity_ViewBinding(final TaskDetailDividerMonthActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTabTitle = Utils.findRequiredViewAsType(source, R.id.tv_tab_title, "field 'tvTabTitle'", TextView.class);
    target.mgvTaskDetailDividerMonthTargetNumber = Utils.findRequiredViewAsType(source, R.id.mgv_task_detail_divider_month_target_number, "field 'mgvTaskDetailDividerMonthTargetNumber'", MyGridView.class);
    target.rvTaskDetailDividerMonth = Utils.findRequiredViewAsType(source, R.id.rv_task_detail_divider_month, "field 'rvTaskDetailDividerMonth'", RecyclerView.class);
    // One lookup serves both the field and the click binding, and castView then checks that the
    // view really is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_task_detail_divider_month_month_confirm, "field 'tvTaskDetailDividerMonthMonthConfirm' and method 'onViewClicked'");
    target.tvTaskDetailDividerMonthMonthConfirm = Utils.castView(view, R.id.tv_task_detail_divider_month_month_confirm, "field 'tvTaskDetailDividerMonthMonthConfirm'", TextView.class);
    view7f0a0674 = view;
    // The debouncing listener drops rapid repeat clicks before they reach the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f0a01c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TaskDetailDividerMonthActivity target = this.target;
    // A second unbind throws instead of passing silently, because target is cleared just below and
    // nothing would be left to release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTabTitle = null;
    target.mgvTaskDetailDividerMonthTargetNumber = null;
    target.rvTaskDetailDividerMonth = null;
    target.tvTaskDetailDividerMonthMonthConfirm = null;

    // Removing the listeners drops the anonymous classes' reference to the activity, so the views
    // no longer keep it reachable.
    view7f0a0674.setOnClickListener(null);
    view7f0a0674 = null;
    view7f0a01c0.setOnClickListener(null);
    view7f0a01c0 = null;
  }
}

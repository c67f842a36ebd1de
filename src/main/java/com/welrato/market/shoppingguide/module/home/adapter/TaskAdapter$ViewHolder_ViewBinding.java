/*
 * Fills each view field of a TaskAdapter.ViewHolder from its item layout, and later clears those
 * fields again. The constructor does every lookup at once, and unbind releases the references;
 * unbind may run only once for each instance.
 */
package com.welrato.market.shoppingguide.module.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;

public class TaskAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind is called; after that it is null, which marks the bindings
   * as cleared.
   */
  private TaskAdapter.ViewHolder target;

  public TaskAdapter$ViewHolder_ViewBinding(TaskAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class, and it throws
    // if the view is absent; the quoted text names the field in that error.
    target.tvTaskItemProjectTask = Utils.findRequiredViewAsType(source, R.id.tv_task_item_project_task, "field 'tvTaskItemProjectTask'", TextView.class);
    target.ivTaskItemNew = Utils.findRequiredViewAsType(source, R.id.iv_task_item_new, "field 'ivTaskItemNew'", ImageView.class);
    target.tvTaskItemName = Utils.findRequiredViewAsType(source, R.id.tv_task_item_name, "field 'tvTaskItemName'", TextView.class);
    target.tvTaskItemTaskTime = Utils.findRequiredViewAsType(source, R.id.tv_task_item_task_time, "field 'tvTaskItemTaskTime'", TextView.class);
    target.tvTaskItemTaskTotalTargetNumber = Utils.findRequiredViewAsType(source, R.id.tv_task_item_task_total_target_number, "field 'tvTaskItemTaskTotalTargetNumber'", TextView.class);
    target.tvTaskItemTaskHighTargetNumber = Utils.findRequiredViewAsType(source, R.id.tv_task_item_task_high_target_number, "field 'tvTaskItemTaskHighTargetNumber'", TextView.class);
    target.tvTaskItemTaskLowTargetNumber = Utils.findRequiredViewAsType(source, R.id.tv_task_item_task_low_target_number, "field 'tvTaskItemTaskLowTargetNumber'", TextView.class);
    target.tvTaskItemDetail = Utils.findRequiredViewAsType(source, R.id.tv_task_item_detail, "field 'tvTaskItemDetail'", TextView.class);
  }

  @Override
  public void unbind() {
    TaskAdapter.ViewHolder target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is cleared before the fields, so the instance counts as unbound even while the views
    // are still being released.
    this.target = null;

    target.tvTaskItemProjectTask = null;
    target.ivTaskItemNew = null;
    target.tvTaskItemName = null;
    target.tvTaskItemTaskTime = null;
    target.tvTaskItemTaskTotalTargetNumber = null;
    target.tvTaskItemTaskHighTargetNumber = null;
    target.tvTaskItemTaskLowTargetNumber = null;
    target.tvTaskItemDetail = null;
  }
}

/*
 * Fills TaskFragment's three view fields from the given layout root by id, failing when any view
 * is missing or has another type; unbind clears them once and throws if called again.
 */
package com.welrato.market.shoppingguide.module.home.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.welrato.market.shoppingguide.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TaskFragment_ViewBinding implements Unbinder {
  private TaskFragment target;

  public TaskFragment_ViewBinding(TaskFragment target, View source) {
    this.target = target;

    target.miTask = Utils.findRequiredViewAsType(source, R.id.mi_task, "field 'miTask'", MagicIndicator.class);
    target.rvTaskItem = Utils.findRequiredViewAsType(source, R.id.rv_task_item, "field 'rvTaskItem'", RecyclerView.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", MultipleStatusView.class);
  }

  @Override
  public void unbind() {
    TaskFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the null check above.
    this.target = null;

    target.miTask = null;
    target.rvTaskItem = null;
    target.statusView = null;
  }
}

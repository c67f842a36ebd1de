/*
 * Connects TaskDetailFragment's annotated fields to views inside the inflated layout. The
 * constructor, invoked by ButterKnife.bind, looks up each id in source and assigns the view to its
 * field. unbind clears the same fields so the fragment no longer holds the views.
 */
package com.welrato.market.shoppingguide.module.task.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.view.MyGridView;
import com.welrato.market.shoppingguide.view.SalesCirclePercentView;

public class TaskDetailFragment_ViewBinding implements Unbinder {
  private TaskDetailFragment target;

  public TaskDetailFragment_ViewBinding(TaskDetailFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the field from the quoted text, if the id
    // is absent from source or the view is not of the given class.
    target.mgvFragmentTaskDetail = Utils.findRequiredViewAsType(source, R.id.mgv_fragment_task_detail, "field 'mgvFragmentTaskDetail'", MyGridView.class);
    target.pvFragmentTaskDetailComplete = Utils.findRequiredViewAsType(source, R.id.pv_fragment_task_detail_complete, "field 'pvFragmentTaskDetailComplete'", SalesCirclePercentView.class);
    target.pvFragmentTaskDetailHighComplete = Utils.findRequiredViewAsType(source, R.id.pv_fragment_task_detail_high_complete, "field 'pvFragmentTaskDetailHighComplete'", SalesCirclePercentView.class);
    target.pvFragmentTaskDetailLowComplete = Utils.findRequiredViewAsType(source, R.id.pv_fragment_task_detail_low_complete, "field 'pvFragmentTaskDetailLowComplete'", SalesCirclePercentView.class);
    target.rvFragmentTaskDetailContent = Utils.findRequiredViewAsType(source, R.id.rv_fragment_task_detail_content, "field 'rvFragmentTaskDetailContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TaskDetailFragment target = this.target;
    // unbind may run only once per binding; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mgvFragmentTaskDetail = null;
    target.pvFragmentTaskDetailComplete = null;
    target.pvFragmentTaskDetailHighComplete = null;
    target.pvFragmentTaskDetailLowComplete = null;
    target.rvFragmentTaskDetailContent = null;
  }
}

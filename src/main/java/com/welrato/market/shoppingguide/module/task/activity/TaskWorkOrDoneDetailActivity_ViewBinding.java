/*
 * Binds the fourteen annotated fields of TaskWorkOrDoneDetailActivity to their views and wires the
 * back icon's click to the activity's no-argument onViewClicked, which finishes it. Every lookup
 * starts from the given root view. An id that is missing or has the wrong view type stops
 * construction with an exception naming the field. unbind may run only once; it nulls every field
 * and removes the single click listener.
 */
package com.welrato.market.shoppingguide.module.task.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.view.AutoHeightViewPager;
import com.welrato.market.shoppingguide.view.MyGridView;
import com.welrato.market.shoppingguide.view.SalesCirclePercentView;
import com.welrato.market.shoppingguide.view.SalesPercentView;
import com.welrato.market.shoppingguide.view.YanField;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TaskWorkOrDoneDetailActivity_ViewBinding implements Unbinder {
  private TaskWorkOrDoneDetailActivity target;

  /**
   * Kept only so unbind can detach the back icon's listener; it is the one view here with a click
   * binding.
   */
  private View view7f0a01c0;

  public TaskWorkOrDoneDetailActivity_ViewBinding(TaskWorkOrDoneDetailActivity target) {
    // Uses the decor view as the search root, so setContentView must already have inflated the
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public TaskWorkOrDoneDetailActivity_ViewBinding(final TaskWorkOrDoneDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup checks both presence and type. If, for example, rv_task_detail were not a
    // RecyclerView, binding would throw with "field 'rvTaskDetail'" in the message.
    target.tvTabTitle = Utils.findRequiredViewAsType(source, R.id.tv_tab_title, "field 'tvTabTitle'", TextView.class);
    target.tvTaskWorkDetailSalesNumberName = Utils.findRequiredViewAsType(source, R.id.tv_task_work_detail_sales_number_name, "field 'tvTaskWorkDetailSalesNumberName'", TextView.class);
    target.tvTaskDetailProjectTaskName = Utils.findRequiredViewAsType(source, R.id.tv_task_detail_project_task_name, "field 'tvTaskDetailProjectTaskName'", TextView.class);
    target.tvTaskDetailProjectTaskTime = Utils.findRequiredViewAsType(source, R.id.tv_task_detail_project_task_time, "field 'tvTaskDetailProjectTaskTime'", TextView.class);
    target.mgvTaskDetailDividerTargetNumber = Utils.findRequiredViewAsType(source, R.id.mgv_task_detail_divider_target_number, "field 'mgvTaskDetailDividerTargetNumber'", MyGridView.class);
    target.spvTaskDetailSales = Utils.findRequiredViewAsType(source, R.id.spv_task_detail_sales, "field 'spvTaskDetailSales'", SalesPercentView.class);
    target.pvTaskDetailComplete = Utils.findRequiredViewAsType(source, R.id.pv_task_detail_complete, "field 'pvTaskDetailComplete'", SalesCirclePercentView.class);
    target.pvTaskDetailHighComplete = Utils.findRequiredViewAsType(source, R.id.pv_task_detail_high_complete, "field 'pvTaskDetailHighComplete'", SalesCirclePercentView.class);
    target.pvTaskDetailLowComplete = Utils.findRequiredViewAsType(source, R.id.pv_task_detail_low_complete, "field 'pvTaskDetailLowComplete'", SalesCirclePercentView.class);
    target.yfTaskDetailChooseArea = Utils.findRequiredViewAsType(source, R.id.yf_task_detail_choose_area, "field 'yfTaskDetailChooseArea'", YanField.class);
    target.miTaskDetailSubordinate = Utils.findRequiredViewAsType(source, R.id.mi_task_detail_subordinate, "field 'miTaskDetailSubordinate'", MagicIndicator.class);
    target.vpTaskDetailSubordinate = Utils.findRequiredViewAsType(source, R.id.vp_task_detail_subordinate, "field 'vpTaskDetailSubordinate'", AutoHeightViewPager.class);
    target.rvTaskDetail = Utils.findRequiredViewAsType(source, R.id.rv_task_detail, "field 'rvTaskDetail'", RecyclerView.class);
    target.llTaskDetail = Utils.findRequiredViewAsType(source, R.id.ll_task_detail, "field 'llTaskDetail'", LinearLayout.class);
    // The description names only the method, because the back icon has no field in the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f0a01c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the parameterless onViewClicked, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TaskWorkOrDoneDetailActivity target = this.target;
    // The guard makes a repeated unbind fail loudly, because target is already null after the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views from the activity, and any later use of them in the
    // activity would then throw NullPointerException.
    target.tvTabTitle = null;
    target.tvTaskWorkDetailSalesNumberName = null;
    target.tvTaskDetailProjectTaskName = null;
    target.tvTaskDetailProjectTaskTime = null;
    target.mgvTaskDetailDividerTargetNumber = null;
    target.spvTaskDetailSales = null;
    target.pvTaskDetailComplete = null;
    target.pvTaskDetailHighComplete = null;
    target.pvTaskDetailLowComplete = null;
    target.yfTaskDetailChooseArea = null;
    target.miTaskDetailSubordinate = null;
    target.vpTaskDetailSubordinate = null;
    target.rvTaskDetail = null;
    target.llTaskDetail = null;

    // Clearing the listener breaks the link from the view back to the activity through the
    // anonymous class.
    view7f0a01c0.setOnClickListener(null);
    view7f0a01c0 = null;
  }
}

/*
 * Connects the course-list activity's four view fields and back-button click to views found under
 * a root view, and clears them again in unbind. Each lookup casts to the field's declared type and
 * throws, naming the field, if the view is missing or of another type. The back click is debounced
 * so rapid repeat taps are dropped. Because onViewClicked takes no arguments, the clicked view is
 * not passed on.
 */
package com.welrato.market.shoppingguide.module.business_college_revision.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welrato.market.shoppingguide.R;

public class BusinessCollegeRevisonCourseActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared; a second unbind throws.
   */
  private BusinessCollegeRevisonCourseActivity target;

  private View ivBackView;

  public BusinessCollegeRevisonCourseActivity_ViewBinding(BusinessCollegeRevisonCourseActivity target) {
    // The decor view is only ready as a root after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public BusinessCollegeRevisonCourseActivity_ViewBinding(final BusinessCollegeRevisonCourseActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTabTitle = Utils.findRequiredViewAsType(source, R.id.tv_tab_title, "field 'tvTabTitle'", TextView.class);
    target.sflBusinessCollege = Utils.findRequiredViewAsType(source, R.id.sfl_business_college, "field 'sflBusinessCollege'", SmartRefreshLayout.class);
    target.rvBusinessCollege = Utils.findRequiredViewAsType(source, R.id.rv_business_college, "field 'rvBusinessCollege'", RecyclerView.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", MultipleStatusView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BusinessCollegeRevisonCourseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTabTitle = null;
    target.sflBusinessCollege = null;
    target.rvBusinessCollege = null;
    target.statusView = null;

    // Detaching the listener stops the back button from keeping the activity referenced.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}

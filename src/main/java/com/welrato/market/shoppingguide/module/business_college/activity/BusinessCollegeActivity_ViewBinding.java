/*
 * Binds BusinessCollegeActivity's four view fields and its back-arrow click to views found under a
 * root view, and undoes both in unbind. The one-argument constructor uses the window's decor view
 * as the root. Each findRequired call fails, naming the quoted field or method, when an id is
 * missing or has the wrong type. Clicks go through DebouncingOnClickListener to onViewClicked.
 * unbind may run only once; a second call throws IllegalStateException.
 */
package com.welrato.market.shoppingguide.module.business_college.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welrato.market.shoppingguide.R;

public class BusinessCollegeActivity_ViewBinding implements Unbinder {
  private BusinessCollegeActivity target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View ivBackView;

  public BusinessCollegeActivity_ViewBinding(BusinessCollegeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BusinessCollegeActivity_ViewBinding(final BusinessCollegeActivity target, View source) {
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
    BusinessCollegeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call fails the null check above.
    this.target = null;

    target.tvTabTitle = null;
    target.sflBusinessCollege = null;
    target.rvBusinessCollege = null;
    target.statusView = null;

    // Removing the listener drops the listener's reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}

/*
 * Connects the home activity's view fields and back-button click to views found under a root view,
 * and undoes this in unbind. Each field is looked up by id and cast to its declared type; a
 * missing or mismatched view throws, and the quoted text names the field. The back click goes
 * through DebouncingOnClickListener, which ignores rapid repeat clicks. unbind clears the fields
 * and the listener, and a second call fails.
 */
package com.welrato.market.shoppingguide.module.business_college_revision.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.view.MyGridView;
import com.youth.banner.Banner;

public class BusinessCollegeRevisonActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then marks the bindings as cleared.
   */
  private BusinessCollegeRevisonActivity target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View ivBackView;

  public BusinessCollegeRevisonActivity_ViewBinding(BusinessCollegeRevisonActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public BusinessCollegeRevisonActivity_ViewBinding(final BusinessCollegeRevisonActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTabTitle = Utils.findRequiredViewAsType(source, R.id.tv_tab_title, "field 'tvTabTitle'", TextView.class);
    target.bannerBusiness = Utils.findRequiredViewAsType(source, R.id.banner_business, "field 'bannerBusiness'", Banner.class);
    target.rvTab = Utils.findRequiredViewAsType(source, R.id.mgv_business, "field 'rvTab'", MyGridView.class);
    target.rvLeaning = Utils.findRequiredViewAsType(source, R.id.rv_leaning, "field 'rvLeaning'", RecyclerView.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", MultipleStatusView.class);
    target.srlBusinessCollege = Utils.findRequiredViewAsType(source, R.id.srl_business_college, "field 'srlBusinessCollege'", SwipeRefreshLayout.class);
    // The back button is looked up only to attach the click handler; no field stores it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BusinessCollegeRevisonActivity target = this.target;
    // Calling unbind twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTabTitle = null;
    target.bannerBusiness = null;
    target.rvTab = null;
    target.rvLeaning = null;
    target.statusView = null;
    target.srlBusinessCollege = null;

    // Removing the listener drops the anonymous listener's hold on the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}

/*
 * Wires a RenovationLevelView to views found under a source view. It looks up the three text views
 * and three containers by id, stores them in the target's fields, and gives each container a
 * debouncing click listener that forwards to onViewClicked. The container views are also kept here
 * so unbind can detach their listeners. unbind clears the target's fields and listeners and may
 * run only once per binding.
 */
package com.welrato.market.shoppingguide.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;

public class RenovationLevelView_ViewBinding implements Unbinder {
  private RenovationLevelView target;

  private View gradingClickView;

  private View rankClickView;

  private View deployClickView;

  public RenovationLevelView_ViewBinding(RenovationLevelView target) {
    // Uses the target itself as the root for the view lookups.
    this(target, target);
  }

  public RenovationLevelView_ViewBinding(final RenovationLevelView target, View source) {
    this.target = target;

    // Reused for each container: the view is found as a plain View, then cast to LinearLayout for
    // the field.
    View view;
    target.tvGrading = Utils.findRequiredViewAsType(source, R.id.tv_grading, "field 'tvGrading'", TextView.class);
    // findRequiredView throws, using the given description, if the id is absent, so a layout
    // missing any of these ids fails at bind time.
    view = Utils.findRequiredView(source, R.id.ll_grading, "field 'llGrading' and method 'onViewClicked'");
    target.llGrading = Utils.castView(view, R.id.ll_grading, "field 'llGrading'", LinearLayout.class);
    gradingClickView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a rapid
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_rank, "field 'llRank' and method 'onViewClicked'");
    target.llRank = Utils.castView(view, R.id.ll_rank, "field 'llRank'", LinearLayout.class);
    rankClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDeploy = Utils.findRequiredViewAsType(source, R.id.tv_deploy, "field 'tvDeploy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_deploy, "field 'llDeploy' and method 'onViewClicked'");
    target.llDeploy = Utils.castView(view, R.id.ll_deploy, "field 'llDeploy'", LinearLayout.class);
    deployClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RenovationLevelView target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above trips on any later call.
    this.target = null;

    target.tvGrading = null;
    target.llGrading = null;
    target.tvRank = null;
    target.llRank = null;
    target.tvDeploy = null;
    target.llDeploy = null;

    // Listeners are detached so the container views no longer hold a reference to the target.
    gradingClickView.setOnClickListener(null);
    gradingClickView = null;
    rankClickView.setOnClickListener(null);
    rankClickView = null;
    deployClickView.setOnClickListener(null);
    deployClickView = null;
  }
}

/*
 * Connects JurisdictionManageActivity's annotated fields and back-button click to views in its
 * layout. The constructor looks up each required view in source, assigns it to the matching target
 * field, and routes iv_back clicks to onViewClicked through a debouncing listener. unbind clears
 * those fields and the listener, and a second call throws.
 */
package com.welrato.market.shoppingguide.module.jurisdiction_manage.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welrato.market.shoppingguide.R;

public class JurisdictionManageActivity_ViewBinding implements Unbinder {
  private JurisdictionManageActivity target;

  private View ivBackView;

  public JurisdictionManageActivity_ViewBinding(JurisdictionManageActivity target) {
    // Uses the window's decor view as the root to search, so every view in the activity's layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  public JurisdictionManageActivity_ViewBinding(final JurisdictionManageActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or has the wrong type; the quoted text names
    // the field in that error.
    target.tvTabTitle = Utils.findRequiredViewAsType(source, R.id.tv_tab_title, "field 'tvTabTitle'", TextView.class);
    target.rRole = Utils.findRequiredViewAsType(source, R.id.rl_role, "field 'rRole'", RecyclerView.class);
    target.srflFlush = Utils.findRequiredViewAsType(source, R.id.srfl_flush, "field 'srflFlush'", SmartRefreshLayout.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", MultipleStatusView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // The debouncing listener ignores extra clicks that arrive right after a handled one, so a
    // double tap finishes the screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JurisdictionManageActivity target = this.target;
    // target is set to null below, so a second unbind is detected here and rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTabTitle = null;
    target.rRole = null;
    target.srflFlush = null;
    target.statusView = null;

    // Removes the listener, which refers to target, before the view reference is dropped.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}

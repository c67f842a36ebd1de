/*
 * Attaches SafeguardRecordStoreActivity's bound fields and onViewClicked handler to its inflated
 * views. The constructor finds each required view by id, checks and casts its type, assigns it to
 * the activity and hooks the month label and back button to debouncing click listeners. unbind
 * undoes every assignment and listener, and a second call throws.
 */
package com.welrato.market.shoppingguide.module.safeguard_record.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welrato.market.shoppingguide.R;

public class SafeguardRecordStoreActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private SafeguardRecordStoreActivity target;

  private View tvDTimeView;
  private View ivBackView;

  @UiThread
  public SafeguardRecordStoreActivity_ViewBinding(SafeguardRecordStoreActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafeguardRecordStoreActivity_ViewBinding(SafeguardRecordStoreActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws when the id is missing or the view's type does not match; the quoted text
    // names the field in that error.
    target.tvTabTitle = Utils.findRequiredViewAsType(source, R.id.tv_tab_title, "field 'tvTabTitle'", TextView.class);
    target.tvDValue = Utils.findRequiredViewAsType(source, R.id.tv_distributor_surplus_frequency_value, "field 'tvDValue'", TextView.class);
    // The month label is looked up once and serves both as tvDTime and as a click source, kept in
    // tvDTimeView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_distributor_time_value, "field 'tvDTime' and method 'onViewClicked'");
    target.tvDTime = Utils.castView(view, R.id.tv_distributor_time_value, "field 'tvDTime'", TextView.class);
    tvDTimeView = view;
    // The debouncing listener ignores quick repeat taps before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAValue = Utils.findRequiredViewAsType(source, R.id.tv_add_safeguard_title_value, "field 'tvAValue'", TextView.class);
    target.rvStoreRecod = Utils.findRequiredViewAsType(source, R.id.rv_store_recod, "field 'rvStoreRecod'", RecyclerView.class);
    target.sflMyLesson = Utils.findRequiredViewAsType(source, R.id.sfl_my_lesson, "field 'sflMyLesson'", SmartRefreshLayout.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", MultipleStatusView.class);
    // Only a click is bound for the back button; its view is kept solely to detach the listener.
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
  @CallSuper
  public void unbind() {
    SafeguardRecordStoreActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTabTitle = null;
    target.tvDValue = null;
    target.tvDTime = null;
    target.tvAValue = null;
    target.rvStoreRecod = null;
    target.sflMyLesson = null;
    target.statusView = null;

    // Detaching the listeners drops the views' references to the activity.
    tvDTimeView.setOnClickListener(null);
    tvDTimeView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}

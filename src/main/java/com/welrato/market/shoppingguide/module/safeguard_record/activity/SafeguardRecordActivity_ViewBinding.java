/*
 * Connects SafeguardRecordActivity's fields and click handler to its layout. The constructor looks
 * up each required view by id, casts it to the field's type and stores it on the activity, then
 * routes the month text and back button to onViewClicked through debouncing listeners. unbind
 * reverses this by clearing every field and listener, and it may run only once.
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

public class SafeguardRecordActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here means the bindings are already gone.
   */
  private SafeguardRecordActivity target;

  private View tvDTimeView;
  private View ivBackView;

  @UiThread
  public SafeguardRecordActivity_ViewBinding(SafeguardRecordActivity target) {
    // This form searches the whole window, so the activity's content view must be set before it is
    // called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafeguardRecordActivity_ViewBinding(SafeguardRecordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.tvTabTitle = Utils.findRequiredViewAsType(source, R.id.tv_tab_title, "field 'tvTabTitle'", TextView.class);
    target.tvDValue = Utils.findRequiredViewAsType(source, R.id.tv_distributor_surplus_frequency_value, "field 'tvDValue'", TextView.class);
    // The time view is both a field and a click target, so it is fetched once, cast, and kept in
    // tvDTimeView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_distributor_time_value, "field 'tvDTime' and method 'onViewClicked'");
    target.tvDTime = Utils.castView(view, R.id.tv_distributor_time_value, "field 'tvDTime'", TextView.class);
    tvDTimeView = view;
    // Debouncing drops rapid repeat taps before they reach onViewClicked.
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
    // The back button has no field, so only its view is kept for removing the listener.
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
    SafeguardRecordActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTabTitle = null;
    target.tvDValue = null;
    target.tvDTime = null;
    target.tvAValue = null;
    target.rvStoreRecod = null;
    target.sflMyLesson = null;
    target.statusView = null;

    // Removing the listeners stops the views from holding references back to the activity.
    tvDTimeView.setOnClickListener(null);
    tvDTimeView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}

/*
 * Connects MyDistributorActivity to its layout. The constructor looks up each annotated view by id
 * in a root view, stores it in the activity's field, and attaches a click listener to the back
 * button that calls onClick. unbind undoes this and may run only once.
 */
package com.welrato.market.shoppingguide.module.staff_manage.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.welrato.market.shoppingguide.R;

public class MyDistributorActivity_ViewBinding implements Unbinder {
  private MyDistributorActivity target;

  private View ivBackView;

  @UiThread
  public MyDistributorActivity_ViewBinding(MyDistributorActivity target) {
    // With no root given, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDistributorActivity_ViewBinding(final MyDistributorActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type, and the quoted text names the
    // field in the error message.
    target.tvTabTitle = Utils.findRequiredViewAsType(source, R.id.tv_tab_title, "field 'tvTabTitle'", TextView.class);
    target.rvMyDistributor = Utils.findRequiredViewAsType(source, R.id.rv_my_distributor, "field 'rvMyDistributor'", RecyclerView.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", MultipleStatusView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    // Repeated taps in quick succession are filtered out before doClick is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDistributorActivity target = this.target;
    // target is cleared first, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTabTitle = null;
    target.rvMyDistributor = null;
    target.statusView = null;

    // Removing the listener drops its reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}

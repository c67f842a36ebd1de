/*
 * Connects SalesManMyDistributorDetailActivity to its layout. It finds the title and list views by
 * id, stores them in the activity's fields, and wires the back button to onViewClicked. unbind
 * clears the fields and the listener, and may run only once.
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

import com.welrato.market.shoppingguide.R;

public class SalesManMyDistributorDetailActivity_ViewBinding implements Unbinder {
  private SalesManMyDistributorDetailActivity target;

  private View ivBackView;

  @UiThread
  public SalesManMyDistributorDetailActivity_ViewBinding(SalesManMyDistributorDetailActivity target) {
    // The window's decor view is the root searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesManMyDistributorDetailActivity_ViewBinding(final SalesManMyDistributorDetailActivity target,
      View source) {
    this.target = target;

    // Throws with a message naming the field if the id is missing or the view has another type.
    target.tvTabTitle = Utils.findRequiredViewAsType(source, R.id.tv_tab_title, "field 'tvTabTitle'", TextView.class);
    target.rvSalesManMyDistributorDetail = Utils.findRequiredViewAsType(source, R.id.rv_sales_man_my_distributor, "field 'rvSalesManMyDistributorDetail'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is ignored because onViewClicked takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesManMyDistributorDetailActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTabTitle = null;
    target.rvSalesManMyDistributorDetail = null;

    // Detaching the listener releases its hold on the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}

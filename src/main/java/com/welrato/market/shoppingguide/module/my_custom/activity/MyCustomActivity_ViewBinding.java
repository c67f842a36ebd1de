/*
 * Connects MyCustomActivity's annotated fields and its click handler to the views of its layout,
 * and later releases them. The constructor looks up each id in the given root and fails with a
 * message naming the field if a view is missing or of another type. It wires tv_right and iv_back
 * to onViewClicked through debouncing listeners. unbind undoes all of this once, and a second call
 * throws.
 */
package com.welrato.market.shoppingguide.module.my_custom.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.view.YanTabViewOrigin;

public class MyCustomActivity_ViewBinding implements Unbinder {
  private MyCustomActivity target;

  private View viewIvBack;

  private View viewTvRight;

  @UiThread
  public MyCustomActivity_ViewBinding(MyCustomActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCustomActivity_ViewBinding(final MyCustomActivity target, View source) {
    this.target = target;

    View view;
    target.tvTabTitle = Utils.findRequiredViewAsType(source, R.id.tv_tab_title, "field 'tvTabTitle'", TextView.class);
    target.yvMyCustomTab = Utils.findRequiredViewAsType(source, R.id.yv_my_custom_tab, "field 'yvMyCustomTab'", YanTabViewOrigin.class);
    target.tvMyCustomCarOwnerNumber = Utils.findRequiredViewAsType(source, R.id.tv_my_custom_car_owner_number, "field 'tvMyCustomCarOwnerNumber'", TextView.class);
    target.tvMyCustomSellInsureNumber = Utils.findRequiredViewAsType(source, R.id.tv_my_custom_sell_insure_number, "field 'tvMyCustomSellInsureNumber'", TextView.class);
    target.tvMyCustomLeftInsureNumber = Utils.findRequiredViewAsType(source, R.id.tv_my_custom_left_insure_number, "field 'tvMyCustomLeftInsureNumber'", TextView.class);
    target.rvMyCustom = Utils.findRequiredViewAsType(source, R.id.rv_my_custom, "field 'rvMyCustom'", RecyclerView.class);
    // tv_right is both a field and a click target. It is fetched once as a plain View, cast for
    // the field, and kept in viewTvRight for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    viewTvRight = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast double
    // tap normally reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sflMyCustom = Utils.findRequiredViewAsType(source, R.id.sfl_my_custom, "field 'sflMyCustom'", SmartRefreshLayout.class);
    // iv_back has no field, only a click handler, so the view is kept solely in viewIvBack so its
    // listener can be detached later.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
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
    MyCustomActivity target = this.target;
    // target is cleared first and doubles as the bound flag: a second unbind finds it null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTabTitle = null;
    target.yvMyCustomTab = null;
    target.tvMyCustomCarOwnerNumber = null;
    target.tvMyCustomSellInsureNumber = null;
    target.tvMyCustomLeftInsureNumber = null;
    target.rvMyCustom = null;
    target.tvRight = null;
    target.sflMyCustom = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so these views no
    // longer reference it.
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}

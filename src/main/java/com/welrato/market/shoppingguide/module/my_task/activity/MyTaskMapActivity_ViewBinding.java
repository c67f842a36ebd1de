/*
 * Binds the map activity's title, map, relocation label and marker views to its fields and routes
 * debounced back-button clicks to the activity's onViewClicked; unbind clears those fields and the
 * listener, and throws if called twice.
 */
package com.welrato.market.shoppingguide.module.my_task.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.view.MarkerView;

public class MyTaskMapActivity_ViewBinding implements Unbinder {
  private MyTaskMapActivity target;

  private View ivBackView;

  public MyTaskMapActivity_ViewBinding(MyTaskMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyTaskMapActivity_ViewBinding(final MyTaskMapActivity target, View source) {
    this.target = target;

    View view;
    target.tvTabTitle = Utils.findRequiredViewAsType(source, R.id.tv_tab_title, "field 'tvTabTitle'", TextView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mv_map, "field 'mapView'", MapView.class);
    // tvLocationAgain gets a field but no listener here, so any click handling for it must be set
    // up by the activity itself.
    target.tvLocationAgain = Utils.findRequiredViewAsType(source, R.id.tv_location_again, "field 'tvLocationAgain'", TextView.class);
    target.ivSign = Utils.findRequiredViewAsType(source, R.id.iv_sign, "field 'ivSign'", MarkerView.class);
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
    MyTaskMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTabTitle = null;
    target.mapView = null;
    target.tvLocationAgain = null;
    target.ivSign = null;

    // Detaching the listener releases the activity captured by the anonymous class.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}

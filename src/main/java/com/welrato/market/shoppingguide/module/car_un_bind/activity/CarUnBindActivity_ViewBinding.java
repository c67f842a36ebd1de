/*
 * Connects a CarUnBindActivity to its views. The constructor finds each bound field by id in a
 * source view, assigns it, and attaches debouncing click listeners to the back and operate views
 * that call onViewClicked. unbind undoes this by clearing the fields and listeners and dropping
 * the activity reference, and it may be called only once.
 */
package com.welrato.market.shoppingguide.module.car_un_bind.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.view.YanVerticalField;

public class CarUnBindActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, where a null value marks the bindings as already released.
   */
  private CarUnBindActivity target;

  /**
   * These views are kept only so unbind can remove their click listeners.
   */
  private View ivBackView;
  private View tvCarInfoOperateView;

  public CarUnBindActivity_ViewBinding(CarUnBindActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CarUnBindActivity_ViewBinding(final CarUnBindActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has another
    // type. A layout that drops one of these ids therefore fails here, at bind time, instead of
    // later on first use.
    target.ivCarInfo = Utils.findRequiredViewAsType(source, R.id.iv_car_info, "field 'ivCarInfo'", ImageView.class);
    target.yfCarUnBindProductColor = Utils.findRequiredViewAsType(source, R.id.yf_car_un_bind_product_color, "field 'yfCarUnBindProductColor'", YanVerticalField.class);
    target.yfCarUnBindProductCode = Utils.findRequiredViewAsType(source, R.id.yf_car_un_bind_product_code, "field 'yfCarUnBindProductCode'", YanVerticalField.class);
    target.yfCarUnBindProductName = Utils.findRequiredViewAsType(source, R.id.yf_car_un_bind_product_name, "field 'yfCarUnBindProductName'", YanVerticalField.class);
    target.yfCarUnBindProductModel = Utils.findRequiredViewAsType(source, R.id.yf_car_un_bind_product_model, "field 'yfCarUnBindProductModel'", YanVerticalField.class);
    target.yfCarUnBindProductFrameNumber = Utils.findRequiredViewAsType(source, R.id.yf_car_un_bind_product_frame_number, "field 'yfCarUnBindProductFrameNumber'", YanVerticalField.class);
    target.yfCarUnBindProductMotorNumber = Utils.findRequiredViewAsType(source, R.id.yf_car_un_bind_product_motor_number, "field 'yfCarUnBindProductMotorNumber'", YanVerticalField.class);
    target.yfCarUnBindProductSerialNumber = Utils.findRequiredViewAsType(source, R.id.yf_car_un_bind_product_serial_number, "field 'yfCarUnBindProductSerialNumber'", YanVerticalField.class);
    target.yfCarUnBindProductSize = Utils.findRequiredViewAsType(source, R.id.yf_car_un_bind_product_size, "field 'yfCarUnBindProductSize'", YanVerticalField.class);
    target.yfCarUnBindProductMain = Utils.findRequiredViewAsType(source, R.id.yf_car_un_bind_product_main, "field 'yfCarUnBindProductMain'", YanVerticalField.class);
    target.tvTabTitle = Utils.findRequiredViewAsType(source, R.id.tv_tab_title, "field 'tvTabTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // The debouncing listener filters out rapid repeat clicks before forwarding the view to
    // onViewClicked, which then switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_car_info_operate, "method 'onViewClicked'");
    tvCarInfoOperateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CarUnBindActivity target = this.target;
    // A second unbind call throws, because the first one nulled the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is nulled before the views are cleared, and the local copy is used for the
    // clearing.
    this.target = null;

    target.ivCarInfo = null;
    target.yfCarUnBindProductColor = null;
    target.yfCarUnBindProductCode = null;
    target.yfCarUnBindProductName = null;
    target.yfCarUnBindProductModel = null;
    target.yfCarUnBindProductFrameNumber = null;
    target.yfCarUnBindProductMotorNumber = null;
    target.yfCarUnBindProductSerialNumber = null;
    target.yfCarUnBindProductSize = null;
    target.yfCarUnBindProductMain = null;
    target.tvTabTitle = null;

    // Removing the listeners drops the anonymous listeners that reference the activity, so these
    // views no longer keep it reachable through them.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvCarInfoOperateView.setOnClickListener(null);
    tvCarInfoOperateView = null;
  }
}

/*
 * Connects CarInfoFragment's annotated fields and click handler to the views of an inflated
 * layout. The constructor looks up each view by id, failing if one is missing or of the wrong
 * type, and routes clicks on the operate view to onViewClicked. unbind reverses this and may run
 * only once.
 */
package com.welrato.market.shoppingguide.module.info_search.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.view.YanField;

public class CarInfoFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind clears it and uses the null to detect a second call.
   */
  private CarInfoFragment target;

  /**
   * Keeps the operate view so that unbind can detach its click listener.
   */
  private View view7f0a04b1;

  @UiThread
  public CarInfoFragment_ViewBinding(final CarInfoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is not
    // a YanField, so the layout and the fields must match.
    target.yfCarInfoName = Utils.findRequiredViewAsType(source, R.id.yf_car_info_name, "field 'yfCarInfoName'", YanField.class);
    target.yfCarInfoModel = Utils.findRequiredViewAsType(source, R.id.yf_car_info_model, "field 'yfCarInfoModel'", YanField.class);
    target.yfCarInfoSpecifications = Utils.findRequiredViewAsType(source, R.id.yf_car_info_specifications, "field 'yfCarInfoSpecifications'", YanField.class);
    target.yfCarInfoSerialNumber = Utils.findRequiredViewAsType(source, R.id.yf_car_info_serial_number, "field 'yfCarInfoSerialNumber'", YanField.class);
    target.yfCarInfoFrameNumber = Utils.findRequiredViewAsType(source, R.id.yf_car_info_frame_number, "field 'yfCarInfoFrameNumber'", YanField.class);
    target.yfCarInfoMotorNumber = Utils.findRequiredViewAsType(source, R.id.yf_car_info_motor_number, "field 'yfCarInfoMotorNumber'", YanField.class);
    target.yfCarInfoCode = Utils.findRequiredViewAsType(source, R.id.yf_car_info_code, "field 'yfCarInfoCode'", YanField.class);
    target.yfCarInfoStatus = Utils.findRequiredViewAsType(source, R.id.yf_car_info_status, "field 'yfCarInfoStatus'", YanField.class);
    target.yfCarInfoShop = Utils.findRequiredViewAsType(source, R.id.yf_car_info_shop, "field 'yfCarInfoShop'", YanField.class);
    // The operate view is fetched once, then both stored in the field and given the click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_car_info_operate, "field 'tvCarInfoOperate' and method 'onViewClicked'");
    target.tvCarInfoOperate = Utils.castView(view, R.id.tv_car_info_operate, "field 'tvCarInfoOperate'", TextView.class);
    view7f0a04b1 = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the previous one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    CarInfoFragment target = this.target;
    // A second unbind throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released while the fragment lives on.
    target.yfCarInfoName = null;
    target.yfCarInfoModel = null;
    target.yfCarInfoSpecifications = null;
    target.yfCarInfoSerialNumber = null;
    target.yfCarInfoFrameNumber = null;
    target.yfCarInfoMotorNumber = null;
    target.yfCarInfoCode = null;
    target.yfCarInfoStatus = null;
    target.yfCarInfoShop = null;
    target.tvCarInfoOperate = null;

    view7f0a04b1.setOnClickListener(null);
    view7f0a04b1 = null;
  }
}

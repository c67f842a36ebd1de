/*
 * Wires CarOwnerFragment's annotated fields to the views of the inflated layout and sends clicks
 * on the insure view to onViewClicked. Lookups fail fast on a missing or mistyped view. unbind
 * clears the fields and the listener and can be called only once.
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

public class CarOwnerFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. unbind sets it to null and checks that null to reject a second call.
   */
  private CarOwnerFragment target;

  /**
   * Holds the insure view so that unbind can remove its click listener.
   */
  private View view7f0a04b4;

  @UiThread
  public CarOwnerFragment_ViewBinding(final CarOwnerFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if the id is missing from the layout or the view is
    // not a YanField.
    target.yfCarOwnerName = Utils.findRequiredViewAsType(source, R.id.yf_car_owner_name, "field 'yfCarOwnerName'", YanField.class);
    target.yfCarOwnerPhone = Utils.findRequiredViewAsType(source, R.id.yf_car_owner_phone, "field 'yfCarOwnerPhone'", YanField.class);
    target.yfCarOwnerGender = Utils.findRequiredViewAsType(source, R.id.yf_car_owner_gender, "field 'yfCarOwnerGender'", YanField.class);
    target.yfCarOwnerBirthday = Utils.findRequiredViewAsType(source, R.id.yf_car_owner_birthday, "field 'yfCarOwnerBirthday'", YanField.class);
    target.yfCarOwnerId = Utils.findRequiredViewAsType(source, R.id.yf_car_owner_id, "field 'yfCarOwnerId'", YanField.class);
    target.yfCarOwnerAddress = Utils.findRequiredViewAsType(source, R.id.yf_car_owner_address, "field 'yfCarOwnerAddress'", YanField.class);
    target.yfCarOwnerWechat = Utils.findRequiredViewAsType(source, R.id.yf_car_owner_wechat, "field 'yfCarOwnerWechat'", YanField.class);
    view = Utils.findRequiredView(source, R.id.tv_car_owner_buy_insure, "field 'tvCarOwnerBuyInsure' and method 'onViewClicked'");
    target.tvCarOwnerBuyInsure = Utils.castView(view, R.id.tv_car_owner_buy_insure, "field 'tvCarOwnerBuyInsure'", TextView.class);
    view7f0a04b4 = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // handled.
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
    CarOwnerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yfCarOwnerName = null;
    target.yfCarOwnerPhone = null;
    target.yfCarOwnerGender = null;
    target.yfCarOwnerBirthday = null;
    target.yfCarOwnerId = null;
    target.yfCarOwnerAddress = null;
    target.yfCarOwnerWechat = null;
    // Once the fields are cleared, the views can be released while the fragment object lives on.
    target.tvCarOwnerBuyInsure = null;

    view7f0a04b4.setOnClickListener(null);
    view7f0a04b4 = null;
  }
}

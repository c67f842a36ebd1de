/*
 * Fills TaskBusinessExamineActivity's annotated fields with views found by id under a root view,
 * and sends clicks on five views to onViewClicked. The constructor uses required lookups, so a
 * missing id or a wrong view type fails while binding. It also keeps each clickable view in a
 * field of its own. unbind undoes this: it clears the target's view fields, removes each click
 * listener and drops the stored views, and it may run only once.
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

public class TaskBusinessExamineActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings have already been
   * released.
   */
  private TaskBusinessExamineActivity target;

  /**
   * These five fields hold the clickable views tv_pic, tv_nopass, tv_pass, iv_back and v_click, in
   * order of declaration, so that unbind can remove their listeners.
   */
  private View view7f0a05f0;

  private View view7f0a05df;

  private View view7f0a05e9;

  private View view7f0a01c0;

  private View view7f0a06c8;

  public TaskBusinessExamineActivity_ViewBinding(TaskBusinessExamineActivity target) {
    // Binds against the window's decor view, so the lookups search the activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  public TaskBusinessExamineActivity_ViewBinding(TaskBusinessExamineActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view is not of the given class; the
    // quoted text names the field in that error.
    target.tvTabTitle = Utils.findRequiredViewAsType(source, R.id.tv_tab_title, "field 'tvTabTitle'", TextView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvStoreNumber = Utils.findRequiredViewAsType(source, R.id.tv_store_number_value, "field 'tvStoreNumber'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time_value, "field 'tvTime'", TextView.class);
    target.tvStoreManagerValue = Utils.findRequiredViewAsType(source, R.id.tv_store_manager_value, "field 'tvStoreManagerValue'", TextView.class);
    target.tvLocationAddressValue = Utils.findRequiredViewAsType(source, R.id.tv_location_address_value, "field 'tvLocationAddressValue'", TextView.class);
    target.tvLongitudeAndLatitudeValue = Utils.findRequiredViewAsType(source, R.id.tv_longitude_and_latitude_value, "field 'tvLongitudeAndLatitudeValue'", TextView.class);
    target.mpPosition = Utils.findRequiredViewAsType(source, R.id.mp_position, "field 'mpPosition'", MapView.class);
    target.ivSign = Utils.findRequiredViewAsType(source, R.id.iv_sign, "field 'ivSign'", MarkerView.class);
    target.numStore = Utils.findRequiredViewAsType(source, R.id.tv_market_number_store_value, "field 'numStore'", TextView.class);
    target.meaStore = Utils.findRequiredViewAsType(source, R.id.tv_market_measure_store_value, "field 'meaStore'", TextView.class);
    View view;
    // Clickable views are first found as plain Views and then cast into their fields, so one
    // reference can be stored for unbinding and also given a listener.
    view = Utils.findRequiredView(source, R.id.tv_pic, "field 'tvPic' and method 'onViewClicked'");
    target.tvPic = Utils.castView(view, R.id.tv_pic, "field 'tvPic'", TextView.class);
    view7f0a05f0 = view;
    // DebouncingOnClickListener ignores further clicks until its pending reset runs on the main
    // thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nopass, "field 'tvNopass' and method 'onViewClicked'");
    target.tvNopass = Utils.castView(view, R.id.tv_nopass, "field 'tvNopass'", TextView.class);
    view7f0a05df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pass, "field 'tvPass' and method 'onViewClicked'");
    target.tvPass = Utils.castView(view, R.id.tv_pass, "field 'tvPass'", TextView.class);
    view7f0a05e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDistributorNameValue = Utils.findRequiredViewAsType(source, R.id.tv_distributor_name_value, "field 'tvDistributorNameValue'", TextView.class);
    target.tvDistributorPhoneValue = Utils.findRequiredViewAsType(source, R.id.tv_distributor_phone_value, "field 'tvDistributorPhoneValue'", TextView.class);
    target.tvDistributorAddressValue = Utils.findRequiredViewAsType(source, R.id.tv_distributor_address_value, "field 'tvDistributorAddressValue'", TextView.class);
    // iv_back and v_click have no fields in the activity; they are looked up only to attach the
    // click handler.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f0a01c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_click, "method 'onViewClicked'");
    view7f0a06c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target into a local lets the check and the clearing below use one reference; a
    // second unbind finds null and throws.
    TaskBusinessExamineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity let go of its views; any use of them after this gets
    // null.
    target.tvTabTitle = null;
    target.tvStoreName = null;
    target.tvStoreNumber = null;
    target.tvTime = null;
    target.tvStoreManagerValue = null;
    target.tvLocationAddressValue = null;
    target.tvLongitudeAndLatitudeValue = null;
    target.mpPosition = null;
    target.ivSign = null;
    target.numStore = null;
    target.meaStore = null;
    target.tvPic = null;
    target.tvNopass = null;
    target.tvPass = null;
    target.tvDistributorNameValue = null;
    target.tvDistributorPhoneValue = null;
    target.tvDistributorAddressValue = null;

    // Each listener is removed before its stored view is dropped, so the views no longer hold
    // callbacks into the activity.
    view7f0a05f0.setOnClickListener(null);
    view7f0a05f0 = null;
    view7f0a05df.setOnClickListener(null);
    view7f0a05df = null;
    view7f0a05e9.setOnClickListener(null);
    view7f0a05e9 = null;
    view7f0a01c0.setOnClickListener(null);
    view7f0a01c0 = null;
    view7f0a06c8.setOnClickListener(null);
    view7f0a06c8 = null;
  }
}

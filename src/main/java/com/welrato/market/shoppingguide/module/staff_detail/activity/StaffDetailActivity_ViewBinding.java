/*
 * Connects StaffDetailActivity's fields to views in its layout and routes clicks on the confirm
 * row and the back icon to onViewClicked. The constructor looks up each id under the source view,
 * failing if one is missing or of the wrong type. It keeps the two clickable views so that unbind
 * can clear their listeners later. unbind clears the target's fields and listeners, and a second
 * call throws.
 */
package com.welrato.market.shoppingguide.module.staff_detail.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.view.YanField;

public class StaffDetailActivity_ViewBinding implements Unbinder {
  private StaffDetailActivity target;

  private View llAddStaffConfirmView;
  private View ivBackView;

  public StaffDetailActivity_ViewBinding(StaffDetailActivity target) {
    // With only an activity given, the window's decor view is the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public StaffDetailActivity_ViewBinding(final StaffDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTabTitle = Utils.findRequiredViewAsType(source, R.id.tv_tab_title, "field 'tvTabTitle'", TextView.class);
    target.vfAddStaffName = Utils.findRequiredViewAsType(source, R.id.vf_add_staff_name, "field 'vfAddStaffName'", YanField.class);
    target.vfAddStaffPhone = Utils.findRequiredViewAsType(source, R.id.vf_add_staff_phone, "field 'vfAddStaffPhone'", YanField.class);
    target.vfAddStaffDuty = Utils.findRequiredViewAsType(source, R.id.vf_add_staff_duty, "field 'vfAddStaffDuty'", YanField.class);
    target.vfAddStaffShop = Utils.findRequiredViewAsType(source, R.id.vf_add_staff_shop, "field 'vfAddStaffShop'", YanField.class);
    target.vfAddStaffGender = Utils.findRequiredViewAsType(source, R.id.vf_add_staff_gender, "field 'vfAddStaffGender'", YanField.class);
    target.vfAddStaffDistributor = Utils.findRequiredViewAsType(source, R.id.vf_add_staff_distributor, "field 'vfAddStaffDistributor'", YanField.class);
    // This view is both a field and a click target, so it is looked up once, cast to LinearLayout
    // for the field and kept in llAddStaffConfirmView for unbind.
    view = Utils.findRequiredView(source, R.id.ll_add_staff_confirm, "field 'llAddStaffConfirm' and method 'onViewClicked'");
    target.llAddStaffConfirm = Utils.castView(view, R.id.ll_add_staff_confirm, "field 'llAddStaffConfirm'", LinearLayout.class);
    llAddStaffConfirmView = view;
    // The debouncing listener filters out rapid repeat clicks before calling the activity's
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back icon has no field, only a click handler, so it is found without a type cast.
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
    StaffDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTabTitle = null;
    target.vfAddStaffName = null;
    target.vfAddStaffPhone = null;
    target.vfAddStaffDuty = null;
    target.vfAddStaffShop = null;
    target.vfAddStaffGender = null;
    target.vfAddStaffDistributor = null;
    target.llAddStaffConfirm = null;

    // Listeners are removed so the views no longer hold the anonymous classes that point back to
    // the activity.
    llAddStaffConfirmView.setOnClickListener(null);
    llAddStaffConfirmView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}

/*
 * Connects StaffManagerActivity to its layout. The constructor looks up six views by id in a root
 * view and stores them in the activity's fields. It then attaches a listener to each of the three
 * clickable views that passes the clicked view to onClick. It keeps those three views so unbind
 * can detach their listeners after clearing the fields, and unbind may run only once.
 */
package com.welrato.market.shoppingguide.module.staff_manage.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.view.MyViewPager;

public class StaffManagerActivity_ViewBinding implements Unbinder {
  private StaffManagerActivity target;

  /**
   * Kept only so unbind can remove the listeners they hold.
   */
  private View tvStaffManagerAddView;

  private View ivBackView;

  private View llTabRightView;

  @UiThread
  public StaffManagerActivity_ViewBinding(StaffManagerActivity target) {
    // The activity window's decor view is used as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffManagerActivity_ViewBinding(final StaffManagerActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing or the view has another type.
    target.tvTabTitle = Utils.findRequiredViewAsType(source, R.id.tv_tab_title, "field 'tvTabTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvRightNumber = Utils.findRequiredViewAsType(source, R.id.tv_right_number, "field 'tvRightNumber'", TextView.class);
    target.tlStaffManager = Utils.findRequiredViewAsType(source, R.id.tl_staff_manager, "field 'tlStaffManager'", TabLayout.class);
    target.vpStaffManager = Utils.findRequiredViewAsType(source, R.id.vp_staff_manager, "field 'vpStaffManager'", MyViewPager.class);
    View view;
    // The add view is fetched once and serves both as a field, type-checked by castView, and as a
    // click source, which is why its message names both.
    view = Utils.findRequiredView(source, R.id.tv_staff_manager_add, "field 'tvStaffManagerAdd' and method 'onClick'");
    target.tvStaffManagerAdd = Utils.castView(view, R.id.tv_staff_manager_add, "field 'tvStaffManagerAdd'", TextView.class);
    tvStaffManagerAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick tells the three click sources apart by the view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tab_right, "method 'onClick'");
    llTabRightView = view;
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
    StaffManagerActivity target = this.target;
    // A second unbind throws, since target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTabTitle = null;
    target.tvRight = null;
    target.tvRightNumber = null;
    target.tlStaffManager = null;
    target.vpStaffManager = null;
    target.tvStaffManagerAdd = null;

    tvStaffManagerAddView.setOnClickListener(null);
    tvStaffManagerAddView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llTabRightView.setOnClickListener(null);
    llTabRightView = null;
  }
}

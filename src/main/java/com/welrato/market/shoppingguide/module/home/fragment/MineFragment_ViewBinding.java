/*
 * Connects the views of MineFragment's layout to the fragment's fields and sends clicks on six
 * rows to its single onViewClicked handler, which gets the clicked view so it can tell the rows
 * apart. The constructor looks up each view by id in the given root and assigns the thirteen views
 * that have fragment fields. It also attaches a debouncing click listener to each clickable row
 * and keeps a private reference to every one of those rows. unbind reverses this once: it nulls
 * the fragment's fields, then detaches and drops each listener, so neither side keeps the other
 * reachable.
 */
package com.welrato.market.shoppingguide.module.home.fragment;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.view.RoundImageView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value afterwards marks the binding as
   * already released.
   */
  private MineFragment target;

  /**
   * Row views kept only so unbind can remove their click listeners; the last four rows have no
   * field in the fragment, so these are their only references here.
   */
  private View llMineScoreView;

  private View llMineJurisdictionManageView;

  private View llMineSettingCenterView;

  private View llMineAboutUsView;

  private View llMineFeedbackView;

  private View llMinePersonalInfoView;

  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field when the id is absent from the layout or
    // the view has another type, so a layout mismatch surfaces at bind time instead of as a null
    // later.
    target.rivMineHeader = Utils.findRequiredViewAsType(source, R.id.riv_mine_header, "field 'rivMineHeader'", RoundImageView.class);
    target.tvMineRoleStaffName = Utils.findRequiredViewAsType(source, R.id.tv_mine_role_staff_name, "field 'tvMineRoleStaffName'", TextView.class);
    target.tvMineRoleStaffRole = Utils.findRequiredViewAsType(source, R.id.tv_mine_role_staff_role, "field 'tvMineRoleStaffRole'", TextView.class);
    target.tvMineRoleStaffShop = Utils.findRequiredViewAsType(source, R.id.tv_mine_role_staff_shop, "field 'tvMineRoleStaffShop'", TextView.class);
    target.tvMineRoleStaffId = Utils.findRequiredViewAsType(source, R.id.tv_mine_role_staff_id, "field 'tvMineRoleStaffId'", TextView.class);
    target.llMineRoleStaff = Utils.findRequiredViewAsType(source, R.id.ll_mine_role_staff, "field 'llMineRoleStaff'", LinearLayout.class);
    target.tvMineRoleOtherName = Utils.findRequiredViewAsType(source, R.id.tv_mine_role_other_name, "field 'tvMineRoleOtherName'", TextView.class);
    target.tvMineRoleOtherRole = Utils.findRequiredViewAsType(source, R.id.tv_mine_role_other_role, "field 'tvMineRoleOtherRole'", TextView.class);
    target.llMineRoleOther = Utils.findRequiredViewAsType(source, R.id.ll_mine_role_other, "field 'llMineRoleOther'", LinearLayout.class);
    target.tvMineScore = Utils.findRequiredViewAsType(source, R.id.tv_mine_score, "field 'tvMineScore'", TextView.class);
    // Lookup and cast are split because this view both fills a field and gets a listener; the
    // description string names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.ll_mine_score, "field 'llMineScore' and method 'onViewClicked'");
    target.llMineScore = Utils.castView(view, R.id.ll_mine_score, "field 'llMineScore'", LinearLayout.class);
    llMineScoreView = view;
    // The listener captures the final target, which is why unbind has to detach it; debouncing
    // drops further clicks until the main thread has handled the first one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gvMineFunctions = Utils.findRequiredViewAsType(source, R.id.gv_mine_functions, "field 'gvMineFunctions'", GridView.class);
    view = Utils.findRequiredView(source, R.id.ll_mine_jurisdiction_manage, "field 'llMineJurisdictionManage' and method 'onViewClicked'");
    target.llMineJurisdictionManage = Utils.castView(view, R.id.ll_mine_jurisdiction_manage, "field 'llMineJurisdictionManage'", LinearLayout.class);
    llMineJurisdictionManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Rows bound only for clicks: no fragment field is written, only the private reference that
    // unbind later uses to clear the listener.
    view = Utils.findRequiredView(source, R.id.ll_mine_setting_center, "method 'onViewClicked'");
    llMineSettingCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_about_us, "method 'onViewClicked'");
    llMineAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_feedback, "method 'onViewClicked'");
    llMineFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_personal_info, "method 'onViewClicked'");
    llMinePersonalInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A second call throws here instead of repeating the work, because target is cleared on the
    // next line during the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivMineHeader = null;
    target.tvMineRoleStaffName = null;
    target.tvMineRoleStaffRole = null;
    target.tvMineRoleStaffShop = null;
    target.tvMineRoleStaffId = null;
    target.llMineRoleStaff = null;
    target.tvMineRoleOtherName = null;
    target.tvMineRoleOtherRole = null;
    target.llMineRoleOther = null;
    target.tvMineScore = null;
    target.llMineScore = null;
    target.gvMineFunctions = null;
    target.llMineJurisdictionManage = null;

    // Each listener holds the fragment, so detaching them stops the row views from keeping it
    // reachable through this binding.
    llMineScoreView.setOnClickListener(null);
    llMineScoreView = null;
    llMineJurisdictionManageView.setOnClickListener(null);
    llMineJurisdictionManageView = null;
    llMineSettingCenterView.setOnClickListener(null);
    llMineSettingCenterView = null;
    llMineAboutUsView.setOnClickListener(null);
    llMineAboutUsView = null;
    llMineFeedbackView.setOnClickListener(null);
    llMineFeedbackView = null;
    llMinePersonalInfoView.setOnClickListener(null);
    llMinePersonalInfoView = null;
  }
}

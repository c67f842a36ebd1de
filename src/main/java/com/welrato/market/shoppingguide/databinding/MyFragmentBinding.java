/*
 * Binds the my_fragment layout, a FrameLayout root, to 29 typed view fields: text, image, grid,
 * linear-layout and refresh views. inflate creates the tree and passes it to bind. bind looks each
 * id up in a fixed order, stops at the first id with no view and throws a NullPointerException
 * that names it. Only when all 29 are found does the private constructor run, so every field of a
 * returned binding is non-null. Each lookup is assigned to its field's declared type, so a view of
 * another class under one of these ids fails with a ClassCastException in bind.
 */
package com.welrato.market.shoppingguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.view.MyGridView;
import com.welrato.market.shoppingguide.view.RoundImageView;

public final class MyFragmentBinding implements ViewBinding {
  /**
   * The FrameLayout root, kept private and reached only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The capital first letter matches the id Store_code that bind looks up.
   */
  @NonNull
  public final ImageView StoreCode;

  /**
   * Declared as a TextView even though its name starts with iv; bind requires the view under
   * iv_mine_message_id to be a TextView.
   */
  @NonNull
  public final TextView ivMineMessageId;

  /**
   * jMd is a LinearLayout, and jMdAnme and jMdQeihuan are TextViews. bind finds each of them under
   * rootView, not inside jMd, so their nesting in the layout does not affect the lookup.
   */
  @NonNull
  public final LinearLayout jMd;

  @NonNull
  public final TextView jMdAnme;

  @NonNull
  public final TextView jMdQeihuan;

  @NonNull
  public final LinearLayout jName;

  @NonNull
  public final TextView jNameId;

  @NonNull
  public final LinearLayout llMineJurisdictionManage;

  @NonNull
  public final LinearLayout llMineRoleOther;

  @NonNull
  public final LinearLayout llMineRoleStaff;

  @NonNull
  public final LinearLayout llSalesManagement;

  @NonNull
  public final LinearLayout llTodoId;

  /**
   * One of two MyGridView fields. bind looks up new_gv_mine_functions before
   * new_gv_mine_functions2, so if both are absent, the first is the one reported.
   */
  @NonNull
  public final MyGridView newGvMineFunctions;

  @NonNull
  public final MyGridView newGvMineFunctions2;

  @NonNull
  public final LinearLayout newLlMineAboutUs;

  /**
   * Found under the id new_ll_mine_Ai, whose letter case differs from this field name.
   */
  @NonNull
  public final LinearLayout newLlMineAi;

  @NonNull
  public final LinearLayout newLlMineJssb;

  @NonNull
  public final LinearLayout newLlMinePersonalInfo;

  @NonNull
  public final LinearLayout newLlMineSettingCenter;

  @NonNull
  public final LinearLayout newLlMineYhxy;

  @NonNull
  public final LinearLayout newLlMineYsxy;

  /**
   * A SmartRefreshLayout from the smartrefresh library; bind requires it just like every other
   * view, so a layout without new_srl_my_page cannot be bound.
   */
  @NonNull
  public final SmartRefreshLayout newSrlMyPage;

  @NonNull
  public final TextView newTvMineRoleStaffName;

  /**
   * Must be a RoundImageView under riv_mine_header; a plain ImageView there would fail the typed
   * assignment in bind.
   */
  @NonNull
  public final RoundImageView rivMineHeader;

  @NonNull
  public final TextView sssName;

  /**
   * Named tttt as it stands, and found under the id of the same name.
   */
  @NonNull
  public final TextView tttt;

  @NonNull
  public final TextView tvJxsZw;

  @NonNull
  public final TextView tvMineRoleOtherName;

  @NonNull
  public final TextView tvMineRoleOtherRole;

  /**
   * Receives every view that bind has already found. Being private, it can only be reached through
   * bind or the inflate methods that call it.
   */
  private MyFragmentBinding(@NonNull FrameLayout rootView, @NonNull ImageView StoreCode,
      @NonNull TextView ivMineMessageId, @NonNull LinearLayout jMd, @NonNull TextView jMdAnme,
      @NonNull TextView jMdQeihuan, @NonNull LinearLayout jName, @NonNull TextView jNameId,
      @NonNull LinearLayout llMineJurisdictionManage, @NonNull LinearLayout llMineRoleOther,
      @NonNull LinearLayout llMineRoleStaff, @NonNull LinearLayout llSalesManagement,
      @NonNull LinearLayout llTodoId, @NonNull MyGridView newGvMineFunctions,
      @NonNull MyGridView newGvMineFunctions2, @NonNull LinearLayout newLlMineAboutUs,
      @NonNull LinearLayout newLlMineAi, @NonNull LinearLayout newLlMineJssb,
      @NonNull LinearLayout newLlMinePersonalInfo, @NonNull LinearLayout newLlMineSettingCenter,
      @NonNull LinearLayout newLlMineYhxy, @NonNull LinearLayout newLlMineYsxy,
      @NonNull SmartRefreshLayout newSrlMyPage, @NonNull TextView newTvMineRoleStaffName,
      @NonNull RoundImageView rivMineHeader, @NonNull TextView sssName, @NonNull TextView tttt,
      @NonNull TextView tvJxsZw, @NonNull TextView tvMineRoleOtherName,
      @NonNull TextView tvMineRoleOtherRole) {
    // Each field is final, so a binding cannot later be pointed at another view tree.
    this.rootView = rootView;
    this.StoreCode = StoreCode;
    this.ivMineMessageId = ivMineMessageId;
    this.jMd = jMd;
    this.jMdAnme = jMdAnme;
    this.jMdQeihuan = jMdQeihuan;
    this.jName = jName;
    this.jNameId = jNameId;
    this.llMineJurisdictionManage = llMineJurisdictionManage;
    this.llMineRoleOther = llMineRoleOther;
    this.llMineRoleStaff = llMineRoleStaff;
    this.llSalesManagement = llSalesManagement;
    this.llTodoId = llTodoId;
    this.newGvMineFunctions = newGvMineFunctions;
    this.newGvMineFunctions2 = newGvMineFunctions2;
    this.newLlMineAboutUs = newLlMineAboutUs;
    this.newLlMineAi = newLlMineAi;
    this.newLlMineJssb = newLlMineJssb;
    this.newLlMinePersonalInfo = newLlMinePersonalInfo;
    this.newLlMineSettingCenter = newLlMineSettingCenter;
    this.newLlMineYhxy = newLlMineYhxy;
    this.newLlMineYsxy = newLlMineYsxy;
    this.newSrlMyPage = newSrlMyPage;
    this.newTvMineRoleStaffName = newTvMineRoleStaffName;
    this.rivMineHeader = rivMineHeader;
    this.sssName = sssName;
    this.tttt = tttt;
    this.tvJxsZw = tvJxsZw;
    this.tvMineRoleOtherName = tvMineRoleOtherName;
    this.tvMineRoleOtherRole = tvMineRoleOtherRole;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params; attaching is the separate addView step, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.my_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    missingId: {
      // The first of 29 lookups. The order of these blocks decides which id the exception names
      // when several views are missing.
      id = R.id.Store_code;
      ImageView StoreCode = ViewBindings.findChildViewById(rootView, id);
      if (StoreCode == null) {
        break missingId;
      }

      id = R.id.iv_mine_message_id;
      TextView ivMineMessageId = ViewBindings.findChildViewById(rootView, id);
      if (ivMineMessageId == null) {
        break missingId;
      }

      id = R.id.j_md;
      LinearLayout jMd = ViewBindings.findChildViewById(rootView, id);
      if (jMd == null) {
        break missingId;
      }

      id = R.id.j_md_anme;
      TextView jMdAnme = ViewBindings.findChildViewById(rootView, id);
      if (jMdAnme == null) {
        break missingId;
      }

      id = R.id.j_md_qeihuan;
      TextView jMdQeihuan = ViewBindings.findChildViewById(rootView, id);
      if (jMdQeihuan == null) {
        break missingId;
      }

      id = R.id.j_name;
      LinearLayout jName = ViewBindings.findChildViewById(rootView, id);
      if (jName == null) {
        break missingId;
      }

      id = R.id.j_name_id;
      TextView jNameId = ViewBindings.findChildViewById(rootView, id);
      if (jNameId == null) {
        break missingId;
      }

      // The three ll_mine lookups and ll_sales_management are independent checks; the first one
      // missing ends bind, and later ids are never looked up.
      id = R.id.ll_mine_jurisdiction_manage;
      LinearLayout llMineJurisdictionManage = ViewBindings.findChildViewById(rootView, id);
      if (llMineJurisdictionManage == null) {
        break missingId;
      }

      id = R.id.ll_mine_role_other;
      LinearLayout llMineRoleOther = ViewBindings.findChildViewById(rootView, id);
      if (llMineRoleOther == null) {
        break missingId;
      }

      id = R.id.ll_mine_role_staff;
      LinearLayout llMineRoleStaff = ViewBindings.findChildViewById(rootView, id);
      if (llMineRoleStaff == null) {
        break missingId;
      }

      id = R.id.ll_sales_management;
      LinearLayout llSalesManagement = ViewBindings.findChildViewById(rootView, id);
      if (llSalesManagement == null) {
        break missingId;
      }

      id = R.id.ll_todo_id;
      LinearLayout llTodoId = ViewBindings.findChildViewById(rootView, id);
      if (llTodoId == null) {
        break missingId;
      }

      // Both grid views are looked up with the app's own MyGridView type, so a standard GridView
      // under these ids fails the assignment.
      id = R.id.new_gv_mine_functions;
      MyGridView newGvMineFunctions = ViewBindings.findChildViewById(rootView, id);
      if (newGvMineFunctions == null) {
        break missingId;
      }

      id = R.id.new_gv_mine_functions2;
      MyGridView newGvMineFunctions2 = ViewBindings.findChildViewById(rootView, id);
      if (newGvMineFunctions2 == null) {
        break missingId;
      }

      id = R.id.new_ll_mine_about_us;
      LinearLayout newLlMineAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (newLlMineAboutUs == null) {
        break missingId;
      }

      id = R.id.new_ll_mine_Ai;
      LinearLayout newLlMineAi = ViewBindings.findChildViewById(rootView, id);
      if (newLlMineAi == null) {
        break missingId;
      }

      id = R.id.new_ll_mine_jssb;
      LinearLayout newLlMineJssb = ViewBindings.findChildViewById(rootView, id);
      if (newLlMineJssb == null) {
        break missingId;
      }

      id = R.id.new_ll_mine_personal_info;
      LinearLayout newLlMinePersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (newLlMinePersonalInfo == null) {
        break missingId;
      }

      id = R.id.new_ll_mine_setting_center;
      LinearLayout newLlMineSettingCenter = ViewBindings.findChildViewById(rootView, id);
      if (newLlMineSettingCenter == null) {
        break missingId;
      }

      id = R.id.new_ll_mine_yhxy;
      LinearLayout newLlMineYhxy = ViewBindings.findChildViewById(rootView, id);
      if (newLlMineYhxy == null) {
        break missingId;
      }

      id = R.id.new_ll_mine_ysxy;
      LinearLayout newLlMineYsxy = ViewBindings.findChildViewById(rootView, id);
      if (newLlMineYsxy == null) {
        break missingId;
      }

      // The refresh layout is checked like any other child. Its position here means that, if it is
      // missing, all earlier ids have already been found.
      id = R.id.new_srl_my_page;
      SmartRefreshLayout newSrlMyPage = ViewBindings.findChildViewById(rootView, id);
      if (newSrlMyPage == null) {
        break missingId;
      }

      id = R.id.new_tv_mine_role_staff_name;
      TextView newTvMineRoleStaffName = ViewBindings.findChildViewById(rootView, id);
      if (newTvMineRoleStaffName == null) {
        break missingId;
      }

      id = R.id.riv_mine_header;
      RoundImageView rivMineHeader = ViewBindings.findChildViewById(rootView, id);
      if (rivMineHeader == null) {
        break missingId;
      }

      id = R.id.sss_name;
      TextView sssName = ViewBindings.findChildViewById(rootView, id);
      if (sssName == null) {
        break missingId;
      }

      // tttt, like every other view, has to exist under rootView for bind to get past this check.
      id = R.id.tttt;
      TextView tttt = ViewBindings.findChildViewById(rootView, id);
      if (tttt == null) {
        break missingId;
      }

      id = R.id.tv_jxs_zw;
      TextView tvJxsZw = ViewBindings.findChildViewById(rootView, id);
      if (tvJxsZw == null) {
        break missingId;
      }

      id = R.id.tv_mine_role_other_name;
      TextView tvMineRoleOtherName = ViewBindings.findChildViewById(rootView, id);
      if (tvMineRoleOtherName == null) {
        break missingId;
      }

      id = R.id.tv_mine_role_other_role;
      TextView tvMineRoleOtherRole = ViewBindings.findChildViewById(rootView, id);
      if (tvMineRoleOtherRole == null) {
        break missingId;
      }

      // Runs only after all 29 checks pass. The cast then requires the root of my_fragment to be a
      // FrameLayout, or a ClassCastException is thrown here.
      return new MyFragmentBinding((FrameLayout) rootView, StoreCode, ivMineMessageId, jMd, jMdAnme,
          jMdQeihuan, jName, jNameId, llMineJurisdictionManage, llMineRoleOther, llMineRoleStaff,
          llSalesManagement, llTodoId, newGvMineFunctions, newGvMineFunctions2, newLlMineAboutUs,
          newLlMineAi, newLlMineJssb, newLlMinePersonalInfo, newLlMineSettingCenter, newLlMineYhxy,
          newLlMineYsxy, newSrlMyPage, newTvMineRoleStaffName, rivMineHeader, sssName, tttt,
          tvJxsZw, tvMineRoleOtherName, tvMineRoleOtherRole);
    }
    // A layout missing only sss_name passes 24 checks and breaks at the 25th with id set to
    // R.id.sss_name. The message then ends with a name of the form package:id/sss_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Builds a typed holder for every view with an ID in the activity_make_form layout, so callers
 * reach those views through final fields instead of repeated findViewById calls. A caller either
 * inflates the layout with one of the two inflate methods or passes an already inflated root to
 * bind. Both paths end in bind, which looks up each ID under the root and stops with an exception
 * at the first one that is absent. Once bind returns, every field holds a non-null reference that
 * is never reassigned. The included tab layout is exposed as its own LayoutTabBinding rather than
 * as a bare view.
 */
package com.welrato.market.shoppingguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bin.david.form.core.SmartTable;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.reportforms.AAChartCoreLib.AAChartCreator.AAChartView;
import com.welrato.market.shoppingguide.view.RightDrawableCenterTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Instances are created only through bind, because the constructor is private. Each instance
 * points at the views of one inflated tree only, so a newly inflated tree needs its own bind call.
 */
public final class ActivityMakeFormBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to LinearLayout there. A root of any other class makes
   * that cast throw before an instance exists, so this field only ever holds a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five AAChartView fields start here, typed with the project's chart view class. bind only
   * locates each one by its aacv_ ID and configures nothing, so any chart setup is left to the
   * caller after binding.
   */
  @NonNull
  public final AAChartView aacvBaseStock;

  @NonNull
  public final AAChartView aacvEveryBase;

  @NonNull
  public final AAChartView aacvMakeTopTen;

  @NonNull
  public final AAChartView aacvMonthSend;

  @NonNull
  public final AAChartView aacvSendModel;

  /**
   * The cl_ fields are ConstraintLayout containers found under the root. Every ID bound in this
   * class must stay in the layout even if no code reads the field, or bind throws.
   */
  @NonNull
  public final ConstraintLayout clBaseStock;

  @NonNull
  public final ConstraintLayout clEveryBase;

  @NonNull
  public final ConstraintLayout clFormTop;

  @NonNull
  public final ConstraintLayout clMonthSend;

  @NonNull
  public final ConstraintLayout clSendModel;

  @NonNull
  public final ConstraintLayout clSendModelTable;

  @NonNull
  public final ConstraintLayout clStockRetention;

  @NonNull
  public final ConstraintLayout clTopTen;

  /**
   * Guideline views come from the ConstraintLayout library and are bound like any other view.
   * Removing one of these IDs from the layout therefore breaks bind, even though a guideline draws
   * nothing itself.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  /**
   * Unlike the other fields, this is a nested binding. bind finds the il_tab view and passes it to
   * LayoutTabBinding.bind, so the included layout's children are reached through ilTab's own
   * fields.
   */
  @NonNull
  public final LayoutTabBinding ilTab;

  @NonNull
  public final ImageView ivNumberBg;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llMonthSendTag;

  @NonNull
  public final LinearLayout llStockRetentionTag;

  @NonNull
  public final LinearLayout llTag;

  /**
   * The MagicIndicator fields come from the net.lucode.hackware indicator library. They are only
   * located here, so all their setup is left to the caller.
   */
  @NonNull
  public final MagicIndicator miEveryBase;

  @NonNull
  public final MagicIndicator miSendModel;

  @NonNull
  public final MagicIndicator miSendModelTop;

  @NonNull
  public final MagicIndicator miTopTen;

  @NonNull
  public final NestedScrollView nsView;

  /**
   * The four RecyclerView fields are bound with no adapter and no layout manager. A RecyclerView
   * shows no items until the caller sets both.
   */
  @NonNull
  public final RecyclerView rvBaseStock;

  @NonNull
  public final RecyclerView rvMonthSend;

  @NonNull
  public final RecyclerView rvStockRetention;

  @NonNull
  public final RecyclerView rvTopTen;

  /**
   * SmartTable comes from the com.bin.david.form library. Like the charts, it is located here and
   * its data is not touched.
   */
  @NonNull
  public final SmartTable stSendModel;

  @NonNull
  public final TextView tvAacvValue;

  /**
   * tvDate, tvDateSlot and tvMonthSendDate are typed as the project's RightDrawableCenterTextView
   * rather than TextView. The layout must therefore declare that class for these three IDs, or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final RightDrawableCenterTextView tvDate;

  @NonNull
  public final RightDrawableCenterTextView tvDateSlot;

  @NonNull
  public final TextView tvEvbikeATag;

  @NonNull
  public final TextView tvEvbikeBTag;

  @NonNull
  public final TextView tvEvbikeCTag;

  @NonNull
  public final TextView tvEvbikeDTag;

  @NonNull
  public final TextView tvEvbikeSTag;

  @NonNull
  public final TextView tvEveryBaseTag;

  @NonNull
  public final TextView tvGrossProfitTag;

  @NonNull
  public final TextView tvGrossProfitValue;

  @NonNull
  public final TextView tvLastYearSendModel;

  @NonNull
  public final TextView tvLower;

  @NonNull
  public final TextView tvMiddle;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final RightDrawableCenterTextView tvMonthSendDate;

  @NonNull
  public final TextView tvMonthSendTag;

  @NonNull
  public final TextView tvMonthSendTitleTag;

  @NonNull
  public final TextView tvNumberTag;

  @NonNull
  public final TextView tvNumberValue;

  @NonNull
  public final TextView tvProductionCostsTag;

  @NonNull
  public final TextView tvProductionCostsValue;

  @NonNull
  public final TextView tvQuarter;

  @NonNull
  public final TextView tvSaleInfoTag;

  @NonNull
  public final TextView tvSaleTopTenTag;

  @NonNull
  public final TextView tvSendModelTag;

  @NonNull
  public final TextView tvSendModelTitleTag;

  @NonNull
  public final TextView tvStockRetentionTag;

  @NonNull
  public final TextView tvThisYearSendModel;

  @NonNull
  public final TextView tvTitleTag;

  @NonNull
  public final TextView tvUpper;

  @NonNull
  public final TextView tvYear;

  /**
   * The vLine fields are plain View objects. bind fetches them in the string order of their names:
   * vLine, vLine1, vLine10, vLine11, vLine2 and so on.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine10;

  @NonNull
  public final View vLine11;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  @NonNull
  public final View vLine4;

  @NonNull
  public final View vLine5;

  @NonNull
  public final View vLine6;

  @NonNull
  public final View vLine7;

  @NonNull
  public final View vLine8;

  @NonNull
  public final View vLine9;

  /**
   * The arguments come in the same order as the fields are declared, and they must match the call
   * at the end of bind position by position. Dozens of them share the type TextView or View, so
   * swapping two still compiles and silently binds a field to the wrong view.
   */
  private ActivityMakeFormBinding(@NonNull LinearLayout rootView, @NonNull AAChartView aacvBaseStock,
      @NonNull AAChartView aacvEveryBase, @NonNull AAChartView aacvMakeTopTen,
      @NonNull AAChartView aacvMonthSend, @NonNull AAChartView aacvSendModel,
      @NonNull ConstraintLayout clBaseStock, @NonNull ConstraintLayout clEveryBase,
      @NonNull ConstraintLayout clFormTop, @NonNull ConstraintLayout clMonthSend,
      @NonNull ConstraintLayout clSendModel, @NonNull ConstraintLayout clSendModelTable,
      @NonNull ConstraintLayout clStockRetention, @NonNull ConstraintLayout clTopTen,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull Guideline guideline4,
      @NonNull LayoutTabBinding ilTab, @NonNull ImageView ivNumberBg, @NonNull LinearLayout llDate,
      @NonNull LinearLayout llMonthSendTag, @NonNull LinearLayout llStockRetentionTag,
      @NonNull LinearLayout llTag, @NonNull MagicIndicator miEveryBase,
      @NonNull MagicIndicator miSendModel, @NonNull MagicIndicator miSendModelTop,
      @NonNull MagicIndicator miTopTen, @NonNull NestedScrollView nsView,
      @NonNull RecyclerView rvBaseStock, @NonNull RecyclerView rvMonthSend,
      @NonNull RecyclerView rvStockRetention, @NonNull RecyclerView rvTopTen,
      @NonNull SmartTable stSendModel, @NonNull TextView tvAacvValue,
      @NonNull RightDrawableCenterTextView tvDate, @NonNull RightDrawableCenterTextView tvDateSlot,
      @NonNull TextView tvEvbikeATag, @NonNull TextView tvEvbikeBTag,
      @NonNull TextView tvEvbikeCTag, @NonNull TextView tvEvbikeDTag,
      @NonNull TextView tvEvbikeSTag, @NonNull TextView tvEveryBaseTag,
      @NonNull TextView tvGrossProfitTag, @NonNull TextView tvGrossProfitValue,
      @NonNull TextView tvLastYearSendModel, @NonNull TextView tvLower,
      @NonNull TextView tvMiddle, @NonNull TextView tvMonth,
      @NonNull RightDrawableCenterTextView tvMonthSendDate, @NonNull TextView tvMonthSendTag,
      @NonNull TextView tvMonthSendTitleTag, @NonNull TextView tvNumberTag,
      @NonNull TextView tvNumberValue, @NonNull TextView tvProductionCostsTag,
      @NonNull TextView tvProductionCostsValue, @NonNull TextView tvQuarter,
      @NonNull TextView tvSaleInfoTag, @NonNull TextView tvSaleTopTenTag,
      @NonNull TextView tvSendModelTag, @NonNull TextView tvSendModelTitleTag,
      @NonNull TextView tvStockRetentionTag, @NonNull TextView tvThisYearSendModel,
      @NonNull TextView tvTitleTag, @NonNull TextView tvUpper, @NonNull TextView tvYear,
      @NonNull View vLine, @NonNull View vLine1, @NonNull View vLine10, @NonNull View vLine11,
      @NonNull View vLine2, @NonNull View vLine3, @NonNull View vLine4, @NonNull View vLine5,
      @NonNull View vLine6, @NonNull View vLine7, @NonNull View vLine8, @NonNull View vLine9) {
    // Each argument is copied into its matching final field with no null check. bind has already
    // rejected null for every view before it calls this constructor.
    this.rootView = rootView;
    this.aacvBaseStock = aacvBaseStock;
    this.aacvEveryBase = aacvEveryBase;
    this.aacvMakeTopTen = aacvMakeTopTen;
    this.aacvMonthSend = aacvMonthSend;
    this.aacvSendModel = aacvSendModel;
    this.clBaseStock = clBaseStock;
    this.clEveryBase = clEveryBase;
    this.clFormTop = clFormTop;
    this.clMonthSend = clMonthSend;
    this.clSendModel = clSendModel;
    this.clSendModelTable = clSendModelTable;
    this.clStockRetention = clStockRetention;
    this.clTopTen = clTopTen;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.ilTab = ilTab;
    this.ivNumberBg = ivNumberBg;
    this.llDate = llDate;
    this.llMonthSendTag = llMonthSendTag;
    this.llStockRetentionTag = llStockRetentionTag;
    this.llTag = llTag;
    this.miEveryBase = miEveryBase;
    this.miSendModel = miSendModel;
    this.miSendModelTop = miSendModelTop;
    this.miTopTen = miTopTen;
    this.nsView = nsView;
    this.rvBaseStock = rvBaseStock;
    this.rvMonthSend = rvMonthSend;
    this.rvStockRetention = rvStockRetention;
    this.rvTopTen = rvTopTen;
    this.stSendModel = stSendModel;
    this.tvAacvValue = tvAacvValue;
    this.tvDate = tvDate;
    this.tvDateSlot = tvDateSlot;
    this.tvEvbikeATag = tvEvbikeATag;
    this.tvEvbikeBTag = tvEvbikeBTag;
    this.tvEvbikeCTag = tvEvbikeCTag;
    this.tvEvbikeDTag = tvEvbikeDTag;
    this.tvEvbikeSTag = tvEvbikeSTag;
    this.tvEveryBaseTag = tvEveryBaseTag;
    this.tvGrossProfitTag = tvGrossProfitTag;
    this.tvGrossProfitValue = tvGrossProfitValue;
    this.tvLastYearSendModel = tvLastYearSendModel;
    this.tvLower = tvLower;
    this.tvMiddle = tvMiddle;
    this.tvMonth = tvMonth;
    this.tvMonthSendDate = tvMonthSendDate;
    this.tvMonthSendTag = tvMonthSendTag;
    this.tvMonthSendTitleTag = tvMonthSendTitleTag;
    this.tvNumberTag = tvNumberTag;
    this.tvNumberValue = tvNumberValue;
    this.tvProductionCostsTag = tvProductionCostsTag;
    this.tvProductionCostsValue = tvProductionCostsValue;
    this.tvQuarter = tvQuarter;
    this.tvSaleInfoTag = tvSaleInfoTag;
    this.tvSaleTopTenTag = tvSaleTopTenTag;
    this.tvSendModelTag = tvSendModelTag;
    this.tvSendModelTitleTag = tvSendModelTitleTag;
    this.tvStockRetentionTag = tvStockRetentionTag;
    this.tvThisYearSendModel = tvThisYearSendModel;
    this.tvTitleTag = tvTitleTag;
    this.tvUpper = tvUpper;
    this.tvYear = tvYear;
    this.vLine = vLine;
    this.vLine1 = vLine1;
    this.vLine10 = vLine10;
    this.vLine11 = vLine11;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
    this.vLine4 = vLine4;
    this.vLine5 = vLine5;
    this.vLine6 = vLine6;
    this.vLine7 = vLine7;
    this.vLine8 = vLine8;
    this.vLine9 = vLine9;
  }

  /**
   * This is part of the ViewBinding contract. It returns the exact root passed to bind, typed as
   * LinearLayout, so a caller such as setContentView(binding.getRoot()) needs no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // No lookup happens here, and the same object is returned on every call.
    return rootView;
  }

  /**
   * This is the shorthand for inflating without a parent. The inflated root gets no layout
   * parameters derived from a parent and is not attached anywhere, so the caller must place it,
   * typically with setContentView.
   */
  @NonNull
  public static ActivityMakeFormBinding inflate(@NonNull LayoutInflater inflater) {
    // false is required here because the parent is null. With true, the three-argument overload
    // would call addView on null.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_make_form and binds it. When attachToParent is true, parent must be
   * non-null, because this method calls addView on it to add the new root.
   */
  @NonNull
  public static ActivityMakeFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call, even when the caller asked to attach. With true,
    // LayoutInflater would return the parent instead of the inflated root, and bind would then
    // search the wrong tree. Passing parent still lets the inflater build layout parameters that
    // suit it.
    View root = inflater.inflate(R.layout.activity_make_form, parent, false);
    // Attaching is done by hand after inflation so that root keeps pointing at the inflated view.
    // For example, with attachToParent true and a FrameLayout parent, the inflated root is
    // appended as the parent's last child, and root still refers to it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView call. If an ID is missing, the exception comes after the root
    // has already been added to parent, and the caller never receives a binding for that attached
    // view.
    return bind(root);
  }

  /**
   * Looks up every required ID under rootView in turn and builds the binding only when all of them
   * are found, so a partly bound object is never returned. rootView must be the layout's root
   * LinearLayout, or the cast when the object is built throws.
   */
  @NonNull
  public static ActivityMakeFormBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // The labeled block is the single exit for every failure. Each null check breaks out of it,
    // which skips the return and falls through to the code that turns id into a resource name.
    // Only the first missing ID is reported: if both tv_lower and v_line_2 are missing, the
    // lookups stop at tv_lower, which comes first, and v_line_2 is never checked.
    missingId: {
      // findChildViewById searches the children of rootView and not rootView itself, so the root's
      // own ID cannot be found this way. The returned view is cast to the declared local type at
      // this assignment.
      id = R.id.aacv_base_stock;
      AAChartView aacvBaseStock = ViewBindings.findChildViewById(rootView, id);
      if (aacvBaseStock == null) {
        break missingId;
      }

      id = R.id.aacv_every_base;
      AAChartView aacvEveryBase = ViewBindings.findChildViewById(rootView, id);
      if (aacvEveryBase == null) {
        break missingId;
      }

      id = R.id.aacv_make_top_ten;
      AAChartView aacvMakeTopTen = ViewBindings.findChildViewById(rootView, id);
      if (aacvMakeTopTen == null) {
        break missingId;
      }

      id = R.id.aacv_month_send;
      AAChartView aacvMonthSend = ViewBindings.findChildViewById(rootView, id);
      if (aacvMonthSend == null) {
        break missingId;
      }

      id = R.id.aacv_send_model;
      AAChartView aacvSendModel = ViewBindings.findChildViewById(rootView, id);
      if (aacvSendModel == null) {
        break missingId;
      }

      id = R.id.cl_base_stock;
      ConstraintLayout clBaseStock = ViewBindings.findChildViewById(rootView, id);
      if (clBaseStock == null) {
        break missingId;
      }

      id = R.id.cl_every_base;
      ConstraintLayout clEveryBase = ViewBindings.findChildViewById(rootView, id);
      if (clEveryBase == null) {
        break missingId;
      }

      id = R.id.cl_form_top;
      ConstraintLayout clFormTop = ViewBindings.findChildViewById(rootView, id);
      if (clFormTop == null) {
        break missingId;
      }

      id = R.id.cl_month_send;
      ConstraintLayout clMonthSend = ViewBindings.findChildViewById(rootView, id);
      if (clMonthSend == null) {
        break missingId;
      }

      id = R.id.cl_send_model;
      ConstraintLayout clSendModel = ViewBindings.findChildViewById(rootView, id);
      if (clSendModel == null) {
        break missingId;
      }

      id = R.id.cl_send_model_table;
      ConstraintLayout clSendModelTable = ViewBindings.findChildViewById(rootView, id);
      if (clSendModelTable == null) {
        break missingId;
      }

      id = R.id.cl_stock_retention;
      ConstraintLayout clStockRetention = ViewBindings.findChildViewById(rootView, id);
      if (clStockRetention == null) {
        break missingId;
      }

      id = R.id.cl_top_ten;
      ConstraintLayout clTopTen = ViewBindings.findChildViewById(rootView, id);
      if (clTopTen == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      // The il_tab view is held as a plain View because its concrete class is not needed here.
      // Only its presence is checked before it is passed on.
      id = R.id.il_tab;
      View ilTab = ViewBindings.findChildViewById(rootView, id);
      if (ilTab == null) {
        break missingId;
      }
      // LayoutTabBinding.bind receives the included view as its own root, so its lookups are
      // limited to that subtree. Whatever that call throws propagates from here unchanged, outside
      // the missingId path.
      LayoutTabBinding binding_ilTab = LayoutTabBinding.bind(ilTab);

      id = R.id.iv_number_bg;
      ImageView ivNumberBg = ViewBindings.findChildViewById(rootView, id);
      if (ivNumberBg == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_month_send_tag;
      LinearLayout llMonthSendTag = ViewBindings.findChildViewById(rootView, id);
      if (llMonthSendTag == null) {
        break missingId;
      }

      id = R.id.ll_stock_retention_tag;
      LinearLayout llStockRetentionTag = ViewBindings.findChildViewById(rootView, id);
      if (llStockRetentionTag == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.mi_every_base;
      MagicIndicator miEveryBase = ViewBindings.findChildViewById(rootView, id);
      if (miEveryBase == null) {
        break missingId;
      }

      id = R.id.mi_send_model;
      MagicIndicator miSendModel = ViewBindings.findChildViewById(rootView, id);
      if (miSendModel == null) {
        break missingId;
      }

      id = R.id.mi_send_model_top;
      MagicIndicator miSendModelTop = ViewBindings.findChildViewById(rootView, id);
      if (miSendModelTop == null) {
        break missingId;
      }

      id = R.id.mi_top_ten;
      MagicIndicator miTopTen = ViewBindings.findChildViewById(rootView, id);
      if (miTopTen == null) {
        break missingId;
      }

      id = R.id.ns_view;
      NestedScrollView nsView = ViewBindings.findChildViewById(rootView, id);
      if (nsView == null) {
        break missingId;
      }

      id = R.id.rv_base_stock;
      RecyclerView rvBaseStock = ViewBindings.findChildViewById(rootView, id);
      if (rvBaseStock == null) {
        break missingId;
      }

      id = R.id.rv_month_send;
      RecyclerView rvMonthSend = ViewBindings.findChildViewById(rootView, id);
      if (rvMonthSend == null) {
        break missingId;
      }

      id = R.id.rv_stock_retention;
      RecyclerView rvStockRetention = ViewBindings.findChildViewById(rootView, id);
      if (rvStockRetention == null) {
        break missingId;
      }

      id = R.id.rv_top_ten;
      RecyclerView rvTopTen = ViewBindings.findChildViewById(rootView, id);
      if (rvTopTen == null) {
        break missingId;
      }

      id = R.id.st_send_model;
      SmartTable stSendModel = ViewBindings.findChildViewById(rootView, id);
      if (stSendModel == null) {
        break missingId;
      }

      id = R.id.tv_aacv_value;
      TextView tvAacvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAacvValue == null) {
        break missingId;
      }

      id = R.id.tv_date;
      RightDrawableCenterTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_slot;
      RightDrawableCenterTextView tvDateSlot = ViewBindings.findChildViewById(rootView, id);
      if (tvDateSlot == null) {
        break missingId;
      }

      id = R.id.tv_evbike_a_tag;
      TextView tvEvbikeATag = ViewBindings.findChildViewById(rootView, id);
      if (tvEvbikeATag == null) {
        break missingId;
      }

      id = R.id.tv_evbike_b_tag;
      TextView tvEvbikeBTag = ViewBindings.findChildViewById(rootView, id);
      if (tvEvbikeBTag == null) {
        break missingId;
      }

      id = R.id.tv_evbike_c_tag;
      TextView tvEvbikeCTag = ViewBindings.findChildViewById(rootView, id);
      if (tvEvbikeCTag == null) {
        break missingId;
      }

      id = R.id.tv_evbike_d_tag;
      TextView tvEvbikeDTag = ViewBindings.findChildViewById(rootView, id);
      if (tvEvbikeDTag == null) {
        break missingId;
      }

      id = R.id.tv_evbike_s_tag;
      TextView tvEvbikeSTag = ViewBindings.findChildViewById(rootView, id);
      if (tvEvbikeSTag == null) {
        break missingId;
      }

      id = R.id.tv_every_base_tag;
      TextView tvEveryBaseTag = ViewBindings.findChildViewById(rootView, id);
      if (tvEveryBaseTag == null) {
        break missingId;
      }

      id = R.id.tv_gross_profit_tag;
      TextView tvGrossProfitTag = ViewBindings.findChildViewById(rootView, id);
      if (tvGrossProfitTag == null) {
        break missingId;
      }

      id = R.id.tv_gross_profit_value;
      TextView tvGrossProfitValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGrossProfitValue == null) {
        break missingId;
      }

      id = R.id.tv_last_year_send_model;
      TextView tvLastYearSendModel = ViewBindings.findChildViewById(rootView, id);
      if (tvLastYearSendModel == null) {
        break missingId;
      }

      id = R.id.tv_lower;
      TextView tvLower = ViewBindings.findChildViewById(rootView, id);
      if (tvLower == null) {
        break missingId;
      }

      id = R.id.tv_middle;
      TextView tvMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddle == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      // The declared type here is RightDrawableCenterTextView. A plain TextView with this ID in
      // the layout would throw a ClassCastException at this assignment instead of reaching the
      // null check below.
      id = R.id.tv_month_send_date;
      RightDrawableCenterTextView tvMonthSendDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthSendDate == null) {
        break missingId;
      }

      id = R.id.tv_month_send_tag;
      TextView tvMonthSendTag = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthSendTag == null) {
        break missingId;
      }

      id = R.id.tv_month_send_title_tag;
      TextView tvMonthSendTitleTag = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthSendTitleTag == null) {
        break missingId;
      }

      id = R.id.tv_number_tag;
      TextView tvNumberTag = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberTag == null) {
        break missingId;
      }

      id = R.id.tv_number_value;
      TextView tvNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberValue == null) {
        break missingId;
      }

      id = R.id.tv_production_costs_tag;
      TextView tvProductionCostsTag = ViewBindings.findChildViewById(rootView, id);
      if (tvProductionCostsTag == null) {
        break missingId;
      }

      id = R.id.tv_production_costs_value;
      TextView tvProductionCostsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvProductionCostsValue == null) {
        break missingId;
      }

      id = R.id.tv_quarter;
      TextView tvQuarter = ViewBindings.findChildViewById(rootView, id);
      if (tvQuarter == null) {
        break missingId;
      }

      id = R.id.tv_sale_info_tag;
      TextView tvSaleInfoTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleInfoTag == null) {
        break missingId;
      }

      id = R.id.tv_sale_top_ten_tag;
      TextView tvSaleTopTenTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleTopTenTag == null) {
        break missingId;
      }

      id = R.id.tv_send_model_tag;
      TextView tvSendModelTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSendModelTag == null) {
        break missingId;
      }

      id = R.id.tv_send_model_title_tag;
      TextView tvSendModelTitleTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSendModelTitleTag == null) {
        break missingId;
      }

      id = R.id.tv_stock_retention_tag;
      TextView tvStockRetentionTag = ViewBindings.findChildViewById(rootView, id);
      if (tvStockRetentionTag == null) {
        break missingId;
      }

      id = R.id.tv_this_year_send_model;
      TextView tvThisYearSendModel = ViewBindings.findChildViewById(rootView, id);
      if (tvThisYearSendModel == null) {
        break missingId;
      }

      id = R.id.tv_title_tag;
      TextView tvTitleTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTag == null) {
        break missingId;
      }

      id = R.id.tv_upper;
      TextView tvUpper = ViewBindings.findChildViewById(rootView, id);
      if (tvUpper == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line_1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      // v_line_10 is looked up before v_line_2 because the lookups follow the sorted field names.
      // This order only decides which ID is named when several of these views are missing.
      id = R.id.v_line_10;
      View vLine10 = ViewBindings.findChildViewById(rootView, id);
      if (vLine10 == null) {
        break missingId;
      }

      id = R.id.v_line_11;
      View vLine11 = ViewBindings.findChildViewById(rootView, id);
      if (vLine11 == null) {
        break missingId;
      }

      id = R.id.v_line_2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.v_line_3;
      View vLine3 = ViewBindings.findChildViewById(rootView, id);
      if (vLine3 == null) {
        break missingId;
      }

      id = R.id.v_line_4;
      View vLine4 = ViewBindings.findChildViewById(rootView, id);
      if (vLine4 == null) {
        break missingId;
      }

      id = R.id.v_line_5;
      View vLine5 = ViewBindings.findChildViewById(rootView, id);
      if (vLine5 == null) {
        break missingId;
      }

      id = R.id.v_line_6;
      View vLine6 = ViewBindings.findChildViewById(rootView, id);
      if (vLine6 == null) {
        break missingId;
      }

      id = R.id.v_line_7;
      View vLine7 = ViewBindings.findChildViewById(rootView, id);
      if (vLine7 == null) {
        break missingId;
      }

      id = R.id.v_line_8;
      View vLine8 = ViewBindings.findChildViewById(rootView, id);
      if (vLine8 == null) {
        break missingId;
      }

      id = R.id.v_line_9;
      View vLine9 = ViewBindings.findChildViewById(rootView, id);
      if (vLine9 == null) {
        break missingId;
      }

      // This line is reached only when every lookup succeeded, so every argument is non-null. The
      // cast of rootView to LinearLayout is the one place a wrong root type fails, and it fails
      // with a ClassCastException rather than the NullPointerException below.
      return new ActivityMakeFormBinding((LinearLayout) rootView, aacvBaseStock, aacvEveryBase,
          aacvMakeTopTen, aacvMonthSend, aacvSendModel, clBaseStock, clEveryBase, clFormTop,
          clMonthSend, clSendModel, clSendModelTable, clStockRetention, clTopTen, guideline2,
          guideline3, guideline4, binding_ilTab, ivNumberBg, llDate, llMonthSendTag,
          llStockRetentionTag, llTag, miEveryBase, miSendModel, miSendModelTop, miTopTen, nsView,
          rvBaseStock, rvMonthSend, rvStockRetention, rvTopTen, stSendModel, tvAacvValue, tvDate,
          tvDateSlot, tvEvbikeATag, tvEvbikeBTag, tvEvbikeCTag, tvEvbikeDTag, tvEvbikeSTag,
          tvEveryBaseTag, tvGrossProfitTag, tvGrossProfitValue, tvLastYearSendModel, tvLower,
          tvMiddle, tvMonth, tvMonthSendDate, tvMonthSendTag, tvMonthSendTitleTag, tvNumberTag,
          tvNumberValue, tvProductionCostsTag, tvProductionCostsValue, tvQuarter, tvSaleInfoTag,
          tvSaleTopTenTag, tvSendModelTag, tvSendModelTitleTag, tvStockRetentionTag,
          tvThisYearSendModel, tvTitleTag, tvUpper, tvYear, vLine, vLine1, vLine10, vLine11, vLine2,
          vLine3, vLine4, vLine5, vLine6, vLine7, vLine8, vLine9);
    }
    // id still holds the value assigned just before the lookup that failed, because each step sets
    // id before searching. getResourceName turns it into a string of the form package:id/entry, so
    // a missing tv_year is reported with a name ending in id/tv_year.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException is thrown at binding time. A layout that lacks any of these IDs
    // therefore fails as soon as it is bound, rather than later when the missing field would be
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

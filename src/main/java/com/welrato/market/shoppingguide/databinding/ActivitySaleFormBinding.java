/*
 * Gives typed access to every view in the activity_sale_form layout. A caller gets an instance in
 * one of two ways: through an inflate overload, which builds the view tree and passes its root to
 * bind, or by calling bind directly on a tree it already has. bind finds each required child by
 * resource ID and wraps the included il_tab view in its own LayoutTabBinding. Only when every
 * lookup succeeds does bind hand the results to the private constructor, which stores them in
 * final fields. The first ID that cannot be found ends the lookups with a NullPointerException
 * naming that ID, so no instance ever holds a partial set of views.
 */
package com.welrato.market.shoppingguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bin.david.form.core.SmartTable;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.reportforms.AAChartCoreLib.AAChartCreator.AAChartView;
import com.welrato.market.shoppingguide.view.RightDrawableCenterTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds references only: every view field is public and final and is set once by the private
 * constructor, so callers read views straight from the fields and can never reassign them. Because
 * the instance keeps the root and all its children, holding the binding keeps the whole bound view
 * tree reachable.
 */
public final class ActivitySaleFormBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind fills it by casting whatever root it was
   * given to LinearLayout, so a root of any other class fails with ClassCastException at
   * construction time, after all child lookups have already passed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four AAChartView fields hold the chart views found under the aacv_ IDs. The binding only
   * stores the instances it finds and configures none of them, so chart setup and data loading
   * must happen in the code that uses this binding.
   */
  @NonNull
  public final AAChartView aacvBusinessGoal;

  @NonNull
  public final AAChartView aacvEvbikeProportion;

  @NonNull
  public final AAChartView aacvSaleInfo;

  @NonNull
  public final AAChartView aacvSaleTopTen;

  /**
   * Seven of the ConstraintLayout fields are filled from the cl_ IDs. bind assigns each lookup to
   * a ConstraintLayout local, so the layout must declare ConstraintLayout or a subclass for each
   * of these IDs; any other class fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final ConstraintLayout clBusinessGoal;

  @NonNull
  public final ConstraintLayout clEvbikeProportion;

  @NonNull
  public final ConstraintLayout clGoal;

  @NonNull
  public final ConstraintLayout clSaleInfo;

  @NonNull
  public final ConstraintLayout clSaleTopTen;

  @NonNull
  public final ConstraintLayout clTop20;

  @NonNull
  public final ConstraintLayout clTop20Table;

  /**
   * The six Guideline fields are required just like the visible views. Deleting or renaming any
   * guideline ID in the layout makes bind throw, even if no code ever reads that field.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline33;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline66;

  /**
   * Filled from the hs_1 ID; bind requires it like every other view.
   */
  @NonNull
  public final HorizontalScrollView hs1;

  /**
   * Unlike every other field, this one holds a nested binding rather than a view. bind looks the
   * il_tab view up as a plain View and then passes it to LayoutTabBinding.bind, so the included
   * layout's own children are reached through this object.
   */
  @NonNull
  public final LayoutTabBinding ilTab;

  @NonNull
  public final ImageView ivNumberBg;

  @NonNull
  public final LinearLayout llDate;

  /**
   * Typed as ConstraintLayout and filled from the ll_form_top ID. The view under that ID must be a
   * ConstraintLayout or a subclass, while llDate just above must be a LinearLayout.
   */
  @NonNull
  public final ConstraintLayout llFormTop;

  /**
   * The two MagicIndicator fields are filled from mi_condition_select and mi_model_select. Both
   * are required, and their indicator setup is left to the caller.
   */
  @NonNull
  public final MagicIndicator miConditionSelect;

  @NonNull
  public final MagicIndicator miModelSelect;

  /**
   * Filled from ns_view as a NestedScrollView, so the layout must use that class or a subclass for
   * this ID.
   */
  @NonNull
  public final NestedScrollView nsView;

  /**
   * Ten ProgressBar fields, pbModel1 to pbModel10. They pair by number with the tvModelNName and
   * tvModelNPopution text fields. Declaration order places pbModel10 between pbModel1 and
   * pbModel2, so don't read a numeric sequence from the order of fields or lookups.
   */
  @NonNull
  public final ProgressBar pbModel1;

  @NonNull
  public final ProgressBar pbModel10;

  @NonNull
  public final ProgressBar pbModel2;

  @NonNull
  public final ProgressBar pbModel3;

  @NonNull
  public final ProgressBar pbModel4;

  @NonNull
  public final ProgressBar pbModel5;

  @NonNull
  public final ProgressBar pbModel6;

  @NonNull
  public final ProgressBar pbModel7;

  @NonNull
  public final ProgressBar pbModel8;

  @NonNull
  public final ProgressBar pbModel9;

  /**
   * The two SmartTable fields are filled from st_goal and st_top_20_table. As with the charts, the
   * binding only stores them and sets no table data.
   */
  @NonNull
  public final SmartTable stGoal;

  @NonNull
  public final SmartTable stTop20Table;

  /**
   * The TextView fields from here on are all required; each must exist in the layout under its tv_
   * ID and be a TextView or a subclass.
   */
  @NonNull
  public final TextView tvAacvTag;

  @NonNull
  public final TextView tvAacvValue;

  @NonNull
  public final TextView tvAmountTag;

  @NonNull
  public final TextView tvAmountValue;

  @NonNull
  public final TextView tvBusinessGoalTag;

  @NonNull
  public final TextView tvCostTag;

  @NonNull
  public final TextView tvCostValue;

  /**
   * One of three fields declared as RightDrawableCenterTextView, along with tvRanking and
   * tvUpOrDown. Because the field type is the subclass, callers can use that class's own members
   * without a cast, but the layout must declare that class for tv_date.
   */
  @NonNull
  public final RightDrawableCenterTextView tvDate;

  /**
   * The evbike text fields come in trios of Number, Proportion and Tag for A, B, C, D and S.
   * Together with tvEvbikeProportionTag that gives sixteen TextViews, and bind checks them all.
   */
  @NonNull
  public final TextView tvEvbikeANumber;

  @NonNull
  public final TextView tvEvbikeAProportion;

  @NonNull
  public final TextView tvEvbikeATag;

  @NonNull
  public final TextView tvEvbikeBNumber;

  @NonNull
  public final TextView tvEvbikeBProportion;

  @NonNull
  public final TextView tvEvbikeBTag;

  @NonNull
  public final TextView tvEvbikeCNumber;

  @NonNull
  public final TextView tvEvbikeCProportion;

  @NonNull
  public final TextView tvEvbikeCTag;

  @NonNull
  public final TextView tvEvbikeDNumber;

  @NonNull
  public final TextView tvEvbikeDProportion;

  @NonNull
  public final TextView tvEvbikeDTag;

  @NonNull
  public final TextView tvEvbikeProportionTag;

  @NonNull
  public final TextView tvEvbikeSNumber;

  @NonNull
  public final TextView tvEvbikeSProportion;

  @NonNull
  public final TextView tvEvbikeSTag;

  @NonNull
  public final TextView tvGrossProfitTag;

  @NonNull
  public final TextView tvGrossProfitValue;

  @NonNull
  public final TextView tvLastYear;

  @NonNull
  public final TextView tvLastYearBusinessGoal;

  /**
   * Name and Popution fields exist for models 1 to 10, twenty TextViews in all, declared in the
   * same string order as the progress bars, with 10 before 1.
   */
  @NonNull
  public final TextView tvModel10Name;

  @NonNull
  public final TextView tvModel10Popution;

  @NonNull
  public final TextView tvModel1Name;

  @NonNull
  public final TextView tvModel1Popution;

  @NonNull
  public final TextView tvModel2Name;

  @NonNull
  public final TextView tvModel2Popution;

  @NonNull
  public final TextView tvModel3Name;

  @NonNull
  public final TextView tvModel3Popution;

  @NonNull
  public final TextView tvModel4Name;

  @NonNull
  public final TextView tvModel4Popution;

  @NonNull
  public final TextView tvModel5Name;

  @NonNull
  public final TextView tvModel5Popution;

  @NonNull
  public final TextView tvModel6Name;

  @NonNull
  public final TextView tvModel6Popution;

  @NonNull
  public final TextView tvModel7Name;

  @NonNull
  public final TextView tvModel7Popution;

  @NonNull
  public final TextView tvModel8Name;

  @NonNull
  public final TextView tvModel8Popution;

  @NonNull
  public final TextView tvModel9Name;

  @NonNull
  public final TextView tvModel9Popution;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvMore;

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

  /**
   * Declared as RightDrawableCenterTextView rather than TextView; bind looks up tv_ranking into a
   * local of that type.
   */
  @NonNull
  public final RightDrawableCenterTextView tvRanking;

  @NonNull
  public final TextView tvSaleInfoTag;

  @NonNull
  public final TextView tvSaleTopTenTag;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvThisYear;

  @NonNull
  public final TextView tvThisYearBusinessGoal;

  @NonNull
  public final TextView tvTitleTag;

  @NonNull
  public final TextView tvTitleTagBusinessGoal;

  @NonNull
  public final TextView tvTop20Tag;

  /**
   * Also a RightDrawableCenterTextView; a plain TextView in the layout under tv_up_or_down would
   * fail with ClassCastException during bind.
   */
  @NonNull
  public final RightDrawableCenterTextView tvUpOrDown;

  @NonNull
  public final TextView tvYear;

  /**
   * The nine vLine fields are typed as plain View, so only the View API is available on them. They
   * are still required, and removing any v_line ID makes bind throw.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine1;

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

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after checking
   * every argument for null. Each parameter maps to the field of the same name, except ilTab,
   * which receives the nested LayoutTabBinding built in bind.
   */
  private ActivitySaleFormBinding(@NonNull LinearLayout rootView,
      @NonNull AAChartView aacvBusinessGoal, @NonNull AAChartView aacvEvbikeProportion,
      @NonNull AAChartView aacvSaleInfo, @NonNull AAChartView aacvSaleTopTen,
      @NonNull ConstraintLayout clBusinessGoal, @NonNull ConstraintLayout clEvbikeProportion,
      @NonNull ConstraintLayout clGoal, @NonNull ConstraintLayout clSaleInfo,
      @NonNull ConstraintLayout clSaleTopTen, @NonNull ConstraintLayout clTop20,
      @NonNull ConstraintLayout clTop20Table, @NonNull Guideline guideline2,
      @NonNull Guideline guideline3, @NonNull Guideline guideline33, @NonNull Guideline guideline4,
      @NonNull Guideline guideline5, @NonNull Guideline guideline66,
      @NonNull HorizontalScrollView hs1, @NonNull LayoutTabBinding ilTab,
      @NonNull ImageView ivNumberBg, @NonNull LinearLayout llDate,
      @NonNull ConstraintLayout llFormTop, @NonNull MagicIndicator miConditionSelect,
      @NonNull MagicIndicator miModelSelect, @NonNull NestedScrollView nsView,
      @NonNull ProgressBar pbModel1, @NonNull ProgressBar pbModel10, @NonNull ProgressBar pbModel2,
      @NonNull ProgressBar pbModel3, @NonNull ProgressBar pbModel4, @NonNull ProgressBar pbModel5,
      @NonNull ProgressBar pbModel6, @NonNull ProgressBar pbModel7, @NonNull ProgressBar pbModel8,
      @NonNull ProgressBar pbModel9, @NonNull SmartTable stGoal, @NonNull SmartTable stTop20Table,
      @NonNull TextView tvAacvTag, @NonNull TextView tvAacvValue, @NonNull TextView tvAmountTag,
      @NonNull TextView tvAmountValue, @NonNull TextView tvBusinessGoalTag,
      @NonNull TextView tvCostTag, @NonNull TextView tvCostValue,
      @NonNull RightDrawableCenterTextView tvDate, @NonNull TextView tvEvbikeANumber,
      @NonNull TextView tvEvbikeAProportion, @NonNull TextView tvEvbikeATag,
      @NonNull TextView tvEvbikeBNumber, @NonNull TextView tvEvbikeBProportion,
      @NonNull TextView tvEvbikeBTag, @NonNull TextView tvEvbikeCNumber,
      @NonNull TextView tvEvbikeCProportion, @NonNull TextView tvEvbikeCTag,
      @NonNull TextView tvEvbikeDNumber, @NonNull TextView tvEvbikeDProportion,
      @NonNull TextView tvEvbikeDTag, @NonNull TextView tvEvbikeProportionTag,
      @NonNull TextView tvEvbikeSNumber, @NonNull TextView tvEvbikeSProportion,
      @NonNull TextView tvEvbikeSTag, @NonNull TextView tvGrossProfitTag,
      @NonNull TextView tvGrossProfitValue, @NonNull TextView tvLastYear,
      @NonNull TextView tvLastYearBusinessGoal, @NonNull TextView tvModel10Name,
      @NonNull TextView tvModel10Popution, @NonNull TextView tvModel1Name,
      @NonNull TextView tvModel1Popution, @NonNull TextView tvModel2Name,
      @NonNull TextView tvModel2Popution, @NonNull TextView tvModel3Name,
      @NonNull TextView tvModel3Popution, @NonNull TextView tvModel4Name,
      @NonNull TextView tvModel4Popution, @NonNull TextView tvModel5Name,
      @NonNull TextView tvModel5Popution, @NonNull TextView tvModel6Name,
      @NonNull TextView tvModel6Popution, @NonNull TextView tvModel7Name,
      @NonNull TextView tvModel7Popution, @NonNull TextView tvModel8Name,
      @NonNull TextView tvModel8Popution, @NonNull TextView tvModel9Name,
      @NonNull TextView tvModel9Popution, @NonNull TextView tvMonth, @NonNull TextView tvMore,
      @NonNull TextView tvNumberTag, @NonNull TextView tvNumberValue,
      @NonNull TextView tvProductionCostsTag, @NonNull TextView tvProductionCostsValue,
      @NonNull TextView tvQuarter, @NonNull RightDrawableCenterTextView tvRanking,
      @NonNull TextView tvSaleInfoTag, @NonNull TextView tvSaleTopTenTag, @NonNull TextView tvTag,
      @NonNull TextView tvThisYear, @NonNull TextView tvThisYearBusinessGoal,
      @NonNull TextView tvTitleTag, @NonNull TextView tvTitleTagBusinessGoal,
      @NonNull TextView tvTop20Tag, @NonNull RightDrawableCenterTextView tvUpOrDown,
      @NonNull TextView tvYear, @NonNull View vLine, @NonNull View vLine1, @NonNull View vLine2,
      @NonNull View vLine3, @NonNull View vLine4, @NonNull View vLine5, @NonNull View vLine6,
      @NonNull View vLine7, @NonNull View vLine8) {
    // Every assignment below stores exactly the reference passed in. Many parameters share a type,
    // so the call at the end of bind must list its arguments in this parameter order: swapping two
    // TextViews there would still compile and quietly attach each field to the wrong view.
    this.rootView = rootView;
    this.aacvBusinessGoal = aacvBusinessGoal;
    this.aacvEvbikeProportion = aacvEvbikeProportion;
    this.aacvSaleInfo = aacvSaleInfo;
    this.aacvSaleTopTen = aacvSaleTopTen;
    this.clBusinessGoal = clBusinessGoal;
    this.clEvbikeProportion = clEvbikeProportion;
    this.clGoal = clGoal;
    this.clSaleInfo = clSaleInfo;
    this.clSaleTopTen = clSaleTopTen;
    this.clTop20 = clTop20;
    this.clTop20Table = clTop20Table;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline33 = guideline33;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline66 = guideline66;
    this.hs1 = hs1;
    // Receives the LayoutTabBinding wrapped around the il_tab view, not the view itself.
    this.ilTab = ilTab;
    this.ivNumberBg = ivNumberBg;
    this.llDate = llDate;
    this.llFormTop = llFormTop;
    this.miConditionSelect = miConditionSelect;
    this.miModelSelect = miModelSelect;
    this.nsView = nsView;
    this.pbModel1 = pbModel1;
    this.pbModel10 = pbModel10;
    this.pbModel2 = pbModel2;
    this.pbModel3 = pbModel3;
    this.pbModel4 = pbModel4;
    this.pbModel5 = pbModel5;
    this.pbModel6 = pbModel6;
    this.pbModel7 = pbModel7;
    this.pbModel8 = pbModel8;
    this.pbModel9 = pbModel9;
    this.stGoal = stGoal;
    this.stTop20Table = stTop20Table;
    this.tvAacvTag = tvAacvTag;
    this.tvAacvValue = tvAacvValue;
    this.tvAmountTag = tvAmountTag;
    this.tvAmountValue = tvAmountValue;
    this.tvBusinessGoalTag = tvBusinessGoalTag;
    this.tvCostTag = tvCostTag;
    this.tvCostValue = tvCostValue;
    this.tvDate = tvDate;
    this.tvEvbikeANumber = tvEvbikeANumber;
    this.tvEvbikeAProportion = tvEvbikeAProportion;
    this.tvEvbikeATag = tvEvbikeATag;
    this.tvEvbikeBNumber = tvEvbikeBNumber;
    this.tvEvbikeBProportion = tvEvbikeBProportion;
    this.tvEvbikeBTag = tvEvbikeBTag;
    this.tvEvbikeCNumber = tvEvbikeCNumber;
    this.tvEvbikeCProportion = tvEvbikeCProportion;
    this.tvEvbikeCTag = tvEvbikeCTag;
    this.tvEvbikeDNumber = tvEvbikeDNumber;
    this.tvEvbikeDProportion = tvEvbikeDProportion;
    this.tvEvbikeDTag = tvEvbikeDTag;
    this.tvEvbikeProportionTag = tvEvbikeProportionTag;
    this.tvEvbikeSNumber = tvEvbikeSNumber;
    this.tvEvbikeSProportion = tvEvbikeSProportion;
    this.tvEvbikeSTag = tvEvbikeSTag;
    this.tvGrossProfitTag = tvGrossProfitTag;
    this.tvGrossProfitValue = tvGrossProfitValue;
    this.tvLastYear = tvLastYear;
    this.tvLastYearBusinessGoal = tvLastYearBusinessGoal;
    this.tvModel10Name = tvModel10Name;
    this.tvModel10Popution = tvModel10Popution;
    this.tvModel1Name = tvModel1Name;
    this.tvModel1Popution = tvModel1Popution;
    this.tvModel2Name = tvModel2Name;
    this.tvModel2Popution = tvModel2Popution;
    this.tvModel3Name = tvModel3Name;
    this.tvModel3Popution = tvModel3Popution;
    this.tvModel4Name = tvModel4Name;
    this.tvModel4Popution = tvModel4Popution;
    this.tvModel5Name = tvModel5Name;
    this.tvModel5Popution = tvModel5Popution;
    this.tvModel6Name = tvModel6Name;
    this.tvModel6Popution = tvModel6Popution;
    this.tvModel7Name = tvModel7Name;
    this.tvModel7Popution = tvModel7Popution;
    this.tvModel8Name = tvModel8Name;
    this.tvModel8Popution = tvModel8Popution;
    this.tvModel9Name = tvModel9Name;
    this.tvModel9Popution = tvModel9Popution;
    this.tvMonth = tvMonth;
    this.tvMore = tvMore;
    this.tvNumberTag = tvNumberTag;
    this.tvNumberValue = tvNumberValue;
    this.tvProductionCostsTag = tvProductionCostsTag;
    this.tvProductionCostsValue = tvProductionCostsValue;
    this.tvQuarter = tvQuarter;
    this.tvRanking = tvRanking;
    this.tvSaleInfoTag = tvSaleInfoTag;
    this.tvSaleTopTenTag = tvSaleTopTenTag;
    this.tvTag = tvTag;
    this.tvThisYear = tvThisYear;
    this.tvThisYearBusinessGoal = tvThisYearBusinessGoal;
    this.tvTitleTag = tvTitleTag;
    this.tvTitleTagBusinessGoal = tvTitleTagBusinessGoal;
    this.tvTop20Tag = tvTop20Tag;
    this.tvUpOrDown = tvUpOrDown;
    this.tvYear = tvYear;
    this.vLine = vLine;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
    this.vLine4 = vLine4;
    this.vLine5 = vLine5;
    this.vLine6 = vLine6;
    this.vLine7 = vLine7;
    this.vLine8 = vLine8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, cast to LinearLayout. For the inflate
    // overloads this is the freshly inflated root, which is not attached to any parent unless
    // attachToParent was true.
    return rootView;
  }

  @NonNull
  public static ActivitySaleFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and is
    // attached nowhere. The caller must add it to a hierarchy itself, for example as an activity's
    // content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaleFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false, so the returned view is the layout's own root
    // rather than the parent. When parent is not null, the inflater still uses it to build
    // matching layout params for that root.
    View root = inflater.inflate(R.layout.activity_sale_form, parent, false);
    // The root is added to parent before bind runs. If a required view is then missing, bind
    // throws after the inflated tree has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Hands the inflated root to bind, so every rule and failure of bind applies to both inflate
    // overloads.
    return bind(root);
  }

  /**
   * Builds a new binding on each call and caches nothing, so calling it twice on the same tree
   * looks every view up again and returns two instances holding the same views. rootView must be a
   * LinearLayout whose descendants carry all the required IDs; otherwise the result is a
   * NullPointerException naming the missing ID, or a ClassCastException for a wrong view class.
   */
  @NonNull
  public static ActivitySaleFormBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be named in the error.
    int id;
    // A labeled block rather than a loop: any null lookup breaks out of it. That skips the return
    // at the end and falls through to the error code, with id still holding the ID that failed.
    // Only the return inside the block produces a binding.
    missingId: {
      // Lookups run in a fixed order, and the first failure wins. For example, if both
      // aacv_business_goal and tv_date are absent, the error names aacv_business_goal, because it
      // is checked first.
      id = R.id.aacv_business_goal;
      // findChildViewById returns a generic type, which is cast to the local's declared class when
      // assigned. A view that has this ID but is not an AAChartView fails here with
      // ClassCastException, not with the missing-view message.
      AAChartView aacvBusinessGoal = ViewBindings.findChildViewById(rootView, id);
      if (aacvBusinessGoal == null) {
        break missingId;
      }

      id = R.id.aacv_evbike_proportion;
      AAChartView aacvEvbikeProportion = ViewBindings.findChildViewById(rootView, id);
      if (aacvEvbikeProportion == null) {
        break missingId;
      }

      id = R.id.aacv_sale_info;
      AAChartView aacvSaleInfo = ViewBindings.findChildViewById(rootView, id);
      if (aacvSaleInfo == null) {
        break missingId;
      }

      id = R.id.aacv_sale_top_ten;
      AAChartView aacvSaleTopTen = ViewBindings.findChildViewById(rootView, id);
      if (aacvSaleTopTen == null) {
        break missingId;
      }

      id = R.id.cl_business_goal;
      ConstraintLayout clBusinessGoal = ViewBindings.findChildViewById(rootView, id);
      if (clBusinessGoal == null) {
        break missingId;
      }

      id = R.id.cl_evbike_proportion;
      ConstraintLayout clEvbikeProportion = ViewBindings.findChildViewById(rootView, id);
      if (clEvbikeProportion == null) {
        break missingId;
      }

      id = R.id.cl_goal;
      ConstraintLayout clGoal = ViewBindings.findChildViewById(rootView, id);
      if (clGoal == null) {
        break missingId;
      }

      id = R.id.cl_sale_info;
      ConstraintLayout clSaleInfo = ViewBindings.findChildViewById(rootView, id);
      if (clSaleInfo == null) {
        break missingId;
      }

      id = R.id.cl_sale_top_ten;
      ConstraintLayout clSaleTopTen = ViewBindings.findChildViewById(rootView, id);
      if (clSaleTopTen == null) {
        break missingId;
      }

      id = R.id.cl_top_20;
      ConstraintLayout clTop20 = ViewBindings.findChildViewById(rootView, id);
      if (clTop20 == null) {
        break missingId;
      }

      id = R.id.cl_top_20_table;
      ConstraintLayout clTop20Table = ViewBindings.findChildViewById(rootView, id);
      if (clTop20Table == null) {
        break missingId;
      }

      // Guidelines are checked like visible views; a layout that drops guideline2 stops bind at
      // this point.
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

      id = R.id.guideline33;
      Guideline guideline33 = ViewBindings.findChildViewById(rootView, id);
      if (guideline33 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guideline66;
      Guideline guideline66 = ViewBindings.findChildViewById(rootView, id);
      if (guideline66 == null) {
        break missingId;
      }

      id = R.id.hs_1;
      HorizontalScrollView hs1 = ViewBindings.findChildViewById(rootView, id);
      if (hs1 == null) {
        break missingId;
      }

      // Taken as a plain View because it is not stored directly. It only feeds the nested bind
      // call below, and a null still breaks out before that call is made.
      id = R.id.il_tab;
      View ilTab = ViewBindings.findChildViewById(rootView, id);
      if (ilTab == null) {
        break missingId;
      }
      // Runs only after the null check above, so LayoutTabBinding.bind always receives a non-null
      // view. Any exception it throws for its own content propagates out of this bind unchanged,
      // before the remaining IDs are checked.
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

      id = R.id.ll_form_top;
      ConstraintLayout llFormTop = ViewBindings.findChildViewById(rootView, id);
      if (llFormTop == null) {
        break missingId;
      }

      id = R.id.mi_condition_select;
      MagicIndicator miConditionSelect = ViewBindings.findChildViewById(rootView, id);
      if (miConditionSelect == null) {
        break missingId;
      }

      id = R.id.mi_model_select;
      MagicIndicator miModelSelect = ViewBindings.findChildViewById(rootView, id);
      if (miModelSelect == null) {
        break missingId;
      }

      id = R.id.ns_view;
      NestedScrollView nsView = ViewBindings.findChildViewById(rootView, id);
      if (nsView == null) {
        break missingId;
      }

      // The model progress bars are checked in string order of their IDs. If both pb_model10 and
      // pb_model2 are missing, the error names pb_model10, because it is looked up right after
      // pb_model1.
      id = R.id.pb_model1;
      ProgressBar pbModel1 = ViewBindings.findChildViewById(rootView, id);
      if (pbModel1 == null) {
        break missingId;
      }

      id = R.id.pb_model10;
      ProgressBar pbModel10 = ViewBindings.findChildViewById(rootView, id);
      if (pbModel10 == null) {
        break missingId;
      }

      id = R.id.pb_model2;
      ProgressBar pbModel2 = ViewBindings.findChildViewById(rootView, id);
      if (pbModel2 == null) {
        break missingId;
      }

      id = R.id.pb_model3;
      ProgressBar pbModel3 = ViewBindings.findChildViewById(rootView, id);
      if (pbModel3 == null) {
        break missingId;
      }

      id = R.id.pb_model4;
      ProgressBar pbModel4 = ViewBindings.findChildViewById(rootView, id);
      if (pbModel4 == null) {
        break missingId;
      }

      id = R.id.pb_model5;
      ProgressBar pbModel5 = ViewBindings.findChildViewById(rootView, id);
      if (pbModel5 == null) {
        break missingId;
      }

      id = R.id.pb_model6;
      ProgressBar pbModel6 = ViewBindings.findChildViewById(rootView, id);
      if (pbModel6 == null) {
        break missingId;
      }

      id = R.id.pb_model7;
      ProgressBar pbModel7 = ViewBindings.findChildViewById(rootView, id);
      if (pbModel7 == null) {
        break missingId;
      }

      id = R.id.pb_model8;
      ProgressBar pbModel8 = ViewBindings.findChildViewById(rootView, id);
      if (pbModel8 == null) {
        break missingId;
      }

      id = R.id.pb_model9;
      ProgressBar pbModel9 = ViewBindings.findChildViewById(rootView, id);
      if (pbModel9 == null) {
        break missingId;
      }

      // SmartTable lookups follow the same pattern; the declared SmartTable type means the layout
      // must use that class or a subclass for st_goal.
      id = R.id.st_goal;
      SmartTable stGoal = ViewBindings.findChildViewById(rootView, id);
      if (stGoal == null) {
        break missingId;
      }

      id = R.id.st_top_20_table;
      SmartTable stTop20Table = ViewBindings.findChildViewById(rootView, id);
      if (stTop20Table == null) {
        break missingId;
      }

      id = R.id.tv_aacv_tag;
      TextView tvAacvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAacvTag == null) {
        break missingId;
      }

      id = R.id.tv_aacv_value;
      TextView tvAacvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAacvValue == null) {
        break missingId;
      }

      id = R.id.tv_amount_tag;
      TextView tvAmountTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTag == null) {
        break missingId;
      }

      id = R.id.tv_amount_value;
      TextView tvAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountValue == null) {
        break missingId;
      }

      id = R.id.tv_business_goal_tag;
      TextView tvBusinessGoalTag = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessGoalTag == null) {
        break missingId;
      }

      id = R.id.tv_cost_tag;
      TextView tvCostTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCostTag == null) {
        break missingId;
      }

      id = R.id.tv_cost_value;
      TextView tvCostValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCostValue == null) {
        break missingId;
      }

      // The local is declared as RightDrawableCenterTextView, so a plain TextView with the tv_date
      // ID fails the cast here, even though it would have satisfied a TextView field.
      id = R.id.tv_date;
      RightDrawableCenterTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The evbike trios are checked letter by letter, number then proportion then tag, with S
      // last, after tv_evbike_proportion_tag.
      id = R.id.tv_evbike_a_number;
      TextView tvEvbikeANumber = ViewBindings.findChildViewById(rootView, id);
      if (tvEvbikeANumber == null) {
        break missingId;
      }

      id = R.id.tv_evbike_a_proportion;
      TextView tvEvbikeAProportion = ViewBindings.findChildViewById(rootView, id);
      if (tvEvbikeAProportion == null) {
        break missingId;
      }

      id = R.id.tv_evbike_a_tag;
      TextView tvEvbikeATag = ViewBindings.findChildViewById(rootView, id);
      if (tvEvbikeATag == null) {
        break missingId;
      }

      id = R.id.tv_evbike_b_number;
      TextView tvEvbikeBNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvEvbikeBNumber == null) {
        break missingId;
      }

      id = R.id.tv_evbike_b_proportion;
      TextView tvEvbikeBProportion = ViewBindings.findChildViewById(rootView, id);
      if (tvEvbikeBProportion == null) {
        break missingId;
      }

      id = R.id.tv_evbike_b_tag;
      TextView tvEvbikeBTag = ViewBindings.findChildViewById(rootView, id);
      if (tvEvbikeBTag == null) {
        break missingId;
      }

      id = R.id.tv_evbike_c_number;
      TextView tvEvbikeCNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvEvbikeCNumber == null) {
        break missingId;
      }

      id = R.id.tv_evbike_c_proportion;
      TextView tvEvbikeCProportion = ViewBindings.findChildViewById(rootView, id);
      if (tvEvbikeCProportion == null) {
        break missingId;
      }

      id = R.id.tv_evbike_c_tag;
      TextView tvEvbikeCTag = ViewBindings.findChildViewById(rootView, id);
      if (tvEvbikeCTag == null) {
        break missingId;
      }

      id = R.id.tv_evbike_d_number;
      TextView tvEvbikeDNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvEvbikeDNumber == null) {
        break missingId;
      }

      id = R.id.tv_evbike_d_proportion;
      TextView tvEvbikeDProportion = ViewBindings.findChildViewById(rootView, id);
      if (tvEvbikeDProportion == null) {
        break missingId;
      }

      id = R.id.tv_evbike_d_tag;
      TextView tvEvbikeDTag = ViewBindings.findChildViewById(rootView, id);
      if (tvEvbikeDTag == null) {
        break missingId;
      }

      id = R.id.tv_evbike_proportion_tag;
      TextView tvEvbikeProportionTag = ViewBindings.findChildViewById(rootView, id);
      if (tvEvbikeProportionTag == null) {
        break missingId;
      }

      id = R.id.tv_evbike_s_number;
      TextView tvEvbikeSNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvEvbikeSNumber == null) {
        break missingId;
      }

      id = R.id.tv_evbike_s_proportion;
      TextView tvEvbikeSProportion = ViewBindings.findChildViewById(rootView, id);
      if (tvEvbikeSProportion == null) {
        break missingId;
      }

      id = R.id.tv_evbike_s_tag;
      TextView tvEvbikeSTag = ViewBindings.findChildViewById(rootView, id);
      if (tvEvbikeSTag == null) {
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

      id = R.id.tv_last_year;
      TextView tvLastYear = ViewBindings.findChildViewById(rootView, id);
      if (tvLastYear == null) {
        break missingId;
      }

      id = R.id.tv_last_year_business_goal;
      TextView tvLastYearBusinessGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvLastYearBusinessGoal == null) {
        break missingId;
      }

      // As with the progress bars, tv_model10_name and tv_model10_popution are checked before
      // tv_model1_name, so a missing model 10 view is reported ahead of any missing model 1 to 9
      // view.
      id = R.id.tv_model10_name;
      TextView tvModel10Name = ViewBindings.findChildViewById(rootView, id);
      if (tvModel10Name == null) {
        break missingId;
      }

      id = R.id.tv_model10_popution;
      TextView tvModel10Popution = ViewBindings.findChildViewById(rootView, id);
      if (tvModel10Popution == null) {
        break missingId;
      }

      id = R.id.tv_model1_name;
      TextView tvModel1Name = ViewBindings.findChildViewById(rootView, id);
      if (tvModel1Name == null) {
        break missingId;
      }

      id = R.id.tv_model1_popution;
      TextView tvModel1Popution = ViewBindings.findChildViewById(rootView, id);
      if (tvModel1Popution == null) {
        break missingId;
      }

      id = R.id.tv_model2_name;
      TextView tvModel2Name = ViewBindings.findChildViewById(rootView, id);
      if (tvModel2Name == null) {
        break missingId;
      }

      id = R.id.tv_model2_popution;
      TextView tvModel2Popution = ViewBindings.findChildViewById(rootView, id);
      if (tvModel2Popution == null) {
        break missingId;
      }

      id = R.id.tv_model3_name;
      TextView tvModel3Name = ViewBindings.findChildViewById(rootView, id);
      if (tvModel3Name == null) {
        break missingId;
      }

      id = R.id.tv_model3_popution;
      TextView tvModel3Popution = ViewBindings.findChildViewById(rootView, id);
      if (tvModel3Popution == null) {
        break missingId;
      }

      id = R.id.tv_model4_name;
      TextView tvModel4Name = ViewBindings.findChildViewById(rootView, id);
      if (tvModel4Name == null) {
        break missingId;
      }

      id = R.id.tv_model4_popution;
      TextView tvModel4Popution = ViewBindings.findChildViewById(rootView, id);
      if (tvModel4Popution == null) {
        break missingId;
      }

      id = R.id.tv_model5_name;
      TextView tvModel5Name = ViewBindings.findChildViewById(rootView, id);
      if (tvModel5Name == null) {
        break missingId;
      }

      id = R.id.tv_model5_popution;
      TextView tvModel5Popution = ViewBindings.findChildViewById(rootView, id);
      if (tvModel5Popution == null) {
        break missingId;
      }

      id = R.id.tv_model6_name;
      TextView tvModel6Name = ViewBindings.findChildViewById(rootView, id);
      if (tvModel6Name == null) {
        break missingId;
      }

      id = R.id.tv_model6_popution;
      TextView tvModel6Popution = ViewBindings.findChildViewById(rootView, id);
      if (tvModel6Popution == null) {
        break missingId;
      }

      id = R.id.tv_model7_name;
      TextView tvModel7Name = ViewBindings.findChildViewById(rootView, id);
      if (tvModel7Name == null) {
        break missingId;
      }

      id = R.id.tv_model7_popution;
      TextView tvModel7Popution = ViewBindings.findChildViewById(rootView, id);
      if (tvModel7Popution == null) {
        break missingId;
      }

      id = R.id.tv_model8_name;
      TextView tvModel8Name = ViewBindings.findChildViewById(rootView, id);
      if (tvModel8Name == null) {
        break missingId;
      }

      id = R.id.tv_model8_popution;
      TextView tvModel8Popution = ViewBindings.findChildViewById(rootView, id);
      if (tvModel8Popution == null) {
        break missingId;
      }

      id = R.id.tv_model9_name;
      TextView tvModel9Name = ViewBindings.findChildViewById(rootView, id);
      if (tvModel9Name == null) {
        break missingId;
      }

      id = R.id.tv_model9_popution;
      TextView tvModel9Popution = ViewBindings.findChildViewById(rootView, id);
      if (tvModel9Popution == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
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

      // Second of the three lookups that require RightDrawableCenterTextView; tv_up_or_down below
      // is the third.
      id = R.id.tv_ranking;
      RightDrawableCenterTextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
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

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_this_year;
      TextView tvThisYear = ViewBindings.findChildViewById(rootView, id);
      if (tvThisYear == null) {
        break missingId;
      }

      id = R.id.tv_this_year_business_goal;
      TextView tvThisYearBusinessGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvThisYearBusinessGoal == null) {
        break missingId;
      }

      id = R.id.tv_title_tag;
      TextView tvTitleTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTag == null) {
        break missingId;
      }

      id = R.id.tv_title_tag_business_goal;
      TextView tvTitleTagBusinessGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTagBusinessGoal == null) {
        break missingId;
      }

      id = R.id.tv_top_20_tag;
      TextView tvTop20Tag = ViewBindings.findChildViewById(rootView, id);
      if (tvTop20Tag == null) {
        break missingId;
      }

      id = R.id.tv_up_or_down;
      RightDrawableCenterTextView tvUpOrDown = ViewBindings.findChildViewById(rootView, id);
      if (tvUpOrDown == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // The nine plain View lookups come last, so an error naming a v_line ID means every view
      // before it in this block was found and had the right class.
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

      // Last check in the block. Passing it means every required ID resolved, so the constructor
      // call below is reached with no null arguments.
      id = R.id.v_line_8;
      View vLine8 = ViewBindings.findChildViewById(rootView, id);
      if (vLine8 == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout happens only here, after all children were found. A
      // matching tree with a different root class therefore gets through every lookup and then
      // fails with ClassCastException. Arguments must follow the constructor's parameter order
      // exactly, with binding_ilTab in the slot for ilTab.
      return new ActivitySaleFormBinding((LinearLayout) rootView, aacvBusinessGoal,
          aacvEvbikeProportion, aacvSaleInfo, aacvSaleTopTen, clBusinessGoal, clEvbikeProportion,
          clGoal, clSaleInfo, clSaleTopTen, clTop20, clTop20Table, guideline2, guideline3,
          guideline33, guideline4, guideline5, guideline66, hs1, binding_ilTab, ivNumberBg, llDate,
          llFormTop, miConditionSelect, miModelSelect, nsView, pbModel1, pbModel10, pbModel2,
          pbModel3, pbModel4, pbModel5, pbModel6, pbModel7, pbModel8, pbModel9, stGoal, stTop20Table,
          tvAacvTag, tvAacvValue, tvAmountTag, tvAmountValue, tvBusinessGoalTag, tvCostTag,
          tvCostValue, tvDate, tvEvbikeANumber, tvEvbikeAProportion, tvEvbikeATag, tvEvbikeBNumber,
          tvEvbikeBProportion, tvEvbikeBTag, tvEvbikeCNumber, tvEvbikeCProportion, tvEvbikeCTag,
          tvEvbikeDNumber, tvEvbikeDProportion, tvEvbikeDTag, tvEvbikeProportionTag,
          tvEvbikeSNumber, tvEvbikeSProportion, tvEvbikeSTag, tvGrossProfitTag, tvGrossProfitValue,
          tvLastYear, tvLastYearBusinessGoal, tvModel10Name, tvModel10Popution, tvModel1Name,
          tvModel1Popution, tvModel2Name, tvModel2Popution, tvModel3Name, tvModel3Popution,
          tvModel4Name, tvModel4Popution, tvModel5Name, tvModel5Popution, tvModel6Name,
          tvModel6Popution, tvModel7Name, tvModel7Popution, tvModel8Name, tvModel8Popution,
          tvModel9Name, tvModel9Popution, tvMonth, tvMore, tvNumberTag, tvNumberValue,
          tvProductionCostsTag, tvProductionCostsValue, tvQuarter, tvRanking, tvSaleInfoTag,
          tvSaleTopTenTag, tvTag, tvThisYear, tvThisYearBusinessGoal, tvTitleTag,
          tvTitleTagBusinessGoal, tvTop20Tag, tvUpOrDown, tvYear, vLine, vLine1, vLine2, vLine3,
          vLine4, vLine5, vLine6, vLine7, vLine8);
    }
    // Reached only through a break, so id holds the ID whose lookup returned null. The String
    // local shares its name with the block label; Java keeps labels and variables in separate
    // namespaces, so both names stay valid. getResourceName returns the full name,
    // package:type/entry, e.g. one ending in id/tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, not a resource or state exception, so callers that catch
    // errors from bind or inflate must catch this type to handle an incomplete layout. The message
    // joins the fixed prefix and the full resource name of the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

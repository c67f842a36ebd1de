/*
 * Binds the views of the activity_store_form_proportion layout under a LinearLayout root. These
 * include an AAChartView, a MagicIndicator, a RecyclerView, a SmartRefreshLayout, a
 * MultipleStatusView and plain divider views. The entry il_tab is handled differently: bind finds
 * its root view and passes it to LayoutTabBinding.bind, then stores the nested binding instead of
 * the raw view. Both inflate overloads end in bind. bind returns an instance only when every ID is
 * found and otherwise throws a NullPointerException naming the first missing one.
 */
package com.welrato.market.shoppingguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.reportforms.AAChartCoreLib.AAChartCreator.AAChartView;
import com.welrato.market.shoppingguide.module.reportforms.util.MultipleStatusView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Builds view bindings for layout: "res/layout/activity_store_form_proportion.xml"
 */
public final class ActivityStoreFormProportionBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AAChartView aacvStoreProportion;

  public final ConstraintLayout clStoreProportion;

  public final Guideline guideline3;

  /**
   * Nested binding for the included tab layout. Its inner views are reached through this object,
   * not through fields of this class.
   */
  public final LayoutTabBinding ilTab;

  public final MagicIndicator miStoreProportion;

  public final RecyclerView rvStoreProportion;

  public final SmartRefreshLayout srflFlush;

  public final MultipleStatusView statusView;

  /**
   * Typed as plain View, together with vLine7, so the layout may use any view class for v_line and
   * v_line_7 without breaking the lookup.
   */
  public final View vLine;

  public final View vLine7;

  private ActivityStoreFormProportionBinding(LinearLayout rootView, AAChartView aacvStoreProportion,
      ConstraintLayout clStoreProportion, Guideline guideline3, LayoutTabBinding ilTab,
      MagicIndicator miStoreProportion, RecyclerView rvStoreProportion,
      SmartRefreshLayout srflFlush, MultipleStatusView statusView, View vLine, View vLine7) {
    this.rootView = rootView;
    this.aacvStoreProportion = aacvStoreProportion;
    this.clStoreProportion = clStoreProportion;
    this.guideline3 = guideline3;
    this.ilTab = ilTab;
    this.miStoreProportion = miStoreProportion;
    this.rvStoreProportion = rvStoreProportion;
    this.srflFlush = srflFlush;
    this.statusView = statusView;
    this.vLine = vLine;
    this.vLine7 = vLine7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreFormProportionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreFormProportionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the addView below controls attachment. Passing attachToParent as true
    // with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_store_form_proportion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreFormProportionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its ID can be reported.
    int id;
    // id tracks the current lookup, so a break leaves it holding the first ID that was not found.
    missingId: {
      id = R.id.aacv_store_proportion;
      AAChartView aacvStoreProportion = ViewBindings.findChildViewById(rootView, id);
      if (aacvStoreProportion == null) {
        break missingId;
      }

      id = R.id.cl_store_proportion;
      ConstraintLayout clStoreProportion = ViewBindings.findChildViewById(rootView, id);
      if (clStoreProportion == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.il_tab;
      View ilTab = ViewBindings.findChildViewById(rootView, id);
      if (ilTab == null) {
        break missingId;
      }
      // The include is bound at once, before the IDs after it are checked. Any exception thrown by
      // LayoutTabBinding.bind therefore surfaces ahead of a missing mi_store_proportion or any
      // later view.
      LayoutTabBinding binding_ilTab = LayoutTabBinding.bind(ilTab);

      id = R.id.mi_store_proportion;
      MagicIndicator miStoreProportion = ViewBindings.findChildViewById(rootView, id);
      if (miStoreProportion == null) {
        break missingId;
      }

      id = R.id.rv_store_proportion;
      RecyclerView rvStoreProportion = ViewBindings.findChildViewById(rootView, id);
      if (rvStoreProportion == null) {
        break missingId;
      }

      id = R.id.srfl_flush;
      SmartRefreshLayout srflFlush = ViewBindings.findChildViewById(rootView, id);
      if (srflFlush == null) {
        break missingId;
      }

      id = R.id.status_view;
      MultipleStatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line_7;
      View vLine7 = ViewBindings.findChildViewById(rootView, id);
      if (vLine7 == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw il_tab view, to the constructor. The cast assumes
      // the layout root is a LinearLayout.
      return new ActivityStoreFormProportionBinding((LinearLayout) rootView, aacvStoreProportion,
          clStoreProportion, guideline3, binding_ilTab, miStoreProportion, rvStoreProportion,
          srflFlush, statusView, vLine, vLine7);
    }
    // getResourceName converts the integer ID into its full resource name, so the message shows
    // which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

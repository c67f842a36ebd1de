/*
 * Binds the after_sales_activity layout, whose root is a SmartRefreshLayout, to seven required
 * children plus the root itself. inflate produces the tree, and bind looks up the children in
 * order. bind stops at the first missing id with a NullPointerException that carries that id's
 * resource name. newSrlHomePage is not looked up; bind takes it from the root cast, so it and
 * getRoot return the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.view.MyGridView;

public final class AfterSalesActivityBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ImageView backAfter;

  @NonNull
  public final ImageView ivOrderSettings;

  @NonNull
  public final LinearLayout llAfterSettings;

  @NonNull
  public final LinearLayout llAfterTitle;

  /**
   * Same object as rootView; bind sets it from the root rather than finding it by id.
   */
  @NonNull
  public final SmartRefreshLayout newSrlHomePage;

  /**
   * Typed as MyGridView, so the view with id recy_after_id must be that class, or the assignment
   * in bind fails with a ClassCastException.
   */
  @NonNull
  public final MyGridView recyAfterId;

  @NonNull
  public final TextView tvAfterId;

  @NonNull
  public final TextView tvAfterTime;

  private AfterSalesActivityBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ImageView backAfter, @NonNull ImageView ivOrderSettings,
      @NonNull LinearLayout llAfterSettings, @NonNull LinearLayout llAfterTitle,
      @NonNull SmartRefreshLayout newSrlHomePage, @NonNull MyGridView recyAfterId,
      @NonNull TextView tvAfterId, @NonNull TextView tvAfterTime) {
    this.rootView = rootView;
    this.backAfter = backAfter;
    this.ivOrderSettings = ivOrderSettings;
    this.llAfterSettings = llAfterSettings;
    this.llAfterTitle = llAfterTitle;
    this.newSrlHomePage = newSrlHomePage;
    this.recyAfterId = recyAfterId;
    this.tvAfterId = tvAfterId;
    this.tvAfterTime = tvAfterTime;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AfterSalesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false and adds the root by hand when attachToParent is true. A null
   * parent is allowed only when attachToParent is false.
   */
  @NonNull
  public static AfterSalesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.after_sales_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AfterSalesActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back_after;
      ImageView backAfter = ViewBindings.findChildViewById(rootView, id);
      if (backAfter == null) {
        break missingId;
      }

      id = R.id.iv_order_settings;
      ImageView ivOrderSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderSettings == null) {
        break missingId;
      }

      id = R.id.ll_after_settings;
      LinearLayout llAfterSettings = ViewBindings.findChildViewById(rootView, id);
      if (llAfterSettings == null) {
        break missingId;
      }

      id = R.id.ll_after_title;
      LinearLayout llAfterTitle = ViewBindings.findChildViewById(rootView, id);
      if (llAfterTitle == null) {
        break missingId;
      }

      // The root is cast here, in the middle of the lookups. A root that is not a
      // SmartRefreshLayout therefore throws ClassCastException even if recy_after_id, tv_after_id
      // or tv_after_time are also missing. A missing back_after, iv_order_settings,
      // ll_after_settings or ll_after_title is still reported first as a missing view.
      SmartRefreshLayout newSrlHomePage = (SmartRefreshLayout) rootView;

      id = R.id.recy_after_id;
      MyGridView recyAfterId = ViewBindings.findChildViewById(rootView, id);
      if (recyAfterId == null) {
        break missingId;
      }

      id = R.id.tv_after_id;
      TextView tvAfterId = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterId == null) {
        break missingId;
      }

      id = R.id.tv_after_time;
      TextView tvAfterTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterTime == null) {
        break missingId;
      }

      return new AfterSalesActivityBinding((SmartRefreshLayout) rootView, backAfter,
          ivOrderSettings, llAfterSettings, llAfterTitle, newSrlHomePage, recyAfterId, tvAfterId,
          tvAfterTime);
    }
    // Reached only through a break, with id still holding the failed lookup. For example, a
    // missing tv_after_time gives a message ending in that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

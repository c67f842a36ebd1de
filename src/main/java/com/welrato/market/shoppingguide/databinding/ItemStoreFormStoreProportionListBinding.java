/*
 * Wraps the item_store_form_store_proportion_list layout in a typed holder exposing two
 * Guidelines, eight TextViews, a plain View and the root. inflate builds the tree and hands it to
 * bind. bind checks eleven children in a fixed order and builds the holder only when every one is
 * found. llView is the root itself, so getRoot and llView return the same ConstraintLayout.
 */
package com.welrato.market.shoppingguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrato.market.shoppingguide.R;

public final class ItemStoreFormStoreProportionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline33;

  @NonNull
  public final Guideline guideline66;

  @NonNull
  public final ConstraintLayout llView;

  @NonNull
  public final TextView tvAddMounth;

  @NonNull
  public final TextView tvAddTarget;

  @NonNull
  public final TextView tvMounthEliminate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProportion;

  @NonNull
  public final TextView tvStoreEven;

  @NonNull
  public final TextView tvStoreNumber;

  @NonNull
  public final TextView tvSuccessRate;

  /**
   * Typed only as View, so any widget class carrying v_line_2 satisfies the lookup.
   */
  @NonNull
  public final View vLine2;

  /**
   * The parameters follow the field order, which is the order bind passes them. Swapping two
   * TextView arguments would still compile but would bind each field to the wrong view.
   */
  private ItemStoreFormStoreProportionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline33, @NonNull Guideline guideline66,
      @NonNull ConstraintLayout llView, @NonNull TextView tvAddMounth,
      @NonNull TextView tvAddTarget, @NonNull TextView tvMounthEliminate,
      @NonNull TextView tvName, @NonNull TextView tvProportion, @NonNull TextView tvStoreEven,
      @NonNull TextView tvStoreNumber, @NonNull TextView tvSuccessRate, @NonNull View vLine2) {
    this.rootView = rootView;
    this.guideline33 = guideline33;
    this.guideline66 = guideline66;
    this.llView = llView;
    this.tvAddMounth = tvAddMounth;
    this.tvAddTarget = tvAddTarget;
    this.tvMounthEliminate = tvMounthEliminate;
    this.tvName = tvName;
    this.tvProportion = tvProportion;
    this.tvStoreEven = tvStoreEven;
    this.tvStoreNumber = tvStoreNumber;
    this.tvSuccessRate = tvSuccessRate;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreFormStoreProportionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreFormStoreProportionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. The view is attached by addView below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_store_form_store_proportion_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreFormStoreProportionListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Lookups run in this order and the first null stops them. For example, if both guidelines
      // exist but tv_add_target does not, id holds R.id.tv_add_target and the later views are
      // never searched.
      id = R.id.guideline33;
      Guideline guideline33 = ViewBindings.findChildViewById(rootView, id);
      if (guideline33 == null) {
        break missingId;
      }

      id = R.id.guideline66;
      Guideline guideline66 = ViewBindings.findChildViewById(rootView, id);
      if (guideline66 == null) {
        break missingId;
      }

      // No lookup is made for llView; it is the root cast to ConstraintLayout. A root of another
      // type throws ClassCastException, not the missing-view exception.
      ConstraintLayout llView = (ConstraintLayout) rootView;

      id = R.id.tv_add_mounth;
      TextView tvAddMounth = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMounth == null) {
        break missingId;
      }

      id = R.id.tv_add_target;
      TextView tvAddTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTarget == null) {
        break missingId;
      }

      id = R.id.tv_mounth_eliminate;
      TextView tvMounthEliminate = ViewBindings.findChildViewById(rootView, id);
      if (tvMounthEliminate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_proportion;
      TextView tvProportion = ViewBindings.findChildViewById(rootView, id);
      if (tvProportion == null) {
        break missingId;
      }

      id = R.id.tv_store_even;
      TextView tvStoreEven = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreEven == null) {
        break missingId;
      }

      id = R.id.tv_store_number;
      TextView tvStoreNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreNumber == null) {
        break missingId;
      }

      id = R.id.tv_success_rate;
      TextView tvSuccessRate = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessRate == null) {
        break missingId;
      }

      // This is the last required child; only once it is found does control reach the constructor.
      id = R.id.v_line_2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      return new ItemStoreFormStoreProportionListBinding((ConstraintLayout) rootView, guideline33,
          guideline66, llView, tvAddMounth, tvAddTarget, tvMounthEliminate, tvName, tvProportion,
          tvStoreEven, tvStoreNumber, tvSuccessRate, vLine2);
    }
    // Reached only through a break. getResourceName turns the stored id into its full resource
    // name for the message, for example one ending in id/tv_success_rate when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of a row layout whose root is a ConstraintLayout holding a
 * ProgressBar and two TextViews. Both inflate overloads funnel into bind, which looks each child
 * up by id and is the only caller of the private constructor, so an instance exists only when
 * every required view was found.
 */
package com.welrato.market.shoppingguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrato.market.shoppingguide.R;

public final class ItemMakeFormTopTenListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root: bind assigns the cast root view to both llView and rootView.
   */
  @NonNull
  public final ConstraintLayout llView;

  @NonNull
  public final ProgressBar pbModel;

  @NonNull
  public final TextView tvModelAmount;

  @NonNull
  public final TextView tvModelName;

  private ItemMakeFormTopTenListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llView, @NonNull ProgressBar pbModel,
      @NonNull TextView tvModelAmount, @NonNull TextView tvModelName) {
    this.rootView = rootView;
    this.llView = llView;
    this.pbModel = pbModel;
    this.tvModelAmount = tvModelAmount;
    this.tvModelName = tvModelName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMakeFormTopTenListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMakeFormTopTenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams for that parent, while attaching is done
    // below by addView and only when asked, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_make_form_top_ten_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMakeFormTopTenListBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of another type fails with ClassCastException
    // instead of the missing-view error.
    ConstraintLayout llView = (ConstraintLayout) rootView;

    int id;
    // id is set before each lookup so a break leaves it on the first view not found; if pb_model
    // exists but tv_model_amount does not, the error names tv_model_amount and tv_model_name is
    // never looked up.
    missingId: {
      id = R.id.pb_model;
      ProgressBar pbModel = ViewBindings.findChildViewById(rootView, id);
      if (pbModel == null) {
        break missingId;
      }

      id = R.id.tv_model_amount;
      TextView tvModelAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvModelAmount == null) {
        break missingId;
      }

      id = R.id.tv_model_name;
      TextView tvModelName = ViewBindings.findChildViewById(rootView, id);
      if (tvModelName == null) {
        break missingId;
      }

      return new ItemMakeFormTopTenListBinding((ConstraintLayout) rootView, llView, pbModel,
          tvModelAmount, tvModelName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the item_store_form_store_level_list layout in a typed holder for a ConstraintLayout root
 * with a ProgressBar and two TextViews. inflate builds the view tree and passes it to bind, which
 * resolves the three children in order and builds the holder. The first child not found stops the
 * lookups and raises an exception naming its resource id. llView and getRoot both refer to the
 * root view itself.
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

public final class ItemStoreFormStoreLevelListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout llView;

  @NonNull
  public final ProgressBar pbModel;

  @NonNull
  public final TextView tvModelAmount;

  @NonNull
  public final TextView tvModelName;

  private ItemStoreFormStoreLevelListBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemStoreFormStoreLevelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreFormStoreLevelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only layout parameters; attaching is done by addView below.
    View root = inflater.inflate(R.layout.item_store_form_store_level_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreFormStoreLevelListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // llView is the root under a second name, cast without a check. A root that is not a
      // ConstraintLayout throws ClassCastException before any lookup.
      ConstraintLayout llView = (ConstraintLayout) rootView;

      // Each lookup stores its id first. If pbModel and tvModelAmount are found but tvModelName is
      // not, id still holds R.id.tv_model_name when control reaches the exception.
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

      return new ItemStoreFormStoreLevelListBinding((ConstraintLayout) rootView, llView, pbModel,
          tvModelAmount, tvModelName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds item_product_list, a LinearLayout root with one ImageView and three TextViews, into final
 * fields. The inflate overloads create the view and defer to bind, which looks up the four ids in
 * field order and only then calls the private constructor, so callers never receive a binding with
 * a missing field.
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

import com.welrato.market.shoppingguide.R;

public final class ItemProductListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductNew;

  @NonNull
  public final TextView tvProductTime;

  private ItemProductListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivProduct,
      @NonNull TextView tvProductName, @NonNull TextView tvProductNew,
      @NonNull TextView tvProductTime) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.tvProductName = tvProductName;
    this.tvProductNew = tvProductNew;
    this.tvProductTime = tvProductTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the returned root is detached and has no LayoutParams from a container
    // until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here and calling addView below means the root is added at most once; a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductListBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored just before its lookup; if the first three views exist but tv_product_time
    // does not, the block is left at the fourth check and the error names tv_product_time.
    missingId: {
      id = R.id.iv_product;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_new;
      TextView tvProductNew = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNew == null) {
        break missingId;
      }

      id = R.id.tv_product_time;
      TextView tvProductTime = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups pass.
      return new ItemProductListBinding((LinearLayout) rootView, ivProduct, tvProductName,
          tvProductNew, tvProductTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

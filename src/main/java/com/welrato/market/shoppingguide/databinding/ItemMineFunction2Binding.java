/*
 * Binds the row layout item_mine_function2, an ImageView and a TextView under a LinearLayout root,
 * into final fields. Inflating goes through the three-argument inflate, which hands the new view
 * to bind; bind alone calls the private constructor, and only after both lookups succeed.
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

public final class ItemMineFunction2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMineFunction;

  @NonNull
  public final TextView tvMineFunction;

  private ItemMineFunction2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMineFunction, @NonNull TextView tvMineFunction) {
    this.rootView = rootView;
    this.ivMineFunction = ivMineFunction;
    this.tvMineFunction = tvMineFunction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineFunction2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is returned detached and without LayoutParams derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineFunction2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mine_function2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineFunction2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss; id then holds that view's id, which
    // getResourceName turns into the text of the NullPointerException.
    missingId: {
      id = R.id.iv_mine_function;
      ImageView ivMineFunction = ViewBindings.findChildViewById(rootView, id);
      if (ivMineFunction == null) {
        break missingId;
      }

      id = R.id.tv_mine_function;
      TextView tvMineFunction = ViewBindings.findChildViewById(rootView, id);
      if (tvMineFunction == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; another root type would throw
      // ClassCastException here, after both children were found.
      return new ItemMineFunction2Binding((LinearLayout) rootView, ivMineFunction, tvMineFunction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

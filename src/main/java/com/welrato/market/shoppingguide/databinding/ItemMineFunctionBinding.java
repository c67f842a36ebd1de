/*
 * Binds item_mine_function, a LinearLayout root with one ImageView and one TextView, using the
 * same child ids as the item_mine_function2 binding but inflating its own layout. Callers get an
 * instance only from bind, reached directly or through inflate, and its fields never change after
 * construction.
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

public final class ItemMineFunctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMineFunction;

  @NonNull
  public final TextView tvMineFunction;

  private ItemMineFunctionBinding(@NonNull LinearLayout rootView,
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
  public static ItemMineFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the addView below is what attaches, so a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mine_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineFunctionBinding bind(@NonNull View rootView) {
    int id;
    // If iv_mine_function is missing the block exits before tv_mine_function is checked, so only
    // the first missing id is reported.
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

      return new ItemMineFunctionBinding((LinearLayout) rootView, ivMineFunction, tvMineFunction);
    }
    // getResourceName gives the id in package:type/name form for the message; an id unknown to
    // these resources would make this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

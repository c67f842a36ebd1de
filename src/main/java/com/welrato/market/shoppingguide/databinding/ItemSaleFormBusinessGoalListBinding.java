/*
 * Wraps the item_sale_form_business_goal_list layout in a typed holder. inflate builds the view
 * tree and passes it to bind, which looks up the one required child and builds the holder, and
 * getRoot returns the outer LinearLayout. The root is also exposed as llView, so both fields name
 * the same view.
 */
package com.welrato.market.shoppingguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrato.market.shoppingguide.R;

public final class ItemSaleFormBusinessGoalListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final TextView tvWarName;

  private ItemSaleFormBusinessGoalListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llView, @NonNull TextView tvWarName) {
    this.rootView = rootView;
    this.llView = llView;
    this.tvWarName = tvWarName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSaleFormBusinessGoalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSaleFormBusinessGoalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attaching is left to addView below.
    // Passing attachToParent true with a null parent therefore throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.item_sale_form_business_goal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSaleFormBusinessGoalListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // The root is cast without a check, so a view that is not a LinearLayout throws
      // ClassCastException before any lookup.
      LinearLayout llView = (LinearLayout) rootView;

      id = R.id.tv_war_name;
      TextView tvWarName = ViewBindings.findChildViewById(rootView, id);
      if (tvWarName == null) {
        break missingId;
      }

      return new ItemSaleFormBusinessGoalListBinding((LinearLayout) rootView, llView, tvWarName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

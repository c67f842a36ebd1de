/*
 * Wraps an inflated item_store_form_type_proportion_list layout and exposes its LinearLayout root
 * and four TextViews as final fields. Callers can get a binding in two ways: both inflate
 * overloads end in bind, or a view inflated elsewhere can be passed straight to bind. bind
 * resolves each child by id once, so later code reads the fields instead of searching the view
 * tree. A missing child fails at once with a NullPointerException that names the resource.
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

public final class ItemStoreFormTypeProportionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView. bind casts the root itself into this field instead of looking it up
   * by id.
   */
  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final TextView tvDirectBusiness;

  @NonNull
  public final TextView tvDirectBusinessPercent;

  @NonNull
  public final TextView tvTwoNet;

  @NonNull
  public final TextView tvWarName;

  private ItemStoreFormTypeProportionListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llView, @NonNull TextView tvDirectBusiness,
      @NonNull TextView tvDirectBusinessPercent, @NonNull TextView tvTwoNet,
      @NonNull TextView tvWarName) {
    this.rootView = rootView;
    this.llView = llView;
    this.tvDirectBusiness = tvDirectBusiness;
    this.tvDirectBusinessPercent = tvDirectBusinessPercent;
    this.tvTwoNet = tvTwoNet;
    this.tvWarName = tvWarName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). The view gets no parent layout params and stays
   * detached.
   */
  @NonNull
  public static ItemStoreFormTypeProportionListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreFormTypeProportionListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params while leaving attachment to the addView
    // below. parent must therefore be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_store_form_type_proportion_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreFormTypeProportionListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException instead of reaching the missing-view error.
      LinearLayout llView = (LinearLayout) rootView;

      id = R.id.tv_direct_business;
      TextView tvDirectBusiness = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectBusiness == null) {
        break missingId;
      }

      id = R.id.tv_direct_business_percent;
      TextView tvDirectBusinessPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectBusinessPercent == null) {
        break missingId;
      }

      id = R.id.tv_two_net;
      TextView tvTwoNet = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoNet == null) {
        break missingId;
      }

      id = R.id.tv_war_name;
      TextView tvWarName = ViewBindings.findChildViewById(rootView, id);
      if (tvWarName == null) {
        break missingId;
      }

      return new ItemStoreFormTypeProportionListBinding((LinearLayout) rootView, llView,
          tvDirectBusiness, tvDirectBusinessPercent, tvTwoNet, tvWarName);
    }
    // id still holds the last id tried, which is the first one in the order above whose lookup
    // returned null. If only tv_two_net is absent, the message names tv_two_net even though the
    // two earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

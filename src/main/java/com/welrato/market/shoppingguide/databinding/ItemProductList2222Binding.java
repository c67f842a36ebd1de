/*
 * Binds item_product_list2222, a LinearLayout root with two ImageViews, imlogbz and ivProduct, and
 * a TextView tvProductName. Views come in through inflate or bind, and bind resolves each id in
 * order before the private constructor stores them, so a partly bound instance cannot be created.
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

public final class ItemProductList2222Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imlogbz;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvProductName;

  private ItemProductList2222Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView imlogbz, @NonNull ImageView ivProduct, @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.imlogbz = imlogbz;
    this.ivProduct = ivProduct;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductList2222Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductList2222Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root LayoutParams suited to parent without adding
    // it; the addView below then attaches it once when requested.
    View root = inflater.inflate(R.layout.item_product_list2222, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductList2222Binding bind(@NonNull View rootView) {
    int id;
    // Lookup order is imlogbz, iv_product, tv_product_name; if only tv_product_name is absent, the
    // first two lookups succeed and the error names tv_product_name.
    missingId: {
      id = R.id.imlogbz;
      ImageView imlogbz = ViewBindings.findChildViewById(rootView, id);
      if (imlogbz == null) {
        break missingId;
      }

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

      return new ItemProductList2222Binding((LinearLayout) rootView, imlogbz, ivProduct,
          tvProductName);
    }
    // The exception carries the resource name, so callers see which id the layout lacks rather
    // than meeting a null field later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds direct references to the views of the item_store_list1 layout: a LinearLayout root, plus a
 * CheckBox, an ImageView, a nested LinearLayout, four TextViews and a plain View. The two inflate
 * overloads create the layout and hand it to bind, and bind alone can wrap a view that was
 * inflated elsewhere. All eight children are required. bind checks them in field order and throws
 * on the first one it cannot find, so a returned binding never holds a null field.
 */
package com.welrato.market.shoppingguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrato.market.shoppingguide.R;

public final class ItemStoreList1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbStore;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout llStore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStoreNumber;

  @NonNull
  public final TextView tvTimeRange;

  /**
   * Typed as plain View, so any view carrying the view_place id satisfies the lookup whatever its
   * class.
   */
  @NonNull
  public final View viewPlace;

  private ItemStoreList1Binding(@NonNull LinearLayout rootView, @NonNull CheckBox cbStore,
      @NonNull ImageView ivQrCode, @NonNull LinearLayout llStore, @NonNull TextView tvName,
      @NonNull TextView tvStatus, @NonNull TextView tvStoreNumber,
      @NonNull TextView tvTimeRange, @NonNull View viewPlace) {
    this.rootView = rootView;
    this.cbStore = cbStore;
    this.ivQrCode = ivQrCode;
    this.llStore = llStore;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvStoreNumber = tvStoreNumber;
    this.tvTimeRange = tvTimeRange;
    this.viewPlace = viewPlace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreList1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so LayoutInflater cannot build layout params for the root and its
    // layout_ attributes go unused. Use the three-argument overload when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreList1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout params here. The root is attached solely by addView below, and
    // a null parent with attachToParent true ends in NullPointerException.
    View root = inflater.inflate(R.layout.item_store_list1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreList1Binding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path, with id still
    // naming the view that was missing.
    missingId: {
      id = R.id.cb_store;
      // findChildViewById returns a generic type. A view with this id that is not a CheckBox
      // therefore fails with ClassCastException at this assignment, not at the null check.
      CheckBox cbStore = ViewBindings.findChildViewById(rootView, id);
      if (cbStore == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ll_store;
      LinearLayout llStore = ViewBindings.findChildViewById(rootView, id);
      if (llStore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_store_number;
      TextView tvStoreNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreNumber == null) {
        break missingId;
      }

      id = R.id.tv_time_range;
      TextView tvTimeRange = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRange == null) {
        break missingId;
      }

      id = R.id.view_place;
      View viewPlace = ViewBindings.findChildViewById(rootView, id);
      if (viewPlace == null) {
        break missingId;
      }

      // The root is cast only here, after all eight children are found. A wrong root type
      // therefore surfaces as ClassCastException only when every child exists.
      return new ItemStoreList1Binding((LinearLayout) rootView, cbStore, ivQrCode, llStore, tvName,
          tvStatus, tvStoreNumber, tvTimeRange, viewPlace);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

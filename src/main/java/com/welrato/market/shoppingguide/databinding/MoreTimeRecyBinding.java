/*
 * Binds the more_time_recy layout, a LinearLayout root with a required TextView and RecyclerView,
 * to typed fields. inflate builds the tree and passes it to bind. bind checks more_tv before
 * rv_gird and either returns the binding or throws a NullPointerException naming the first absent
 * id.
 */
package com.welrato.market.shoppingguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrato.market.shoppingguide.R;

public final class MoreTimeRecyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView moreTv;

  @NonNull
  public final RecyclerView rvGird22;

  private MoreTimeRecyBinding(@NonNull LinearLayout rootView, @NonNull TextView moreTv,
      @NonNull RecyclerView rvGird22) {
    this.rootView = rootView;
    this.moreTv = moreTv;
    this.rvGird22 = rvGird22;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreTimeRecyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreTimeRecyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is then called on it directly.
    View root = inflater.inflate(R.layout.more_time_recy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreTimeRecyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.more_tv;
      TextView moreTv = ViewBindings.findChildViewById(rootView, id);
      if (moreTv == null) {
        break missingId;
      }

      id = R.id.rv_gird22;
      RecyclerView rvGird22 = ViewBindings.findChildViewById(rootView, id);
      if (rvGird22 == null) {
        break missingId;
      }

      // The cast requires the root of more_time_recy to be a LinearLayout.
      return new MoreTimeRecyBinding((LinearLayout) rootView, moreTv, rvGird22);
    }
    // getResourceName turns the int id into a full name, such as package:id/rv_gird22, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

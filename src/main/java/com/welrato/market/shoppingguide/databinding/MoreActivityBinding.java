/*
 * Binds the more_activity layout, a LinearLayout root holding a required ImageView and
 * RecyclerView, to typed fields. inflate creates the view tree and hands it to bind. bind checks
 * more_back, then rv_gird, and either builds the binding or throws a NullPointerException naming
 * the missing id.
 */
package com.welrato.market.shoppingguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrato.market.shoppingguide.R;

public final class MoreActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView moreBack;

  @NonNull
  public final RecyclerView rvGird;

  private MoreActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView moreBack,
      @NonNull RecyclerView rvGird) {
    this.rootView = rootView;
    this.moreBack = moreBack;
    this.rvGird = rvGird;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is returned unattached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is the separate addView step, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.more_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.more_back;
      ImageView moreBack = ViewBindings.findChildViewById(rootView, id);
      if (moreBack == null) {
        break missingId;
      }

      id = R.id.rv_gird;
      RecyclerView rvGird = ViewBindings.findChildViewById(rootView, id);
      if (rvGird == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new MoreActivityBinding((LinearLayout) rootView, moreBack, rvGird);
    }
    // If both views are absent, only more_back is reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

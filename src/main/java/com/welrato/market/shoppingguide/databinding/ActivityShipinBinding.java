/*
 * Binds the two views of the activity_shipin layout, a SurfaceView and a TextView, under a
 * ConstraintLayout root. Both inflate overloads end in bind. bind either returns a complete
 * instance or throws a NullPointerException naming the first view it could not find.
 */
package com.welrato.market.shoppingguide.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrato.market.shoppingguide.R;

/**
 * Builds view bindings for layout: "res/layout/activity_shipin.xml"
 */
public final class ActivityShipinBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Looked up first, so if both views are absent, only sv_start is named in the exception.
   */
  public final SurfaceView svStart;

  public final TextView tvGotoLogin;

  private ActivityShipinBinding(ConstraintLayout rootView, SurfaceView svStart,
      TextView tvGotoLogin) {
    this.rootView = rootView;
    this.svStart = svStart;
    this.tvGotoLogin = tvGotoLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShipinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShipinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is requested, then adds the view itself. parent must
    // therefore be non-null in that case.
    View root = inflater.inflate(R.layout.activity_shipin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShipinBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its ID can be reported.
    int id;
    missingId: {
      id = R.id.sv_start;
      SurfaceView svStart = ViewBindings.findChildViewById(rootView, id);
      if (svStart == null) {
        break missingId;
      }

      id = R.id.tv_goto_login;
      TextView tvGotoLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoLogin == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here.
      return new ActivityShipinBinding((ConstraintLayout) rootView, svStart, tvGotoLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

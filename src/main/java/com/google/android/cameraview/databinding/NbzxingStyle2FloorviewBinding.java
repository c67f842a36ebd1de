/*
 * Binds the nbzxing_style2_floorview layout, whose FrameLayout root also serves as baseFloor, into
 * three required child fields. Both inflate overloads finish in bind, which looks up lightView,
 * locView and scanRectView by id in that order. bind throws a NullPointerException naming the
 * first one missing. locView has the style2 LocationView type, while lightView keeps the style1
 * ScanLightView type.
 */
package com.google.android.cameraview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talriza.core.view.style1.ScanLightView;
import com.talriza.core.view.style2.LocationView;
import com.google.android.cameraview.R;

public final class NbzxingStyle2FloorviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout baseFloor;

  @NonNull
  public final ScanLightView lightView;

  @NonNull
  public final LocationView locView;

  @NonNull
  public final View scanRectView;

  private NbzxingStyle2FloorviewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout baseFloor, @NonNull ScanLightView lightView,
      @NonNull LocationView locView, @NonNull View scanRectView) {
    this.rootView = rootView;
    this.baseFloor = baseFloor;
    this.lightView = lightView;
    this.locView = locView;
    this.scanRectView = scanRectView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NbzxingStyle2FloorviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached and is added only when attachToParent is true, which then needs
   * a non-null parent.
   */
  @NonNull
  public static NbzxingStyle2FloorviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nbzxing_style2_floorview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NbzxingStyle2FloorviewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root must be a FrameLayout, or this cast throws ClassCastException before any child
      // lookup runs.
      FrameLayout baseFloor = (FrameLayout) rootView;

      id = R.id.lightView;
      ScanLightView lightView = ViewBindings.findChildViewById(rootView, id);
      if (lightView == null) {
        break missingId;
      }

      id = R.id.locView;
      LocationView locView = ViewBindings.findChildViewById(rootView, id);
      if (locView == null) {
        break missingId;
      }

      id = R.id.scanRectView;
      View scanRectView = ViewBindings.findChildViewById(rootView, id);
      if (scanRectView == null) {
        break missingId;
      }

      return new NbzxingStyle2FloorviewBinding((FrameLayout) rootView, baseFloor, lightView,
          locView, scanRectView);
    }
    // id names the lookup that broke out; for example, if only scanRectView is absent, the message
    // names scanRectView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds nbzxing_style1_floorview1: a ConstraintLayout root holding an InputView, ScanLightView,
 * LocationView, ScanBarView, a plain View scanRectView, a TextView and a ScanTopView. Both inflate
 * overloads pass through bind. bind looks the seven children up in a fixed order and builds the
 * binding only when all seven are present; otherwise it throws a NullPointerException with the
 * resource name of the first one missing. baseFloor is the root itself, so it and getRoot always
 * refer to the same ConstraintLayout.
 */
package com.google.android.cameraview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talriza.core.view.style1.InputView;
import com.talriza.core.view.style1.LocationView;
import com.talriza.core.view.style1.ScanBarView;
import com.talriza.core.view.style1.ScanLightView;
import com.talriza.core.view.style1.ScanTopView;
import com.google.android.cameraview.R;

public final class NbzxingStyle1Floorview1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InputView InputView;

  /**
   * The root view itself, not a child, cast to ConstraintLayout inside bind.
   */
  @NonNull
  public final ConstraintLayout baseFloor;

  @NonNull
  public final ScanLightView lightView;

  @NonNull
  public final LocationView locView;

  @NonNull
  public final ScanBarView scanBarView;

  /**
   * Held only as a View, so just View methods are available on it without a cast.
   */
  @NonNull
  public final View scanRectView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ScanTopView topView;

  private NbzxingStyle1Floorview1Binding(@NonNull ConstraintLayout rootView,
      @NonNull InputView InputView, @NonNull ConstraintLayout baseFloor,
      @NonNull ScanLightView lightView, @NonNull LocationView locView,
      @NonNull ScanBarView scanBarView, @NonNull View scanRectView, @NonNull TextView textView,
      @NonNull ScanTopView topView) {
    this.rootView = rootView;
    this.InputView = InputView;
    this.baseFloor = baseFloor;
    this.lightView = lightView;
    this.locView = locView;
    this.scanBarView = scanBarView;
    this.scanRectView = scanRectView;
    this.textView = textView;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NbzxingStyle1Floorview1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NbzxingStyle1Floorview1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent only lends layout params. If attachToParent
    // is true, the view joins through addView, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.nbzxing_style1_floorview1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NbzxingStyle1Floorview1Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: InputView, lightView, locView, scanBarView, scanRectView,
    // text_view, topView. Each sets id first. Example: if locView and topView are both absent, the
    // block breaks with id at R.id.locView, so only locView is named.
    missingId: {
      id = R.id.InputView;
      InputView InputView = ViewBindings.findChildViewById(rootView, id);
      if (InputView == null) {
        break missingId;
      }

      // Cast after the first lookup, so a missing InputView is reported before a root of another
      // type would fail with ClassCastException.
      ConstraintLayout baseFloor = (ConstraintLayout) rootView;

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

      id = R.id.scanBarView;
      ScanBarView scanBarView = ViewBindings.findChildViewById(rootView, id);
      if (scanBarView == null) {
        break missingId;
      }

      id = R.id.scanRectView;
      View scanRectView = ViewBindings.findChildViewById(rootView, id);
      if (scanRectView == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.topView;
      ScanTopView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // At this point all seven children are non-null, which matches the @NonNull fields.
      return new NbzxingStyle1Floorview1Binding((ConstraintLayout) rootView, InputView, baseFloor,
          lightView, locView, scanBarView, scanRectView, textView, topView);
    }
    // getResourceName turns the id that failed into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the nbzxing_style1_floorview8 layout into typed final fields, so callers
 * reach them without repeated id lookups. Both inflate overloads end in bind, which finds eight
 * required descendants by id and passes them, with the root, to the private constructor. The root
 * must be a ConstraintLayout, and it is also stored as baseFloor, so rootView and baseFloor are
 * the same object. If a required child is missing, bind throws a NullPointerException naming that
 * id instead of returning a partly filled binding.
 */
package com.google.android.cameraview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talriza.core.view.style1.EndScanView2;
import com.talriza.core.view.style1.InputView8;
import com.talriza.core.view.style1.LocationView;
import com.talriza.core.view.style1.ScanBarView;
import com.talriza.core.view.style1.ScanLightView;
import com.google.android.cameraview.R;

public final class NbzxingStyle1Floorview8Binding implements ViewBinding {
  /**
   * Same object as baseFloor and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InputView8 InputView;

  @NonNull
  public final ConstraintLayout baseFloor;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final EndScanView2 ivBackId;

  @NonNull
  public final ScanLightView lightView;

  @NonNull
  public final LocationView locView;

  @NonNull
  public final ScanBarView scanBarView;

  @NonNull
  public final View scanRectView;

  @NonNull
  public final TextView textView;

  /**
   * Only bind calls this, and only after every required child was found, so each stored field is
   * non-null.
   */
  private NbzxingStyle1Floorview8Binding(@NonNull ConstraintLayout rootView,
      @NonNull InputView8 InputView, @NonNull ConstraintLayout baseFloor,
      @NonNull ImageView ivBack, @NonNull EndScanView2 ivBackId, @NonNull ScanLightView lightView,
      @NonNull LocationView locView, @NonNull ScanBarView scanBarView, @NonNull View scanRectView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.InputView = InputView;
    this.baseFloor = baseFloor;
    this.ivBack = ivBack;
    this.ivBackId = ivBackId;
    this.lightView = lightView;
    this.locView = locView;
    this.scanBarView = scanBarView;
    this.scanRectView = scanRectView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static NbzxingStyle1Floorview8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is always passed to the inflater as false, so the root is never added twice;
   * parent still supplies layout params during inflation. When attachToParent is true, parent must
   * be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static NbzxingStyle1Floorview8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nbzxing_style1_floorview8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NbzxingStyle1Floorview8Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // A break skips the rest of this block while id still holds the id that failed. Only the first
    // missing view in lookup order is reported; for example, if both iv_back and lightView are
    // absent, the message names iv_back.
    missingId: {
      id = R.id.InputView;
      InputView8 InputView = ViewBindings.findChildViewById(rootView, id);
      if (InputView == null) {
        break missingId;
      }

      // No lookup is needed because the root itself is baseFloor; the cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout baseFloor = (ConstraintLayout) rootView;

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_back_id;
      EndScanView2 ivBackId = ViewBindings.findChildViewById(rootView, id);
      if (ivBackId == null) {
        break missingId;
      }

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

      return new NbzxingStyle1Floorview8Binding((ConstraintLayout) rootView, InputView, baseFloor,
          ivBack, ivBackId, lightView, locView, scanBarView, scanRectView, textView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

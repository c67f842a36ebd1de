/*
 * Binds nbzxing_style1_floorview5: a ConstraintLayout root whose required children are an
 * InputView3, an EndScanView, a ScanLightView, a LocationView, a ScanBarView, a plain View, a
 * TextView and a ScanTopView. Both inflate overloads lead to bind. bind checks the eight children
 * in a fixed order and returns a binding only when every one is found; the first absent one ends
 * the search with a NullPointerException naming its resource. baseFloor and getRoot both return
 * the root itself.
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

import com.talriza.core.view.style1.EndScanView;
import com.talriza.core.view.style1.InputView3;
import com.talriza.core.view.style1.LocationView;
import com.talriza.core.view.style1.ScanBarView;
import com.talriza.core.view.style1.ScanLightView;
import com.talriza.core.view.style1.ScanTopView;
import com.google.android.cameraview.R;

public final class NbzxingStyle1Floorview5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds an InputView3 found under the id InputView.
   */
  @NonNull
  public final InputView3 InputView;

  /**
   * The root itself rather than a child. It is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout baseFloor;

  /**
   * The EndScanView found under id iv_back_id.
   */
  @NonNull
  public final EndScanView ivBackId;

  @NonNull
  public final ScanLightView lightView;

  @NonNull
  public final LocationView locView;

  @NonNull
  public final ScanBarView scanBarView;

  /**
   * Typed as a plain View, so only View members are available on it without a cast.
   */
  @NonNull
  public final View scanRectView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ScanTopView topView;

  private NbzxingStyle1Floorview5Binding(@NonNull ConstraintLayout rootView,
      @NonNull InputView3 InputView, @NonNull ConstraintLayout baseFloor,
      @NonNull EndScanView ivBackId, @NonNull ScanLightView lightView,
      @NonNull LocationView locView, @NonNull ScanBarView scanBarView, @NonNull View scanRectView,
      @NonNull TextView textView, @NonNull ScanTopView topView) {
    this.rootView = rootView;
    this.InputView = InputView;
    this.baseFloor = baseFloor;
    this.ivBackId = ivBackId;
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
  public static NbzxingStyle1Floorview5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NbzxingStyle1Floorview5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params while inflating. With attachToParent true, addView
    // attaches the view, so parent must then be non-null.
    View root = inflater.inflate(R.layout.nbzxing_style1_floorview5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NbzxingStyle1Floorview5Binding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run in order: InputView, iv_back_id, lightView, locView, scanBarView,
    // scanRectView, text_view, topView. id is updated before each one. Example: with iv_back_id
    // and text_view both missing, the break happens at iv_back_id, and only that name reaches the
    // message.
    missingId: {
      id = R.id.InputView;
      InputView3 InputView = ViewBindings.findChildViewById(rootView, id);
      if (InputView == null) {
        break missingId;
      }

      // The root is cast after the first lookup. A missing InputView is therefore reported before
      // a non-ConstraintLayout root would throw ClassCastException.
      ConstraintLayout baseFloor = (ConstraintLayout) rootView;

      id = R.id.iv_back_id;
      EndScanView ivBackId = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.topView;
      ScanTopView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views, so no field of the binding is null.
      return new NbzxingStyle1Floorview5Binding((ConstraintLayout) rootView, InputView, baseFloor,
          ivBackId, lightView, locView, scanBarView, scanRectView, textView, topView);
    }
    // The id left over from the failed lookup becomes a full resource name through getResourceName
    // and is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

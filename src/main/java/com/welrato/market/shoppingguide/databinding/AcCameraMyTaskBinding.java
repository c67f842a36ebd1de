/*
 * Gives typed access to a layout rooted in a ConstraintLayout that holds a CameraView, three
 * ImageViews, a LinearLayout, a RelativeLayout and six TextViews. Both inflate methods end in
 * bind, and bind can also be called on a view tree built elsewhere. bind looks up each child by id
 * in a fixed order and calls the private constructor only when all twelve are found; otherwise it
 * throws. As a result, every public field of a returned binding is non-null and fixed for the life
 * of the object.
 */
package com.welrato.market.shoppingguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.otaliastudios.cameraview.CameraView;
import com.welrato.market.shoppingguide.R;

public final class AcCameraMyTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnTake;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final LinearLayout llWaterMark;

  @NonNull
  public final RelativeLayout rlPreview;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvLatitude;

  @NonNull
  public final TextView tvLongitude;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private AcCameraMyTaskBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnTake,
      @NonNull CameraView cameraView, @NonNull ImageView ivBack, @NonNull ImageView ivPreview,
      @NonNull LinearLayout llWaterMark, @NonNull RelativeLayout rlPreview,
      @NonNull TextView tvAddress, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvLatitude, @NonNull TextView tvLongitude, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnTake = btnTake;
    this.cameraView = cameraView;
    this.ivBack = ivBack;
    this.ivPreview = ivPreview;
    this.llWaterMark = llWaterMark;
    this.rlPreview = rlPreview;
    this.tvAddress = tvAddress;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvLatitude = tvLatitude;
    this.tvLongitude = tvLongitude;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcCameraMyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container, so
    // the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcCameraMyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params. attachToRoot
    // stays false so that the returned value is the layout root itself and not the parent, which
    // is what bind needs.
    View root = inflater.inflate(R.layout.ac_camera_my_task, parent, false);
    if (attachToParent) {
      // A precondition: parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcCameraMyTaskBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return, so control falls to
    // the throw with id still holding the id that was not found. Example: if btn_take is present
    // but camera_view is not, id is R.id.camera_view and the message names that resource.
    missingId: {
      id = R.id.btn_take;
      ImageView btnTake = ViewBindings.findChildViewById(rootView, id);
      if (btnTake == null) {
        break missingId;
      }

      id = R.id.camera_view;
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.ll_water_mark;
      LinearLayout llWaterMark = ViewBindings.findChildViewById(rootView, id);
      if (llWaterMark == null) {
        break missingId;
      }

      id = R.id.rl_preview;
      RelativeLayout rlPreview = ViewBindings.findChildViewById(rootView, id);
      if (rlPreview == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_latitude;
      TextView tvLatitude = ViewBindings.findChildViewById(rootView, id);
      if (tvLatitude == null) {
        break missingId;
      }

      id = R.id.tv_longitude;
      TextView tvLongitude = ViewBindings.findChildViewById(rootView, id);
      if (tvLongitude == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Even when all children are found, this cast fails with ClassCastException if the bound
      // root is not a ConstraintLayout.
      return new AcCameraMyTaskBinding((ConstraintLayout) rootView, btnTake, cameraView, ivBack,
          ivPreview, llWaterMark, rlPreview, tvAddress, tvCancel, tvConfirm, tvLatitude,
          tvLongitude, tvTime);
    }
    // Turns the numeric id into its full resource name, in package:type/name form, for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the six required views of the activity_scan_qr layout beneath a LinearLayout root.
 * Inflation funnels into bind. bind resolves flush_btn, flush_btn2, iv_back, scan_qr_line,
 * scan_qr_rim and tv_input in that order. It stops at the first missing one with a
 * NullPointerException naming it. All fields are final and set once through the private
 * constructor.
 */
package com.welrato.market.shoppingguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrato.market.shoppingguide.R;

public final class ActivityScanQrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView flushBtn;

  @NonNull
  public final ImageView flushBtn2;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View scanQrLine;

  /**
   * Typed as FrameLayout; bind's generic lookup infers that type from the local it is assigned to.
   */
  @NonNull
  public final FrameLayout scanQrRim;

  @NonNull
  public final TextView tvInput;

  private ActivityScanQrBinding(@NonNull LinearLayout rootView, @NonNull ImageView flushBtn,
      @NonNull ImageView flushBtn2, @NonNull ImageView ivBack, @NonNull View scanQrLine,
      @NonNull FrameLayout scanQrRim, @NonNull TextView tvInput) {
    this.rootView = rootView;
    this.flushBtn = flushBtn;
    this.flushBtn2 = flushBtn2;
    this.ivBack = ivBack;
    this.scanQrLine = scanQrLine;
    this.scanQrRim = scanQrRim;
    this.tvInput = tvInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanQrBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes produce no layout params and it is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root. The parent only supplies layout params, and
    // attaching is done by hand so bind receives the right view.
    View root = inflater.inflate(R.layout.activity_scan_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanQrBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if only scan_qr_rim is absent, the first four lookups succeed, and id is
    // R.id.scan_qr_rim when the block is left.
    missingId: {
      id = R.id.flush_btn;
      ImageView flushBtn = ViewBindings.findChildViewById(rootView, id);
      if (flushBtn == null) {
        break missingId;
      }

      id = R.id.flush_btn2;
      ImageView flushBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (flushBtn2 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.scan_qr_line;
      // The target type is View, so any view carrying scan_qr_line satisfies this lookup.
      View scanQrLine = ViewBindings.findChildViewById(rootView, id);
      if (scanQrLine == null) {
        break missingId;
      }

      id = R.id.scan_qr_rim;
      FrameLayout scanQrRim = ViewBindings.findChildViewById(rootView, id);
      if (scanQrRim == null) {
        break missingId;
      }

      id = R.id.tv_input;
      TextView tvInput = ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
        break missingId;
      }

      // Reached only when all six views were found; a root that is not a LinearLayout fails the
      // cast with ClassCastException.
      return new ActivityScanQrBinding((LinearLayout) rootView, flushBtn, flushBtn2, ivBack,
          scanQrLine, scanQrRim, tvInput);
    }
    // Turns the failing numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

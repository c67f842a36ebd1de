/*
 * Gives typed access to a layout rooted in a LinearLayout holding a Switch, a SeekBar, four
 * ImageViews, two TextViews, a plain View, a FrameLayout and a RelativeLayout. Both inflate
 * methods create the tree and pass its root to bind, which can also bind a tree built elsewhere.
 * bind resolves the eleven children by id in a fixed order, and the private constructor runs only
 * when all are found. A returned binding therefore holds no null views, and its final fields keep
 * pointing at the same instances.
 */
package com.welrato.market.shoppingguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrato.market.shoppingguide.R;

public final class ActivityContinuousScanQrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch continuousScanSwitch;

  @NonNull
  public final ImageView flushBtn;

  @NonNull
  public final ImageView flushBtn2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SeekBar scanIntervalSeekbar;

  @NonNull
  public final TextView scanIntervalText;

  @NonNull
  public final ImageView scanIvId;

  @NonNull
  public final View scanQrLine;

  @NonNull
  public final FrameLayout scanQrRim;

  @NonNull
  public final RelativeLayout scanReId;

  @NonNull
  public final TextView tvInput;

  /**
   * Private, so the only route to an instance is through bind, after all eleven lookups have
   * succeeded.
   */
  private ActivityContinuousScanQrBinding(@NonNull LinearLayout rootView,
      @NonNull Switch continuousScanSwitch, @NonNull ImageView flushBtn,
      @NonNull ImageView flushBtn2, @NonNull ImageView ivBack, @NonNull SeekBar scanIntervalSeekbar,
      @NonNull TextView scanIntervalText, @NonNull ImageView scanIvId, @NonNull View scanQrLine,
      @NonNull FrameLayout scanQrRim, @NonNull RelativeLayout scanReId, @NonNull TextView tvInput) {
    this.rootView = rootView;
    this.continuousScanSwitch = continuousScanSwitch;
    this.flushBtn = flushBtn;
    this.flushBtn2 = flushBtn2;
    this.ivBack = ivBack;
    this.scanIntervalSeekbar = scanIntervalSeekbar;
    this.scanIntervalText = scanIntervalText;
    this.scanIvId = scanIvId;
    this.scanQrLine = scanQrLine;
    this.scanQrRim = scanQrRim;
    this.scanReId = scanReId;
    this.tvInput = tvInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContinuousScanQrBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContinuousScanQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. attachToRoot is false so that root is the layout's
    // own top view, and the optional attachment is done just below.
    View root = inflater.inflate(R.layout.activity_continuous_scan_qr, parent, false);
    if (attachToParent) {
      // A precondition: parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContinuousScanQrBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Any null lookup breaks out of this labeled block, skipping the return, and leaves id at the
    // failing id for the message below. For example, if continuous_scan_switch and flush_btn are
    // found but flush_btn2 is not, R.id.flush_btn2 is reported.
    missingId: {
      id = R.id.continuous_scan_switch;
      Switch continuousScanSwitch = ViewBindings.findChildViewById(rootView, id);
      if (continuousScanSwitch == null) {
        break missingId;
      }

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

      // R.id values are app-wide, so this is the same iv_back constant used by other layouts. The
      // lookup only searches within this rootView's tree.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.scan_interval_seekbar;
      SeekBar scanIntervalSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (scanIntervalSeekbar == null) {
        break missingId;
      }

      id = R.id.scan_interval_text;
      TextView scanIntervalText = ViewBindings.findChildViewById(rootView, id);
      if (scanIntervalText == null) {
        break missingId;
      }

      id = R.id.scan_iv_id;
      ImageView scanIvId = ViewBindings.findChildViewById(rootView, id);
      if (scanIvId == null) {
        break missingId;
      }

      id = R.id.scan_qr_line;
      // Declared as plain View, so any view class carrying this id passes; only its presence is
      // checked.
      View scanQrLine = ViewBindings.findChildViewById(rootView, id);
      if (scanQrLine == null) {
        break missingId;
      }

      id = R.id.scan_qr_rim;
      FrameLayout scanQrRim = ViewBindings.findChildViewById(rootView, id);
      if (scanQrRim == null) {
        break missingId;
      }

      id = R.id.scan_re_id;
      RelativeLayout scanReId = ViewBindings.findChildViewById(rootView, id);
      if (scanReId == null) {
        break missingId;
      }

      id = R.id.tv_input;
      TextView tvInput = ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
        break missingId;
      }

      // Fails with ClassCastException if the bound root is not a LinearLayout, even after every
      // child has been found.
      return new ActivityContinuousScanQrBinding((LinearLayout) rootView, continuousScanSwitch,
          flushBtn, flushBtn2, ivBack, scanIntervalSeekbar, scanIntervalText, scanIvId, scanQrLine,
          scanQrRim, scanReId, tvInput);
    }
    // Turns the numeric id into its package:type/name resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the three required views of the activity_scan_demo layout, two buttons and a text view, to
 * final fields under a ConstraintLayout root. Inflation funnels into bind. bind looks the views up
 * in declaration order and throws with the resource name of the first one that is absent.
 */
package com.welrato.market.shoppingguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrato.market.shoppingguide.R;

public final class ActivityScanDemoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContinuousScan;

  @NonNull
  public final Button btnScan;

  @NonNull
  public final TextView tvQrCodeText;

  private ActivityScanDemoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnContinuousScan, @NonNull Button btnScan, @NonNull TextView tvQrCodeText) {
    // Every field is set once here, and only bind calls this private constructor.
    this.rootView = rootView;
    this.btnContinuousScan = btnContinuousScan;
    this.btnScan = btnScan;
    this.tvQrCodeText = tvQrCodeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanDemoBinding inflate(@NonNull LayoutInflater inflater) {
    // The root gets no parent, so its layout_ attributes yield no layout params and it is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout root, not the parent; the parent, if any, only
    // shapes layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_scan_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanDemoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup order decides which id is reported. If both btn_scan and tv_qrCodeText are missing,
    // the error names btn_scan, since that check runs first.
    missingId: {
      id = R.id.btn_continuous_scan;
      Button btnContinuousScan = ViewBindings.findChildViewById(rootView, id);
      if (btnContinuousScan == null) {
        break missingId;
      }

      id = R.id.btn_scan;
      Button btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.tv_qrCodeText;
      TextView tvQrCodeText = ViewBindings.findChildViewById(rootView, id);
      if (tvQrCodeText == null) {
        break missingId;
      }

      // Built only after all three lookups succeeded; a root that is not a ConstraintLayout fails
      // this cast with ClassCastException.
      return new ActivityScanDemoBinding((ConstraintLayout) rootView, btnContinuousScan, btnScan,
          tvQrCodeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

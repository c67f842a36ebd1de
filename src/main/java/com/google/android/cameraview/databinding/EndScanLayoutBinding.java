/*
 * Binds end_scan_layout: a FrameLayout root with a required RelativeLayout child whose id is
 * iv_back. Both inflate overloads end in bind, which throws a NullPointerException naming the
 * resource if iv_back is absent.
 */
package com.google.android.cameraview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.cameraview.R;

public final class EndScanLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found under id iv_back. It is never null once bind returns.
   */
  @NonNull
  public final RelativeLayout ivBack;

  private EndScanLayoutBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout ivBack) {
    this.rootView = rootView;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EndScanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EndScanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent only lends layout params. A true
    // attachToParent then attaches through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.end_scan_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EndScanLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block returns on success. A failed lookup breaks out with id still set to the id
    // searched for, and that id becomes a readable resource name in the exception.
    missingId: {
      id = R.id.iv_back;
      RelativeLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a missing iv_back is reported before a
      // wrong root type would throw ClassCastException.
      return new EndScanLayoutBinding((FrameLayout) rootView, ivBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

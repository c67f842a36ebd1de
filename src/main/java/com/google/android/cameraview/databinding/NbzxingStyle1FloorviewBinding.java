/*
 * Binds the nbzxing_style1_floorview layout into typed fields; four children are required and
 * three may be absent. inflate delegates to bind, which takes the root as it is, of any View type,
 * and resolves lightView, locView, scanBarView and scanRectView by id. If one of these is missing,
 * bind throws a NullPointerException naming the first one missing. InputView, textView and topView
 * are looked up without touching id and stay null when absent, so callers must null-check them.
 */
package com.google.android.cameraview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talriza.core.view.style1.InputView1;
import com.talriza.core.view.style1.LocationView;
import com.talriza.core.view.style1.ScanBarView;
import com.talriza.core.view.style1.ScanLightView;
import com.talriza.core.view.style1.ScanTopView;
import com.google.android.cameraview.R;

public final class NbzxingStyle1FloorviewBinding implements ViewBinding {
  /**
   * Same object as baseFloor; it is never cast, so this binding places no constraint on the root's
   * layout type.
   */
  @NonNull
  private final View rootView;

  @Nullable
  public final InputView1 InputView;

  @NonNull
  public final View baseFloor;

  @NonNull
  public final ScanLightView lightView;

  @NonNull
  public final LocationView locView;

  @NonNull
  public final ScanBarView scanBarView;

  @NonNull
  public final View scanRectView;

  @Nullable
  public final TextView textView;

  @Nullable
  public final ScanTopView topView;

  /**
   * Nullable arguments are stored as given; the four required ones are non-null because bind
   * checks them first.
   */
  private NbzxingStyle1FloorviewBinding(@NonNull View rootView,
      @Nullable InputView1 InputView, @NonNull View baseFloor, @NonNull ScanLightView lightView,
      @NonNull LocationView locView, @NonNull ScanBarView scanBarView,
      @NonNull View scanRectView, @Nullable TextView textView, @Nullable ScanTopView topView) {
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
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NbzxingStyle1FloorviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, otherwise addView fails.
   */
  @NonNull
  public static NbzxingStyle1FloorviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nbzxing_style1_floorview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NbzxingStyle1FloorviewBinding bind(@NonNull View rootView) {
    // Each required lookup keeps its id so a missing view can be named in the exception;
    // InputView, text_view and topView are optional in this layout.
    int id;
    // Every break comes right after an id assignment, so id is always set when the code after the
    // block runs. For example, if scanBarView and scanRectView are both absent, the message names
    // scanBarView because it is checked first.
    missingId: {
      // This is an optional lookup: the id is passed directly, so a missing InputView neither
      // breaks out nor changes id.
      InputView1 InputView = ViewBindings.findChildViewById(rootView, R.id.InputView);

      View baseFloor = rootView;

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

      // Also optional: a null textView or topView is passed unchanged to the constructor.
      TextView textView = ViewBindings.findChildViewById(rootView, R.id.text_view);

      ScanTopView topView = ViewBindings.findChildViewById(rootView, R.id.topView);

      return new NbzxingStyle1FloorviewBinding((View) rootView, InputView, baseFloor, lightView,
          locView, scanBarView, scanRectView, textView, topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the nbzxing_style4 layout into typed fields: a ConstraintLayout root and eight required
 * children. These include an ImageSeleckView named images and a TextView named text, found under
 * the id text rather than text_view. Either inflate overload inflates the layout and hands the
 * root to bind. bind resolves the children in a fixed order and either builds the binding or
 * throws a NullPointerException naming the first missing id. rootView and baseFloor refer to the
 * same root object.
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

import com.talriza.core.view.style1.ImageSeleckView;
import com.talriza.core.view.style1.InputView1;
import com.talriza.core.view.style1.LocationView;
import com.talriza.core.view.style1.ScanBarView;
import com.talriza.core.view.style1.ScanLightView;
import com.talriza.core.view.style1.ScanTopView;
import com.google.android.cameraview.R;

public final class NbzxingStyle4Binding implements ViewBinding {
  /**
   * Same object as baseFloor and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InputView1 InputView;

  @NonNull
  public final ConstraintLayout baseFloor;

  @NonNull
  public final ImageSeleckView images;

  @NonNull
  public final ScanLightView lightView;

  @NonNull
  public final LocationView locView;

  @NonNull
  public final ScanBarView scanBarView;

  @NonNull
  public final View scanRectView;

  @NonNull
  public final TextView text;

  @NonNull
  public final ScanTopView topView;

  /**
   * Only bind calls this, after every required child was found, so all ten arguments are non-null.
   */
  private NbzxingStyle4Binding(@NonNull ConstraintLayout rootView, @NonNull InputView1 InputView,
      @NonNull ConstraintLayout baseFloor, @NonNull ImageSeleckView images,
      @NonNull ScanLightView lightView, @NonNull LocationView locView,
      @NonNull ScanBarView scanBarView, @NonNull View scanRectView, @NonNull TextView text,
      @NonNull ScanTopView topView) {
    this.rootView = rootView;
    this.InputView = InputView;
    this.baseFloor = baseFloor;
    this.images = images;
    this.lightView = lightView;
    this.locView = locView;
    this.scanBarView = scanBarView;
    this.scanRectView = scanRectView;
    this.text = text;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent to supply layout params.
   */
  @NonNull
  public static NbzxingStyle4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is always passed to the inflater as false, and the root is added to parent
   * afterwards when requested, which needs a non-null parent.
   */
  @NonNull
  public static NbzxingStyle4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nbzxing_style4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NbzxingStyle4Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // The first failed check breaks out with id still set to that view's id. For example, if
    // images and text are both absent, the message names images, because it is checked earlier.
    missingId: {
      id = R.id.InputView;
      InputView1 InputView = ViewBindings.findChildViewById(rootView, id);
      if (InputView == null) {
        break missingId;
      }

      // Taking the root as baseFloor needs no lookup, but the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      ConstraintLayout baseFloor = (ConstraintLayout) rootView;

      id = R.id.images;
      ImageSeleckView images = ViewBindings.findChildViewById(rootView, id);
      if (images == null) {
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

      // The id here is text, unlike the text_view id used by the other style bindings.
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.topView;
      ScanTopView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      return new NbzxingStyle4Binding((ConstraintLayout) rootView, InputView, baseFloor, images,
          lightView, locView, scanBarView, scanRectView, text, topView);
    }
    // Reached only via break; id always holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

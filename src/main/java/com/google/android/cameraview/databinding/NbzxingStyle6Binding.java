/*
 * Binds the nbzxing_style6 layout into typed fields: a ConstraintLayout root plus seven required
 * children, with InputView typed as InputView4. Both inflate overloads delegate to bind, which
 * resolves the children by id in a fixed order. If any child is missing, bind throws a
 * NullPointerException naming the first one missing, so no partial binding escapes. The root is
 * kept both as rootView and as baseFloor.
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

import com.talriza.core.view.style1.InputView4;
import com.talriza.core.view.style1.LocationView;
import com.talriza.core.view.style1.ScanBarView;
import com.talriza.core.view.style1.ScanLightView;
import com.talriza.core.view.style1.ScanTopView;
import com.google.android.cameraview.R;

public final class NbzxingStyle6Binding implements ViewBinding {
  /**
   * Same object as baseFloor and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InputView4 InputView;

  @NonNull
  public final ConstraintLayout baseFloor;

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

  @NonNull
  public final ScanTopView topView;

  /**
   * Reached only from bind after every lookup succeeded, so each field is set to a found view.
   */
  private NbzxingStyle6Binding(@NonNull ConstraintLayout rootView,
      @NonNull InputView4 InputView, @NonNull ConstraintLayout baseFloor,
      @NonNull ScanLightView lightView, @NonNull LocationView locView,
      @NonNull ScanBarView scanBarView, @NonNull View scanRectView,
      @NonNull TextView textView, @NonNull ScanTopView topView) {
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

  /**
   * Shortcut for inflating with no parent and no attachment.
   */
  @NonNull
  public static NbzxingStyle6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached and added to parent only when attachToParent is true; a null
   * parent then makes addView throw.
   */
  @NonNull
  public static NbzxingStyle6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nbzxing_style6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NbzxingStyle6Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // A break leaves the block with id naming the failed lookup. Checks run in declaration order,
    // so if scanBarView and textView are both absent, scanBarView is reported.
    missingId: {
      id = R.id.InputView;
      InputView4 InputView = ViewBindings.findChildViewById(rootView, id);
      if (InputView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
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

      // topView is the last required lookup; once it passes, the binding is built.
      id = R.id.topView;
      ScanTopView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      return new NbzxingStyle6Binding((ConstraintLayout) rootView, InputView, baseFloor, lightView,
          locView, scanBarView, scanRectView, textView, topView);
    }
    // Runs only after a break; getResourceName converts the failing id into its readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds input_layout1: a FrameLayout root, exposed both through getRoot and the root field, plus a
 * required TextView with id tv_input. Both inflate overloads funnel into bind, which either
 * returns the full binding or throws a NullPointerException naming the missing view.
 */
package com.google.android.cameraview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.cameraview.R;

public final class InputLayout1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView tvInput;

  private InputLayout1Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout root,
      @NonNull TextView tvInput) {
    this.rootView = rootView;
    this.root = root;
    this.tvInput = tvInput;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation. When attachToParent is true the
    // view joins the parent through addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.input_layout1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputLayout1Binding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a FrameLayout throws
    // ClassCastException before the missing-view check.
    FrameLayout root = (FrameLayout) rootView;

    int id;
    // id is set before the lookup, so breaking out leaves it holding tv_input's id.
    // getResourceName then turns that id into the name used in the message.
    missingId: {
      id = R.id.tv_input;
      TextView tvInput = ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
        break missingId;
      }

      return new InputLayout1Binding((FrameLayout) rootView, root, tvInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

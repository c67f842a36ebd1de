/*
 * Binds input_layout: a RelativeLayout root with one required child, an ImageView found under id
 * tv_input. Both inflate overloads end in bind, which throws a NullPointerException carrying the
 * resource name if that child is absent.
 */
package com.google.android.cameraview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.cameraview.R;

public final class InputLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * An ImageView looked up by id tv_input. It is non-null whenever a binding exists.
   */
  @NonNull
  public final ImageView tvInput;

  private InputLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView tvInput) {
    this.rootView = rootView;
    this.tvInput = tvInput;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens through addView when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a single exit for a failed lookup, and id at that point names the
    // view that was not found.
    missingId: {
      id = R.id.tv_input;
      ImageView tvInput = ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a non-RelativeLayout root throws
      // ClassCastException only when the child was found.
      return new InputLayoutBinding((RelativeLayout) rootView, tvInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

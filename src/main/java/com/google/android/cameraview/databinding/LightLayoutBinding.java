/*
 * Binds light_layout: a LinearLayout root holding an ImageView light_img and a TextView
 * light_text. Both inflate overloads end in bind, which looks the two children up in order and
 * builds the binding only when both exist. Otherwise it throws a NullPointerException naming the
 * first one missing.
 */
package com.google.android.cameraview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.cameraview.R;

public final class LightLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView lightImg;

  @NonNull
  public final TextView lightText;

  /**
   * The root LinearLayout, the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout root;

  private LightLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView lightImg,
      @NonNull TextView lightText, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.lightImg = lightImg;
    this.lightText = lightText;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LightLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, addView attaches
    // the view and parent must not be null.
    View root = inflater.inflate(R.layout.light_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it naming exactly the view that
    // failed. Lookups run with light_img first: if both children are missing, the message names
    // light_img.
    missingId: {
      id = R.id.light_img;
      ImageView lightImg = ViewBindings.findChildViewById(rootView, id);
      if (lightImg == null) {
        break missingId;
      }

      id = R.id.light_text;
      TextView lightText = ViewBindings.findChildViewById(rootView, id);
      if (lightText == null) {
        break missingId;
      }

      // The cast comes only after both lookups succeed, so a missing child is reported before a
      // wrong root type could throw ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      return new LightLayoutBinding((LinearLayout) rootView, lightImg, lightText, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

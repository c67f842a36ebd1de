/*
 * Gives typed access to a layout rooted in a LinearLayout with one ImageView and five TextViews.
 * Both inflate methods end in bind, which looks up each child by id in a fixed order. It builds
 * the binding only when all six children are present and throws otherwise, so every public field
 * of a returned binding is non-null.
 */
package com.welrato.market.shoppingguide.databinding;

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

import com.welrato.market.shoppingguide.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView play;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvAboutUsVersion;

  @NonNull
  public final TextView tvTest;

  @NonNull
  public final TextView tvToken;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has succeeded.
   */
  private ActivityAboutUsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView play, @NonNull TextView text, @NonNull TextView tvAboutUsVersion,
      @NonNull TextView tvTest, @NonNull TextView tvToken) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.play = play;
    this.text = text;
    this.tvAboutUsVersion = tvAboutUsVersion;
    this.tvTest = tvTest;
    this.tvToken = tvToken;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to create layout params. Attachment is done by hand below, so root is
    // always the layout's own top view when it reaches bind.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      // parent must be non-null here whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Breaking out jumps past the return to the throw, with id left at the failing lookup. For
    // example, if iv_icon is found but play is not, the message names R.id.play.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.play;
      TextView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tv_about_us_version;
      TextView tvAboutUsVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutUsVersion == null) {
        break missingId;
      }

      id = R.id.tv_test;
      TextView tvTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      id = R.id.tv_token;
      TextView tvToken = ViewBindings.findChildViewById(rootView, id);
      if (tvToken == null) {
        break missingId;
      }

      // bind expects the given view itself to be a LinearLayout; any other root class fails this
      // cast.
      return new ActivityAboutUsBinding((LinearLayout) rootView, ivIcon, play, text,
          tvAboutUsVersion, tvTest, tvToken);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

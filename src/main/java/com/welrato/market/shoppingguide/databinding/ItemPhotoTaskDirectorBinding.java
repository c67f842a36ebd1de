/*
 * Binds item_photo_task_director, a RelativeLayout root with two ImageViews, ivDeletePhoto and
 * ivPhoto, into final fields. Both inflate paths end in bind, and bind is the only place an
 * instance is created, so both fields are non-null whenever an instance exists.
 */
package com.welrato.market.shoppingguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrato.market.shoppingguide.R;

public final class ItemPhotoTaskDirectorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDeletePhoto;

  @NonNull
  public final ImageView ivPhoto;

  private ItemPhotoTaskDirectorBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDeletePhoto, @NonNull ImageView ivPhoto) {
    this.rootView = rootView;
    this.ivDeletePhoto = ivDeletePhoto;
    this.ivPhoto = ivPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoTaskDirectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the root is not attached and carries no
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoTaskDirectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_photo_task_director, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoTaskDirectorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_delete_photo is checked first, so if both image views are missing the error names
      // iv_delete_photo.
      id = R.id.iv_delete_photo;
      ImageView ivDeletePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivDeletePhoto == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; a root of another type throws
      // ClassCastException after both lookups have passed.
      return new ItemPhotoTaskDirectorBinding((RelativeLayout) rootView, ivDeletePhoto, ivPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

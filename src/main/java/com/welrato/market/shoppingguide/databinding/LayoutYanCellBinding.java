/*
 * Binds the layout_yan_cell layout: a LinearLayout root with nine required children, namely an
 * EditText, three ImageViews, four TextViews and a plain View. It also exposes the root a second
 * time as ll1. The inflate overloads produce the view and delegate to bind, which checks the
 * children in a fixed order and throws a NullPointerException naming the first missing id. A
 * returned binding has every field set and none of them null.
 */
package com.welrato.market.shoppingguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrato.market.shoppingguide.R;

public final class LayoutYanCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etFieldValue;

  @NonNull
  public final ImageView ivFieldDelete;

  @NonNull
  public final ImageView ivFieldLink;

  @NonNull
  public final ImageView ivScanCode;

  /**
   * Same object as rootView. bind assigns the cast root here instead of looking up a child.
   */
  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView tvFieldGetCode;

  @NonNull
  public final TextView tvFieldIsNeed;

  @NonNull
  public final TextView tvFieldTitle;

  @NonNull
  public final TextView tvFieldValue;

  @NonNull
  public final View viewLine;

  private LayoutYanCellBinding(@NonNull LinearLayout rootView, @NonNull EditText etFieldValue,
      @NonNull ImageView ivFieldDelete, @NonNull ImageView ivFieldLink,
      @NonNull ImageView ivScanCode, @NonNull LinearLayout ll1, @NonNull TextView tvFieldGetCode,
      @NonNull TextView tvFieldIsNeed, @NonNull TextView tvFieldTitle,
      @NonNull TextView tvFieldValue, @NonNull View viewLine) {
    this.rootView = rootView;
    this.etFieldValue = etFieldValue;
    this.ivFieldDelete = ivFieldDelete;
    this.ivFieldLink = ivFieldLink;
    this.ivScanCode = ivScanCode;
    this.ll1 = ll1;
    this.tvFieldGetCode = tvFieldGetCode;
    this.tvFieldIsNeed = tvFieldIsNeed;
    this.tvFieldTitle = tvFieldTitle;
    this.tvFieldValue = tvFieldValue;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutYanCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached, so the root's layout_ attributes
    // produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutYanCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the result equal to the inflated root, which bind expects. Attaching is
    // left to the branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_yan_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutYanCellBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // Each id is stored before its lookup, so after a break id holds the child that was absent.
    missingId: {
      id = R.id.et_field_value;
      // findChildViewById returns a generic type. A view with this id that is not an EditText
      // therefore throws ClassCastException at this assignment.
      EditText etFieldValue = ViewBindings.findChildViewById(rootView, id);
      if (etFieldValue == null) {
        break missingId;
      }

      id = R.id.iv_field_delete;
      ImageView ivFieldDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivFieldDelete == null) {
        break missingId;
      }

      id = R.id.iv_field_link;
      ImageView ivFieldLink = ViewBindings.findChildViewById(rootView, id);
      if (ivFieldLink == null) {
        break missingId;
      }

      id = R.id.iv_scan_code;
      ImageView ivScanCode = ViewBindings.findChildViewById(rootView, id);
      if (ivScanCode == null) {
        break missingId;
      }

      // The root is cast between the ImageView and TextView lookups. A root that is not a
      // LinearLayout passes the first four checks, then throws ClassCastException before
      // tv_field_get_code is tried.
      LinearLayout ll1 = (LinearLayout) rootView;

      id = R.id.tv_field_get_code;
      TextView tvFieldGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvFieldGetCode == null) {
        break missingId;
      }

      id = R.id.tv_field_is_need;
      TextView tvFieldIsNeed = ViewBindings.findChildViewById(rootView, id);
      if (tvFieldIsNeed == null) {
        break missingId;
      }

      id = R.id.tv_field_title;
      TextView tvFieldTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFieldTitle == null) {
        break missingId;
      }

      // tv_field_value is required as well as et_field_value, so the layout must contain both the
      // editable view and the text view.
      id = R.id.tv_field_value;
      TextView tvFieldValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFieldValue == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so ll1 and the root field refer to the same
      // view.
      return new LayoutYanCellBinding((LinearLayout) rootView, etFieldValue, ivFieldDelete,
          ivFieldLink, ivScanCode, ll1, tvFieldGetCode, tvFieldIsNeed, tvFieldTitle, tvFieldValue,
          viewLine);
    }
    // Reached only through a break. If only view_line is missing, all eight earlier lookups
    // succeed and the message names view_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

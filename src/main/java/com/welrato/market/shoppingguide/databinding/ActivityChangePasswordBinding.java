/*
 * Gives typed access to a layout rooted in a RelativeLayout with two EditTexts and two TextViews.
 * The inflate methods build the view tree and pass its root to bind. bind resolves all four
 * children by id in a fixed order and throws on the first one missing. A returned binding
 * therefore never holds a null view, and its fields are final, so it keeps pointing at the same
 * views.
 */
package com.welrato.market.shoppingguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrato.market.shoppingguide.R;

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etChangePasswordCode;

  @NonNull
  public final EditText etChangePasswordPhone;

  @NonNull
  public final TextView tvChangePasswordGetCode;

  @NonNull
  public final TextView tvChangePasswordNextStep;

  /**
   * Private, so instances exist only after bind has found all four children.
   */
  private ActivityChangePasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etChangePasswordCode, @NonNull EditText etChangePasswordPhone,
      @NonNull TextView tvChangePasswordGetCode, @NonNull TextView tvChangePasswordNextStep) {
    this.rootView = rootView;
    this.etChangePasswordCode = etChangePasswordCode;
    this.etChangePasswordPhone = etChangePasswordPhone;
    this.tvChangePasswordGetCode = tvChangePasswordGetCode;
    this.tvChangePasswordNextStep = tvChangePasswordNextStep;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields parent-derived layout params while keeping
    // root as the layout's own top view. Attaching, if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      // This requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each null lookup leaves this block before the return, and id keeps the failing id. For
    // example, if et_change_password_code is found but et_change_password_phone is not, that phone
    // id is reported.
    missingId: {
      id = R.id.et_change_password_code;
      EditText etChangePasswordCode = ViewBindings.findChildViewById(rootView, id);
      if (etChangePasswordCode == null) {
        break missingId;
      }

      id = R.id.et_change_password_phone;
      EditText etChangePasswordPhone = ViewBindings.findChildViewById(rootView, id);
      if (etChangePasswordPhone == null) {
        break missingId;
      }

      id = R.id.tv_change_password_get_code;
      TextView tvChangePasswordGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePasswordGetCode == null) {
        break missingId;
      }

      id = R.id.tv_change_password_next_step;
      TextView tvChangePasswordNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePasswordNextStep == null) {
        break missingId;
      }

      // Fails with ClassCastException if the bound root is not a RelativeLayout, even when all
      // children were found.
      return new ActivityChangePasswordBinding((RelativeLayout) rootView, etChangePasswordCode,
          etChangePasswordPhone, tvChangePasswordGetCode, tvChangePasswordNextStep);
    }
    // Converts the numeric id into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

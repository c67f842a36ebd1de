/*
 * Looks up the three views of the activity_new_password layout under a RelativeLayout root and
 * keeps them as fixed references, with no observation or rebinding. inflate always inflates
 * unattached, adds the root to the parent itself when asked, and then passes the root to bind.
 * bind resolves each required id in turn and throws a NullPointerException naming the first one
 * that is absent.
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

public final class ActivityNewPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etNewPasswordFirst;

  @NonNull
  public final EditText etNewPasswordSecond;

  @NonNull
  public final TextView tvNewPasswordConfirm;

  private ActivityNewPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etNewPasswordFirst, @NonNull EditText etNewPasswordSecond,
      @NonNull TextView tvNewPasswordConfirm) {
    this.rootView = rootView;
    this.etNewPasswordFirst = etNewPasswordFirst;
    this.etNewPasswordSecond = etNewPasswordSecond;
    this.tvNewPasswordConfirm = tvNewPasswordConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView returns the layout's own root rather
    // than the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_new_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewPasswordBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it naming the missing view; for example,
    // an absent second field leaves id as R.id.et_new_password_second.
    missingId: {
      id = R.id.et_new_password_first;
      EditText etNewPasswordFirst = ViewBindings.findChildViewById(rootView, id);
      if (etNewPasswordFirst == null) {
        break missingId;
      }

      id = R.id.et_new_password_second;
      EditText etNewPasswordSecond = ViewBindings.findChildViewById(rootView, id);
      if (etNewPasswordSecond == null) {
        break missingId;
      }

      id = R.id.tv_new_password_confirm;
      TextView tvNewPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPasswordConfirm == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws.
      return new ActivityNewPasswordBinding((RelativeLayout) rootView, etNewPasswordFirst,
          etNewPasswordSecond, tvNewPasswordConfirm);
    }
    // getResourceName turns the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

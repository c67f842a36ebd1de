/*
 * Binds the activity_info_service_on layout: a LinearLayout root with a CheckBox, a
 * ConstraintLayout, a RecyclerView, two TextViews and two plain Views. Both inflate overloads
 * inflate detached and route through bind. bind resolves the seven children in declaration order
 * and returns a binding only when every one is found.
 */
package com.welrato.market.shoppingguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrato.market.shoppingguide.R;

public final class ActivityInfoServiceOnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAll;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvName;

  /**
   * Typed only as View, like v2, so callers need a cast to use any widget-specific methods.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  private ActivityInfoServiceOnBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAll,
      @NonNull ConstraintLayout clTop, @NonNull RecyclerView rvContent,
      @NonNull TextView tvCreate, @NonNull TextView tvName, @NonNull View v1, @NonNull View v2) {
    this.rootView = rootView;
    this.cbAll = cbAll;
    this.clTop = clTop;
    this.rvContent = rvContent;
    this.tvCreate = tvCreate;
    this.tvName = tvName;
    this.v1 = v1;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoServiceOnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoServiceOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. It is attached afterwards, so attachToParent true
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_info_service_on, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoServiceOnBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so the first null lookup breaks out with id naming
    // that view, and the views after it are never looked up.
    missingId: {
      id = R.id.cb_all;
      CheckBox cbAll = ViewBindings.findChildViewById(rootView, id);
      if (cbAll == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_create;
      TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v_2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, which is not reported as
      // a missing id.
      return new ActivityInfoServiceOnBinding((LinearLayout) rootView, cbAll, clTop, rvContent,
          tvCreate, tvName, v1, v2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName expands the id into its full package:type/entry name; for example, a missing
    // cl_top puts that full name at the end of the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the layout_home_tab_new_style layout: a LinearLayout root with one required LinearLayout
 * child, ll_home_tab_content, exposed to callers through a field. inflate creates the view and
 * passes it to bind. bind resolves that single child and throws a NullPointerException naming it
 * when it is absent.
 */
package com.welrato.market.shoppingguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrato.market.shoppingguide.R;

public final class LayoutHomeTabNewStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHomeTabContent;

  private LayoutHomeTabNewStyleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHomeTabContent) {
    this.rootView = rootView;
    this.llHomeTabContent = llHomeTabContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeTabNewStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeTabNewStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that the returned object is always the layout root. It is
    // then added to parent only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.layout_home_tab_new_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeTabNewStyleBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // There is only one lookup, so this error path can only ever report ll_home_tab_content.
    missingId: {
      id = R.id.ll_home_tab_content;
      LinearLayout llHomeTabContent = ViewBindings.findChildViewById(rootView, id);
      if (llHomeTabContent == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the bound view has another
      // type, even when the child was found.
      return new LayoutHomeTabNewStyleBinding((LinearLayout) rootView, llHomeTabContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_test layout: four EditText fields and five Buttons under a RelativeLayout
 * root. Both inflate overloads finish in bind. bind searches the root's descendants for each ID in
 * declaration order and builds the binding only if all nine are present; otherwise it reports the
 * first absent ID in a NullPointerException. The fields are public and final, so callers read the
 * views directly but cannot reassign them.
 */
package com.welrato.market.shoppingguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrato.market.shoppingguide.R;

/**
 * Builds view bindings for layout: "res/layout/activity_test.xml"
 */
public final class ActivityTestBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final EditText editUpdataToken;

  public final EditText editUpdataUrl;

  public final EditText editUrl;

  public final EditText editUrl0;

  public final Button testId;

  public final Button testId2;

  public final Button testId3;

  /**
   * Bound to test_id33, an ID separate from test_id3. Both must exist in the layout for bind to
   * succeed.
   */
  public final Button testId33;

  /**
   * Bound to ID test_id4, which is checked last, so its absence is reported only when every other
   * view exists.
   */
  public final Button testId4;

  private ActivityTestBinding(RelativeLayout rootView, EditText editUpdataToken,
      EditText editUpdataUrl, EditText editUrl, EditText editUrl0, Button testId, Button testId2,
      Button testId3, Button testId33, Button testId4) {
    this.rootView = rootView;
    this.editUpdataToken = editUpdataToken;
    this.editUpdataUrl = editUpdataUrl;
    this.editUrl = editUrl;
    this.editUrl0 = editUrl0;
    this.testId = testId;
    this.testId2 = testId2;
    this.testId3 = testId3;
    this.testId33 = testId33;
    this.testId4 = testId4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the returned root carries no layout params from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. The addView below attaches the root
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its ID can be reported.
    int id;
    // id is reassigned before each lookup, so a break leaves the failing ID in it. With test_id2
    // and test_id4 both missing, the exception names test_id2.
    missingId: {
      id = R.id.edit_updata_token;
      EditText editUpdataToken = ViewBindings.findChildViewById(rootView, id);
      if (editUpdataToken == null) {
        break missingId;
      }

      id = R.id.edit_updata_url;
      EditText editUpdataUrl = ViewBindings.findChildViewById(rootView, id);
      if (editUpdataUrl == null) {
        break missingId;
      }

      id = R.id.edit_url;
      EditText editUrl = ViewBindings.findChildViewById(rootView, id);
      if (editUrl == null) {
        break missingId;
      }

      id = R.id.edit_url0;
      EditText editUrl0 = ViewBindings.findChildViewById(rootView, id);
      if (editUrl0 == null) {
        break missingId;
      }

      id = R.id.test_id;
      Button testId = ViewBindings.findChildViewById(rootView, id);
      if (testId == null) {
        break missingId;
      }

      id = R.id.test_id2;
      Button testId2 = ViewBindings.findChildViewById(rootView, id);
      if (testId2 == null) {
        break missingId;
      }

      id = R.id.test_id3;
      Button testId3 = ViewBindings.findChildViewById(rootView, id);
      if (testId3 == null) {
        break missingId;
      }

      id = R.id.test_id33;
      Button testId33 = ViewBindings.findChildViewById(rootView, id);
      if (testId33 == null) {
        break missingId;
      }

      id = R.id.test_id4;
      Button testId4 = ViewBindings.findChildViewById(rootView, id);
      if (testId4 == null) {
        break missingId;
      }

      // Every lookup succeeded here. The cast throws ClassCastException if the layout root is not
      // a RelativeLayout.
      return new ActivityTestBinding((RelativeLayout) rootView, editUpdataToken, editUpdataUrl,
          editUrl, editUrl0, testId, testId2, testId3, testId33, testId4);
    }
    // getResourceName expands the integer ID to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

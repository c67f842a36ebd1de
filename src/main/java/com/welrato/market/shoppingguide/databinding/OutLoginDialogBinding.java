package com.welrato.market.shoppingguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrato.market.shoppingguide.R;

/**
 * A view Binding object class for the layout file <code>out_login_dialog.xml</code>.
 *
 * This class is a view binding wrapper class of the layout file. It contains direct references
 * to the views of the layout file and binding methods to inflate the layout.
 *
 * The following code shows how to get a reference to this binding object.
 *
 * <pre>
 * OutLoginDialogBinding binding = {@link #inflate(LayoutInflater) OutLoginDialogBinding.inflate(getLayoutInflater())};
 * </pre>
 */
public final class OutLoginDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBody;

  @NonNull
  public final TextView tvLockStaffConfirm;

  @NonNull
  public final TextView tvUnlockTag;

  @NonNull
  public final TextView tvUnlockTitle;

  private OutLoginDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBody, @NonNull TextView tvLockStaffConfirm,
      @NonNull TextView tvUnlockTag, @NonNull TextView tvUnlockTitle) {
    this.rootView = rootView;
    this.clBody = clBody;
    this.tvLockStaffConfirm = tvLockStaffConfirm;
    this.tvUnlockTag = tvUnlockTag;
    this.tvUnlockTitle = tvUnlockTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the {@code out_login_dialog} view hierarchy into a new
   * {@link OutLoginDialogBinding} instance.
   *
   * @param inflater The inflater used to inflate the binding object.
   * @return The new binding object wrapping the inflated view hierarchy.
   */
  @NonNull
  public static OutLoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the {@code out_login_dialog} view hierarchy into a new
   * {@link OutLoginDialogBinding} instance.
   *
   * @param inflater The inflater used to inflate the binding object.
   * @param parent Optional view to be the parent of the generated hierarchy (if <code>attachToParent</code> is true),
   *               or else simply an object that provides a set of layout params values for root
   *               of the returned hierarchy. Optional.
   * @param attachToParent Whether the inflated hierarchy should be attached to the
   *               parent parameter.
   * @return The new binding object wrapping the inflated view hierarchy.
   */
  @NonNull
  public static OutLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, then added only when attachToParent is true. A null parent
    // with attachToParent true throws on addView.
    View view = inflater.inflate(R.layout.out_login_dialog, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds the provided {@code rootView} to a new {@link OutLoginDialogBinding} instance.
   *
   * @param rootView The root view of the inflated binding layout. Its root must be the root
   *                 view of the <code>out_login_dialog</code> layout file.
   * @return The binding object wrapping <code>rootView</code>.
   * @throws NullPointerException if {@code rootView} is <code>null</code> or a required view is missing.
   */
  @NonNull
  public static OutLoginDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // The four views are checked in order. The first missing one stops the search and is the one
    // reported.
    missingId: {
      id = R.id.cl_body;
      ConstraintLayout clBody = ViewBindings.findChildViewById(rootView, id);
      if (clBody == null) {
        break missingId;
      }

      id = R.id.tv_lock_staff_confirm;
      TextView tvLockStaffConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvLockStaffConfirm == null) {
        break missingId;
      }

      id = R.id.tv_unlock_tag;
      TextView tvUnlockTag = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockTag == null) {
        break missingId;
      }

      id = R.id.tv_unlock_title;
      TextView tvUnlockTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. It is distinct from clBody, which is a child found by
      // id.
      return new OutLoginDialogBinding((ConstraintLayout) rootView, clBody, tvLockStaffConfirm,
          tvUnlockTag, tvUnlockTitle);
    }
    // id still holds the failed lookup, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

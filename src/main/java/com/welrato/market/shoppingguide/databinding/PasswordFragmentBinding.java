package com.welrato.market.shoppingguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrato.market.shoppingguide.R;

/**
 * A view Binding object class for the layout file <code>password_fragment.xml</code>.
 *
 * This class is a view binding wrapper class of the layout file. It contains direct references
 * to the views of the layout file and binding methods to inflate the layout.
 *
 * The following code shows how to get a reference to this binding object.
 *
 * <pre>
 * PasswordFragmentBinding binding = {@link #inflate(LayoutInflater) PasswordFragmentBinding.inflate(getLayoutInflater())};
 * </pre>
 */
public final class PasswordFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox NewCbFirstLoginAgreement1;

  @NonNull
  public final CheckBox cbNewLoginPwdRemember;

  @NonNull
  public final EditText etLoginGetPassword;

  @NonNull
  public final EditText etLoginGetPhone;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivClose1;

  @NonNull
  public final LinearLayout readId;

  @NonNull
  public final TextView tvNewComment1;

  @NonNull
  public final TextView tvPasswordLogin;

  @NonNull
  public final TextView tvVersion;

  private PasswordFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox NewCbFirstLoginAgreement1, @NonNull CheckBox cbNewLoginPwdRemember,
      @NonNull EditText etLoginGetPassword, @NonNull EditText etLoginGetPhone,
      @NonNull ImageView ivClose, @NonNull ImageView ivClose1, @NonNull LinearLayout readId,
      @NonNull TextView tvNewComment1, @NonNull TextView tvPasswordLogin,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.NewCbFirstLoginAgreement1 = NewCbFirstLoginAgreement1;
    this.cbNewLoginPwdRemember = cbNewLoginPwdRemember;
    this.etLoginGetPassword = etLoginGetPassword;
    this.etLoginGetPhone = etLoginGetPhone;
    this.ivClose = ivClose;
    this.ivClose1 = ivClose1;
    this.readId = readId;
    this.tvNewComment1 = tvNewComment1;
    this.tvPasswordLogin = tvPasswordLogin;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the {@code password_fragment} view hierarchy into a new
   * {@link PasswordFragmentBinding} instance.
   *
   * @param inflater The inflater used to inflate the binding object.
   * @return The new binding object wrapping the inflated view hierarchy.
   */
  @NonNull
  public static PasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the {@code password_fragment} view hierarchy into a new
   * {@link PasswordFragmentBinding} instance.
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
  public static PasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so bind sees a complete hierarchy. It is added to parent
    // afterwards only on request, and a null parent then throws.
    View view = inflater.inflate(R.layout.password_fragment, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds the provided {@code rootView} to a new {@link PasswordFragmentBinding} instance.
   *
   * @param rootView The root view of the inflated binding layout. Its root must be the root
   *                 view of the <code>password_fragment</code> layout file.
   * @return The binding object wrapping <code>rootView</code>.
   * @throws NullPointerException if {@code rootView} is <code>null</code> or a required view is missing.
   */
  @NonNull
  public static PasswordFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // Ten required views are checked one after another. Only the first missing one is reported, so
    // later gaps show up only after that one is restored.
    missingId: {
      // This id and its field keep the leading capital as named in the layout.
      id = R.id.New_cb_first_login_agreement1;
      CheckBox NewCbFirstLoginAgreement1 = ViewBindings.findChildViewById(rootView, id);
      if (NewCbFirstLoginAgreement1 == null) {
        break missingId;
      }

      id = R.id.cb_new_login_pwd_remember;
      CheckBox cbNewLoginPwdRemember = ViewBindings.findChildViewById(rootView, id);
      if (cbNewLoginPwdRemember == null) {
        break missingId;
      }

      id = R.id.et_login_get_password;
      EditText etLoginGetPassword = ViewBindings.findChildViewById(rootView, id);
      if (etLoginGetPassword == null) {
        break missingId;
      }

      id = R.id.et_login_get_phone;
      EditText etLoginGetPhone = ViewBindings.findChildViewById(rootView, id);
      if (etLoginGetPhone == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_close1;
      ImageView ivClose1 = ViewBindings.findChildViewById(rootView, id);
      if (ivClose1 == null) {
        break missingId;
      }

      id = R.id.read_id;
      LinearLayout readId = ViewBindings.findChildViewById(rootView, id);
      if (readId == null) {
        break missingId;
      }

      id = R.id.tv_new_comment1;
      TextView tvNewComment1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNewComment1 == null) {
        break missingId;
      }

      id = R.id.tv_password_login;
      TextView tvPasswordLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordLogin == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast. The arguments follow the constructor's
      // parameter order, not the lookup order, so a reorder must update both.
      return new PasswordFragmentBinding((LinearLayout) rootView, NewCbFirstLoginAgreement1,
          cbNewLoginPwdRemember, etLoginGetPassword, etLoginGetPhone, ivClose, ivClose1, readId,
          tvNewComment1, tvPasswordLogin, tvVersion);
    }
    // id is left at the lookup that broke out, which gives the resource named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

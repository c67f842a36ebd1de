package com.welrato.market.shoppingguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.view.MyViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * A view Binding object class for the layout file <code>new_login_activity.xml</code>.
 *
 * This class is a view binding wrapper class of the layout file. It contains direct references
 * to the views of the layout file and binding methods to inflate the layout.
 *
 * The following code shows how to get a reference to this binding object.
 *
 * <pre>
 * NewLoginActivityBinding binding = {@link #inflate(LayoutInflater) NewLoginActivityBinding.inflate(getLayoutInflater())};
 * </pre>
 */
public final class NewLoginActivityBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView kfCl;

  @NonNull
  public final MagicIndicator mlNewLogin;

  @NonNull
  public final MyViewPager vpNewLogin;

  private NewLoginActivityBinding(@NonNull ScrollView rootView, @NonNull ImageView kfCl,
      @NonNull MagicIndicator mlNewLogin, @NonNull MyViewPager vpNewLogin) {
    this.rootView = rootView;
    this.kfCl = kfCl;
    this.mlNewLogin = mlNewLogin;
    this.vpNewLogin = vpNewLogin;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates the {@code new_login_activity} view hierarchy into a new
   * {@link NewLoginActivityBinding} instance.
   *
   * @param inflater The inflater used to inflate the binding object.
   * @return The new binding object wrapping the inflated view hierarchy.
   */
  @NonNull
  public static NewLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the {@code new_login_activity} view hierarchy into a new
   * {@link NewLoginActivityBinding} instance.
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
  public static NewLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so bind can check it first. It is added to parent
    // only when attachToParent is set, and then parent must not be null.
    View view = inflater.inflate(R.layout.new_login_activity, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds the provided {@code rootView} to a new {@link NewLoginActivityBinding} instance.
   *
   * @param rootView The root view of the inflated binding layout. Its root must be the root
   *                 view of the <code>new_login_activity</code> layout file.
   * @return The binding object wrapping <code>rootView</code>.
   * @throws NullPointerException if {@code rootView} is <code>null</code> or a required view is missing.
   */
  @NonNull
  public static NewLoginActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // Lookups run in a fixed order, and id always holds the one being checked. The first view not
    // found is the one named in the exception.
    missingId: {
      id = R.id.kf_cl;
      ImageView kfCl = ViewBindings.findChildViewById(rootView, id);
      if (kfCl == null) {
        break missingId;
      }

      id = R.id.ml_new_login;
      MagicIndicator mlNewLogin = ViewBindings.findChildViewById(rootView, id);
      if (mlNewLogin == null) {
        break missingId;
      }

      id = R.id.vp_new_login;
      MyViewPager vpNewLogin = ViewBindings.findChildViewById(rootView, id);
      if (vpNewLogin == null) {
        break missingId;
      }

      // The root itself must be a ScrollView, otherwise this cast throws ClassCastException.
      return new NewLoginActivityBinding((ScrollView) rootView, kfCl, mlNewLogin, vpNewLogin);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

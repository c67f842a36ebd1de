package com.welrato.market.shoppingguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrato.market.shoppingguide.R;

/**
 * A view Binding object class for the layout file <code>no_network_view.xml</code>.
 *
 * This class is a view binding wrapper class of the layout file. It contains direct references
 * to the views of the layout file and binding methods to inflate the layout.
 *
 * The following code shows how to get a reference to this binding object.
 *
 * <pre>
 * NoNetworkViewBinding binding = {@link #inflate(LayoutInflater) NoNetworkViewBinding.inflate(getLayoutInflater())};
 * </pre>
 */
public final class NoNetworkViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout noNetworkView;

  @NonNull
  public final TextView noNetworkViewTv;

  private NoNetworkViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout noNetworkView, @NonNull TextView noNetworkViewTv) {
    this.rootView = rootView;
    this.noNetworkView = noNetworkView;
    this.noNetworkViewTv = noNetworkViewTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the {@code no_network_view} view hierarchy into a new
   * {@link NoNetworkViewBinding} instance.
   *
   * @param inflater The inflater used to inflate the binding object.
   * @return The new binding object wrapping the inflated view hierarchy.
   */
  @NonNull
  public static NoNetworkViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the {@code no_network_view} view hierarchy into a new
   * {@link NoNetworkViewBinding} instance.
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
  public static NoNetworkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent only when attachToParent is true. In
    // that case a null parent fails on addView.
    View view = inflater.inflate(R.layout.no_network_view, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds the provided {@code rootView} to a new {@link NoNetworkViewBinding} instance.
   *
   * @param rootView The root view of the inflated binding layout. Its root must be the root
   *                 view of the <code>no_network_view</code> layout file.
   * @return The binding object wrapping <code>rootView</code>.
   * @throws NullPointerException if {@code rootView} is <code>null</code> or a required view is missing.
   */
  @NonNull
  public static NoNetworkViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // id records the current lookup, so a break reports the view that was not found.
    missingId: {
      // The root doubles as the no_network_view field, so it is cast rather than looked up. A root
      // that is not a RelativeLayout throws ClassCastException before any id check.
      RelativeLayout noNetworkView = (RelativeLayout) rootView;

      id = R.id.no_network_view_tv;
      TextView noNetworkViewTv = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkViewTv == null) {
        break missingId;
      }

      return new NoNetworkViewBinding((RelativeLayout) rootView, noNetworkView, noNetworkViewTv);
    }
    // This is reached only through a break, at which point id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package com.welrato.market.shoppingguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrato.market.shoppingguide.R;

/**
 * A view Binding object class for the layout file <code>popup_stock_check.xml</code>.
 *
 * This class is a view binding wrapper class of the layout file. It contains direct references
 * to the views of the layout file and binding methods to inflate the layout.
 *
 * The following code shows how to get a reference to this binding object.
 *
 * <pre>
 * PopupStockCheckBinding binding = {@link #inflate(LayoutInflater) PopupStockCheckBinding.inflate(getLayoutInflater())};
 * </pre>
 */
public final class PopupStockCheckBinding implements ViewBinding {
  /**
   * This layout reuses the rv_home_job id and field name for its own list.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvHomeJob;

  private PopupStockCheckBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvHomeJob) {
    this.rootView = rootView;
    this.rvHomeJob = rvHomeJob;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the {@code popup_stock_check} view hierarchy into a new
   * {@link PopupStockCheckBinding} instance.
   *
   * @param inflater The inflater used to inflate the binding object.
   * @return The new binding object wrapping the inflated view hierarchy.
   */
  @NonNull
  public static PopupStockCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the {@code popup_stock_check} view hierarchy into a new
   * {@link PopupStockCheckBinding} instance.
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
  public static PopupStockCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent only when attachToParent is true. A null
    // parent then throws on addView.
    View view = inflater.inflate(R.layout.popup_stock_check, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds the provided {@code rootView} to a new {@link PopupStockCheckBinding} instance.
   *
   * @param rootView The root view of the inflated binding layout. Its root must be the root
   *                 view of the <code>popup_stock_check</code> layout file.
   * @return The binding object wrapping <code>rootView</code>.
   * @throws NullPointerException if {@code rootView} is <code>null</code> or a required view is missing.
   */
  @NonNull
  public static PopupStockCheckBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // There is one required view. If it is missing, id is reported through the exception below.
    missingId: {
      id = R.id.rv_home_job;
      RecyclerView rvHomeJob = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeJob == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new PopupStockCheckBinding((LinearLayout) rootView, rvHomeJob);
    }
    // id holds the failed lookup when control reaches here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

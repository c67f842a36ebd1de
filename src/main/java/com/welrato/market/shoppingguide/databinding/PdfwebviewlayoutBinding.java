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
import com.tencent.smtt.sdk.WebView;

/**
 * A view Binding object class for the layout file <code>pdfwebviewlayout.xml</code>.
 *
 * This class is a view binding wrapper class of the layout file. It contains direct references
 * to the views of the layout file and binding methods to inflate the layout.
 *
 * The following code shows how to get a reference to this binding object.
 *
 * <pre>
 * PdfwebviewlayoutBinding binding = {@link #inflate(LayoutInflater) PdfwebviewlayoutBinding.inflate(getLayoutInflater())};
 * </pre>
 */
public final class PdfwebviewlayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView gosign;

  @NonNull
  public final TitleBarRecyBinding include;

  @NonNull
  public final WebView pdfwebview;

  private PdfwebviewlayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView gosign,
      @NonNull TitleBarRecyBinding include, @NonNull WebView pdfwebview) {
    this.rootView = rootView;
    this.gosign = gosign;
    this.include = include;
    this.pdfwebview = pdfwebview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the {@code pdfwebviewlayout} view hierarchy into a new
   * {@link PdfwebviewlayoutBinding} instance.
   *
   * @param inflater The inflater used to inflate the binding object.
   * @return The new binding object wrapping the inflated view hierarchy.
   */
  @NonNull
  public static PdfwebviewlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the {@code pdfwebviewlayout} view hierarchy into a new
   * {@link PdfwebviewlayoutBinding} instance.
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
  public static PdfwebviewlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, then added to parent only when attachToParent is true. A
    // null parent then fails.
    View view = inflater.inflate(R.layout.pdfwebviewlayout, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds the provided {@code rootView} to a new {@link PdfwebviewlayoutBinding} instance.
   *
   * @param rootView The root view of the inflated binding layout. Its root must be the root
   *                 view of the <code>pdfwebviewlayout</code> layout file.
   * @return The binding object wrapping <code>rootView</code>.
   * @throws NullPointerException if {@code rootView} is <code>null</code> or a required view is missing.
   */
  @NonNull
  public static PdfwebviewlayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // Lookups stop at the first missing view, and id keeps that view's id for the report.
    missingId: {
      id = R.id.gosign;
      TextView gosign = ViewBindings.findChildViewById(rootView, id);
      if (gosign == null) {
        break missingId;
      }

      id = R.id.include;
      // The include is found as a plain View because its binding is built from it on the next
      // step.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The include's own binding checks its required children. If one is missing, its exception
      // is thrown from here, not from this method's handler.
      TitleBarRecyBinding includeBinding = TitleBarRecyBinding.bind(include);

      id = R.id.pdfwebview;
      WebView pdfwebview = ViewBindings.findChildViewById(rootView, id);
      if (pdfwebview == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new PdfwebviewlayoutBinding((RelativeLayout) rootView, gosign, includeBinding,
          pdfwebview);
    }
    // Only reached by a break, so id names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

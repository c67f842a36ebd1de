/*
 * Binds the views of the report_forms_activity layout, whose root is a LinearLayout, to typed
 * public fields. inflate creates the layout and hands it to bind. bind finds seven descendants by
 * ID in declaration order and throws on the first one that is absent, so a returned binding always
 * has every field set.
 */
package com.welrato.market.shoppingguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrato.market.shoppingguide.R;

public final class ReportFormsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBaobiaoBack;

  @NonNull
  public final LinearLayout llMake;

  @NonNull
  public final LinearLayout llReportTop;

  @NonNull
  public final LinearLayout llSale;

  @NonNull
  public final LinearLayout llStore;

  @NonNull
  public final TextView tvTitle;

  /**
   * vLine is typed as plain View, so any view type carrying the v_line ID satisfies the lookup,
   * and more specific methods need a cast.
   */
  @NonNull
  public final View vLine;

  private ReportFormsActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBaobiaoBack,
      @NonNull LinearLayout llMake, @NonNull LinearLayout llReportTop, @NonNull LinearLayout llSale,
      @NonNull LinearLayout llStore, @NonNull TextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivBaobiaoBack = ivBaobiaoBack;
    this.llMake = llMake;
    this.llReportTop = llReportTop;
    this.llSale = llSale;
    this.llStore = llStore;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportFormsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout attributes declared on the root are not applied, and the
    // returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportFormsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the inflated LinearLayout, not the
    // parent. When attachToParent is true, the method adds the view to parent itself, so parent
    // must then not be null.
    View root = inflater.inflate(R.layout.report_forms_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportFormsActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was missing.
    // Checks stop at the first failure; for example, a missing ll_sale leaves ll_store, tv_title
    // and v_line unchecked.
    missingId: {
      id = R.id.iv_baobiao_back;
      ImageView ivBaobiaoBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBaobiaoBack == null) {
        break missingId;
      }

      id = R.id.ll_make;
      LinearLayout llMake = ViewBindings.findChildViewById(rootView, id);
      if (llMake == null) {
        break missingId;
      }

      id = R.id.ll_report_top;
      LinearLayout llReportTop = ViewBindings.findChildViewById(rootView, id);
      if (llReportTop == null) {
        break missingId;
      }

      id = R.id.ll_sale;
      LinearLayout llSale = ViewBindings.findChildViewById(rootView, id);
      if (llSale == null) {
        break missingId;
      }

      id = R.id.ll_store;
      LinearLayout llStore = ViewBindings.findChildViewById(rootView, id);
      if (llStore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException rather than with
      // the missing-view exception.
      return new ReportFormsActivityBinding((LinearLayout) rootView, ivBaobiaoBack, llMake,
          llReportTop, llSale, llStore, tvTitle, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, null-checked access to the views of the activity_product_detail_share layout, whose
 * root is a LinearLayout. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up four children by id in a fixed order and builds the binding only when all four are
 * found. A failed lookup ends the search and throws, naming that id.
 */
package com.welrato.market.shoppingguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.view.NewTLCommonWebView;

public final class ActivityProductDetailShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProductDetailBack;

  @NonNull
  public final RelativeLayout rlProductDetailTitle;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final NewTLCommonWebView wvProductDetailContent;

  /**
   * Private, so every instance comes from bind, which has already rejected a null result for each
   * view.
   */
  private ActivityProductDetailShareBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivProductDetailBack, @NonNull RelativeLayout rlProductDetailTitle,
      @NonNull TextView tvRight, @NonNull NewTLCommonWebView wvProductDetailContent) {
    this.rootView = rootView;
    this.ivProductDetailBack = ivProductDetailBack;
    this.rlProductDetailTitle = rlProductDetailTitle;
    this.tvRight = tvRight;
    this.wvProductDetailContent = wvProductDetailContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductDetailShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because true would make inflate return the
    // parent, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_product_detail_share, parent, false);
    if (attachToParent) {
      // This dereferences parent, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductDetailShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_product_detail_back;
      ImageView ivProductDetailBack = ViewBindings.findChildViewById(rootView, id);
      if (ivProductDetailBack == null) {
        break missingId;
      }

      id = R.id.rl_product_detail_title;
      RelativeLayout rlProductDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlProductDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.wv_product_detail_content;
      NewTLCommonWebView wvProductDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (wvProductDetailContent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityProductDetailShareBinding((LinearLayout) rootView, ivProductDetailBack,
          rlProductDetailTitle, tvRight, wvProductDetailContent);
    }
    // Only a break reaches this line, so id holds the first lookup that failed. If tv_right were
    // absent, the message would name it in the package:type/entry form that getResourceName
    // returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

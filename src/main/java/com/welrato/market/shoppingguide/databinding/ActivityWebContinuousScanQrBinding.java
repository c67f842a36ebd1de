/*
 * Binds the activity_web_continuous_scan_qr layout to typed, final fields so callers can reach its
 * named children without looking ids up themselves. Both inflate overloads end in bind, and bind
 * can also be called on a tree that already exists. bind resolves thirteen child ids in a fixed
 * order and then either builds a fully filled instance or throws. Because the constructor is
 * private and only bind calls it, a constructed object never holds a null view field.
 */
package com.welrato.market.shoppingguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrato.market.shoppingguide.R;

public final class ActivityWebContinuousScanQrBinding implements ViewBinding {
  /**
   * The layout root, which must be a LinearLayout; it stays private and is handed out only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView flushBtn;

  @NonNull
  public final ImageView flushBtn2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llEndId;

  @NonNull
  public final LinearLayout llInputId;

  @NonNull
  public final ImageView scanIvId;

  /**
   * Typed as a plain View, so bind accepts whatever view class carries scan_qr_line, but callers
   * get no widget-specific methods on it.
   */
  @NonNull
  public final View scanQrLine;

  @NonNull
  public final FrameLayout scanQrRim;

  @NonNull
  public final RelativeLayout scanReId;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvEndId;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvReportId;

  /**
   * Every argument that reaches this constructor has already passed bind's null check.
   */
  private ActivityWebContinuousScanQrBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView flushBtn, @NonNull ImageView flushBtn2, @NonNull ImageView ivBack,
      @NonNull LinearLayout llEndId, @NonNull LinearLayout llInputId, @NonNull ImageView scanIvId,
      @NonNull View scanQrLine, @NonNull FrameLayout scanQrRim, @NonNull RelativeLayout scanReId,
      @NonNull TextView text, @NonNull TextView tvEndId, @NonNull TextView tvInput,
      @NonNull TextView tvReportId) {
    this.rootView = rootView;
    this.flushBtn = flushBtn;
    this.flushBtn2 = flushBtn2;
    this.ivBack = ivBack;
    this.llEndId = llEndId;
    this.llInputId = llInputId;
    this.scanIvId = scanIvId;
    this.scanQrLine = scanQrLine;
    this.scanQrRim = scanQrRim;
    this.scanReId = scanReId;
    this.text = text;
    this.tvEndId = tvEndId;
    this.tvInput = tvInput;
    this.tvReportId = tvReportId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false), so the root is not attached and gets no layout
   * params from a container.
   */
  @NonNull
  public static ActivityWebContinuousScanQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebContinuousScanQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false so that it returns the layout root rather than the parent; a
    // non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_web_continuous_scan_qr, parent, false);
    // Attaching happens by hand after inflation, so with attachToParent true the parent must be
    // non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns on the first pass through all lookups; otherwise only the first missing id in the
   * order below is reported. For example, if flush_btn2 and tv_input are both absent, the message
   * names flush_btn2.
   */
  @NonNull
  public static ActivityWebContinuousScanQrBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is assigned before the lookup so the code after the block can name this view;
      // findChildViewById searches the root's descendants, not the root itself.
      id = R.id.flush_btn;
      ImageView flushBtn = ViewBindings.findChildViewById(rootView, id);
      if (flushBtn == null) {
        break missingId;
      }

      id = R.id.flush_btn2;
      ImageView flushBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (flushBtn2 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_end_id;
      LinearLayout llEndId = ViewBindings.findChildViewById(rootView, id);
      if (llEndId == null) {
        break missingId;
      }

      id = R.id.ll_input_id;
      LinearLayout llInputId = ViewBindings.findChildViewById(rootView, id);
      if (llInputId == null) {
        break missingId;
      }

      id = R.id.scan_iv_id;
      ImageView scanIvId = ViewBindings.findChildViewById(rootView, id);
      if (scanIvId == null) {
        break missingId;
      }

      id = R.id.scan_qr_line;
      View scanQrLine = ViewBindings.findChildViewById(rootView, id);
      if (scanQrLine == null) {
        break missingId;
      }

      id = R.id.scan_qr_rim;
      FrameLayout scanQrRim = ViewBindings.findChildViewById(rootView, id);
      if (scanQrRim == null) {
        break missingId;
      }

      id = R.id.scan_re_id;
      RelativeLayout scanReId = ViewBindings.findChildViewById(rootView, id);
      if (scanReId == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tv_end_id;
      TextView tvEndId = ViewBindings.findChildViewById(rootView, id);
      if (tvEndId == null) {
        break missingId;
      }

      id = R.id.tv_input;
      TextView tvInput = ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.tv_report_id;
      TextView tvReportId = ViewBindings.findChildViewById(rootView, id);
      if (tvReportId == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new ActivityWebContinuousScanQrBinding((LinearLayout) rootView, flushBtn, flushBtn2,
          ivBack, llEndId, llInputId, scanIvId, scanQrLine, scanQrRim, scanReId, text, tvEndId,
          tvInput, tvReportId);
    }
    // getResourceName turns the numeric id into its full name, of the form package:id/name, so the
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Connects an UnBindCarDialog to its inflated layout. The two input fields are only looked up and
 * assigned. The get-code, confirm and cancel views are also given click listeners that call the
 * dialog's onViewClicked, and these three are kept here for later cleanup. unbind nulls the
 * dialog's bound fields and removes the three listeners. It can run only once per instance.
 */
package com.welrato.market.shoppingguide.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;

public class UnBindCarDialog_ViewBinding implements Unbinder {
  private UnBindCarDialog target;

  /**
   * view7f0a04b3 is the get-code view, retained only so that unbind can remove its listener.
   */
  private View view7f0a04b3;

  private View view7f0a04b2;

  private View view7f0a01c8;

  public UnBindCarDialog_ViewBinding(UnBindCarDialog target) {
    // The decor view is used as the root, so the dialog's content must already be set or every
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public UnBindCarDialog_ViewBinding(final UnBindCarDialog target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws at once, with a message naming the field.
    target.etCarInfoUnBindPhone = Utils.findRequiredViewAsType(source, R.id.et_car_info_un_bind_phone, "field 'etCarInfoUnBindPhone'", EditText.class);
    target.etCarInfoUnBindCode = Utils.findRequiredViewAsType(source, R.id.et_car_info_un_bind_code, "field 'etCarInfoUnBindCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_car_info_un_bind_get_code, "field 'tvCarInfoUnBindGetCode' and method 'onViewClicked'");
    target.tvCarInfoUnBindGetCode = Utils.castView(view, R.id.tv_car_info_un_bind_get_code, "field 'tvCarInfoUnBindGetCode'", TextView.class);
    view7f0a04b3 = view;
    // Debounced, so rapid repeated taps on get-code do not fire several code requests through
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_car_info_un_bind_confirm, "field 'tvCarInfoUnBindConfirm' and method 'onViewClicked'");
    target.tvCarInfoUnBindConfirm = Utils.castView(view, R.id.tv_car_info_un_bind_confirm, "field 'tvCarInfoUnBindConfirm'", TextView.class);
    view7f0a04b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_car_info_un_bind_cancel, "field 'ivCarInfoUnBindCancel' and method 'onViewClicked'");
    target.ivCarInfoUnBindCancel = Utils.castView(view, R.id.iv_car_info_un_bind_cancel, "field 'ivCarInfoUnBindCancel'", ImageView.class);
    view7f0a01c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UnBindCarDialog target = this.target;
    // Guards against a second unbind, since target is nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCarInfoUnBindPhone = null;
    target.etCarInfoUnBindCode = null;
    target.tvCarInfoUnBindGetCode = null;
    target.tvCarInfoUnBindConfirm = null;
    target.ivCarInfoUnBindCancel = null;

    // Detaching the listeners drops the views' hold on the dialog held by the anonymous listeners.
    view7f0a04b3.setOnClickListener(null);
    view7f0a04b3 = null;
    view7f0a04b2.setOnClickListener(null);
    view7f0a04b2 = null;
    view7f0a01c8.setOnClickListener(null);
    view7f0a01c8 = null;
  }
}

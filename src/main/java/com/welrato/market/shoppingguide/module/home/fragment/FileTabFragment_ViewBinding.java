/*
 * Fills FileTabFragment's three view fields from a view hierarchy by id and clears them again on
 * unbind. Each lookup throws when its id is missing, and the quoted field name appears in the
 * error message.
 */
package com.welrato.market.shoppingguide.module.home.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.view.TLWebView;
import com.welrato.market.shoppingguide.widget.TLToolBar;

public class FileTabFragment_ViewBinding implements Unbinder {
  private FileTabFragment target;

  public FileTabFragment_ViewBinding(FileTabFragment target, View source) {
    this.target = target;

    target.viewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
    target.tlToolBar = Utils.findRequiredViewAsType(source, R.id.tl_tool_bar, "field 'tlToolBar'", TLToolBar.class);
    target.tlWebView = Utils.findRequiredViewAsType(source, R.id.tl_webview, "field 'tlWebView'", TLWebView.class);
  }

  @Override
  public void unbind() {
    FileTabFragment target = this.target;
    // Because target is nulled right after this check, a second unbind throws here instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewStatus = null;
    target.tlToolBar = null;
    target.tlWebView = null;
  }
}

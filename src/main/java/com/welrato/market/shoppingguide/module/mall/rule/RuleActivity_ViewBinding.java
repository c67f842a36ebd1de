package com.welrato.market.shoppingguide.module.mall.rule;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.widget.TLToolBar;

/**
 * Connects RuleActivity's fields to its views. The one-argument constructor uses the activity
 * window's decor view as the search root. The two-argument constructor looks up the required
 * container and toolbar by id, so a missing view or a wrong type stops binding. unbind clears
 * those fields and the stored target.
 */
public class RuleActivity_ViewBinding implements Unbinder {
  private RuleActivity target;

  @UiThread
  public RuleActivity_ViewBinding(RuleActivity target) {
    // The decor view is the root of the whole window, so views from setContentView are found
    // beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RuleActivity_ViewBinding(RuleActivity target, View source) {
    this.target = target;

    target.pdfPageContainer = Utils.findRequiredViewAsType(source, R.id.pdf_page_container, "field 'pdfPageContainer'", LinearLayout.class);
    target.tlToolBar = Utils.findRequiredViewAsType(source, R.id.tl_tool_bar, "field 'tlToolBar'", TLToolBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RuleActivity target = this.target;
    // The target is nulled on the first call, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pdfPageContainer = null;
    target.tlToolBar = null;
  }
}

/*
 * Looks up the pager view by id and assigns it to PageActivity.pager2, and clears that field on
 * unbind. The one-argument constructor searches the activity's decor view.
 */
package com.welrato.market.shoppingguide.module.mall.viewpagerpage;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;

public class PageActivity_ViewBinding implements Unbinder {
  private PageActivity target;

  @UiThread
  public PageActivity_ViewBinding(PageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PageActivity_ViewBinding(PageActivity target, View source) {
    this.target = target;

    target.pager2 = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager2'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PageActivity target = this.target;
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager2 = null;
  }
}

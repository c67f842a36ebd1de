package com.welrato.market.shoppingguide.module.mall.viewpagerpage;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;

/** Binds PagerFragment's views; unbind may run only once. */
public class PagerFragment_ViewBinding implements Unbinder {
    private PagerFragment target;

    public PagerFragment_ViewBinding(PagerFragment target, View source) {
        this.target = target;

        target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    }

    @Override
    public void unbind() {
        PagerFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv = null;
    }
}

package com.welrato.market.shoppingguide.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.welrato.market.shoppingguide.R;

/** Binds DemoFragment's views; unbind may run only once. */
public class DemoFragment_ViewBinding implements Unbinder {
    private DemoFragment target;

    public DemoFragment_ViewBinding(DemoFragment target, View source) {
        this.target = target;

        target.txtToolbarTitle = Utils.findRequiredViewAsType(source, R.id.txt_toolbar_title, "field 'txtToolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.ivKefu = Utils.findRequiredViewAsType(source, R.id.ivKefu, "field 'ivKefu'", ImageView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    }

    @Override
    public void unbind() {
        DemoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtToolbarTitle = null;
        target.toolbar = null;
        target.ivKefu = null;
        target.tabLayout = null;
    }
}

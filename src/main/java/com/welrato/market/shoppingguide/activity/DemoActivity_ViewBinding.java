package com.welrato.market.shoppingguide.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;

/** Binds DemoActivity's views and clicks (onViewClicked); unbind may run only once. */
public class DemoActivity_ViewBinding implements Unbinder {
    private DemoActivity target;

    private View rlBackView;

    public DemoActivity_ViewBinding(DemoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DemoActivity_ViewBinding(final DemoActivity target, View source) {
        this.target = target;

        View view;
        target.txtToolbarTitle = Utils.findRequiredViewAsType(source, R.id.txt_toolbar_title, "field 'txtToolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.rlBack, "field 'rlBack' and method 'onViewClicked'");
        target.rlBack = Utils.castView(view, R.id.rlBack, "field 'rlBack'", RelativeLayout.class);
        rlBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.ivKefu = Utils.findRequiredViewAsType(source, R.id.ivKefu, "field 'ivKefu'", ImageView.class);
    }

    @Override
    public void unbind() {
        DemoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtToolbarTitle = null;
        target.toolbar = null;
        target.rlBack = null;
        target.ivKefu = null;

        rlBackView.setOnClickListener(null);
        rlBackView = null;
    }
}

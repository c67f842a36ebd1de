package com.welrato.market.shoppingguide.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welrato.market.shoppingguide.R;

/** Binds MyPersonnelListActivity's views and clicks (onViewClicked); unbind may run only once. */
public class MyPersonnelListActivity_ViewBinding implements Unbinder {
    private MyPersonnelListActivity target;

    private View rlLeftView;

    public MyPersonnelListActivity_ViewBinding(MyPersonnelListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyPersonnelListActivity_ViewBinding(final MyPersonnelListActivity target, View source) {
        this.target = target;

        View view;
        target.txtToolbarTitle = Utils.findRequiredViewAsType(source, R.id.txt_toolbar_title, "field 'txtToolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rlLeft, "field 'rlLeft' and method 'onViewClicked'");
        target.rlLeft = Utils.castView(view, R.id.rlLeft, "field 'rlLeft'", RelativeLayout.class);
        rlLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
        target.rlRight = Utils.findRequiredViewAsType(source, R.id.rlRight, "field 'rlRight'", RelativeLayout.class);
        target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MyPersonnelListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtToolbarTitle = null;
        target.toolbar = null;
        target.ivLeft = null;
        target.rlLeft = null;
        target.ivRight = null;
        target.tvRight = null;
        target.rlRight = null;
        target.rcv = null;
        target.refreshLayout = null;

        rlLeftView.setOnClickListener(null);
        rlLeftView = null;
    }
}

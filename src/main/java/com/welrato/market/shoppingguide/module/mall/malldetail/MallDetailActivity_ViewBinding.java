package com.welrato.market.shoppingguide.module.mall.malldetail;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;

/** Binds MallDetailActivity's views and clicks (onclick); unbind may run only once. */
public class MallDetailActivity_ViewBinding implements Unbinder {
    private MallDetailActivity target;

    private View btnConfirmView;

    public MallDetailActivity_ViewBinding(MallDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MallDetailActivity_ViewBinding(final MallDetailActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onclick'");
        btnConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MallDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.swipeRefreshLayout = null;

        btnConfirmView.setOnClickListener(null);
        btnConfirmView = null;
    }
}

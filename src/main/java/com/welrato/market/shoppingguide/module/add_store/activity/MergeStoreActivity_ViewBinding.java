package com.welrato.market.shoppingguide.module.add_store.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;

/** Binds MergeStoreActivity's views; unbind may run only once. */
public class MergeStoreActivity_ViewBinding implements Unbinder {
    private MergeStoreActivity target;

    public MergeStoreActivity_ViewBinding(MergeStoreActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MergeStoreActivity_ViewBinding(MergeStoreActivity target, View source) {
        this.target = target;

        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.btnMerge = Utils.findRequiredViewAsType(source, R.id.btn_merge, "field 'btnMerge'", Button.class);
    }

    @Override
    public void unbind() {
        MergeStoreActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tvAdd = null;
        target.recyclerView = null;
        target.btnMerge = null;
    }
}

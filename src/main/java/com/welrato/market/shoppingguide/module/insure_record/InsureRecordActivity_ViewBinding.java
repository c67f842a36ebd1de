package com.welrato.market.shoppingguide.module.insure_record;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;

/** Binds InsureRecordActivity's views; unbind may run only once. */
public class InsureRecordActivity_ViewBinding implements Unbinder {
    private InsureRecordActivity target;

    public InsureRecordActivity_ViewBinding(InsureRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public InsureRecordActivity_ViewBinding(InsureRecordActivity target, View source) {
        this.target = target;

        target.tvTabTitle = Utils.findRequiredViewAsType(source, R.id.tv_tab_title, "field 'tvTabTitle'", TextView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'ivClear'", ImageView.class);
        target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    }

    @Override
    public void unbind() {
        InsureRecordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTabTitle = null;
        target.swipeLayout = null;
        target.recyclerView = null;
        target.ivClear = null;
        target.etInput = null;
        target.ivBack = null;
    }
}

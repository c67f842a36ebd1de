package com.welrato.market.shoppingguide.module.insure_record;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;

/** Binds DetailAc's views; unbind may run only once. */
public class DetailAc_ViewBinding implements Unbinder {
    private DetailAc target;

    public DetailAc_ViewBinding(DetailAc target) {
        this(target, target.getWindow().getDecorView());
    }

    public DetailAc_ViewBinding(DetailAc target, View source) {
        this.target = target;

        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTabTitle = Utils.findRequiredViewAsType(source, R.id.tv_tab_title, "field 'tvTabTitle'", TextView.class);
        target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
        target.llYeaer = Utils.findRequiredViewAsType(source, R.id.ll_yeaer, "field 'llYeaer'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        DetailAc target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTabTitle = null;
        target.tvYear = null;
        target.llYeaer = null;
        target.recyclerView = null;
    }
}

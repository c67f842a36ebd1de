package com.welrato.market.shoppingguide.module.goods_num;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;

/** Binds MyGoodsNumAc's views and clicks (onViewClicked); unbind may run only once. */
public class MyGoodsNumAc_ViewBinding implements Unbinder {
    private MyGoodsNumAc target;

    private View llYearView;

    public MyGoodsNumAc_ViewBinding(MyGoodsNumAc target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyGoodsNumAc_ViewBinding(final MyGoodsNumAc target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_year, "field 'llYear' and method 'onViewClicked'");
        target.llYear = Utils.castView(view, R.id.ll_year, "field 'llYear'", LinearLayout.class);
        llYearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvTotalGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_total_goods_num, "field 'tvTotalGoodsNum'", TextView.class);
    }

    @Override
    public void unbind() {
        MyGoodsNumAc target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.ivBack = null;
        target.llYear = null;
        target.tvTotalGoodsNum = null;

        llYearView.setOnClickListener(null);
        llYearView = null;
    }
}

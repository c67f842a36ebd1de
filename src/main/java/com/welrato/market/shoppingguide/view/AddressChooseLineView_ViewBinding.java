package com.welrato.market.shoppingguide.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;

/** Binds AddressChooseLineView's views and clicks (onViewClicked); unbind may run only once. */
public class AddressChooseLineView_ViewBinding implements Unbinder {
    private AddressChooseLineView target;

    private View llProvinceView;

    private View llCityView;

    private View llCountyView;

    public AddressChooseLineView_ViewBinding(AddressChooseLineView target) {
        this(target, target);
    }

    public AddressChooseLineView_ViewBinding(final AddressChooseLineView target, View source) {
        this.target = target;

        View view;
        target.tvProvince = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'tvProvince'", TextView.class);
        target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
        target.tvCounty = Utils.findRequiredViewAsType(source, R.id.tv_county, "field 'tvCounty'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_province, "field 'llProvince' and method 'onViewClicked'");
        target.llProvince = Utils.castView(view, R.id.ll_province, "field 'llProvince'", LinearLayout.class);
        llProvinceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_city, "field 'llCity' and method 'onViewClicked'");
        target.llCity = Utils.castView(view, R.id.ll_city, "field 'llCity'", LinearLayout.class);
        llCityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_county, "field 'llCounty' and method 'onViewClicked'");
        target.llCounty = Utils.castView(view, R.id.ll_county, "field 'llCounty'", LinearLayout.class);
        llCountyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddressChooseLineView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvProvince = null;
        target.tvCity = null;
        target.tvCounty = null;
        target.llProvince = null;
        target.llCity = null;
        target.llCounty = null;

        llProvinceView.setOnClickListener(null);
        llProvinceView = null;
        llCityView.setOnClickListener(null);
        llCityView = null;
        llCountyView.setOnClickListener(null);
        llCountyView = null;
    }
}

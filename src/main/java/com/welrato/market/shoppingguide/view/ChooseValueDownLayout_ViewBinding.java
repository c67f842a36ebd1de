package com.welrato.market.shoppingguide.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;

/** Binds ChooseValueDownLayout's views and clicks (onViewClicked); unbind may run only once. */
public class ChooseValueDownLayout_ViewBinding implements Unbinder {
    private ChooseValueDownLayout target;

    private View cdvHomeChargerView;

    private View cdvHomeBusinessManView;

    private View cdvHomeDistributorView;

    private View cdvHomeShopView;

    private View cdvHomeTimeView;

    public ChooseValueDownLayout_ViewBinding(ChooseValueDownLayout target) {
        this(target, target);
    }

    public ChooseValueDownLayout_ViewBinding(final ChooseValueDownLayout target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.cdv_home_charger, "field 'cdvHomeCharger' and method 'onViewClicked'");
        target.cdvHomeCharger = Utils.castView(view, R.id.cdv_home_charger, "field 'cdvHomeCharger'", ChooseValueDownView.class);
        cdvHomeChargerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cdv_home_business_man, "field 'cdvHomeBusinessMan' and method 'onViewClicked'");
        target.cdvHomeBusinessMan = Utils.castView(view, R.id.cdv_home_business_man, "field 'cdvHomeBusinessMan'", ChooseValueDownView.class);
        cdvHomeBusinessManView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cdv_home_distributor, "field 'cdvHomeDistributor' and method 'onViewClicked'");
        target.cdvHomeDistributor = Utils.castView(view, R.id.cdv_home_distributor, "field 'cdvHomeDistributor'", ChooseValueDownView.class);
        cdvHomeDistributorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cdv_home_shop, "field 'cdvHomeShop' and method 'onViewClicked'");
        target.cdvHomeShop = Utils.castView(view, R.id.cdv_home_shop, "field 'cdvHomeShop'", ChooseValueDownView.class);
        cdvHomeShopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cdv_home_time, "field 'cdvHomeTime' and method 'onViewClicked'");
        target.cdvHomeTime = Utils.castView(view, R.id.cdv_home_time, "field 'cdvHomeTime'", ChooseValueDownView.class);
        cdvHomeTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ChooseValueDownLayout target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cdvHomeCharger = null;
        target.cdvHomeBusinessMan = null;
        target.cdvHomeDistributor = null;
        target.cdvHomeShop = null;
        target.cdvHomeTime = null;

        cdvHomeChargerView.setOnClickListener(null);
        cdvHomeChargerView = null;
        cdvHomeBusinessManView.setOnClickListener(null);
        cdvHomeBusinessManView = null;
        cdvHomeDistributorView.setOnClickListener(null);
        cdvHomeDistributorView = null;
        cdvHomeShopView.setOnClickListener(null);
        cdvHomeShopView = null;
        cdvHomeTimeView.setOnClickListener(null);
        cdvHomeTimeView = null;
    }
}

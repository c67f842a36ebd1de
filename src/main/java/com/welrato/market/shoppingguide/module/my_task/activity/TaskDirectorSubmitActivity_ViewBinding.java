package com.welrato.market.shoppingguide.module.my_task.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.view.MarkerView;

/** Binds TaskDirectorSubmitActivity's views and clicks (onViewClicked); unbind may run only once. */
public class TaskDirectorSubmitActivity_ViewBinding implements Unbinder {
    private TaskDirectorSubmitActivity target;

    private View tvMarketNumberStoreValueView;

    private View tvPicView;

    private View vClickView;

    private View tvRepositioningView;

    private View tvConfirmView;

    private View ivBackView;

    public TaskDirectorSubmitActivity_ViewBinding(TaskDirectorSubmitActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TaskDirectorSubmitActivity_ViewBinding(final TaskDirectorSubmitActivity target, View source) {
        this.target = target;

        View view;
        target.tvTabTitle = Utils.findRequiredViewAsType(source, R.id.tv_tab_title, "field 'tvTabTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
        target.tvStoreNumber = Utils.findRequiredViewAsType(source, R.id.tv_store_number_value, "field 'tvStoreNumber'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time_value, "field 'tvTime'", TextView.class);
        target.tvStoreManagerValue = Utils.findRequiredViewAsType(source, R.id.tv_store_manager_value, "field 'tvStoreManagerValue'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_market_number_store_value, "field 'tvRoomNum' and method 'onViewClicked'");
        target.tvRoomNum = Utils.castView(view, R.id.tv_market_number_store_value, "field 'tvRoomNum'", TextView.class);
        tvMarketNumberStoreValueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etMarketMeasure = Utils.findRequiredViewAsType(source, R.id.et_market_measure_store_value, "field 'etMarketMeasure'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_pic, "field 'tvPic' and method 'onViewClicked'");
        target.tvPic = Utils.castView(view, R.id.tv_pic, "field 'tvPic'", TextView.class);
        tvPicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mpPosition = Utils.findRequiredViewAsType(source, R.id.mp_position, "field 'mpPosition'", MapView.class);
        target.tvLongitudeAndLatitudeValue = Utils.findRequiredViewAsType(source, R.id.tv_longitude_and_latitude_value, "field 'tvLongitudeAndLatitudeValue'", TextView.class);
        target.tvLocationAddressValue = Utils.findRequiredViewAsType(source, R.id.tv_location_address_value, "field 'tvLocationAddressValue'", TextView.class);
        target.ivSign = Utils.findRequiredViewAsType(source, R.id.iv_sign, "field 'ivSign'", MarkerView.class);
        target.tvDistributorNameValue = Utils.findRequiredViewAsType(source, R.id.tv_distributor_name_value, "field 'tvDistributorNameValue'", TextView.class);
        target.tvDistributorPhoneValue = Utils.findRequiredViewAsType(source, R.id.tv_distributor_phone_value, "field 'tvDistributorPhoneValue'", TextView.class);
        target.tvDistributorAddressValue = Utils.findRequiredViewAsType(source, R.id.tv_distributor_address_value, "field 'tvDistributorAddressValue'", TextView.class);
        view = Utils.findRequiredView(source, R.id.v_click, "field 'vClick' and method 'onViewClicked'");
        target.vClick = view;
        vClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_repositioning, "field 'tvRepositioning' and method 'onViewClicked'");
        target.tvRepositioning = Utils.castView(view, R.id.tv_repositioning, "field 'tvRepositioning'", TextView.class);
        tvRepositioningView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        tvConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TaskDirectorSubmitActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTabTitle = null;
        target.tvRight = null;
        target.tvStoreName = null;
        target.tvStoreNumber = null;
        target.tvTime = null;
        target.tvStoreManagerValue = null;
        target.tvRoomNum = null;
        target.etMarketMeasure = null;
        target.tvPic = null;
        target.mpPosition = null;
        target.tvLongitudeAndLatitudeValue = null;
        target.tvLocationAddressValue = null;
        target.ivSign = null;
        target.tvDistributorNameValue = null;
        target.tvDistributorPhoneValue = null;
        target.tvDistributorAddressValue = null;
        target.vClick = null;
        target.tvRepositioning = null;
        target.tvConfirm = null;

        tvMarketNumberStoreValueView.setOnClickListener(null);
        tvMarketNumberStoreValueView = null;
        tvPicView.setOnClickListener(null);
        tvPicView = null;
        vClickView.setOnClickListener(null);
        vClickView = null;
        tvRepositioningView.setOnClickListener(null);
        tvRepositioningView = null;
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}

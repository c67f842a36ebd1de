package com.welrato.market.shoppingguide.module.my_task.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.view.AddressChooseStreetView;
import com.welrato.market.shoppingguide.view.MarkerView;

/** Binds TaskBusinessOldStoreActivity's views and clicks (onViewClicked); unbind may run only once. */
public class TaskBusinessOldStoreActivity_ViewBinding implements Unbinder {
    private TaskBusinessOldStoreActivity target;

    private View vClickView;

    private View tvLockView;

    private View tvTabResionView;

    private View tvAllocationView;

    private View tvCreateStoreTimeValueView;

    private View tvManagementModelValueView;

    private View tvStoreLevelValueView;

    private View tvGradingValueView;

    private View tvRankValueView;

    private View tvDeployValueView;

    private View tvPersonLiableValueView;

    private View tvMarketNumberStoreValueView;

    private View tvMarketTopThreeValueView;

    private View tvNextView;

    private View tvRepositioningView;

    private View tvPicView;

    private View ivBackView;

    public TaskBusinessOldStoreActivity_ViewBinding(TaskBusinessOldStoreActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TaskBusinessOldStoreActivity_ViewBinding(final TaskBusinessOldStoreActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.v_click, "field 'vClick' and method 'onViewClicked'");
        target.vClick = view;
        vClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivSign = Utils.findRequiredViewAsType(source, R.id.iv_sign, "field 'ivSign'", MarkerView.class);
        target.mpPosition = Utils.findRequiredViewAsType(source, R.id.mp_position, "field 'mpPosition'", MapView.class);
        target.clLocation = Utils.findRequiredViewAsType(source, R.id.cl_location, "field 'clLocation'", ConstraintLayout.class);
        target.clPic = Utils.findRequiredViewAsType(source, R.id.cl_pic, "field 'clPic'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_lock, "field 'tvLock' and method 'onViewClicked'");
        target.tvLock = Utils.castView(view, R.id.tv_lock, "field 'tvLock'", TextView.class);
        tvLockView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tab_resion, "field 'tvResion' and method 'onViewClicked'");
        target.tvResion = Utils.castView(view, R.id.tv_tab_resion, "field 'tvResion'", TextView.class);
        tvTabResionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_allocation, "field 'tvAllocation' and method 'onViewClicked'");
        target.tvAllocation = Utils.castView(view, R.id.tv_allocation, "field 'tvAllocation'", TextView.class);
        tvAllocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTabTitle = Utils.findRequiredViewAsType(source, R.id.tv_tab_title, "field 'tvTabTitle'", TextView.class);
        target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
        target.tvStoreNumber = Utils.findRequiredViewAsType(source, R.id.tv_store_number_value, "field 'tvStoreNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_create_store_time_value, "field 'tvCreateStoreTime' and method 'onViewClicked'");
        target.tvCreateStoreTime = Utils.castView(view, R.id.tv_create_store_time_value, "field 'tvCreateStoreTime'", TextView.class);
        tvCreateStoreTimeValueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_management_model_value, "field 'tvStoreModel' and method 'onViewClicked'");
        target.tvStoreModel = Utils.castView(view, R.id.tv_management_model_value, "field 'tvStoreModel'", TextView.class);
        tvManagementModelValueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_store_level_value, "field 'tvStoreLevel' and method 'onViewClicked'");
        target.tvStoreLevel = Utils.castView(view, R.id.tv_store_level_value, "field 'tvStoreLevel'", TextView.class);
        tvStoreLevelValueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_grading_value, "field 'tvGrading' and method 'onViewClicked'");
        target.tvGrading = Utils.castView(view, R.id.tv_grading_value, "field 'tvGrading'", TextView.class);
        tvGradingValueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_rank_value, "field 'tvRank' and method 'onViewClicked'");
        target.tvRank = Utils.castView(view, R.id.tv_rank_value, "field 'tvRank'", TextView.class);
        tvRankValueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_deploy_value, "field 'tvDeploy' and method 'onViewClicked'");
        target.tvDeploy = Utils.castView(view, R.id.tv_deploy_value, "field 'tvDeploy'", TextView.class);
        tvDeployValueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_person_liable_value, "field 'tvPersonLiable' and method 'onViewClicked'");
        target.tvPersonLiable = Utils.castView(view, R.id.tv_person_liable_value, "field 'tvPersonLiable'", TextView.class);
        tvPersonLiableValueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_business_name_value, "field 'tvUserName'", TextView.class);
        target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_business_phone_value, "field 'tvUserPhone'", TextView.class);
        target.tvWarZone = Utils.findRequiredViewAsType(source, R.id.tv_business_station_value, "field 'tvWarZone'", TextView.class);
        target.tvRegion = Utils.findRequiredViewAsType(source, R.id.tv_business_big_region_value, "field 'tvRegion'", TextView.class);
        target.tvDomain = Utils.findRequiredViewAsType(source, R.id.tv_business_region_value, "field 'tvDomain'", TextView.class);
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
        target.etMarketPopulation = Utils.findRequiredViewAsType(source, R.id.et_market_population_value, "field 'etMarketPopulation'", EditText.class);
        target.etMarketCapacity = Utils.findRequiredViewAsType(source, R.id.et_market_capacity_value, "field 'etMarketCapacity'", EditText.class);
        target.tvStorePhone = Utils.findRequiredViewAsType(source, R.id.et_store_phone_value, "field 'tvStorePhone'", EditText.class);
        target.acsv = Utils.findRequiredViewAsType(source, R.id.tv_store_address_value, "field 'acsv'", AddressChooseStreetView.class);
        target.etStoreAddress = Utils.findRequiredViewAsType(source, R.id.et_store_address_content_value, "field 'etStoreAddress'", EditText.class);
        target.tvDistributor = Utils.findRequiredViewAsType(source, R.id.tv_distributor_value, "field 'tvDistributor'", TextView.class);
        target.tvDistributorNumber = Utils.findRequiredViewAsType(source, R.id.tv_distributor_number_value, "field 'tvDistributorNumber'", TextView.class);
        target.etDistributorPhone = Utils.findRequiredViewAsType(source, R.id.et_distributor_phone_value, "field 'etDistributorPhone'", EditText.class);
        target.etDistributorAddress = Utils.findRequiredViewAsType(source, R.id.et_distributor_address_value, "field 'etDistributorAddress'", EditText.class);
        target.etMarketSimple = Utils.findRequiredViewAsType(source, R.id.et_market_simple_value, "field 'etMarketSimple'", EditText.class);
        target.etMarketLuxury = Utils.findRequiredViewAsType(source, R.id.et_market_luxury_value, "field 'etMarketLuxury'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_market_top_three_value, "field 'tvTopThree' and method 'onViewClicked'");
        target.tvTopThree = Utils.castView(view, R.id.tv_market_top_three_value, "field 'tvTopThree'", TextView.class);
        tvMarketTopThreeValueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etMarketAssess = Utils.findRequiredViewAsType(source, R.id.et_market_assess_value, "field 'etMarketAssess'", EditText.class);
        target.etMarketRemark = Utils.findRequiredViewAsType(source, R.id.et_market_remark_value, "field 'etMarketRemark'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
        target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
        tvNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvLongitudeAndLatitudeValue = Utils.findRequiredViewAsType(source, R.id.tv_longitude_and_latitude_value, "field 'tvLongitudeAndLatitudeValue'", TextView.class);
        target.tvLocationAddressValue = Utils.findRequiredViewAsType(source, R.id.tv_location_address_value, "field 'tvLocationAddressValue'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_repositioning, "field 'tvRepositioning' and method 'onViewClicked'");
        target.tvRepositioning = Utils.castView(view, R.id.tv_repositioning, "field 'tvRepositioning'", TextView.class);
        tvRepositioningView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pic, "field 'tvPic' and method 'onViewClicked'");
        target.tvPic = Utils.castView(view, R.id.tv_pic, "field 'tvPic'", TextView.class);
        tvPicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvSalesHistory = Utils.findRequiredViewAsType(source, R.id.tv_sales_history, "field 'tvSalesHistory'", TextView.class);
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
        TaskBusinessOldStoreActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vClick = null;
        target.ivSign = null;
        target.mpPosition = null;
        target.clLocation = null;
        target.clPic = null;
        target.tvLock = null;
        target.tvResion = null;
        target.tvAllocation = null;
        target.tvTabTitle = null;
        target.tvStoreName = null;
        target.tvStoreNumber = null;
        target.tvCreateStoreTime = null;
        target.tvStoreModel = null;
        target.tvStoreLevel = null;
        target.tvGrading = null;
        target.tvRank = null;
        target.tvDeploy = null;
        target.tvPersonLiable = null;
        target.tvUserName = null;
        target.tvUserPhone = null;
        target.tvWarZone = null;
        target.tvRegion = null;
        target.tvDomain = null;
        target.tvRoomNum = null;
        target.etMarketMeasure = null;
        target.etMarketPopulation = null;
        target.etMarketCapacity = null;
        target.tvStorePhone = null;
        target.acsv = null;
        target.etStoreAddress = null;
        target.tvDistributor = null;
        target.tvDistributorNumber = null;
        target.etDistributorPhone = null;
        target.etDistributorAddress = null;
        target.etMarketSimple = null;
        target.etMarketLuxury = null;
        target.tvTopThree = null;
        target.etMarketAssess = null;
        target.etMarketRemark = null;
        target.tvNext = null;
        target.tvLongitudeAndLatitudeValue = null;
        target.tvLocationAddressValue = null;
        target.tvRepositioning = null;
        target.tvPic = null;
        target.tvSalesHistory = null;

        vClickView.setOnClickListener(null);
        vClickView = null;
        tvLockView.setOnClickListener(null);
        tvLockView = null;
        tvTabResionView.setOnClickListener(null);
        tvTabResionView = null;
        tvAllocationView.setOnClickListener(null);
        tvAllocationView = null;
        tvCreateStoreTimeValueView.setOnClickListener(null);
        tvCreateStoreTimeValueView = null;
        tvManagementModelValueView.setOnClickListener(null);
        tvManagementModelValueView = null;
        tvStoreLevelValueView.setOnClickListener(null);
        tvStoreLevelValueView = null;
        tvGradingValueView.setOnClickListener(null);
        tvGradingValueView = null;
        tvRankValueView.setOnClickListener(null);
        tvRankValueView = null;
        tvDeployValueView.setOnClickListener(null);
        tvDeployValueView = null;
        tvPersonLiableValueView.setOnClickListener(null);
        tvPersonLiableValueView = null;
        tvMarketNumberStoreValueView.setOnClickListener(null);
        tvMarketNumberStoreValueView = null;
        tvMarketTopThreeValueView.setOnClickListener(null);
        tvMarketTopThreeValueView = null;
        tvNextView.setOnClickListener(null);
        tvNextView = null;
        tvRepositioningView.setOnClickListener(null);
        tvRepositioningView = null;
        tvPicView.setOnClickListener(null);
        tvPicView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}

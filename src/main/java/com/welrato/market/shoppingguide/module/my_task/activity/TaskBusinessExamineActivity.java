/*
 * Shows one store's audit details from a TaskStoreListBean entry, draws its location on an
 * embedded AMap and lets the user pass or reject it. onCreate binds the views, hands the saved
 * state to the MapView, asks the presenter to init, then turns the map into a fixed preview at
 * zoom 17. The contract view returned by getContract fills the text fields and exposes the map and
 * marker. initView caches the store's address, coordinates and id, which the click handler later
 * sends to the photo and map screens and to the audit call. The activity's own lifecycle callbacks
 * are passed on to the MapView.
 */
package com.welrato.market.shoppingguide.module.my_task.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.MyLocationStyle;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.dialog.TaskBusinessNoPassDialog;
import com.welrato.market.shoppingguide.module.mvp.base.BaseView;
import com.welrato.market.shoppingguide.module.my_task.bean.TaskStoreListBean;
import com.welrato.market.shoppingguide.module.my_task.contract.TaskBusinessExamineContract;
import com.welrato.market.shoppingguide.module.my_task.presenter.TaskBusinessExaminePresenter;
import com.welrato.market.shoppingguide.util.TimeUtil;
import com.welrato.market.shoppingguide.view.MarkerView;

public class TaskBusinessExamineActivity extends BaseView<TaskBusinessExaminePresenter, TaskBusinessExamineContract.View> {
    @BindView(R.id.tv_tab_title)
    TextView tvTabTitle;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.tv_store_number_value)
    TextView tvStoreNumber;
    @BindView(R.id.tv_time_value)
    TextView tvTime;
    @BindView(R.id.tv_store_manager_value)
    TextView tvStoreManagerValue;
    @BindView(R.id.tv_location_address_value)
    TextView tvLocationAddressValue;
    @BindView(R.id.tv_longitude_and_latitude_value)
    TextView tvLongitudeAndLatitudeValue;
    @BindView(R.id.mp_position)
    MapView mpPosition;
    @BindView(R.id.iv_sign)
    MarkerView ivSign;
    @BindView(R.id.tv_market_number_store_value)
    TextView numStore;
    @BindView(R.id.tv_market_measure_store_value)
    TextView meaStore;
    @BindView(R.id.tv_pic)
    TextView tvPic;
    @BindView(R.id.tv_nopass)
    TextView tvNopass;
    @BindView(R.id.tv_pass)
    TextView tvPass;
    @BindView(R.id.tv_distributor_name_value)
    TextView tvDistributorNameValue;
    @BindView(R.id.tv_distributor_phone_value)
    TextView tvDistributorPhoneValue;
    @BindView(R.id.tv_distributor_address_value)
    TextView tvDistributorAddressValue;
    /**
     * Set only in initView; the click handler reads them for intent extras and audit calls, so
     * they are null until initView has run.
     */
    private String mStoreLongitude;
    private String mStoreLatitude;
    private String mStoreAddress;
    private String mStoreId;

    /**
     * Filled in initLView from mpPosition; initLocation uses it without a null check, so initLView
     * must run first.
     */
    public AMap aMap; // 地图控制器

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_business_examining);
        // Binding must come before any use of the bound fields; without it mpPosition on the next
        // line would be null.
        ButterKnife.bind(this);
        // The MapView gets the saved state right after binding and before any map setup; the
        // lifecycle methods below keep it in step afterwards.
        mpPosition.onCreate(savedInstanceState);
        presenter.init();
        initLView();
    }

    @Override
    public TaskBusinessExaminePresenter getPresenter() {
        return new TaskBusinessExaminePresenter();
    }

    @Override
    public TaskBusinessExamineContract.View getContract() {
        // Each call builds a new anonymous View whose methods write into this activity's bound
        // views and fields.
        return new TaskBusinessExamineContract.View() {
            @Override
            public void setTitle(String s) {
                tvTabTitle.setText(s);
            }

            @Override
            public void setCellValue(int resId, String value) {

            }

            @Override
            public void initView(TaskStoreListBean.DataBean.ContentBean bean, boolean canEdit) {
                mStoreAddress = bean.getStoreAddress();
                mStoreLongitude = bean.getStoreLongitude();
                mStoreLatitude = bean.getStoreLatitude();
                mStoreId = bean.getStoreId();
                tvStoreName.setText(bean.getStoreName());
                tvStoreNumber.setText(bean.getStoreCode());
                // A null or empty create time leaves the time field at its layout text instead of
                // going through TimeUtil.
                if (bean.getCreateTime() != null && !"".equals(bean.getCreateTime())) {
                    tvTime.setText(TimeUtil.getYMDFromString(bean.getCreateTime()));
                }
                tvStoreManagerValue.setText(bean.getStoreLeaderName());
                // A blank value in either coordinate counts as having no coordinates; for example
                // longitude "120.1" with latitude "" takes this branch.
                if (bean.getStoreLongitude() == null || bean.getStoreLatitude() == null
                        || "".equals(bean.getStoreLongitude()) || "".equals(bean.getStoreLatitude())) {
                    if (bean.getStoreAddress() == null || "".equals(bean.getStoreAddress())) {
                        tvLocationAddressValue.setText("定位地址获取失败！");
                        tvLongitudeAndLatitudeValue.setText("经纬度获取失败！");
                        // Hiding the marker leaves the map without a pin when there is nothing to
                        // locate.
                        ivSign.setVisibility(View.GONE);
                    } else {
                        presenter.initMap(bean.getStoreAddress());
                        tvLongitudeAndLatitudeValue.setText("经纬度获取失败！");
                        tvLocationAddressValue.setText(bean.getStoreAddress());
                    }
                } else {
                    // Both strings must parse as doubles, and a non-numeric value throws
                    // NumberFormatException here. The presenter receives longitude first and
                    // latitude second.
                    presenter.initMapForLatLng(Double.parseDouble(bean.getStoreLongitude()), Double.parseDouble(bean.getStoreLatitude()));
                    // Shows latitude before longitude, the reverse of the argument order above;
                    // latitude "30.2" and longitude "120.1" show as 纬度30.2 经度120.1.
                    tvLongitudeAndLatitudeValue.setText("纬度" + bean.getStoreLatitude() + " 经度" + bean.getStoreLongitude());
                    if (bean.getStoreAddress() == null || "".equals(bean.getStoreAddress())) {
                        tvLocationAddressValue.setText("定位地址获取失败！");
                    } else {
                        tvLocationAddressValue.setText(bean.getStoreAddress());
                    }
                }
                // A blank room-count or area value leaves the layout's default text in place.
                if (bean.getStoreRoomNumLabel() != null && !"".equals(bean.getStoreRoomNumLabel())) {
                    numStore.setText(bean.getStoreRoomNumLabel());
                }
                if (bean.getStoreArea() != null && !"".equals(bean.getStoreArea())) {
                    meaStore.setText(bean.getStoreArea());
                }
                if (!canEdit) {
                    tvNopass.setVisibility(View.GONE);
                    tvPass.setVisibility(View.GONE);
                }
            }

            @Override
            public void initDistributor(TaskStoreListBean.DataBean.ContentBean bean) {
                tvDistributorNameValue.setText(bean.getStoreDistributorName());
                tvDistributorPhoneValue.setText(bean.getStoreDistributorPhone());
                tvDistributorAddressValue.setText(bean.getStoreDistributorAddress());
            }


            @Override
            public AMap getMapView() {
                return mpPosition.getMap();
            }

            @Override
            public MarkerView getMarkerView() {
                return ivSign;
            }


        };
    }

    @OnClick({R.id.iv_back, R.id.v_click, R.id.tv_nopass, R.id.tv_pass, R.id.tv_pic})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_pic:
                intent.setClass(this, TaskBusinessPhotoActivity.class);
                intent.putExtra("storeId", mStoreId);
                startActivity(intent);
                break;
            case R.id.tv_nopass:
                // Rejecting goes through a dialog. Only after the user confirms does the listener
                // close it and submit status "6" with the entered reason and the cached store id.
                TaskBusinessNoPassDialog lockStaffDialog = new TaskBusinessNoPassDialog(this);
                lockStaffDialog.setOnClickOperateListener((dialog, reason) -> {
                    dialog.dismiss();
                    presenter.getContract().audit("6", reason, mStoreId);
                });
                lockStaffDialog.show();
                break;
            case R.id.tv_pass:
                // Passing submits status "7" at once, with a null reason and no confirmation.
                presenter.getContract().audit("7", null, mStoreId);
                break;
            case R.id.v_click:
                // Sends the cached address and raw coordinate strings to the map screen; they are
                // null if initView has not filled them.
                intent.setClass(this, TaskBusinessMapActivity.class);
                intent.putExtra("storeAddress", mStoreAddress);
                intent.putExtra("storeLongitude", mStoreLongitude);
                intent.putExtra("storeLatitude", mStoreLatitude);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * 初始化地图
     */
    private void initLView() {
        // The null check keeps the existing controller if initLView is called again.
        if (aMap == null) {
            aMap = mpPosition.getMap();
        }
        initLocation();
    }

    /**
     * 初始化定位蓝点样式及地图交互设置
     */
    private void initLocation() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();        // 定位蓝点样式
        myLocationStyle.interval(2000);                                 // 定位间隔，单位为毫秒
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.task_business_tailg_store_address));
        myLocationStyle.strokeWidth(5);                                 // 精度圈边框宽度
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));            // 精度圈边框颜色（透明）
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));        // 精度圈填充颜色（透明）
        // The style is applied with myLocationType(0), but setMyLocationEnabled(false) below keeps
        // the location dot off, so the style matters only if that is switched on again.
        aMap.setMyLocationStyle(myLocationStyle.myLocationType(0));
        aMap.getUiSettings().setMyLocationButtonEnabled(false);          // 不显示定位按钮
        aMap.setMyLocationEnabled(false);                                // 不显示定位蓝点
        aMap.getUiSettings().setZoomControlsEnabled(false);             // 不显示缩放按钮
        aMap.getUiSettings().setZoomInByScreenCenter(false);
        aMap.getUiSettings().setZoomGesturesEnabled(false);             // 不可缩放
        aMap.getUiSettings().setScrollGesturesEnabled(false);           // 不可滑动
        aMap.getUiSettings().setRotateGesturesEnabled(false);           // 不可旋转
        aMap.getUiSettings().setTiltGesturesEnabled(false);             // 不可倾斜
        // Repeats the separate gesture switches above in one call, which leaves the map as a fixed
        // preview the user cannot move.
        aMap.getUiSettings().setAllGesturesEnabled(false);
        aMap.getUiSettings().setGestureScaleByMapCenter(false);         // 手势缩放不以地图中心点为准
        aMap.moveCamera(CameraUpdateFactory.zoomTo(17));                // 缩放级别
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The MapView depends on these passed-on callbacks; onDestroy releases it when the
        // activity is destroyed.
        mpPosition.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mpPosition.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mpPosition.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the MapView write its own state into the bundle that onCreate later gives back
        // through mpPosition.onCreate.
        mpPosition.onSaveInstanceState(outState);
    }
}

/*
 * Shows a store's location on an AMap map that the user cannot pan, zoom, rotate or tilt. onCreate
 * binds the views, starts the MapView, calls presenter.init() and then configures the map in
 * initLocation. The presenter talks back through the contract view from getContract: it sets the
 * title, and its initView call decides whether the store is placed by address, by coordinates or
 * not at all. Each time the camera settles, the listener animates the marker view and stores the
 * new center in target, which Geo reads. The activity lifecycle callbacks are forwarded to the
 * MapView.
 */
package com.welrato.market.shoppingguide.module.my_task.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.mvp.base.BaseView;
import com.welrato.market.shoppingguide.module.my_task.contract.TaskBusinessMapContract;
import com.welrato.market.shoppingguide.module.my_task.presenter.TaskBusinessMapPresenter;
import com.welrato.market.shoppingguide.view.MarkerView;

public class TaskBusinessMapActivity extends BaseView<TaskBusinessMapPresenter, TaskBusinessMapContract.View> implements  GeocodeSearch.OnGeocodeSearchListener{

    /**
     * Both this field and the others bound here are filled in by the companion binding class
     * during ButterKnife.bind and set back to null by its unbind.
     */
    @BindView(R.id.tv_tab_title)
    TextView tvTabTitle;

    /*地图相关*/
    @BindView(R.id.mv_map)
    MapView mapView;

    @BindView(R.id.tv_location_again)
    TextView tvLocationAgain;
    @BindView(R.id.iv_sign)
    MarkerView ivSign;

    private AMap aMap;//地图控制器对象
    /**
     * Stays null until the first onCameraChangeFinish, and is updated on every later one.
     */
    private LatLng target;//当前视图的中心点

    private GeocodeSearch geocoderSearch;//逆解析

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_business_map);
        ButterKnife.bind(this);

        // The MapView has to receive onCreate before getMap() is called below, and it needs every
        // later lifecycle callback as well.
        mapView.onCreate(savedInstanceState);
        // The presenter does not depend on the aMap field being set at this point, because
        // getMapView reads the map straight from mapView.
        presenter.init();

        if (aMap == null){
            aMap = mapView.getMap();
        }
        initLocation();

    }


    /**
     * 地图初始化
     */
    private void initLocation() {

        //初始化定位蓝点样式类
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // The 2000 ms interval only matters in continuous location mode.
        myLocationStyle.interval(2000); //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.task_business_tailg_store_address));
        myLocationStyle.strokeWidth(5);          // 设置定位蓝点精度圆圈的边框宽度的方法。
        // Alpha 0 makes the border and the fill of the accuracy circle fully transparent, so only
        // the custom icon would be drawn.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));// 设置定位蓝点精度圆圈的边框颜色的方法。
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0)); // 设置定位蓝点精度圆圈的填充颜色的方法。
        // 将自定义的 myLocationStyle 对象添加到地图上
        aMap.setMyLocationStyle(myLocationStyle.myLocationType(0));
        aMap.getUiSettings().setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示
        // The location layer is turned off, so the style above only shows if it is enabled later.
        aMap.setMyLocationEnabled(false);// 是否可触发定位并显示定位层

        // 控制缩放按钮是否显示
        aMap.getUiSettings().setZoomControlsEnabled(false);
        //设置地图的缩放方式 - true按屏幕中心缩放，false手势触摸式移动点缩放
        aMap.getUiSettings().setZoomInByScreenCenter(false);
        //设置缩放按钮位置
        aMap.getUiSettings().setZoomPosition(2);
        //设置地图的手势缩放 - false手势不能缩放地图
        aMap.getUiSettings().setZoomGesturesEnabled(false);
        //设置地图的滑动移动功能 -false手势不能移动地图
        aMap.getUiSettings().setScrollGesturesEnabled(false);
        //设置地图的旋转 功能-false地图不能旋转
        aMap.getUiSettings().setRotateGesturesEnabled(false);
        //设置地图的倾斜功能 -false地图不能变成3D模式
        aMap.getUiSettings().setTiltGesturesEnabled(false);
        // 禁用所有手势
        aMap.getUiSettings().setAllGesturesEnabled(false);
        //手势缩放以地图中心为准
        aMap.getUiSettings().setGestureScaleByMapCenter(true);
        // Zoom level 17 is a street-level view, and it stays fixed because zoom gestures are off.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(17.0F));
        //对amap添加视图变化消息监听器 （对地图移动进行监听）
        aMap.addOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }

            @Override
            public void onCameraChangeFinish(final CameraPosition cameraPosition) {
                // The marker view animates once each time a camera move ends, whether the move was
                // made in code or came from the presenter.
                ivSign.transactionAnimWithMarker();

                target = cameraPosition.target;
                Log.i("devlog", "----onCameraChangeFinish.longitude()：" + target.longitude);
                Log.i("devlog", "----onCameraChangeFinish.latitude()：" + target.latitude);
                Log.i("devlog", "----onCameraChangeFinish.toString()：" + target.toString());
            }
        });
    }

    @Override
    public TaskBusinessMapPresenter getPresenter() {
        return new TaskBusinessMapPresenter();
    }

    @Override
    public TaskBusinessMapContract.View getContract() {
        return new TaskBusinessMapContract.View() {
            @Override
            public void setTitle(String title) {
                tvTabTitle.setText(title);
            }

            @Override
            public void initView(String storeAddress, String storeLongitude, String storeLatitude) {
                // An empty or null coordinate falls back to the address. For example, longitude ""
                // with address "X" calls initMap("X"). Coordinates "116.4" and "39.9" call
                // initMapForLatLng(116.4, 39.9), with longitude first. A non-numeric string makes
                // parseDouble throw NumberFormatException.
                if (storeLongitude == null || storeLatitude == null || "".equals(storeLongitude) || "".equals(storeLatitude)) {
                    if (storeAddress != null && !"".equals(storeAddress)) {
                        presenter.initMap(storeAddress);
                    } else {//地址为空，经纬度为空，则不显示位置
                        ivSign.setVisibility(View.GONE);
                    }
                } else {
                    //有经纬度
                    presenter.initMapForLatLng(Double.parseDouble(storeLongitude), Double.parseDouble(storeLatitude));
                }
            }

            @Override
            public AMap getMapView() {
                // Reads the map from mapView instead of the aMap field.
                return mapView.getMap();
            }

            @Override
            public MarkerView getMarkerView() {
                return ivSign;
            }
        };
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        // iv_back is the only id bound to this handler.
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * 逆解析地址（使用当前视图的中心点）
     */
    public void Geo(LatLng latLng) {
        // The query uses target, the camera center recorded by the listener, with a 200-metre
        // search radius in AMAP coordinates. The result arrives asynchronously in
        // onRegeocodeSearched.
        geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(this);
        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(target.latitude, target.longitude), 200,
                GeocodeSearch.AMAP);
        geocoderSearch.getFromLocationAsyn(query);
    }

    /**
     * 逆解析地址回调
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        // 1000 is the AMap search success code. Any other code, or a result without a formatted
        // address, is ignored.
        if (i == 1000 && regeocodeResult != null &&regeocodeResult.getRegeocodeAddress() != null && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
            String address = regeocodeResult.getRegeocodeAddress().getFormatAddress();
            Log.d("address", address);

        }
    }

    /**
     * 地址解析的回调
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The MapView has to be destroyed along with the activity to release the map's resources.
        mapView.onDestroy();
    }


    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the MapView's own state into the same bundle that onCreate passes back to
        // mapView.onCreate.
        mapView.onSaveInstanceState(outState);
    }
}

/*
 * Lets a director pick a store position on an AMap map. Each time the camera stops, its target
 * coordinates are truncated to six decimals, stored, and reverse-geocoded to refresh the address.
 * The presenter supplies the starting view by calling initView with the store's saved address and
 * coordinates; coordinates are preferred, then the address, and otherwise the marker is hidden.
 * The tv_erro button starts a location request, and its first successful fix is passed to
 * presenter.initMapForLatLng. Confirming in the dialog posts an EventBusLocationBean with the
 * current address and coordinates and closes the screen. mStoreAddress, mStoreLongitude and
 * mStoreLatitude are shared by all these paths, and whichever path ran last wins.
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

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.bean.EventBusLocationBean;
import com.welrato.market.shoppingguide.dialog.TaskDirectorMapConfirmDialog;
import com.welrato.market.shoppingguide.module.mvp.base.BaseView;
import com.welrato.market.shoppingguide.module.my_task.contract.TaskDirectorMapContract;
import com.welrato.market.shoppingguide.module.my_task.presenter.TaskDirectorMapPresenter;
import com.welrato.market.shoppingguide.util.ToastUtil;
import com.welrato.market.shoppingguide.view.MarkerView;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;

/**
 * description : 总监门店定位审核
 */
public class TaskDirectorMapActivity extends BaseView<TaskDirectorMapPresenter, TaskDirectorMapContract.View> implements GeocodeSearch.OnGeocodeSearchListener {

    @BindView(R.id.tv_tab_title)
    TextView tvTabTitle;
    @BindView(R.id.mv_map)
    MapView mapView;
    @BindView(R.id.tv_location_again)
    TextView tvLocationAgain;
    @BindView(R.id.iv_sign)
    MarkerView ivSign;

    /**
     * Taken from mapView once in onCreate; it must be set before initLocation, which configures
     * it.
     */
    private AMap aMap;
    /**
     * Replaced with a new instance on every camera stop.
     */
    private GeocodeSearch geocoderSearch;//逆地址编码
    //高德地图提供的相关类
    public AMapLocationClientOption mLocationOption = null;
    public AMapLocationClient mLocationClient = null;

    /**
     * Strings read by the confirm dialog. They are written by initView, by each camera stop, by a
     * successful reverse geocode (address only) and by a location fix.
     */
    private String mStoreAddress, mStoreLongitude, mStoreLatitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_director_map);
        ButterKnife.bind(this);

        //初始化地图
        mapView.onCreate(savedInstanceState);
        // presenter.init runs before aMap is fetched. The contract's getMapView reads mapView
        // directly, so the presenter does not depend on the aMap field being set.
        presenter.init();

        //获取地图对象
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        //初始化定位
        initLocation();

    }

    /**
     * Styles the location dot with a custom icon and a fully transparent accuracy circle, but
     * setMyLocationEnabled(false) keeps the dot and its built-in positioning off. Gestures are all
     * enabled and the zoom starts at 17. The location client is created and configured here but
     * not started; tv_erro starts it.
     */
    private void initLocation() {
        //显示自定义定位图标
        MyLocationStyle myLocationStyle = new MyLocationStyle(); //初始化定位蓝点样式类
        myLocationStyle.interval(2000); //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。

        //设置自定义定位蓝点图标
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.task_business_tailg_store_address));
        //精度范围的圆形边框宽度
        myLocationStyle.strokeWidth(5.0F);
        // 自定义精度范围的圆形边框颜色
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        //设置圆形的填充颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        //将自定义的 myLocationStyle 对象添加到地图上
        aMap.setMyLocationStyle(myLocationStyle.myLocationType(0));

        //设置默认定位按钮是否显示，非必需设置。
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        //设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位。
        aMap.setMyLocationEnabled(false);
        //缩放按钮
        aMap.getUiSettings().setZoomControlsEnabled(false);
        //以屏幕中心点为应用缩放心
        aMap.getUiSettings().setZoomInByScreenCenter(false);
        //指定缩放控件Logo位置
        aMap.getUiSettings().setZoomPosition(2);

        // ***********************地图手势开始
        //设置地图缩放手势
        aMap.getUiSettings().setZoomGesturesEnabled(true);
        //设置地图滑动手势
        aMap.getUiSettings().setScrollGesturesEnabled(true);
        //设置地图旋转手势
        aMap.getUiSettings().setRotateGesturesEnabled(true);
        //设置地图倾斜手势
        aMap.getUiSettings().setTiltGesturesEnabled(true);
        //设置地图所有手势
        aMap.getUiSettings().setAllGesturesEnabled(true);
        //设置手势拉动是否会以地图中心为依据，true表示缩放、倾斜、旋转时绕地图中心进行，false表示以屏幕中心为依据
        aMap.getUiSettings().setGestureScaleByMapCenter(true);
        // ***********************地图手势结束

        //设置初始大小
        aMap.moveCamera(CameraUpdateFactory.zoomTo(17));

        //地图滑动暂停
        aMap.addOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                // Also made visible while the map moves, since initView hides it when no store
                // position is known.
                ivSign.setVisibility(View.VISIBLE);
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // Every camera stop replays the marker animation and treats the new camera target
                // as the chosen store position.
                ivSign.setVisibility(View.VISIBLE);

                //启动跳动动画
                ivSign.transactionAnimWithMarker();

                // new BigDecimal(double) keeps the exact binary value, then ROUND_DOWN truncates
                // toward zero at six decimals; for example, 116.3974289 becomes "116.397428" and
                // -33.1234569 becomes "-33.123456".
                BigDecimal decimalLongitude = new BigDecimal(cameraPosition.target.longitude);
                BigDecimal decimalLatitude = new BigDecimal(cameraPosition.target.latitude);

                String mlongitude = decimalLongitude.setScale(6, BigDecimal.ROUND_DOWN).toString();
                String mlatitude = decimalLatitude.setScale(6, BigDecimal.ROUND_DOWN).toString();

                // Coordinates are stored before the lookup, so the dialog shows the new point even
                // if the address lookup fails. The address changes only on a successful result.
                mStoreLongitude = mlongitude;
                mStoreLatitude = mlatitude;

                // A new GeocodeSearch is built for each camera stop, with this activity as its
                // listener.
                geocoderSearch = new GeocodeSearch(TaskDirectorMapActivity.this);
                //注册回调监听
                geocoderSearch.setOnGeocodeSearchListener(TaskDirectorMapActivity.this);
                //逆地址编码查询条件：
                RegeocodeQuery query = new RegeocodeQuery(
                        //第一个参数表示一个 LatLng(经纬度值)，
                        new LatLonPoint(
                                Double.parseDouble(mStoreLatitude),
                                Double.parseDouble(mStoreLongitude)
                        ),
                        //第二参数表示查询范围，单位米，
                        200,
                        //第三个参数表示坐标系类型
                        GeocodeSearch.AMAP);
                // Asynchronous: the result arrives in onRegeocodeSearched. The query parses the
                // truncated strings back into doubles, latitude first for LatLonPoint, with a 200
                // m radius in the AMap coordinate system.
                geocoderSearch.getFromLocationAsyn(query);
            }
        });

        //实例化定位客户端
        if (mLocationClient == null) {
            try {
                mLocationClient = new AMapLocationClient(getApplicationContext());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        //初始化定位参数
        if (mLocationOption == null) {
            mLocationOption = new AMapLocationClientOption();
        }

        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(1000);
        //设置是否返回地址
        mLocationOption.setNeedAddress(true);
        //设置网络超时时间：如果超过这个超时时间没有返回结果，就认为是超时，
        //单位是毫秒。
        mLocationOption.setHttpTimeOut(20000);

        //设置定位参数
        mLocationClient.setLocationOption(mLocationOption);

    }

    @Override
    public TaskDirectorMapPresenter getPresenter() {
        return new TaskDirectorMapPresenter();
    }

    @Override
    public TaskDirectorMapContract.View getContract() {
        return new TaskDirectorMapContract.View() {
            @Override
            public void setTitle(String title) {
                tvTabTitle.setText(title);
            }

            @Override
            public void initView(String storeAddress, String storeLongitude, String storeLatitude) {
                // Coordinates take priority. When both are non-empty the map is centred on them;
                // otherwise a non-empty address is passed to the presenter's initMap; with
                // neither, the marker is hidden. The inputs are stored as given in every case.
                if (storeLongitude != null && storeLatitude != null && !"".equals(storeLongitude) && !"".equals(storeLatitude)) {
                    // Longitude is the first argument here, as it is in the location listener's
                    // call.
                    presenter.initMapForLatLng(Double.parseDouble(storeLongitude), Double.parseDouble(storeLatitude));
                } else if (storeAddress != null && !"".equals(storeAddress)) {
                    presenter.initMap(storeAddress);
                } else {
                    ivSign.setVisibility(View.GONE);
                }
                mStoreAddress = storeAddress;
                mStoreLongitude = storeLongitude;
                mStoreLatitude = storeLatitude;
            }

            @Override
            public AMap getMapView() {
                // Reads from mapView each time rather than the cached aMap field.
                return mapView.getMap();
            }

            @Override
            public MarkerView getMarkerView() {
                return ivSign;
            }
        };
    }

    @OnClick({R.id.iv_back, R.id.tv_erro, R.id.tv_location_again})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_erro:
                // Starts location updates; the listener stops them after the first successful fix.
                mLocationClient.startLocation();
                break;
            case R.id.tv_location_again:
                // The dialog shows the address and the latitude and longitude strings as they
                // stand when the button is tapped.
                TaskDirectorMapConfirmDialog pupTextDialog = new TaskDirectorMapConfirmDialog(this, mStoreAddress, "纬度" + mStoreLatitude + " 经度" + mStoreLongitude);
                pupTextDialog.setOnClickOperateListener(dialog -> {
                    dialog.dismiss();

                    EventBusLocationBean busBean = new EventBusLocationBean();
                    // Receivers match on this sign name; the bean carries the address and
                    // coordinates as strings.
                    busBean.setSignName("TASK_DIRECTOR_LOCATION_AGAIN");
                    busBean.setStoreAddress(mStoreAddress);
                    busBean.setStoreLongitude(mStoreLongitude);
                    busBean.setStoreLatitude(mStoreLatitude);

                    EventBus.getDefault().post(busBean);

                    // The screen closes right after posting, so the chosen location is handed back
                    // only through the event.
                    finish();

                });
                pupTextDialog.show();
                break;
        }

    }

    //根据地址描述查询地理地址信息
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {

    }

    //根据经纬度查询地址信息
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        // Only a success code with a non-null formatted address updates mStoreAddress and shows it
        // in a toast; any other outcome keeps the previous address.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null
                    && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
                String addressName = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                ToastUtil.showToast(this, addressName);

                mStoreAddress = addressName;

            }
        }
    }

    //地图定位监听
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                // Only error code 0 is handled. Other codes are ignored, and the client stays
                // running at its 1000 ms interval until a fix arrives or the activity is
                // destroyed.
                if (amapLocation.getErrorCode() == 0) {

                    //定位成功回调信息，设置相关消息
                    //地址，如果选择了逆地址编码模式就会有地址描述
                    mStoreAddress = amapLocation.getAddress();

                    // Converts the doubles to strings at full precision, unlike the six-decimal
                    // truncation done on camera stop.
                    mStoreLongitude = amapLocation.getLongitude() + "";
                    mStoreLatitude = amapLocation.getLatitude() + "";
                    Log.i("locdbg", "onLocationChanged   mStoreAddress:" + mStoreAddress);
                    Log.i("locdbg", "onLocationChanged   mStoreLongitude:" + mStoreLongitude);
                    Log.i("locdbg", "onLocationChanged   mStoreLatitude:" + mStoreLatitude);
                    if (mStoreLongitude != null && !"".equals(mStoreLongitude) && mStoreLatitude != null && !"".equals(mStoreLatitude)) {
                        presenter.initMapForLatLng(Double.parseDouble(mStoreLongitude), Double.parseDouble(mStoreLatitude));
                    } else {
                        ToastUtil.show(TaskDirectorMapActivity.this, "请前往手机设置中授予铃导者定位权限！");
                    }

                    // With a 1000 ms interval the client would keep reporting; stopping here makes
                    // each tv_erro press give one fix.
                    if (null != mLocationClient) {
                        //单次定位完成后停止定位
                        mLocationClient.stopLocation();
                    }

                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时必须调用mLocationClient.onDestroy()
        mLocationClient.onDestroy();
        // The MapView needs every lifecycle call forwarded to it (onCreate, onResume, onPause,
        // onSaveInstanceState and onDestroy), which these overrides do.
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
        mapView.onSaveInstanceState(outState);
    }
}

/*
 * Shows a store's position on a map screen. init sets the title, passes the store's address and
 * coordinate strings from the launching intent to the view, and then asks for location-related
 * permissions. Two centring methods are offered. initMapForLatLng jumps the camera straight to
 * known coordinates at zoom 15. initMap geocodes an address in the background and animates to the
 * first match at zoom 17. Both end by running the marker view's animation, and the map and marker
 * come from the view each time.
 */
package com.welrato.market.shoppingguide.module.my_task.presenter;

import android.Manifest;
import android.os.Build;
import android.util.Log;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.mvp.base.BasePresenter;
import com.welrato.market.shoppingguide.module.my_task.activity.TaskDirectorMapActivity;
import com.welrato.market.shoppingguide.module.my_task.contract.TaskDirectorMapContract;
import com.welrato.market.shoppingguide.module.my_task.model.TaskDirectorMapModel;
import com.welrato.market.shoppingguide.module.personal_info.bean.ResultBean;
import com.welrato.market.shoppingguide.util.AMapUtil;
import com.welrato.market.shoppingguide.util.ToastUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class TaskDirectorMapPresenter extends BasePresenter<TaskDirectorMapModel, TaskDirectorMapActivity, TaskDirectorMapContract.Presenter> {

    /**
     * Requested only in a second step on API 29 and above, after the main permission set is
     * granted.
     */
    private static String BACK_LOCATION_PERMISSION = "android.permission.ACCESS_BACKGROUND_LOCATION";

    @Override
    public TaskDirectorMapModel getMode() {
        // Builds a new model bound to this presenter on every call.
        return new TaskDirectorMapModel(this);
    }

    public void init() {
        // The extras are read as strings and handed to the view unparsed; a missing extra arrives
        // as null.
        getView().getContract().setTitle(getView().getResources().getString(R.string.my_task_map_title));
        //初始化布局
        getView().getContract().initView(getView().getIntent().getStringExtra("storeAddress"),
                getView().getIntent().getStringExtra("storeLongitude"),
                getView().getIntent().getStringExtra("storeLatitude"));
        //申请定位权限
        initPermission();
    }

    /**
     * 初始化地图，展示目标地址位置
     *
     * @param longitude
     * @param latitude
     */
    public void initMapForLatLng(double longitude, double latitude) {
        // Arguments arrive longitude first, but LatLng takes latitude first, so the order is
        // swapped when building the target.
        AMap mAMap = getView().getContract().getMapView();
        //设置默认聚焦点及当前缩放双指等级
        final CameraPosition cameraPosition = new CameraPosition(new LatLng(latitude, longitude), 15.0f, 0f, 30f);
        final CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition);
        // moveCamera jumps without animation, unlike the geocode path, which animates.
        mAMap.moveCamera(cameraUpdate);
        getView().getContract().getMarkerView().transactionAnimWithMarker();
    }


    /**
     * Sends a background geocode request; the camera moves only later, when onGeocodeSearched
     * receives a usable result.
     */
    public void initMap(String address) {
        //初始化地理编码搜索
        GeocodeSearch geocoderSearch = new GeocodeSearch(getView());

        //设置搜索监听回调
        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                // Only logs; this presenter sends no reverse-geocode request.
                Log.e("onRegeocodeSearched",regeocodeResult.toString());
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                try {
                    // Any code other than 1000 is passed to ToastUtil.showerror; a 1000 result
                    // with no addresses changes nothing.
                    if (i == 1000) {
                        if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null &&
                                geocodeResult.getGeocodeAddressList().size() > 0) {
                            // Only the first match is used; any other matches are ignored.
                            GeocodeAddress address = geocodeResult.getGeocodeAddressList().get(0);
                            if (address != null) {
                                //移动镜头到搜索到的位置
                                getView().getContract().getMapView().animateCamera(CameraUpdateFactory
                                        .newLatLngZoom(AMapUtil.convertToLatLng(address.getLatLonPoint()), 17f));
                                // The marker animates only when a match was found, so a failed
                                // search leaves it still.
                                getView().getContract().getMarkerView().transactionAnimWithMarker();
                            }
                        }
                    } else {
                        ToastUtil.showerror(getView(), i);
                    }
                } catch (Exception e) {
                    // Exceptions from the view or map calls are printed and dropped.
                    e.printStackTrace();
                }
            }
        });
        // 第一个参数表示地址
        GeocodeQuery query = new GeocodeQuery(address, "");
        // Returns at once; the result arrives in onGeocodeSearched above.
        geocoderSearch.getFromLocationNameAsyn(query);// 发起异步地理编码请求
    }

    @Override
    public TaskDirectorMapContract.Presenter getContract() {
        return new TaskDirectorMapContract.Presenter() {
            @Override
            public void responseAppointDirector(ResultBean bean) {
                try {
                    // Shows the server's data text; a null bean throws and is caught.
                    ToastUtil.showToast(getView(), bean.getData());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }

    /**
     * 初始化定位权限，在使用定位功能前必须打开定位权限
     */
    private void initPermission() {
        //api>=23后，定位功能需要动态申请权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // API 23 omits background location; from API 29 it is asked for on its own once the
            // others are granted.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {
                // The grant result is ignored on API 23; the subscriber does nothing.
                RxPermissions rxPermissions = new RxPermissions(getView());
                rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE
                ).subscribe(agree -> {
                });
            } else {
                // Kept in a local so the nested request below can reuse the same instance.
                RxPermissions rxPermissions1 = new RxPermissions(getView());
                rxPermissions1.request(Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE
                ).subscribe(agree -> {
                    // RxPermissions emits true only when every requested permission is granted, so
                    // a single denial skips the background request.
                    if (agree && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // The background grant result is ignored as well.
                        rxPermissions1.request(BACK_LOCATION_PERMISSION).subscribe(backAgree -> {
                        });
                    }
                });
            }
        }
    }
}

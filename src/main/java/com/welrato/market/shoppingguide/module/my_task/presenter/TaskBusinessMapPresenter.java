/*
 * Drives the store map screen. init hands the store address and its longitude and latitude strings
 * from the launching Intent to the view, then requests location and storage permissions. The view
 * can centre the map directly on known coordinates through initMapForLatLng, or look up an address
 * with initMap. initMap geocodes the address asynchronously and animates to the first match. The
 * contract's only callback shows the message from a director-appointment response.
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
import com.welrato.market.shoppingguide.module.my_task.activity.TaskBusinessMapActivity;
import com.welrato.market.shoppingguide.module.my_task.contract.TaskBusinessMapContract;
import com.welrato.market.shoppingguide.module.my_task.model.TaskBusinessMapModel;
import com.welrato.market.shoppingguide.module.personal_info.bean.ResultBean;
import com.welrato.market.shoppingguide.util.AMapUtil;
import com.welrato.market.shoppingguide.util.ToastUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class TaskBusinessMapPresenter extends BasePresenter<TaskBusinessMapModel, TaskBusinessMapActivity, TaskBusinessMapContract.Presenter> {

    /**
     * Literal name of the background location permission, requested only on Android Q and later
     * after the foreground set is granted.
     */
    private static String BACK_LOCATION_PERMISSION = "android.permission.ACCESS_BACKGROUND_LOCATION";

    @Override
    public TaskBusinessMapModel getMode() {
        // Each call returns a new model bound to this presenter.
        return new TaskBusinessMapModel(this);
    }

    public void init() {
        getView().getContract().setTitle(getView().getResources().getString(R.string.my_task_map_title));
        // The three extras are read as strings, which are null when absent, and are passed to
        // initView unparsed.
        getView().getContract().initView(getView().getIntent().getStringExtra("storeAddress"), getView().getIntent().getStringExtra("storeLongitude"), getView().getIntent().getStringExtra("storeLatitude"));
        initPermission();
    }


    /**
     * Parameters come as longitude then latitude and are swapped into LatLng(latitude, longitude).
     * The camera jumps at zoom 15, tilt 0 and bearing 30, and the marker view animates afterwards.
     */
    public void initMapForLatLng(double longitude, double latitude) {
        AMap mAMap = getView().getContract().getMapView();
        CameraPosition cp = new CameraPosition(new LatLng(latitude, longitude), 15, 0, 30);
        CameraUpdate cu = CameraUpdateFactory.newCameraPosition(cp);
        mAMap.moveCamera(cu);
        getView().getContract().getMarkerView().transactionAnimWithMarker();
    }

    /**
     * Unlike TaskBusinessExaminePresenter.initMap, this version stores the found coordinates
     * nowhere; only the camera and the marker react.
     */
    public void initMap(String value) {
        GeocodeSearch geocoderSearch = new GeocodeSearch(getView());
        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                Log.e("onRegeocodeSearched",regeocodeResult.toString());
            }

            @Override
            public void onGeocodeSearched(GeocodeResult result, int rCode) {
                // 1000 is the AMap success code
                if (rCode == 1000) {
                    try {
                        if (result != null && result.getGeocodeAddressList() != null
                                && result.getGeocodeAddressList().size() > 0) {
                            // Only the first geocode match is used, and the camera animates to it
                            // at zoom 17.
                            GeocodeAddress address = result.getGeocodeAddressList().get(0);

                            if (address != null) {
                                getView().getContract().getMapView().animateCamera(CameraUpdateFactory
                                        .newLatLngZoom(AMapUtil.convertToLatLng(address.getLatLonPoint()), 17));
                                getView().getContract().getMarkerView().transactionAnimWithMarker();
                            }
                        }
                    } catch (Exception e) {
                        // Exceptions from reading the result or moving the map are printed and
                        // dropped, leaving the map where it was.
                        e.printStackTrace();
                    }
                } else {
                    try {
                        // Result codes other than 1000 go to ToastUtil.showerror for display.
                        ToastUtil.showerror(getView(), rCode);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // The address text is sent with an empty city argument; the listener above receives the
        // outcome.
        GeocodeQuery query = new GeocodeQuery(value, "");
        geocoderSearch.getFromLocationNameAsyn(query);
    }

    @Override
    public TaskBusinessMapContract.Presenter getContract() {
        return new TaskBusinessMapContract.Presenter() {

            @Override
            public void responseAppointDirector(ResultBean bean) {
                try {
                    // Shows the server message as a toast. An exception here, for example from a
                    // null bean, is printed and ignored.
                    ToastUtil.showToast(getView(), bean.getMsg());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }

    /**
     * 初始化权限
     */
    private void initPermission() {
        // Permissions are requested at runtime only from M on; refusals are not checked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {
                new RxPermissions(getView()).request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
                        .subscribe(granted -> {});
            } else {
                new RxPermissions(getView()).request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
                        .subscribe(granted -> {
                            // The follow-up request fires only when every one of the five
                            // permissions was granted and the device runs Q or later.
                            if (granted && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                new RxPermissions(getView()).request(BACK_LOCATION_PERMISSION).subscribe(backGranted -> {});
                            }
                        });
            }

        }
    }
}

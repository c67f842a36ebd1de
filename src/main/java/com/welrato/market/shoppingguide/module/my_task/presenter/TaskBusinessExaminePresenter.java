/*
 * Drives the store review screen. init takes the store record and the edit flag from the launching
 * Intent into the view, then asks for location and storage permissions. The map helpers either
 * jump the camera straight to known coordinates or geocode an address string and animate there,
 * writing the found coordinates onto the request bean field. Review decisions go from the view
 * through getContract().audit to the model. The model's reply comes back through succ, which on
 * status 0 broadcasts a refresh event and closes the screen.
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
import com.welrato.market.shoppingguide.bean.EventBusVideoBean;
import com.welrato.market.shoppingguide.module.mvp.base.BasePresenter;
import com.welrato.market.shoppingguide.module.my_task.activity.TaskBusinessExamineActivity;
import com.welrato.market.shoppingguide.module.my_task.bean.MyTaskInformationConfirmRequestBean;
import com.welrato.market.shoppingguide.module.my_task.bean.TaskBusinessExamineBean;
import com.welrato.market.shoppingguide.module.my_task.bean.TaskStoreListBean;
import com.welrato.market.shoppingguide.module.my_task.contract.TaskBusinessExamineContract;
import com.welrato.market.shoppingguide.module.my_task.model.TaskBusinessExamineModel;
import com.welrato.market.shoppingguide.util.AMapUtil;
import com.welrato.market.shoppingguide.util.ToastUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import org.greenrobot.eventbus.EventBus;

public class TaskBusinessExaminePresenter extends BasePresenter<TaskBusinessExamineModel, TaskBusinessExamineActivity, TaskBusinessExamineContract.Presenter> {
    /**
     * Store record taken from the Intent extra "bean" in init; it stays null until init has run.
     */
    TaskStoreListBean.DataBean.ContentBean beans;
    /**
     * Background location is named by its literal permission string and is only asked for from
     * Android Q on, after the foreground request succeeds.
     */
    private static String BACK_LOCATION_PERMISSION = "android.permission.ACCESS_BACKGROUND_LOCATION";

    @Override
    public TaskBusinessExamineModel getMode() {
        // Each call builds a fresh model bound to this presenter, so getMode().getContract() in
        // audit works on a new model instance every time.
        return new TaskBusinessExamineModel(this);
    }

    /**
     * Request bean that receives the geocoded store coordinates as decimal strings in initMap.
     */
    private MyTaskInformationConfirmRequestBean bean = new MyTaskInformationConfirmRequestBean();

    /**
     * Needs the activity's Intent. The view gets the store record first, then the canEdit flag
     * (false when the extra is absent). The distributor section is filled from the same record
     * before permissions are requested.
     */
    public void init() {
        getView().getContract().setTitle(getView().getResources().getString(R.string.my_task_information_maintenance_title));

        beans = getView().getIntent().getParcelableExtra("bean");
        getView().getContract().initView(beans, getView().getIntent().getBooleanExtra("canEdit",false));
        getView().getContract().initDistributor(beans);
        initPermission();
    }


    /**
     * Takes longitude first, but LatLng wants latitude first, so the arguments are swapped when
     * building the target; for example, (116.4, 39.9) centres on latitude 39.9, longitude 116.4.
     * The camera jumps without animation at zoom 15, tilt 0 and bearing 30, and the marker view
     * then plays its animation.
     */
    public void initMapForLatLng(double longitude, double latitude) {
        AMap mAMap = getView().getContract().getMapView();
        CameraPosition cp = new CameraPosition(new LatLng(latitude, longitude), 15, 0, 30);
        CameraUpdate cu = CameraUpdateFactory.newCameraPosition(cp);
        mAMap.moveCamera(cu);
        getView().getContract().getMarkerView().transactionAnimWithMarker();
    }

    /**
     * Forward-geocodes the address text asynchronously; the listener below runs later, so nothing
     * here returns the coordinates directly.
     */
    public void initMap(String value) {
        GeocodeSearch geocoderSearch = new GeocodeSearch(getView());
        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                // Only getFromLocationNameAsyn is issued on this search object, so initMap does
                // not trigger this reverse-geocode callback.
                Log.e("onRegeocodeSearched",regeocodeResult.toString());
            }

            @Override
            public void onGeocodeSearched(GeocodeResult result, int rCode) {
                // 1000 is the AMap success code
                if (rCode == 1000) {
                    try {
                        if (result != null && result.getGeocodeAddressList() != null
                                && result.getGeocodeAddressList().size() > 0) {
                            // Only the first match is used. Its coordinates are turned into
                            // strings by concatenation before the camera moves, so 39.9 becomes
                            // "39.9".
                            GeocodeAddress address = result.getGeocodeAddressList().get(0);
                            bean.setStoreLongitude(address.getLatLonPoint().getLongitude() + "");
                            bean.setStoreLatitude(address.getLatLonPoint().getLatitude() + "");

                            if (address != null) {
                                // Animates to the match at zoom 17, closer than the 15 used by
                                // initMapForLatLng.
                                getView().getContract().getMapView().animateCamera(CameraUpdateFactory
                                        .newLatLngZoom(AMapUtil.convertToLatLng(address.getLatLonPoint()), 17));
                                getView().getContract().getMarkerView().transactionAnimWithMarker();
                            }
                        }
                    } catch (Exception e) {
                        // Any failure while reading the result or moving the map is printed and
                        // otherwise dropped, leaving the map where it was.
                        e.printStackTrace();
                    }
                } else {
                    try {
                        // Codes other than success are passed to ToastUtil.showerror for display;
                        // a failure while showing it is swallowed too.
                        ToastUtil.showerror(getView(), rCode);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // The address is the search text, and the city argument is given as an empty string.
        GeocodeQuery query = new GeocodeQuery(value, "");
        geocoderSearch.getFromLocationNameAsyn(query);
    }

    @Override
    public TaskBusinessExamineContract.Presenter getContract() {
        // A new anonymous contract object is created on every call; it holds no state of its own.
        return new TaskBusinessExamineContract.Presenter() {
            @Override
            public void audit(String oaSalesmanStatus, String refuseReason, String storeId) {
                // Forwards the status code, refusal reason and store id unchanged to the model's
                // auditStores request.
                getMode().getContract().auditStores(oaSalesmanStatus, refuseReason, storeId);
            }

            @Override
            public void succ(TaskBusinessExamineBean bean,String oaSalesmanStatus) {
                // Only status 0 counts as success; any other status leaves the screen open and
                // shows nothing.
                if (bean.getStatus() == 0) {
                    if (oaSalesmanStatus != "6") {
                        ToastUtil.show(getView(), bean.getMsg());
                    } else {
                        ToastUtil.show(getView(), bean.getMsg());
                    }
                    // The sign name "TASK_BUSINESS_FLUSH" is posted on the default EventBus before
                    // finish, so any subscriber matching it is notified while this screen closes.
                    EventBusVideoBean busBean = new EventBusVideoBean();
                    busBean.setSignName("TASK_BUSINESS_FLUSH");
                    EventBus.getDefault().post(busBean);
                    getView().finish();
                }
            }
        };
    }

    /**
     * 初始化权限
     */
    private void initPermission() {
        // Below M nothing is requested. On M itself the five permissions are asked for once and
        // the result is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {
                new RxPermissions(getView()).request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
                        .subscribe(granted -> {});
            } else {
                // Above M, once granted, background location (API 29+) is asked for on its own;
                // refusals are ignored either way.
                new RxPermissions(getView()).request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
                        .subscribe(granted -> {
                            // RxPermissions emits true here only when all five were granted, so
                            // even a partial refusal skips the background request.
                            if (granted && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                new RxPermissions(getView()).request(BACK_LOCATION_PERMISSION).subscribe(backGranted -> {});
                            }
                        });
            }
        }
    }
}

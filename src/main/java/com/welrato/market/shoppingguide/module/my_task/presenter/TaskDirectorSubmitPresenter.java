/*
 * Drives the store data confirmation screen of a task. init reads the store item and flags from
 * the launching intent, fills the screen through the view's contract, starts requests whose
 * results come back through the contract object returned by getContract, and asks for location and
 * storage permissions. That contract object caches photo values and picker options in this
 * presenter's fields. The room-number picker reads those cached lists, and a chosen row is written
 * back to the view with its dictionary id. Confirming passes the edited fields to the model, a
 * zero status in succ posts an event and closes the screen, and the map helpers center the view's
 * map on coordinates or on a geocoded address.
 */
package com.welrato.market.shoppingguide.module.my_task.presenter;

import android.Manifest;
import android.os.Build;
import android.util.Log;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.bean.EventBusVideoBean;
import com.welrato.market.shoppingguide.module.add_store.bean.DictBean;
import com.welrato.market.shoppingguide.module.add_store.bean.EditStoreBean;
import com.welrato.market.shoppingguide.module.mvp.base.BasePresenter;
import com.welrato.market.shoppingguide.module.my_task.activity.TaskDirectorSubmitActivity;
import com.welrato.market.shoppingguide.module.my_task.bean.MyTaskInformationConfirmRequestBean;
import com.welrato.market.shoppingguide.module.my_task.bean.TaskBusinessPhotoListBean;
import com.welrato.market.shoppingguide.module.my_task.bean.TaskStoreListBean;
import com.welrato.market.shoppingguide.module.my_task.contract.TaskDirectorSubmitContract;
import com.welrato.market.shoppingguide.module.my_task.model.TaskDirectorSubmitModel;
import com.welrato.market.shoppingguide.util.AMapUtil;
import com.welrato.market.shoppingguide.util.ToastUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TaskDirectorSubmitPresenter extends BasePresenter<TaskDirectorSubmitModel,
        TaskDirectorSubmitActivity, TaskDirectorSubmitContract.Presenter> {
    /**
     * Request bean that initMap fills with the geocoded longitude and latitude as decimal strings.
     */
    private MyTaskInformationConfirmRequestBean bean = new MyTaskInformationConfirmRequestBean();
    /**
     * Store item taken from the intent under "bean"; it stays null until init runs.
     */
    TaskStoreListBean.DataBean.ContentBean beans;
    /**
     * Store id read from beans in init, plus the three cached photo values that responsePic
     * replaces only all together.
     */
    private String mStoreId, mStoreOutdoors, mStoreFrontDoor, mStoreIndoor;
    /**
     * Parallel to mRoomNumStrs: the label at an index belongs to the dictionary entry at the same
     * index.
     */
    private List<DictBean.DataBean> mRoomNumBeans = new ArrayList<>();
    private List<String> mRoomNumStrs = new ArrayList<>();
    /**
     * Id of the view that last called showPicker; the select listener uses it to decide which cell
     * gets the chosen value.
     */
    private int clickResId;
    /**
     * Built at the end of init, so showPicker can be used only after init.
     */
    OptionsPickerView<String> pvRoomNumPicker;
    private static String BACK_LOCATION_PERMISSION =
            "android.permission.ACCESS_BACKGROUND_LOCATION";

    @Override
    public TaskDirectorSubmitModel getMode() {
        // Each call builds a new model bound to this presenter, so init and each contract method
        // work with their own instance.
        return new TaskDirectorSubmitModel(this);
    }

    public void init() {
        // beans must be read first, because the title's refuse reason, mStoreId and the view setup
        // all come from it, so the intent has to carry "bean".
        beans = getView().getIntent().getParcelableExtra("bean");
        // The "pass" extra defaults to true when it is absent.
        getView().getContract().setTitle("门店数据确认",
                getView().getIntent().getBooleanExtra("pass", true),
                beans.getRefuseReason());
        mStoreId = beans.getStoreId();
        // "canEdit" defaults to false, and "flag" is null when it is absent.
        getView().getContract().initView(beans,
                getView().getIntent().getBooleanExtra("canEdit", false),
                getView().getIntent().getStringExtra("flag"));
        getView().getContract().initDistributor(beans);
        m.getContract().execRNAppoint();
        // Photo values are requested for the store id read above and arrive through responsePic.
        getMode().getContract().execPic(mStoreId);
        initPermission();
        //门店间数
        pvRoomNumPicker = new OptionsPickerBuilder(getView(),
                onOptionsSelectListener)
                .build();
    }

    /**
     * Arguments come longitude first, but LatLng takes latitude first, so initMapForLatLng(121.47,
     * 31.23) centers on LatLng(31.23, 121.47); the camera jumps without animation to zoom 15, tilt
     * 0 and bearing 30, and then the marker animates.
     */
    public void initMapForLatLng(double longitude, double latitude) {
        AMap mAMap = getView().getContract().getMapView();
        CameraPosition cameraPosition = new CameraPosition(new LatLng(latitude, longitude),
                15, 0, 30);
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition);
        mAMap.moveCamera(cameraUpdate);
        getView().getContract().getMarkerView().transactionAnimWithMarker();
    }

    /**
     * Geocodes the address asynchronously and returns at once; the map moves only when the
     * callback reports success with at least one match.
     */
    public void initMap(String address) {
        GeocodeSearch geocoderSearch = new GeocodeSearch(getView());
        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                Log.e("onRegeocodeSearched", regeocodeResult.toString());
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
                // An exception inside the callback is printed and not rethrown.
                try {
                    if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                        if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null
                                && geocodeResult.getGeocodeAddressList().size() > 0) {
                            // Only the first match is used, and its coordinates go into the
                            // request bean before the camera animates to zoom 17.
                            GeocodeAddress geocodeAddress = geocodeResult.getGeocodeAddressList().get(0);
                            bean.setStoreLongitude("" + geocodeAddress.getLatLonPoint().getLongitude());
                            bean.setStoreLatitude("" + geocodeAddress.getLatLonPoint().getLatitude());
                            if (geocodeAddress != null) {
                                getView().getContract().getMapView().animateCamera(CameraUpdateFactory.newLatLngZoom(AMapUtil.convertToLatLng(geocodeAddress.getLatLonPoint()), 17));
                                getView().getContract().getMarkerView().transactionAnimWithMarker();
                            }
                        }
                    } else {
                        // Any code other than success is shown to the user as an error toast.
                        ToastUtil.showerror(getView(), rCode);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        GeocodeQuery geocodeQuery = new GeocodeQuery(address, "");
        geocoderSearch.getFromLocationNameAsyn(geocodeQuery);
    }

    @Override
    public TaskDirectorSubmitContract.Presenter getContract() {
        // A new anonymous contract is returned on each call, but the state it touches lives in the
        // presenter's fields, so every instance reads and writes the same cache.
        return new TaskDirectorSubmitContract.Presenter() {
            @Override
            public void onAddressChange(String address) {
            }

            // confirm and confirmNoPass pass their values unchanged to the model's request, and
            // only confirm carries flag.
            @Override
            public void confirm(String storeId, String flag, String storeAddress,
                                String storeLongitude, String Latitude, String storeRoomNum,
                                String storeArea) {
                getMode().getContract().execAppointDirector(storeId, flag, storeAddress,
                        storeLongitude, Latitude, storeRoomNum, storeArea);
            }

            @Override
            public void confirmNoPass(String storeId, String storeAddress,
                                      String storeLongitude, String Latitude, String storeRoomNum,
                                      String storeArea) {
                getMode().getContract().execAppointDirectorNoPass(storeId,
                        storeAddress,
                        storeLongitude, Latitude, storeRoomNum, storeArea);
            }

            @Override
            public void succ(EditStoreBean bean) {
                // Status 0 means success: show the message, post an event signed
                // "TASK_DIRETTOR_SUBMIT" for subscribers, and close the screen. Any other status
                // only shows the message and keeps the screen open.
                if (bean.getStatus()==0){
                    ToastUtils.showShort(bean.getMsg());
                    EventBusVideoBean busBean = new EventBusVideoBean();
                    busBean.setSignName("TASK_DIRETTOR_SUBMIT");
                    EventBus.getDefault().post(busBean);
                    getView().finish();
                }else{
                    ToastUtils.showShort(bean.getMsg());
                }
            }

            @Override
            public void responsePic(TaskBusinessPhotoListBean.DataBean dataBean) {
                // The cached values are replaced only when all three are non-null and non-empty.
                // Otherwise the earlier ones, null at first, stay, and initPic is still called
                // with them.
                if (dataBean != null&&dataBean.getStoreOutdoors()!=null&&!"".equals(dataBean.getStoreOutdoors())
                        &&dataBean.getStoreFrontDoor()!=null&&!"".equals(dataBean.getStoreFrontDoor())
                        &&dataBean.getStoreIndoor()!=null&&!"".equals(dataBean.getStoreIndoor())) {
                    mStoreOutdoors = dataBean.getStoreOutdoors();
                    mStoreFrontDoor = dataBean.getStoreFrontDoor();
                    mStoreIndoor = dataBean.getStoreIndoor();
                }
                getView().getContract().initPic(mStoreOutdoors, mStoreFrontDoor, mStoreIndoor);
            }

            @Override
            public void responseRNDatas(List<DictBean.DataBean> storeBeans, List<String> storeStrs) {
                // Clearing and refilling keeps the same list objects that showPicker hands to the
                // picker and that the select listener indexes into.
                mRoomNumBeans.clear();
                mRoomNumStrs.clear();
                mRoomNumBeans.addAll(storeBeans);
                mRoomNumStrs.addAll(storeStrs);
            }

            @Override
            public void showPicker(int resId) {
                // Stored for the select listener; only the room-number cell opens the picker, with
                // the current label list.
                clickResId = resId;
                if (resId == R.id.tv_market_number_store_value) {
                    pvRoomNumPicker.setPicker(mRoomNumStrs);
                    pvRoomNumPicker.setTitleText("请选择门店间数");
                    pvRoomNumPicker.show();
                }
            }
        };
    }

    private void initPermission() {
        // Below API 23 nothing is requested here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // This branch covers API 23 exactly and leaves out background location there.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {
                RxPermissions rxPermissions = new RxPermissions(getView());
                rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE
                ).subscribe(granted -> {
                });
            } else {
                RxPermissions rxPermissions = new RxPermissions(getView());
                // request emits one boolean, which is true only when all five permissions are
                // granted.
                rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE
                ).subscribe(granted -> {
                    // Background location exists from API 29 and is asked for on its own, after
                    // the others are granted.
                    if (granted && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        rxPermissions.request(BACK_LOCATION_PERMISSION).subscribe(backGranted -> {
                        });
                    }
                });
            }
        }
    }

    /**
     * Maps the chosen row back to the cached lists, so options1 = 2 shows the third label and
     * sends the third entry's dictDetailId as a string.
     */
    OnOptionsSelectListener onOptionsSelectListener = new OnOptionsSelectListener() {
        @Override
        public void onOptionsSelect(int options1, int option2, int options3, View v) {
            if (clickResId == R.id.tv_market_number_store_value) {
                // An index past the end of either list ends the selection without updating the
                // view.
                if (mRoomNumStrs.size() <= options1 || mRoomNumBeans.size() <= options1) {
                    return;
                }
                String tx = mRoomNumStrs.get(options1);
                getView().getContract().setCellValue(clickResId, tx, mRoomNumBeans.get(options1).getDictDetailId()+"");
            }
        }
    };

}

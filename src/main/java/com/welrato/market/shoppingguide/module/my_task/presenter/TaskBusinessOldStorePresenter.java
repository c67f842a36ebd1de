/*
 * Drives the screen for maintaining an existing store in a task. It loads the store passed in the
 * intent, asks the model for dictionary lists, the address hierarchy, sales figures and photos,
 * and keeps the returned lists in presenter fields. The contract from getContract is the callback
 * side: response methods replace those lists, showPicker records which field was tapped and opens
 * the matching picker, and one shared onOptionsSelectListener reads that record to write the
 * chosen label and id back to the view. Submit, resubmit and lock requests go to the model, and a
 * successful reply posts a TASK_BUSINESS_FLUSH event and closes the activity. init must run first,
 * because it reads the intent's bean and builds the pickers that the other methods use.
 */
package com.welrato.market.shoppingguide.module.my_task.presenter;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.View;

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
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.donkingliang.imageselector.utils.StringUtils;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.bean.EventBusVideoBean;
import com.welrato.market.shoppingguide.module.add_store.bean.DictBean;
import com.welrato.market.shoppingguide.module.add_store.bean.EditStoreBean;
import com.welrato.market.shoppingguide.module.add_store.bean.LockBean;
import com.welrato.market.shoppingguide.module.mvp.base.BasePresenter;
import com.welrato.market.shoppingguide.module.my_task.activity.TaskBusinessOldStoreActivity;
import com.welrato.market.shoppingguide.module.my_task.activity.TaskDirectorSubmitActivity;
import com.welrato.market.shoppingguide.module.my_task.bean.MyTaskStoreLevelBean;
import com.welrato.market.shoppingguide.module.my_task.bean.StoreSalesBean;
import com.welrato.market.shoppingguide.module.my_task.bean.TaskBusinessPhotoListBean;
import com.welrato.market.shoppingguide.module.my_task.bean.TaskCityBean;
import com.welrato.market.shoppingguide.module.my_task.bean.TaskCoutyBean;
import com.welrato.market.shoppingguide.module.my_task.bean.TaskProvinceBean;
import com.welrato.market.shoppingguide.module.my_task.bean.TaskStoreListBean;
import com.welrato.market.shoppingguide.module.my_task.bean.TaskStreetBean;
import com.welrato.market.shoppingguide.module.my_task.contract.TaskBusinessOldStoreContract;
import com.welrato.market.shoppingguide.module.my_task.model.TaskBusinessOldStoreModel;
import com.welrato.market.shoppingguide.module.personal_info.bean.ResultBean;
import com.welrato.market.shoppingguide.util.AMapUtil;
import com.welrato.market.shoppingguide.util.TimeUtil;
import com.welrato.market.shoppingguide.util.ToastUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TaskBusinessOldStorePresenter extends BasePresenter<TaskBusinessOldStoreModel, TaskBusinessOldStoreActivity, TaskBusinessOldStoreContract.Presenter> {

    /**
     * Label lists and bean lists come in pairs that must stay index-aligned: the selection
     * listener reads the label and the bean at the same picker index, so entry i of each Strs list
     * must describe entry i of its Beans list.
     */
    List<DictBean.DataBean> mLevelBeans = new ArrayList<>();
    List<String> mLevelStrs = new ArrayList<>();
    /**
     * Unlike the other pairs, the business-model beans are MyTaskStoreLevelBean entries, and their
     * id comes from getId rather than getDictDetailId.
     */
    List<MyTaskStoreLevelBean.DataBean> mModelBeans = new ArrayList<>();
    List<String> mModelStrs = new ArrayList<>();
    private List<DictBean.DataBean> mDecorationLevelBeans = new ArrayList<>();
    private List<String> mDecorationLevelStrs = new ArrayList<>();
    private List<DictBean.DataBean> mGradingBeans = new ArrayList<>();
    private List<String> mGradingStrs = new ArrayList<>();
    private List<DictBean.DataBean> mDeployBeans = new ArrayList<>();
    private List<String> mDeployStrs = new ArrayList<>();
    private List<DictBean.DataBean> mRoomNumBeans = new ArrayList<>();
    private List<String> mRoomNumStrs = new ArrayList<>();
    private List<DictBean.DataBean> mBrandBeans = new ArrayList<>();
    private List<String> mBrandStrs = new ArrayList<>();

    /**
     * Address lists are refilled level by level: a province choice reloads cities, a city choice
     * reloads counties and a county choice reloads streets.
     */
    private List<TaskProvinceBean.DataBean> mProvinceBeans = new ArrayList<>();
    private List<String> mProvinceStrs = new ArrayList<>();

    private List<TaskCityBean.DataBean> mCityBeans = new ArrayList<>();
    private List<String> mCityStrs = new ArrayList<>();

    private List<TaskCoutyBean.DataBean> mCountyBeans = new ArrayList<>();
    private List<String> mCountyStrs = new ArrayList<>();

    private List<TaskStreetBean.DataBean> mStreetBeans = new ArrayList<>();
    private List<String> mStreetStrs = new ArrayList<>();

    /**
     * Each picker is built once in initPicker with the shared selection listener; its item list
     * and title are set again every time showPicker opens it, so it always shows the current
     * contents of its list.
     */
    OptionsPickerView<String> pvStoreLevelPicker;
    OptionsPickerView<String> pvStoreModelPicker;
    OptionsPickerView<String> pvDecorationLevelPicker;
    OptionsPickerView<String> pvGradingPicker;
    OptionsPickerView<String> pvDeployPicker;
    OptionsPickerView<String> pvRoomNumPicker;
    OptionsPickerView<String> pvBrandPicker;
    TimePickerView pvTimePicker;
    OptionsPickerView<String> pvProvincePicker;
    OptionsPickerView<String> pvCityPicker;
    OptionsPickerView<String> pvCountyPicker;
    OptionsPickerView<String> pvStreetPicker;

    /**
     * Ids of the current address selection. They gate the city, county and street pickers in
     * showPicker, and a choice at one level clears every level below it.
     */
    private String provinceID;
    private String cityID;
    private String districtID;
    private String streetID;

    /**
     * Last creation date picked in the time picker, kept as yyyy-MM-dd text.
     */
    private String mCreateStoreTime;

    /**
     * View id of the field whose picker was opened last; the shared selection listener switches on
     * it to know which list the chosen index belongs to.
     */
    private int clickResId;
    /**
     * Store being maintained, read from the intent in init; init dereferences it at once, and the
     * geocoder and succ later write into it.
     */
    TaskStoreListBean.DataBean.ContentBean bean;
    /**
     * Requested on its own, and only after the location, storage and phone-state permissions come
     * back granted on API 29 or higher.
     */
    private static String BACK_LOCATION_PERMISSION = "android.permission.ACCESS_BACKGROUND_LOCATION";
    /**
     * Flag, leader name and distributor phone and address are cached when a submission is sent,
     * because succ needs them after the model's asynchronous reply.
     */
    private String mFlag;
    private String mStoreLeaderName;
    private String mStoreDistributorPhone;
    private String mStoreDistributorAddress;

    /**
     * Last complete photo set accepted by responsePic; all three stay null until a reply carries
     * every photo.
     */
    private String mStoreOutdoors ;                            //门外照
    private String mStoreFrontDoor ;                           //门前照
    private String mStoreIndoor ;                              //门内照
    /**
     * Store id from the intent's bean, used for the sales and photo requests.
     */
    private String mStoreId;


    /**
     * Builds a new model bound to this presenter on every call, so each call gives a separate
     * instance.
     */
    @Override
    public TaskBusinessOldStoreModel getMode() {
        return new TaskBusinessOldStoreModel(this);
    }

    /**
     * Must run before any picker or callback is used: it reads the bean, fires every data request
     * and builds the pickers and the selection listener's targets.
     */
    public void init() {
        getView().getContract().setTitle(getView().getResources().getString(R.string.my_task_store_maintenance_title));
        // The activity must be started with a "bean" extra; if it is absent getParcelableExtra
        // returns null and the next line throws.
        bean = getView().getIntent().getParcelableExtra("bean");
        mStoreId = bean.getStoreId();

        provinceID = bean.getStoreProvinceId();
        cityID = bean.getStoreCityId();
        districtID = bean.getStoreDistrictId();
        streetID = bean.getStoreId();

        // Without an "examineType" extra the view is set up with type 3.
        getView().getContract().initView(bean, getView().getIntent().getIntExtra("examineType", 3));

        // These requests only start loading; the data arrives later through the contract's
        // response callbacks, which refill the presenter's lists.
        m.getContract().execAppointDirector();

        m.getContract().execDLAppoint();
        m.getContract().execGRAppoint();
        m.getContract().execDEAppoint();
        m.getContract().execRNAppoint();
        m.getContract().execTTAppoint();
        m.getContract().execGetProvince();

        // City, county and street lists are preloaded only for levels the store already has, so an
        // existing address can be edited at any level without first choosing the province again.
        if (provinceID != null && !"".equals(provinceID))
            m.getContract().execGetCity(provinceID);

        if (cityID != null && !"".equals(cityID))
            m.getContract().execGetCounty(cityID);

        if (districtID != null && !"".equals(districtID))
            m.getContract().execGetStreet(districtID);

        m.getContract().getStoreSales(mStoreId);

        // The photo request goes through a freshly built model from getMode rather than the shared
        // m.
        getMode().getContract().execPic(mStoreId);

        initPicker();

        initPermission();

    }

    /**
     * Takes longitude first but LatLng wants latitude first, so the arguments are swapped: for
     * longitude 121.5 and latitude 31.2 the target is LatLng(31.2, 121.5). The camera uses zoom
     * 15, tilt 0 and bearing 30, moves without animation, and then the marker animation runs.
     */
    public void initMapForLatLng(double longitude, double latitude) {
        AMap mAMap = getView().getContract().getMapView();
        final CameraPosition cameraPosition = new CameraPosition(new LatLng(latitude, longitude), 15, 0, 30);
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition);
        mAMap.moveCamera(cameraUpdate);
        getView().getContract().getMarkerView().transactionAnimWithMarker();
    }

    /**
     * Looks up the address text with the AMap geocoder. The reply arrives asynchronously in
     * onGeocodeSearched, which stores the first match's coordinates into bean as strings and
     * animates the map to it at zoom 17.
     */
    public void initMap(String address) {
        GeocodeSearch geocoderSearch = new GeocodeSearch(getView());
        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                // Reverse geocoding is never requested here, so this callback only logs.
                Log.e("onRegeocodeSearched", regeocodeResult.toString());
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
                try {
                    // Only result code 1000 reads the address list; any other code is handed to
                    // ToastUtil.showerror, and an empty or missing list does nothing.
                    if (rCode == 1000) {
                        if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null &&
                                geocodeResult.getGeocodeAddressList().size() > 0) {
                            GeocodeAddress address = geocodeResult.getGeocodeAddressList().get(0);
                            // Coordinates are turned into strings by concatenation, so bean keeps
                            // the full double text of each value.
                            bean.setStoreLongitude("" + address.getLatLonPoint().getLongitude());
                            bean.setStoreLatitude("" + address.getLatLonPoint().getLatitude());
                            if (address != null) {
                                getView().getContract().getMapView().animateCamera(CameraUpdateFactory.newLatLngZoom(AMapUtil.convertToLatLng(address.getLatLonPoint()), 17));
                                getView().getContract().getMarkerView().transactionAnimWithMarker();
                            }
                        }
                    } else {
                        ToastUtil.showerror(getView(), rCode);
                    }
                } catch (Exception e) {
                    // Any exception while handling the result is only printed, so the map and bean
                    // stay as they were.
                    e.printStackTrace();
                }
            }
        });

        GeocodeQuery query = new GeocodeQuery(address, "");
        geocoderSearch.getFromLocationNameAsyn(query);
    }

    //选择器数据的初始化
    private void initPicker() {
        //时间选择器的初始化
        Calendar startDate = Calendar.getInstance();
        startDate.set(1970, 1, 1);
        // The time picker shows year, month and day only (the three false flags hide hour, minute
        // and second), and its range ends at the current moment, so no future date can be chosen.
        pvTimePicker = new TimePickerBuilder(getView(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                // The selected Date is reduced to its millisecond value and formatted as
                // four-digit year, month and day joined by hyphens, then shown in the view.
                mCreateStoreTime = TimeUtil.getFormattedDateStringWithoutMilliseconds(date.getTime(), "yyyy-MM-dd");
                Log.i("zxu", "mCreateStoreTime:" + mCreateStoreTime);
                getView().getContract().setCreateTime(mCreateStoreTime);
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setRangDate(startDate, Calendar.getInstance())
                .setDate(Calendar.getInstance())
                .setTitleText("请选择建店时间")
                .build();
        //条件选择器的初始化
        pvStoreLevelPicker = new OptionsPickerBuilder(getView(), onOptionsSelectListener).build();
        pvStoreModelPicker = new OptionsPickerBuilder(getView(), onOptionsSelectListener).build();
        pvDecorationLevelPicker = new OptionsPickerBuilder(getView(), onOptionsSelectListener).build();
        pvGradingPicker = new OptionsPickerBuilder(getView(), onOptionsSelectListener).build();
        pvDeployPicker = new OptionsPickerBuilder(getView(), onOptionsSelectListener).build();
        pvRoomNumPicker = new OptionsPickerBuilder(getView(), onOptionsSelectListener).build();
        pvBrandPicker = new OptionsPickerBuilder(getView(), onOptionsSelectListener).build();
        pvProvincePicker = new OptionsPickerBuilder(getView(), onOptionsSelectListener).build();
        pvCityPicker = new OptionsPickerBuilder(getView(), onOptionsSelectListener).build();
        pvCountyPicker = new OptionsPickerBuilder(getView(), onOptionsSelectListener).build();
        pvStreetPicker = new OptionsPickerBuilder(getView(), onOptionsSelectListener).build();
    }

    @Override
    public TaskBusinessOldStoreContract.Presenter getContract() {
        // A new anonymous contract is built on every call, but all its methods read and write the
        // presenter's fields, so every instance shares the same state.
        return new TaskBusinessOldStoreContract.Presenter() {
            @Override
            public void responseAppointDirector(ResultBean bean) {
                try {
                    // Shows the result's data as a toast; any exception, such as a missing result,
                    // is only printed.
                    ToastUtil.showToast(getView(), bean.getData());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void showPicker(int resId) {
                // Recorded before the switch, so the selection listener maps the chosen index to
                // this field's list; the guarded address cases return early, but clickResId has
                // already changed by then.
                clickResId = resId;
                switch (resId) {
                    //门店级别
                    case R.id.tv_store_level_value:
                        pvStoreLevelPicker.setPicker(mLevelStrs);
                        pvStoreLevelPicker.setTitleText("请选择门店级别");
                        pvStoreLevelPicker.show();
                        break;
                    //经营模式
                    case R.id.tv_management_model_value:
                        pvStoreModelPicker.setPicker(mModelStrs);
                        pvStoreModelPicker.setTitleText("请选择经营模式");
                        pvStoreModelPicker.show();
                        break;
                    //装修配置
                    case R.id.tv_deploy_value:
                        pvDeployPicker.setPicker(mDeployStrs);
                        pvDeployPicker.setTitleText("请选择装修配置");
                        pvDeployPicker.show();
                        break;
                    //装修定级
                    case R.id.tv_grading_value:
                        pvGradingPicker.setPicker(mGradingStrs);
                        pvGradingPicker.setTitleText("请选择装修定级");
                        pvGradingPicker.show();
                        break;
                    //装修级别
                    case R.id.tv_rank_value:
                        pvDecorationLevelPicker.setPicker(mDecorationLevelStrs);
                        pvDecorationLevelPicker.setTitleText("请选择装修级别");
                        pvDecorationLevelPicker.show();
                        break;
                    //门店间数
                    case R.id.tv_market_number_store_value:
                        pvRoomNumPicker.setPicker(mRoomNumStrs);
                        pvRoomNumPicker.setTitleText("请选择门店间数");
                        pvRoomNumPicker.show();
                        break;
                    //前三连锁品牌
                    case R.id.tv_market_top_three_value:
                        pvBrandPicker.setPicker(mBrandStrs);
                        pvBrandPicker.setTitleText("请选择前三品牌");
                        pvBrandPicker.show();
                        break;

                    //建店时间
                    case R.id.tv_create_store_time_value:
                        // The time picker keeps the options set in initPicker, so it needs no list
                        // or title here.
                        pvTimePicker.show();
                        break;

                    //地址
                    case R.id.ll_province:
                        pvProvincePicker.setPicker(mProvinceStrs);
                        pvProvincePicker.setTitleText(getView().getString(R.string.add_store_province_hint));
                        pvProvincePicker.show();
                        break;
                    case R.id.ll_city:
                        // Each lower address level needs the level above chosen first, and its
                        // list loaded, before its picker opens; otherwise the user gets a toast
                        // and the picker stays closed.
                        if (StringUtils.isEmptyString(provinceID)) {
                            ToastUtil.showToast(getView(), getView().getString(R.string.add_store_province_hint));
                            return;
                        }
                        // After a new province is chosen the city list still holds the previous
                        // province's cities until responseGetCity replaces it.
                        if (mCityStrs == null || mCityStrs.size() == 0) {
                            ToastUtil.showToast(getView(), "暂无数据");
                            return;
                        }
                        pvCityPicker.setPicker(mCityStrs);
                        pvCityPicker.setTitleText(getView().getString(R.string.add_store_city_hint));
                        pvCityPicker.show();
                        break;
                    case R.id.ll_county:
                        if (StringUtils.isEmptyString(cityID)) {
                            ToastUtil.showToast(getView(), getView().getString(R.string.add_store_city_hint));
                            return;
                        }
                        if (mCountyStrs == null || mCountyStrs.size() == 0) {
                            ToastUtil.showToast(getView(), "暂无数据");
                            return;
                        }
                        pvCountyPicker.setPicker(mCountyStrs);
                        pvCountyPicker.setTitleText(getView().getString(R.string.add_store_area_hint));
                        pvCountyPicker.show();
                        break;
                    case R.id.ll_street:
                        if (StringUtils.isEmptyString(districtID)) {
                            ToastUtil.showToast(getView(), getView().getString(R.string.add_store_area_hint));
                            return;
                        }
                        if (mStreetStrs == null || mStreetStrs.size() == 0) {
                            ToastUtil.showToast(getView(), "暂无数据");
                            return;
                        }
                        pvStreetPicker.setPicker(mStreetStrs);
                        pvStreetPicker.setTitleText("请选择街道");
                        pvStreetPicker.show();
                        break;

                }

            }

            @Override
            public void responseGetDatas(List<DictBean.DataBean> levelBean,
                                         List<String> levelStrs, List<MyTaskStoreLevelBean.DataBean> modelBean, List<String>
                                                 modelStrs) {
                // Each response clears then refills its pair of lists instead of reassigning the
                // fields, so the lists the pickers were given keep the same object identity.
                mLevelBeans.clear();
                mLevelStrs.clear();
                mLevelBeans.addAll(levelBean);
                mLevelStrs.addAll(levelStrs);

                mModelBeans.clear();
                mModelStrs.clear();
                mModelBeans.addAll(modelBean);
                mModelStrs.addAll(modelStrs);
            }

            @Override
            public void responseDLDatas(List<DictBean.DataBean> decorationLevelBeans, List<String> decorationLevelStrs) {
                mDecorationLevelBeans.clear();
                mDecorationLevelStrs.clear();
                mDecorationLevelBeans.addAll(decorationLevelBeans);
                mDecorationLevelStrs.addAll(decorationLevelStrs);
            }

            @Override
            public void responseGRDatas(List<DictBean.DataBean> gradingBeans, List<String> gradingStrs) {
                mGradingBeans.clear();
                mGradingStrs.clear();
                mGradingBeans.addAll(gradingBeans);
                mGradingStrs.addAll(gradingStrs);
            }

            @Override
            public void responseDODatas(List<DictBean.DataBean> deployBeans, List<String> deployStrs) {
                mDeployBeans.clear();
                mDeployStrs.clear();
                mDeployBeans.addAll(deployBeans);
                mDeployStrs.addAll(deployStrs);
            }

            @Override
            public void responseRNDatas(List<DictBean.DataBean> roomNumBeans, List<String> roomNumStrs) {
                mRoomNumBeans.clear();
                mRoomNumStrs.clear();
                mRoomNumBeans.addAll(roomNumBeans);
                mRoomNumStrs.addAll(roomNumStrs);
            }

            @Override
            public void responseTTDatas(List<DictBean.DataBean> brandBeans, List<String> brandStrs) {
                mBrandBeans.clear();
                mBrandStrs.clear();
                mBrandBeans.addAll(brandBeans);
                mBrandStrs.addAll(brandStrs);
                // Besides filling the brand picker's lists, the brand beans go straight to the
                // view as well.
                getView().getContract().setCellTTDatas(brandBeans);
            }


            @Override
            public void responseGetProvince(List<TaskProvinceBean.DataBean> rovinceBean, List<String> rovinceStr) {
                mProvinceBeans.clear();
                mProvinceStrs.clear();

                mProvinceBeans.addAll(rovinceBean);
                mProvinceStrs.addAll(rovinceStr);
            }

            @Override
            public void responseGetCity(List<TaskCityBean.DataBean> cityBean, List<String> cityStr) {
                mCityBeans.clear();
                mCityStrs.clear();

                mCityBeans.addAll(cityBean);
                mCityStrs.addAll(cityStr);
            }

            @Override
            public void responseGetCounty(List<TaskCoutyBean.DataBean> countyBean, List<String> countyStr) {
                mCountyBeans.clear();
                mCountyStrs.clear();

                mCountyBeans.addAll(countyBean);
                mCountyStrs.addAll(countyStr);

            }

            @Override
            public void responseGetStreet(List<TaskStreetBean.DataBean> streetBean, List<String> streetStrs) {
                mStreetBeans.clear();
                mStreetStrs.clear();

                mStreetBeans.addAll(streetBean);
                mStreetStrs.addAll(streetStrs);
            }


            @Override
            public void lockStore(String storeId, String eliminateReason) {
                // The lock result comes back through responselockStore.
                m.getContract().lockStoreById(storeId, eliminateReason);
            }

            @Override
            public void responselockStore(LockBean bean) {
                // Status 0 is the only success: the message is shown, a TASK_BUSINESS_FLUSH event
                // tells other screens to refresh and this screen closes; any other status only
                // shows the message.
                if (bean.getStatus() == 0) {
                    ToastUtil.show(getView(), bean.getMsg());
                    EventBusVideoBean busBean = new EventBusVideoBean();
                    busBean.setSignName("TASK_BUSINESS_FLUSH");
                    EventBus.getDefault().post(busBean);
                    getView().finish();
                } else {
                    ToastUtil.show(getView(), bean.getMsg());
                }
            }

            @Override
            public void taskDistribution(String flag, String storeId, String storeBuildTime, String storeDictTypeDetailId, String runModel, String storeDictDecorationGrade, String storeDictDecorationLevel, String storeDictDecorationConfig, String storeLeaderId, String storePhone, String storeProvinceId, String storeCityId, String storeDistrictId, String storeStreetId, String storeAddress, String storeDistributorId, String storeDistributorName, String storeDistributorPhone, String storeDistributorAddress, String storeRoomNum, String localTopThree, String storeArea, String localPeopleText, String marketCapacity, String carModelRatioSimply, String carModelRatioLuxury, String saleAssess, String remarks, String storeLeaderName) {
                // These four values are cached because succ needs them after the model replies;
                // the leader name is not part of the model request itself.
                mFlag = flag;
                mStoreLeaderName = storeLeaderName;
                mStoreDistributorPhone = storeDistributorPhone;
                mStoreDistributorAddress = storeDistributorAddress;

                // Passes the 28 remaining values through in the same order to the model.
                m.getContract().distribution(
                        flag,storeId,storeBuildTime,storeDictTypeDetailId,runModel,storeDictDecorationGrade,storeDictDecorationLevel,
                        storeDictDecorationConfig,storeLeaderId,storePhone,storeProvinceId,storeCityId,storeDistrictId,storeStreetId,
                        storeAddress,storeDistributorId,storeDistributorName,storeDistributorPhone,storeDistributorAddress,storeRoomNum,
                        localTopThree,  storeArea, localPeopleText, marketCapacity, carModelRatioSimply, carModelRatioLuxury, saleAssess,
                        remarks);
            }

            // Same as taskDistribution plus the map coordinates, but it leaves mFlag as it was, so
            // succ sees whatever flag the last taskDistribution set, or null if none ran.
            @Override
            public void taskDistributionRe(String storeId, String storeBuildTime, String storeDictTypeDetailId, String runModel, String storeDictDecorationGrade, String storeDictDecorationLevel, String storeDictDecorationConfig, String storeLeaderId, String storePhone, String storeProvinceId, String storeCityId, String storeDistrictId, String storeStreetId, String storeAddress, String storeDistributorId, String storeDistributorName, String storeDistributorPhone, String storeDistributorAddress, String storeRoomNum, String localTopThree, String storeArea, String localPeopleText, String marketCapacity, String carModelRatioSimply, String carModelRatioLuxury, String saleAssess, String remarks, String storeLeaderName, String storeLongitude, String storeLatitude) {
                mStoreLeaderName = storeLeaderName;
                mStoreDistributorPhone = storeDistributorPhone;
                mStoreDistributorAddress = storeDistributorAddress;

                m.getContract().distributionRe(
                        storeId,storeBuildTime,storeDictTypeDetailId,runModel,storeDictDecorationGrade,storeDictDecorationLevel,
                        storeDictDecorationConfig,storeLeaderId,storePhone,storeProvinceId,storeCityId,storeDistrictId,storeStreetId,
                        storeAddress,storeDistributorId,storeDistributorName,storeDistributorPhone,storeDistributorAddress,storeRoomNum,
                        localTopThree,  storeArea, localPeopleText, marketCapacity, carModelRatioSimply, carModelRatioLuxury, saleAssess,
                        remarks, storeLongitude, storeLatitude);
            }

            @Override
            public void succ(EditStoreBean editStoreBean) {
                // On status 0 a flag of "1" only shows the message; any other flag copies the
                // cached leader name and distributor phone and address into bean and opens
                // TaskDirectorSubmitActivity as editable with flag "3" and pass false.
                if (editStoreBean.getStatus() == 0) {
                    if (mFlag == "1" || "1".equals(mFlag)) {
                        ToastUtil.show(getView(), editStoreBean.getMsg());
                    } else{
                        Intent intent = new Intent();
                        intent.setClass(getView(), TaskDirectorSubmitActivity.class);
                        bean.setStoreLeaderName(mStoreLeaderName);
                        bean.setStoreDistributorPhone(mStoreDistributorPhone);
                        bean.setStoreDistributorAddress(mStoreDistributorAddress);
                        intent.putExtra("bean", bean);
                        intent.putExtra("canEdit", true);
                        intent.putExtra("flag", "3");
                        intent.putExtra("pass", false);
                        getView().startActivity(intent);
                    }


                    // Both success paths post the refresh event and close this screen, so the
                    // submit activity opened above is left on top of the screens below it.
                    EventBusVideoBean busBean = new EventBusVideoBean();
                    busBean.setSignName("TASK_BUSINESS_FLUSH");
                    EventBus.getDefault().post(busBean);
                    getView().finish();
                } else {
                    // On failure the screen stays open and only the server message is shown.
                    ToastUtil.show(getView(), editStoreBean.getMsg());
                }
            }

            @Override
            public void next(EditStoreBean bean) {
                // The message is shown whatever the status, but the refresh event and finish
                // happen only on status 0.
                ToastUtil.show(getView(), bean.getMsg());
                if (bean.getStatus() == 0) {
                    EventBusVideoBean busBean = new EventBusVideoBean();
                    busBean.setSignName("TASK_BUSINESS_FLUSH");
                    EventBus.getDefault().post(busBean);
                    getView().finish();
                }
            }

            @Override
            public void getStoreSalesSucc(StoreSalesBean bean) {
                // Any other status is ignored silently, so the view keeps its previous sales
                // figures.
                if(bean.getStatus() == 0){
                    getView().getContract().getCellStoreSalesSucc(bean);
                }
            }

            @Override
            public void responsePic(TaskBusinessPhotoListBean.DataBean dataBean) {
                if(dataBean != null) {
                    // The photos are taken only as a complete set: if any of the three is null or
                    // empty, all three keep their earlier values.
                    if (dataBean.getStoreOutdoors() !=null  && !"".equals(dataBean.getStoreOutdoors())
                            && dataBean.getStoreFrontDoor() != null && !"".equals(dataBean.getStoreFrontDoor())
                            && dataBean.getStoreIndoor() != null && !"".equals(dataBean.getStoreIndoor())
                    ) {
                        mStoreOutdoors = dataBean.getStoreOutdoors();
                        mStoreFrontDoor = dataBean.getStoreFrontDoor();
                        mStoreIndoor = dataBean.getStoreIndoor();
                    }
                }
                // The view is refreshed even when nothing was accepted, so it can receive three
                // nulls when no complete set has arrived yet.
                getView().getContract().initPic(mStoreOutdoors, mStoreFrontDoor, mStoreIndoor);
            }


        };
    }

    //条件选择器的监听事件
    OnOptionsSelectListener onOptionsSelectListener = new OnOptionsSelectListener() {
        @Override
        public void onOptionsSelect(int options1, int options2, int options3, View v) {
            String item1Str;
            // Only options1 is used, because every picker here is a single-column list.
            switch (clickResId) {
                //门店级别
                case R.id.tv_store_level_value:
                    // Both lists of a pair are checked against the index, so a reload that leaves
                    // one list shorter skips the update instead of failing; the id is turned into
                    // text by concatenation, e.g. a dictDetailId of 12 becomes "12".
                    if (mLevelStrs.size() > options1 && mLevelBeans.size() > options1) {
                        item1Str = mLevelStrs.get(options1);
                        getView().getContract().setCellValue(clickResId, item1Str, mLevelBeans.get(options1).getDictDetailId() + "");
                    }
                    break;
                //经营模式
                case R.id.tv_management_model_value:
                    if (mModelStrs.size() > options1 && mModelBeans.size() > options1) {
                        item1Str = mModelStrs.get(options1);
                        getView().getContract().setCellValue(clickResId, item1Str, mModelBeans.get(options1).getId() + "");
                    }
                    break;
                //装修定级
                case R.id.tv_grading_value:
                    if (mGradingStrs.size() > options1 && mGradingBeans.size() > options1) {
                        item1Str = mGradingStrs.get(options1);
                        getView().getContract().setCellValue(clickResId, item1Str, mGradingBeans.get(options1).getDictDetailId() + "");
                    }
                    break;
                //装修配置
                case R.id.tv_deploy_value:
                    if (mDeployStrs.size() > options1 && mDeployBeans.size() > options1) {
                        item1Str = mDeployStrs.get(options1);
                        getView().getContract().setCellValue(clickResId, item1Str, mDeployBeans.get(options1).getDictDetailId() + "");
                    }
                    break;
                //装修级别
                case R.id.tv_rank_value:
                    if (mDecorationLevelStrs.size() > options1 && mDecorationLevelBeans.size() > options1) {
                        item1Str = mDecorationLevelStrs.get(options1);
                        getView().getContract().setCellValue(clickResId, item1Str, mDecorationLevelBeans.get(options1).getDictDetailId() + "");
                    }
                    break;
                //门店间数
                case R.id.tv_market_number_store_value:
                    if (mRoomNumStrs.size() > options1 && mRoomNumBeans.size() > options1) {
                        item1Str = mRoomNumStrs.get(options1);
                        getView().getContract().setCellValue(clickResId, item1Str, mRoomNumBeans.get(options1).getDictDetailId() + "");
                    }
                    break;
                //前三连锁品牌
                case R.id.tv_market_top_three_value:
                    if (mBrandStrs.size() > options1 && mBrandBeans.size() > options1) {
                        item1Str = mBrandStrs.get(options1);
                        getView().getContract().setCellValue(clickResId, item1Str, mBrandBeans.get(options1).getDictDetailId() + "");
                    }
                    break;


                //门店所在地
                case R.id.ll_province:
                    if (mProvinceStrs.size() > options1 && mProvinceBeans.size() > options1) {
                        // Choosing a province clears the city, district and street ids, so the
                        // lower pickers are blocked until they are chosen again, and then requests
                        // that province's cities.
                        provinceID = mProvinceBeans.get(options1).getId() + "";
                        cityID = "";
                        districtID = "";
                        streetID = "";
                        getView().getContract().setCellValue(clickResId, mProvinceStrs.get(options1), mProvinceBeans.get(options1).getId() + "");
                        m.getContract().execGetCity(provinceID);
                    }
                    break;
                case R.id.ll_city:
                    // There is no size check here; showPicker only opens this picker when the city
                    // list is non-empty.
                    cityID = mCityBeans.get(options1).getId() + "";
                    districtID = "";
                    streetID = "";
                    getView().getContract().setCellValue(clickResId, mCityStrs.get(options1), mCityBeans.get(options1).getId() + "");
                    m.getContract().execGetCounty(cityID);
                    break;
                case R.id.ll_county:
                    // Choosing a county clears the street id and requests that county's streets.
                    districtID = mCountyBeans.get(options1).getId() + "";
                    streetID = "";
                    getView().getContract().setCellValue(clickResId, mCountyStrs.get(options1), mCountyBeans.get(options1).getId() + "");
                    m.getContract().execGetStreet(districtID);
                    break;
                case R.id.ll_street:
                    // A street is the last level, so nothing further is requested.
                    streetID = mStreetBeans.get(options1).getId() + "";
                    getView().getContract().setCellValue(clickResId, mStreetStrs.get(options1), mStreetBeans.get(options1).getId() + "");
                    break;

            }
        }

    };

    //权限管理
    private void initPermission() {
        // Below API 23 nothing is requested here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Background location is asked for only from API 29, on its own once the other
            // permissions are granted; on exactly Android 6 it is left out.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {
                // On API 23 exactly, the same five permissions are requested as on later levels,
                // but the result is not used.
                RxPermissions rxPermission = new RxPermissions(getView());
                rxPermission
                        .request(Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.READ_PHONE_STATE)
                        .subscribe(granted -> {
                        });
            } else {

                RxPermissions rxPermission = new RxPermissions(getView());
                rxPermission
                        .request(Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.READ_PHONE_STATE)
                        .subscribe(granted -> {
                            // The background permission is asked only when all five came back
                            // granted and the device runs API 29 or higher; its result is not
                            // used.
                            if (granted && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                rxPermission.request(BACK_LOCATION_PERMISSION).subscribe(backGranted -> {
                                });
                            }
                        });
            }
        }
    }
}

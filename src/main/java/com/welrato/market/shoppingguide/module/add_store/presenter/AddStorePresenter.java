/*
 * Drives the add-store form: it loads dropdown data through the model, shows the pickers for each
 * field, geocodes the typed address into coordinates on an AMap view, and manages two photo lists
 * (shop photos and licence photos) before uploading everything. Each picker choice is written
 * straight into a single AddStoreBean, and submission validates that bean before handing it and
 * both photo lists to the model. State is shared through presenter fields: clickResId records
 * which field opened a picker and clickPhotoIndex/isLicense record which photo grid started an
 * image pick, so the later callbacks must run after the call that set them. The province, city and
 * county pickers are chained, because each selection triggers the model request that fills the
 * next list.
 */
package com.welrato.market.shoppingguide.module.add_store.presenter;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.amap.api.maps.CameraUpdateFactory;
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
import com.donkingliang.imageselector.PreviewActivity;
import com.donkingliang.imageselector.entry.Image;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.donkingliang.imageselector.utils.StringUtils;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.add_store.activity.AddStoreActivity;
import com.welrato.market.shoppingguide.module.add_store.adapter.PhotoAdapter;
import com.welrato.market.shoppingguide.module.add_store.bean.AddStoreBean;
import com.welrato.market.shoppingguide.module.add_store.bean.CityBean;
import com.welrato.market.shoppingguide.module.add_store.bean.CountyBean;
import com.welrato.market.shoppingguide.module.add_store.bean.DictBean;
import com.welrato.market.shoppingguide.module.add_store.bean.InitBean;
import com.welrato.market.shoppingguide.module.add_store.bean.PhotoBean;
import com.welrato.market.shoppingguide.module.add_store.bean.PickBean;
import com.welrato.market.shoppingguide.module.add_store.bean.ProvinceBean;
import com.welrato.market.shoppingguide.module.add_store.bean.StaffBean;
import com.welrato.market.shoppingguide.module.add_store.contract.AddStoreContract;
import com.welrato.market.shoppingguide.module.add_store.model.AddStoreModel;
import com.welrato.market.shoppingguide.module.mvp.base.BasePresenter;
import com.welrato.market.shoppingguide.module.personal_info.bean.ResultBean;
import com.welrato.market.shoppingguide.util.AMapUtil;
import com.welrato.market.shoppingguide.util.SPUtils;
import com.welrato.market.shoppingguide.util.TimeUtil;
import com.welrato.market.shoppingguide.util.ToastUtil;
import com.welrato.market.shoppingguide.view.ActionSheet;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Also serves as the ActionSheet listener, so the camera/album choice from either photo grid
 * arrives in onClickItem and is routed by clickPhotoIndex.
 */
public class AddStorePresenter extends BasePresenter<AddStoreModel, AddStoreActivity, AddStoreContract.Presenter> implements ActionSheet.OnItemClickListener {

    /**
     * 选门店类型数据
     */
    private List<DictBean.DataBean> mStoreTypeBeans = new ArrayList<>();
    /**
     * Display labels for the store-type picker; the selection callback reads this list and
     * mStoreTypeBeans at the same index, so both must stay in the same order.
     */
    private List<String> mStoreTypeStrs = new ArrayList<>();

    /**
     * 装修等级
     */
    private List<DictBean.DataBean> mRenovationLevelBeans = new ArrayList<>();
    private List<String> mRenovationLevelStrs = new ArrayList<>();

    /**
     * 省
     */
    private List<ProvinceBean.DataBean> mProvinceBeans = new ArrayList<>();
    /**
     * The province, city and county lists are replaced wholesale by the responseGet* callbacks, so
     * a picker shows whatever list was last delivered when it is opened.
     */
    private List<String> mProvinceStrs = new ArrayList<>();

    /**
     * 地级市
     */
    private List<CityBean.DataBean> mCityBeans = new ArrayList<>();
    private List<String> mCityStrs = new ArrayList<>();

    /**
     * 县级市
     */
    private List<CountyBean.DataBean> mCountyBeans = new ArrayList<>();
    private List<String> mCountyStrs = new ArrayList<>();

    /**
     * 门店负责人
     */
    private List<StaffBean.DataBean> mStaffBeans = new ArrayList<>();
    private List<String> mStaffStrs = new ArrayList<>();

    /**
     * 选择开业时间
     */
    private TimePickerView mOpenTimePicker;

    /**
     * 省份选择器
     */
    OptionsPickerView<String> pvProvincePicker;

    /**
     * 地级市选择器
     */
    OptionsPickerView<String> pvCityPicker;

    /**
     * 县级市选择器
     */
    OptionsPickerView<String> pvCountyPicker;

    /**
     * 选择门店类型
     */
    OptionsPickerView<String> pvShopTypePicker;

    /**
     * 选择负责人
     */
    OptionsPickerView<String> pvDirectorPicker;

    /**
     * 选择装修等级
     */
    OptionsPickerView<String> pvDecorationLevelPicker;


    /**
     * Cap on shop photos, used both to decide whether to re-append the add placeholder and as the
     * album's max selection count.
     */
    public static final int MAX_COUNT = 9;
    /**
     * Request code passed to ImageSelector and checked in onActivityResult; results with any other
     * code are ignored.
     */
    public static final int REQUEST_CODE = 1;
    /**
     * 图片适配器
     */
    PhotoAdapter mShopAdapter;
    /**
     * The licence grid has its own adapter and backing list, so deleting or adding in one grid
     * does not touch the other.
     */
    PhotoAdapter mLicenseAdapter;

    /**
     * Backing lists for the two grids; besides chosen images they may hold the add-photo entry
     * from the model, which is why code below removes or re-appends an entry at the end.
     */
    private List<PhotoBean> mShopPhotoBean = new ArrayList<>();
    private List<PhotoBean> mLicensePhotoBean = new ArrayList<>();

    /**
     * 选择的时间
     */
    private String mOpenTime;

    /**
     * 选择的城市
     */
    private String mCity;

    /**
     * 选择的条目下标
     */
    private int shopTypeIndex;
    /**
     * Last chosen index for each picker, passed to setSelectOptions so a reopened picker starts on
     * the previous choice; province and city selection reset the lower levels to 0.
     */
    private int levelIndex;
    private int provinceIndex;
    private int cityIndex;
    private int countyIndex;
    private int directorIndex;
    /**
     * Filled from SPUtils at submit time and sent as the distributor id.
     */
    private String mUserId;

    /**
     * 判断是否是营业执照
     */
    private boolean isLicense;

    /**
     * 选中的控件
     */
    private int clickResId;

    /**
     * 商店图片和执照图片按钮的位置判断是商店图片0，执照图片1
     */
    private int clickPhotoIndex = 0;

    /**
     * 传输到后台的javabean
     */
    private AddStoreBean mAddStoreBean = new AddStoreBean();

    /**
     * 后台定位权限
     */
    private static String BACK_LOCATION_PERMISSION = "android.permission.ACCESS_BACKGROUND_LOCATION";

    /**
     * Creates a fresh model bound to this presenter so model responses can call back through
     * getContract().
     */
    @Override
    public AddStoreModel getMode() {
        return new AddStoreModel(this);
    }

    /**
     * Must run once before the form is used: it sets the title, asks for permissions, requests the
     * dropdown data, then builds pickers, seeds both photo lists with their add entry and binds
     * the adapters, in that order because initAdapter relies on the seeded lists.
     */
    public void init() {
        getView().getContract().setTitle(getView().getResources().getString(R.string.add_store_title));

        //动态权限申请
        initPermission();
        //请求数据
        m.getContract().execGetData();

        // Date-only picker (the boolean array enables year, month and day but not hour, minute or
        // second); the choice is written to the bean and to the cell identified by clickResId.
        mOpenTimePicker = new TimePickerBuilder(getView(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Formats the picked timestamp as yyyy-MM-dd, the string stored as the store open
                // time.
                mOpenTime = TimeUtil.getFormattedDateStringWithoutMilliseconds(date.getTime(), "yyyy-MM-dd");
                mAddStoreBean.setStoreOpenTime(mOpenTime);
                PickBean pickBean = new PickBean();
                pickBean.setPickName(mOpenTime);
                getView().getContract().setCellValue(clickResId, mOpenTime);
            }
        }).setType(new boolean[]{true, true, true, false, false, false}).setTitleText(getView().getString(R.string.choose_start_time)).build();

        // initMap("") is reached while mCity is still unset, so its guard returns before any
        // geocode query.
        initPicker();
        initModel();
        initAdapter();
        initMap("");
    }


    /**
     * Runtime permissions exist only from API 23, so below that nothing is requested here.
     */
    private void initPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            RxPermissions rxPermissions = new RxPermissions(getView());
            // RxPermissions emits a single boolean for this batch, true only when every listed
            // permission is granted; a refusal only shows a toast and does not block the form.
            rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION,                   //定位权限
                    Manifest.permission.ACCESS_FINE_LOCATION,                   //定位权限
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,                 //文件读写
                    Manifest.permission.READ_EXTERNAL_STORAGE,                  //文件读写
                    Manifest.permission.READ_PHONE_STATE                        //手机状态权限
            ).subscribe(granted -> {
                if (!granted) {
                    ToastUtil.showToast(getView(), "您没有赋予部分权限，可能会导致添加店铺失败，请到设置中心为程序配置权限");
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Background location exists from API 29 and must be asked for on its own,
                    // after foreground location has been granted.
                    rxPermissions.request(BACK_LOCATION_PERMISSION).subscribe(backGranted -> {
                        if (!backGranted) {
                            ToastUtil.showToast(getView(), "您没有赋予部分权限，可能会导致添加店铺失败，请到设置中心为程序配置权限");
                        }
                    });
                }
            });
        }
    }


    private void initPicker() {
        // All six pickers share onOptionsSelectListener, which tells them apart by clickResId, so
        // showPicker must set clickResId before any picker is shown.
        pvProvincePicker = new OptionsPickerBuilder(getView(), onOptionsSelectListener).build();
        pvCityPicker = new OptionsPickerBuilder(getView(), onOptionsSelectListener).build();
        pvCountyPicker = new OptionsPickerBuilder(getView(), onOptionsSelectListener).build();
        pvShopTypePicker = new OptionsPickerBuilder(getView(), onOptionsSelectListener).build();
        pvDirectorPicker = new OptionsPickerBuilder(getView(), onOptionsSelectListener).build();
        pvDecorationLevelPicker = new OptionsPickerBuilder(getView(), onOptionsSelectListener).build();
    }

    /**
     * Each grid starts with exactly one entry, the model's add-photo bean, so an empty grid still
     * offers something to tap.
     */
    private void initModel() {
        mShopPhotoBean.add(m.getContract().getAddPhotoBean());
        mLicensePhotoBean.add(m.getContract().getAddPhotoBean());
    }

    /**
     * Binds both grids to the view; the two listener blocks differ only in which list they touch
     * and which clickPhotoIndex/isLicense values they set.
     */
    private void initAdapter() {
        mShopAdapter = new PhotoAdapter(getView(), mShopPhotoBean);
        getView().getContract().setShopAdapter(mShopAdapter);
        mShopAdapter.setOnItemClickListener(new PhotoAdapter.OnItemClickListener() {
            @Override
            public void onShowImage(int position) {
                // The shared photos list is cleared and rebuilt on every preview, keeping only
                // entries whose URL is non-null and non-empty.
                photos.clear();
                for (int i = 0; i < mShopPhotoBean.size(); i++) {
                    if (mShopPhotoBean.get(i).getUrl() != null && !"".equals(mShopPhotoBean.get(i).getUrl())) {
                        Image image = new Image();
                        image.setPath(mShopPhotoBean.get(i).getUrl());
                        photos.add(image);
                    }
                }
                PreviewActivity.openActivity(getView(), photos, position, true, true);
            }

            @Override
            public void onClickAdd(int position) {
                // Records that the shop grid started this pick so onClickItem and onActivityResult
                // act on mShopPhotoBean with the full MAX_COUNT limit.
                clickPhotoIndex = 0;
                isLicense = false;

                ActionSheet actionSheet = new ActionSheet(getView());
                actionSheet.setItems("拍照", "相册");
                actionSheet.showMenu();
                // The sheet's item 0 is camera and item 1 is album, matching the position switch
                // in onClickItem.
                actionSheet.setOnItemClickListener(AddStorePresenter.this);
            }

            @Override
            public void onClickDelete(int position) {
                // Removes the tapped entry by adapter position, then may append the add entry
                // before refreshing the grid.
                mShopPhotoBean.remove(position);
                //当数组长度为0或者数量为8的时候添加一张加图的按钮
                if (mShopPhotoBean.size() == 0 || mLicensePhotoBean.size() == 8) {
                    mShopPhotoBean.add(m.getContract().getAddPhotoBean());
                }
                mShopAdapter.notifyDataSetChanged();
            }
        });


        mLicenseAdapter = new PhotoAdapter(getView(), mLicensePhotoBean);
        getView().getContract().setLicenceAdapter(mLicenseAdapter);
        mLicenseAdapter.setOnItemClickListener(new PhotoAdapter.OnItemClickListener() {
            @Override
            public void onShowImage(int position) {
                photos.clear();
                for (int i = 0; i < mLicensePhotoBean.size(); i++) {
                    if (mLicensePhotoBean.get(i).getUrl() != null && !"".equals(mLicensePhotoBean.get(i).getUrl())) {
                        Image image = new Image();
                        image.setPath(mLicensePhotoBean.get(i).getUrl());
                        photos.add(image);
                    }
                }
                PreviewActivity.openActivity(getView(), photos, position, true, true);
            }

            @Override
            public void onClickAdd(int position) {
                // Marks the licence grid as the target; isLicense limits the album to one image.
                clickPhotoIndex = 1;
                isLicense = true;

                ActionSheet actionSheet = new ActionSheet(getView());
                actionSheet.setItems("拍照", "相册");
                actionSheet.showMenu();
                actionSheet.setOnItemClickListener(AddStorePresenter.this);
            }

            @Override
            public void onClickDelete(int position) {
                // If the only licence entry is removed the add entry is restored, so the grid
                // never stays empty.
                mLicensePhotoBean.remove(position);
                //当数组长度为0的时候添加一张加图的按钮
                if (mLicensePhotoBean.size() == 0) {
                    mLicensePhotoBean.add(m.getContract().getAddPhotoBean());
                }
                mLicenseAdapter.notifyDataSetChanged();
            }
        });
    }

    //选择器回调
    OnOptionsSelectListener onOptionsSelectListener = new OnOptionsSelectListener() {
        @Override
        public void onOptionsSelect(int options1, int options2, int options3, View v) {
            // clickResId was set by showPicker, so this selects which bean field and which view
            // cell the chosen index updates.
            switch (clickResId) {
                case R.id.vf_add_store_shop_type:
                    shopTypeIndex = options1;
                    // The dictionary id is turned into a String with + "" because the bean stores
                    // every id as text.
                    mAddStoreBean.setStoreDictTypeDetailId(mStoreTypeBeans.get(options1).getDictDetailId() + "");       //传到服务器的门店类型
                    getView().getContract().setCellValue(clickResId, mStoreTypeStrs.get(options1));                   //请求完数据把值赋给控件
                    break;
                case R.id.vf_add_store_decoration_level:
                    levelIndex = options1;
                    mAddStoreBean.setStoreDictDecorationDetailId(mRenovationLevelBeans.get(options1).getDictDetailId() + "");
                    getView().getContract().setCellValue(clickResId, mRenovationLevelStrs.get(options1));
                    break;
                case R.id.ll_province:
                    // Guards the province lookup when the picker index is past either list, e.g.
                    // if the lists were replaced with shorter ones after the picker was filled.
                    if (mProvinceBeans.size() <= options1 || mProvinceStrs.size() <= options1) {
                        return;
                    }
                    provinceIndex = options1;
                    mAddStoreBean.setStoreProvinceId(mProvinceBeans.get(options1).getProvinceId() + "");
                    getView().getContract().setCellValue(clickResId, mProvinceStrs.get(options1));
                    // A new province invalidates the old city and county choice, so their picker
                    // positions restart at 0 before the city list is requested for this province
                    // id.
                    cityIndex = 0;
                    countyIndex = 0;
                    //进行地级市的请求
                    m.getContract().execGetCity(mAddStoreBean.getStoreProvinceId());
                    break;
                case R.id.ll_city:
                    cityIndex = options1;
                    mAddStoreBean.setStoreCityId(mCityBeans.get(options1).getCityId() + "");
                    getView().getContract().setCellValue(clickResId, mCityStrs.get(options1));
                    // The city name is kept in mCity because initMap needs it as the geocode city;
                    // until a city is chosen address geocoding does nothing.
                    mCity = mCityStrs.get(options1);
                    countyIndex = 0;
                    // Choosing a city resets the county position and requests the counties for the
                    // chosen city id.
                    m.getContract().execGetCounty(mAddStoreBean.getStoreCityId());
                    break;
                case R.id.ll_county:
                    countyIndex = options1;
                    mAddStoreBean.setStoreDistrictId(mCountyBeans.get(options1).getDistrictId() + "");
                    getView().getContract().setCellValue(clickResId, mCountyStrs.get(options1));
                    break;
                case R.id.vf_add_store_leader:
                    directorIndex = options1;
                    //员工列表长度不足时避免越界
                    if (mStaffBeans.size() <= options1) {
                        return;
                    }
                    // The leader id comes from the staff bean at the same index as the label
                    // shown.
                    mAddStoreBean.setStoreLeaderId(mStaffBeans.get(options1).getUserId() + "");
                    getView().getContract().setCellValue(clickResId, mStaffStrs.get(options1));
                    break;
            }
        }
    };


    /**
     * 初始化地图
     */
    private void initMap(String value) {
        // Geocoding needs a city to scope the search, so without one the call returns and no
        // coordinates are set.
        if (mCity == null || "".equals(mCity)) {
            return;
        }
        //地址查询，传入地址文字获取经纬度
        GeocodeSearch geocoderSearch = new GeocodeSearch(getView());
        // The listener is registered before the async query is sent so the result callback is in
        // place when it arrives.
        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                Log.e("onRegeocodeSearched", regeocodeResult.toString());
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
                try {
                    // Only result code 1000 is treated as a usable response; any other code is
                    // handed to ToastUtil.showerror.
                    if (rCode == 1000) {
                        if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null && geocodeResult.getGeocodeAddressList().size() > 0) {
                            // Only the first geocode match is used; its coordinates become the
                            // bean's latitude and longitude strings, which validBean later
                            // requires.
                            GeocodeAddress address = geocodeResult.getGeocodeAddressList().get(0);
                            mAddStoreBean.setStoreLatitude(address.getLatLonPoint().getLatitude() + "");
                            mAddStoreBean.setStoreLongitude(address.getLatLonPoint().getLongitude() + "");
                            // The coordinates are shown as "latitude,longitude", built from the
                            // bean's two string fields.
                            getView().getContract().showLatlng(mAddStoreBean.getStoreLatitude() + "," + mAddStoreBean.getStoreLongitude());

                            if (address != null) {
                                //获得结果
                                //控制地图显示
                                getView().getContract().getMapView().animateCamera(CameraUpdateFactory
                                        .newLatLngZoom(AMapUtil.convertToLatLng(address.getLatLonPoint()), 15));
                            }
                        } else {
                            ToastUtil.showToast(getView(), "对不起，没有搜索到相关数据！");
                        }
                    } else {
                        // Exceptions from the result handling, such as a view that has already
                        // gone, are caught and printed so the callback does not crash the app.
                        ToastUtil.showerror(getView(), rCode);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // The typed address text is searched within mCity, and the result arrives asynchronously
        // in onGeocodeSearched.
        GeocodeQuery query = new GeocodeQuery(value, mCity);
        geocoderSearch.getFromLocationNameAsyn(query);
    }

    @Override
    public AddStoreContract.Presenter getContract() {
        // A new anonymous contract object is built on each call, but every instance reads and
        // writes the same presenter fields, so they behave alike.
        return new AddStoreContract.Presenter() {
            @Override
            public void getData() {
                //请求初始化数据
                m.getContract().execGetData();
            }

            @Override
            public void onAddressChange(String address) {
                initMap(address);
            }


            // Replaces the province, decoration, store-type and staff lists with those in
            // initBean; already open pickers keep their old list until showPicker sets it again.
            @Override
            public void responseGetData(InitBean initBean) {
                //传递省数据
                mProvinceBeans = initBean.getProvinceBeans();
                mProvinceStrs = initBean.getProvinceStrs();

                //传递装修等级数据
                mRenovationLevelBeans = initBean.getRenovationLevelBeans();
                mRenovationLevelStrs = initBean.getRenovationLevelStrs();

                //传递门店类型数据
                mStoreTypeBeans = initBean.getStoreTypeBeans();
                mStoreTypeStrs = initBean.getStoreTypeStrs();

                //传递员工数据
                mStaffBeans = initBean.getStaffBeans();
                mStaffStrs = initBean.getStaffStrs();
            }

            @Override
            public void responseGetCity(List<CityBean.DataBean> Beans, List<String> Strs) {
                // The city and county lists are replaced by the model's response for the last
                // selected parent id.
                mCityBeans = Beans;
                mCityStrs = Strs;
            }

            @Override
            public void responseGetCounty(List<CountyBean.DataBean> Beans, List<String> Strs) {
                mCountyBeans = Beans;
                mCountyStrs = Strs;
            }


            @Override
            public void showPicker(int viewId) {
                // Stored first because the option and time callbacks read it to know which field
                // they are filling.
                clickResId = viewId;

                switch (viewId) {
                    //门店类型选择
                    case R.id.vf_add_store_shop_type:
                        // Each picker is given its current list just before showing, so data that
                        // arrived after init is picked up.
                        pvShopTypePicker.setPicker(mStoreTypeStrs);
                        pvShopTypePicker.setSelectOptions(shopTypeIndex);
                        pvShopTypePicker.setTitleText(getView().getString(R.string.add_store_shop_type_hint));
                        pvShopTypePicker.show();
                        break;
                    //开业时间选择
                    case R.id.vf_add_store_open_time:
                        mOpenTimePicker.show();
                        break;
                    //装修等级选择
                    case R.id.vf_add_store_decoration_level:
                        pvDecorationLevelPicker.setPicker(mRenovationLevelStrs);
                        pvDecorationLevelPicker.setSelectOptions(levelIndex);
                        pvDecorationLevelPicker.setTitleText(getView().getString(R.string.add_store_decoration_level_hint));
                        pvDecorationLevelPicker.show();
                        break;
                    //省选择
                    case R.id.ll_province:
                        pvProvincePicker.setPicker(mProvinceStrs);
                        pvProvincePicker.setSelectOptions(provinceIndex);
                        pvProvincePicker.setTitleText(getView().getString(R.string.add_store_province_hint));
                        pvProvincePicker.show();
                        break;
                    //城市选择
                    case R.id.ll_city:
                        // Cities depend on a chosen province (and counties on a chosen city
                        // below), so without the parent id only a hint toast is shown.
                        if (StringUtils.isEmptyString(mAddStoreBean.getStoreProvinceId())) {
                            ToastUtil.showToast(getView(), getView().getString(R.string.add_store_province_hint));
                            break;
                        }
                        pvCityPicker.setPicker(mCityStrs);
                        pvCityPicker.setSelectOptions(cityIndex);
                        pvCityPicker.setTitleText(getView().getString(R.string.add_store_city_hint));
                        pvCityPicker.show();
                        break;
                    //县级市选择
                    case R.id.ll_county:
                        if (StringUtils.isEmptyString(mAddStoreBean.getStoreCityId())) {
                            ToastUtil.showToast(getView(), getView().getString(R.string.add_store_city_hint));
                            break;
                        }
                        pvCountyPicker.setPicker(mCountyStrs);
                        pvCountyPicker.setSelectOptions(countyIndex);
                        pvCountyPicker.setTitleText(getView().getString(R.string.add_store_area_hint));
                        pvCountyPicker.show();
                        break;
                    //负责人选择
                    case R.id.vf_add_store_leader:
                        pvDirectorPicker.setPicker(mStaffStrs);
                        pvDirectorPicker.setSelectOptions(directorIndex);
                        pvDirectorPicker.setTitleText(getView().getString(R.string.add_store_leader_hint));
                        pvDirectorPicker.show();
                        break;
                }
            }

            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                // A result with a null Intent, such as a cancelled pick, leaves both photo lists
                // untouched.
                if (requestCode == REQUEST_CODE && data != null) {
                    //是否是拍照数据
                    boolean isCameraImage = data.getBooleanExtra("is_camera_image", false);
                    //获取选中的图片
                    List<String> seletedPhoto = data.getStringArrayListExtra("select_result");
                    // An album result holds the full selection, including previously chosen images
                    // passed in via setSelected, so the target list is cleared and rebuilt; a
                    // camera result holds only the new shot, so it is appended instead.
                    if (!isCameraImage) {
                        switch (clickPhotoIndex){
                            case 0:
                                //当不是相机的时候清空数组数据
                                mShopPhotoBean.clear();
                                break;
                            case 1:
                                mLicensePhotoBean.clear();
                                break;
                        }
                    } else {
                        switch (clickPhotoIndex){
                            case 0:
                                //当是相机的时候移除掉加号
                                mShopPhotoBean.remove(mShopPhotoBean.size() - 1);
                                break;
                            case 1:
                                //当是相机的时候移除掉加号
                                mLicensePhotoBean.remove(mLicensePhotoBean.size() - 1);
                                break;
                        }
                    }
                    // Each returned path becomes a new PhotoBean appended to the list chosen by
                    // clickPhotoIndex.
                    for (int i = 0; i < seletedPhoto.size(); i++) {
                        PhotoBean bean = new PhotoBean();
                        bean.setUrl(seletedPhoto.get(i));
                        switch (clickPhotoIndex){
                            case 0:
                                mShopPhotoBean.add(bean);
                                break;
                            case 1:
                                mLicensePhotoBean.add(bean);
                                break;
                        }
                    }
                    // For shop photos the add entry returns only below MAX_COUNT: 8 images give 9
                    // entries with the add entry, while 9 images give 9 entries and none.
                    switch (clickPhotoIndex){
                        case 0:
                            //不足最大数量的时候在最后添加加号，执照不添加加号
                            if (mShopPhotoBean.size() < MAX_COUNT) {
                                mShopPhotoBean.add(m.getContract().getAddPhotoBean());
                            }
                            mShopAdapter.notifyDataSetChanged();
                            break;
                        case 1:
                            // The licence list gets no add entry back here, so after a pick it
                            // holds only the chosen images.
                            mLicenseAdapter.notifyDataSetChanged();
                            break;
                    }

                }
            }

            @Override
            public void reset() {
                // Asks for confirmation before leaving; the dialog cannot be dismissed by tapping
                // outside, so one of the two buttons must be chosen.
                AlertDialog.Builder builder = new AlertDialog.Builder(getView());
                builder.setTitle("提示");
                builder.setMessage("是否确认停止新增店铺返回上一个页面？");
                builder.setCancelable(false);

                // 创建取消按钮
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                // 创建确认按钮
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Confirming closes the activity without any result being set, so nothing
                        // entered is kept.
                        getView().finish();
                    }
                });

                // 显示Dialog
                builder.show();
            }

            @Override
            public void submitScore(String shopName, String shopCode, String address, String cellPhone, String areaNumber) {
                // Reads the stored user id with "" as the default, so a missing value still
                // reaches the bean as an empty string.
                mUserId = (String) SPUtils.get(getView(), "userId", "");
                mAddStoreBean.setStoreName(shopName);
                mAddStoreBean.setStoreCode(shopCode);
                mAddStoreBean.setStoreAddress(address);
                mAddStoreBean.setStorePhone(cellPhone);
                mAddStoreBean.setStoreArea(areaNumber);
                mAddStoreBean.setStoreDistributorId(mUserId);
                // Validation runs after all text fields are copied into the bean, so the toast
                // reflects the values just entered.
                if (!validBean()) {
                    return;
                }
                // Sends the bean together with both photo lists; these lists may still include the
                // add entry.
                m.getContract().execUploadInfo(mAddStoreBean, mLicensePhotoBean, mShopPhotoBean);
            }

            @Override
            public void showError(String error) {
                ToastUtil.showToast(getView(), error);
            }

            @Override
            public void responseCreateStore(ResultBean resultBean) {
                try {
                    // Status 0 is treated as success: a success toast, RESULT_OK for the caller,
                    // then finish; any other status shows the server message.
                    if (resultBean.getStatus() == 0) {
                        ToastUtil.showToast(getView(), "提交成功，请等待公司审核");
                        Intent intent = new Intent();
                        getView().setResult(Activity.RESULT_OK,intent);
                        getView().finish();
                    } else {
                        ToastUtil.showToast(getView(), resultBean.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }


    /**
     * 判断bean的必填字段是否为空
     */
    private boolean validBean() {
        // Checks run in a fixed order (province, city, district, name, address, coordinates) and
        // stop at the first empty field, so only one hint toast appears per attempt.
        if (StringUtils.isEmptyString(mAddStoreBean.getStoreProvinceId())) {
            ToastUtil.showToast(getView(), getView().getResources().getString(R.string.add_store_province_hint));
            return false;
        }
        if (StringUtils.isEmptyString(mAddStoreBean.getStoreCityId())) {
            ToastUtil.showToast(getView(), getView().getResources().getString(R.string.add_store_city_hint));
            return false;
        }
        if (StringUtils.isEmptyString(mAddStoreBean.getStoreDistrictId())) {
            ToastUtil.showToast(getView(), getView().getResources().getString(R.string.add_store_area_hint));
            return false;
        }
        if (StringUtils.isEmptyString(mAddStoreBean.getStoreName())) {
            ToastUtil.showToast(getView(), getView().getResources().getString(R.string.add_store_shop_name_hint));
            return false;
        }
        if (StringUtils.isEmptyString(mAddStoreBean.getStoreAddress())) {
            ToastUtil.showToast(getView(), getView().getResources().getString(R.string.add_store_address_hint));
            return false;
        }
        // Coordinates are only set by a successful geocode in initMap, so submission fails here
        // until an address has been geocoded with a city chosen.
        if (StringUtils.isEmptyString(mAddStoreBean.getStoreLatitude()) || StringUtils.isEmptyString(mAddStoreBean.getStoreLongitude())) {
            ToastUtil.showToast(getView(), getView().getResources().getString(R.string.add_store_lanlnt_notice));
            return false;
        }
        return true;
    }

    /**
     * Reused image list for PreviewActivity, cleared before each preview.
     */
    ArrayList<Image> photos = new ArrayList<>();

    @Override
    public void onClickItem(int position) {
        // Collects the non-empty URLs of the target list so the album opens with the current
        // images already selected.
        ArrayList<String> seletedPhoto = new ArrayList<>();
        switch (clickPhotoIndex) {
            case 0:
                for (int i = 0; i < mShopPhotoBean.size(); i++) {
                    if (mShopPhotoBean.get(i).getUrl() != null && !"".equals(mShopPhotoBean.get(i).getUrl())) {
                        seletedPhoto.add(mShopPhotoBean.get(i).getUrl());
                    }
                }
                break;
            case 1:
                for (int i = 0; i < mLicensePhotoBean.size(); i++) {
                    if (mLicensePhotoBean.get(i).getUrl() != null && !"".equals(mLicensePhotoBean.get(i).getUrl())) {
                        seletedPhoto.add(mLicensePhotoBean.get(i).getUrl());
                    }
                }
                break;
        }

        switch (position) {
            case 0:
                //拍照
                ImageSelector.builder().onlyTakePhoto(true).start(getView(), REQUEST_CODE);
                break;
            // The album may also take a photo, allows multiple selection up to 1 for licences or
            // MAX_COUNT for shop photos, and starts with the current images preselected.
            case 1:
                //相册
                ImageSelector.builder().useCamera(true) // 设置是否使用拍照
                        .setSingle(false)  //设置是否单选
                        .setMaxSelectCount(isLicense ? 1 : MAX_COUNT)//营业执照只有一个图片
                        .setSelected(seletedPhoto) // 把已选的图片传入默认选中。
                        .canPreview(true) //是否可以预览图片
                        .start(getView(), REQUEST_CODE); // 打开相册
                break;
        }
    }

}

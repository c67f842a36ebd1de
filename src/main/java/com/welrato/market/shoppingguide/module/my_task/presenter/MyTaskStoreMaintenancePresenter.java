/*
 * Drives a store-maintenance form: it fills the header from the launching intent's extras, runs
 * cascading province, city and district pickers plus store-level and business-model pickers, and
 * geocodes the entered address onto the map. It also manages three photo lists (header, indoor,
 * outdoor), each ending in an add-photo placeholder, and one optional attachment. Camera and
 * gallery results are uploaded through the model, and the returned URL is placed in the list
 * chosen by the upload code. On confirm it checks every field, joins each photo list into a
 * comma-separated URL string, fills one reusable request bean and hands it to the model.
 */
package com.welrato.market.shoppingguide.module.my_task.presenter;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.donkingliang.imageselector.PreviewActivity;
import com.donkingliang.imageselector.entry.Image;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.donkingliang.imageselector.utils.StringUtils;
import com.welrato.market.shoppingguide.App;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.add_store.bean.CityBean;
import com.welrato.market.shoppingguide.module.add_store.bean.CountyBean;
import com.welrato.market.shoppingguide.module.add_store.bean.DictBean;
import com.welrato.market.shoppingguide.module.add_store.bean.EditStoreBean;
import com.welrato.market.shoppingguide.module.add_store.bean.ProvinceBean;
import com.welrato.market.shoppingguide.module.mvp.base.BasePresenter;
import com.welrato.market.shoppingguide.module.my_task.activity.MyTaskCameraActivity;
import com.welrato.market.shoppingguide.module.my_task.activity.MyTaskStoreMaintenanceActivity;
import com.welrato.market.shoppingguide.module.my_task.adapter.MyTaskInformationMaintenancePhotoAdapter;
import com.welrato.market.shoppingguide.module.my_task.bean.ImageBean;
import com.welrato.market.shoppingguide.module.my_task.bean.MyTaskStoreConfirmRequestBean;
import com.welrato.market.shoppingguide.module.my_task.bean.MyTaskStoreLevelBean;
import com.welrato.market.shoppingguide.module.my_task.contract.MyTaskStoreMaintenanceContract;
import com.welrato.market.shoppingguide.module.my_task.model.MyTaskStoreMaintenanceModel;
import com.welrato.market.shoppingguide.module.personal_info.bean.AvatarBean;
import com.welrato.market.shoppingguide.util.AMapUtil;
import com.welrato.market.shoppingguide.util.SPUtils;
import com.welrato.market.shoppingguide.util.ToastUtil;
import com.welrato.market.shoppingguide.view.ActionSheet;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

/**
 * Also serves as the click listener for the camera action sheets that the three photo adapters
 * open, so that onClickItem can route a camera launch by clickPhotoIndex.
 */
public class MyTaskStoreMaintenancePresenter extends BasePresenter<MyTaskStoreMaintenanceModel, MyTaskStoreMaintenanceActivity, MyTaskStoreMaintenanceContract.Presenter> implements ActionSheet.OnItemClickListener {

    /**
     * The background-location permission name as a raw string; initPermission asks for it only on
     * API 29 and above, after the first request succeeds.
     */
    private static String BACK_LOCATION_PERMISSION = "android.permission.ACCESS_BACKGROUND_LOCATION";
    public static final int REQUEST_CODE = 1;

    /**
     * These codes serve twice: as startActivityForResult request codes, and as the tag that
     * execUploadFile carries back to responseUploadFileFinish to choose which list receives the
     * uploaded URL.
     */
    public static final int CODE_HEADER = 1001;
    public static final int CODE_INDOOR = 1002;
    public static final int CODE_OUTDOOR = 1003;
    public static final int CODE_SELECTPIC = 1004;
    public static final int CODE_SELECTFIL = 1005;

    /**
     * The most entries a photo list holds, placeholder included; once three real photos are
     * present, no placeholder is appended, so the add tile disappears.
     */
    public static final int MAX_COUNT = 3;

    /**
     * Set by showPicker before a picker opens; the single shared onOptionsSelectListener reads it
     * to decide which list and which view cell a selection applies to.
     */
    private int clickResId;
    /**
     * Only the city picker writes cityName, and initMap returns early while it is null or empty,
     * so geocoding starts only after a city has been chosen.
     */
    private String provinceName;
    private String cityName;
    private String provinceID;
    private String cityID;
    private String DistrictName;
    private String DistrictID;

    private List<ProvinceBean.DataBean> mProvinceBeans = new ArrayList<>();
    private List<String> mProvinceStrs = new ArrayList<>();
    private List<CityBean.DataBean> mCityBeans = new ArrayList<>();
    private List<String> mCityStrs = new ArrayList<>();
    private List<CountyBean.DataBean> mCountyBeans = new ArrayList<>();
    private List<String> mCountyStrs = new ArrayList<>();
    /**
     * Remembered picker positions, used to preselect the wheel when a picker reopens; choosing a
     * province resets cityIndex and countyIndex to 0, and choosing a city resets countyIndex.
     */
    private int provinceIndex;
    private int cityIndex;
    private int countyIndex;
    private int levelIndex;
    private int modelIndex;
    String mStoreLevel;
    String mModelDict;
    /**
     * Level and model data arrive together through responseGetDatas; the bean list and the string
     * list are kept index-aligned, so one picker position reads both.
     */
    List<MyTaskStoreLevelBean.DataBean> mLevelBeans = new ArrayList<>();
    List<String> mLevelStrs = new ArrayList<>();
    List<DictBean.DataBean> mModelBeans = new ArrayList<>();
    List<String> mModelStrs = new ArrayList<>();

    /**
     * Each adapter is built over the matching photo list instance below, so the presenter changes
     * the list in place and then calls notifyDataSetChanged rather than passing a new list.
     */
    MyTaskInformationMaintenancePhotoAdapter mHeaderAdapter;
    MyTaskInformationMaintenancePhotoAdapter mIndoorAdapter;
    MyTaskInformationMaintenancePhotoAdapter mOutdoorAdapter;
    /**
     * Scratch list rebuilt on each preview tap from whichever photo list was tapped; it is shared
     * by all three adapters.
     */
    ArrayList<Image> photos = new ArrayList<>();
    private int clickPhotoIndex = 0;

    private List<ImageBean> mHeaderPhotoBean = new ArrayList<>();
    private List<ImageBean> mIndoorPhotoBean = new ArrayList<>();
    private List<ImageBean> mOutdoorPhotoBean = new ArrayList<>();

    /**
     * Paths returned by the image selector; only the first is uploaded, and its URL ends up as the
     * sole entry of seletedPhotoBean, which confirm sends as the enclosure.
     */
    private ArrayList<String> seletedPhoto = new ArrayList<>();
    private List<ImageBean> seletedPhotoBean = new ArrayList<>();

    /**
     * One request bean for the whole screen: the geocode callback writes its coordinates, and
     * confirm writes every other field before submitting it.
     */
    private MyTaskStoreConfirmRequestBean bean = new MyTaskStoreConfirmRequestBean();

    OptionsPickerView<String> pvProvincePicker;
    OptionsPickerView<String> pvCityPicker;
    OptionsPickerView<String> pvCountyPicker;
    OptionsPickerView<String> pvStoreLevelPicker;
    OptionsPickerView<String> pvManagementModelPicker;

    @Override
    public MyTaskStoreMaintenanceModel getMode() {
        // Each call builds a fresh model bound to this presenter; confirm uses getMode() directly,
        // while other paths use the m field.
        return new MyTaskStoreMaintenanceModel(this);
    }

    /**
     * Sets the title, then passes nine intent extras in a fixed order to the view's initView; a
     * missing extra arrives as null.
     */
    public void init() {
        getView().getContract().setTitle(getView().getResources().getString(R.string.my_task_store_maintenance_title));
        getView().getContract().initView(getView().getIntent().getStringExtra("storeName"), getView().getIntent().getStringExtra("storeCode")
                , getView().getIntent().getStringExtra("updateTime"), getView().getIntent().getStringExtra("storeLeaderName")
                , getView().getIntent().getStringExtra("storeDistributorName"), getView().getIntent().getStringExtra("storeDictTypeDetailId")
                , getView().getIntent().getStringExtra("runModel"), getView().getIntent().getStringExtra("storeLeaderPhone")
                , getView().getIntent().getStringExtra("storeId"));

        // Order matters below: the pickers must exist before showPicker can run, and each photo
        // list gets its placeholder before its adapter is created and handed to the view, so every
        // list first renders with one add tile.
        initPermission();
        m.getContract().execAppointDirector();
        m.getContract().execGetProvince();
        initPicker();
        // At this point cityName is still null because no city has been picked yet, so this call
        // returns without searching.
        initMap("");
        initModel();
        initAdapter();
    }

    /**
     * Starts an asynchronous forward geocode of the address, bounded to the selected city; the
     * listener below writes the result into bean and moves the map.
     */
    private void initMap(String searchAddress) {
        if (cityName == null || "".equals(cityName)) {
            return;
        }
        GeocodeSearch geocoderSearch = new GeocodeSearch(getView());
        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

                // Reverse geocoding is never requested here, so this callback only logs.
                Log.e("onRegeocodeSearched", regeocodeResult.toString());
            }

            @Override
            public void onGeocodeSearched(GeocodeResult result, int rCode) {
                try {
                    // Any code other than 1000 is passed to ToastUtil.showerror; a 1000 result
                    // with an empty address list shows a no-data toast instead.
                    if (rCode == 1000) {
                        if (result != null && result.getGeocodeAddressList() != null
                                && result.getGeocodeAddressList().size() > 0) {
                            // Only the first match is used: its longitude and latitude go into the
                            // request as decimal strings built by concatenating with "", and the
                            // camera zooms to that point at level 17.
                            GeocodeAddress address = result.getGeocodeAddressList().get(0);
                            bean.setStoreLongitude("" + (address.getLatLonPoint().getLongitude()));
                            bean.setStoreLatitude("" + (address.getLatLonPoint().getLatitude()));
                            if (address != null) {
                                getView().getContract().getMapView().animateCamera(CameraUpdateFactory.newLatLngZoom(AMapUtil
                                        .convertToLatLng(address.getLatLonPoint()), 17));
                            }
                        } else {
                            ToastUtil.showToast(getView(), "对不起，没有搜索到相关数据！");
                        }
                    } else {
                        ToastUtil.showerror(getView(), rCode);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        GeocodeQuery query = new GeocodeQuery(searchAddress, cityName);
        geocoderSearch.getFromLocationNameAsyn(query);
    }

    @Override
    public MyTaskStoreMaintenanceContract.Presenter getContract() {
        // A new anonymous contract is returned on each call, but every instance reads and writes
        // this presenter's fields, so they all share one state.
        return new MyTaskStoreMaintenanceContract.Presenter() {
            @Override
            public void onAddressChange(String address) {
                // Each address change from the view starts a new geocode with the current
                // cityName.
                initMap(address);
            }

            @Override
            public void showPicker(int resId) {
                // Stored first so that the shared selection listener knows which picker the next
                // selection came from.
                clickResId = resId;
                switch (resId) {
                    case R.id.ll_province:
                        pvProvincePicker.setPicker(mProvinceStrs);
                        pvProvincePicker.setSelectOptions(provinceIndex);
                        pvProvincePicker.setTitleText(getView().getString(R.string.add_store_province_hint));
                        pvProvincePicker.show();
                        break;
                    case R.id.ll_city:
                        // The cascade is enforced here: the city picker refuses to open until a
                        // province id exists, and the county picker until a city id exists,
                        // showing the matching hint as a toast.
                        if (StringUtils.isEmptyString(provinceID)) {
                            ToastUtil.showToast(getView(), getView().getString(R.string.add_store_province_hint));
                            return;
                        }
                        // The city strings are whatever the last responseGetCity delivered for the
                        // current province.
                        pvCityPicker.setPicker(mCityStrs);
                        pvCityPicker.setSelectOptions(cityIndex);
                        pvCityPicker.setTitleText(getView().getString(R.string.add_store_city_hint));
                        pvCityPicker.show();
                        break;
                    case R.id.ll_county:
                        if (StringUtils.isEmptyString(cityID)) {
                            ToastUtil.showToast(getView(), getView().getString(R.string.add_store_city_hint));
                            return;
                        }
                        pvCountyPicker.setPicker(mCountyStrs);
                        pvCountyPicker.setSelectOptions(countyIndex);
                        pvCountyPicker.setTitleText(getView().getString(R.string.add_store_area_hint));
                        pvCountyPicker.show();
                        break;
                    case R.id.tv_level_value:
                        pvStoreLevelPicker.setPicker(mLevelStrs);
                        pvStoreLevelPicker.setSelectOptions(levelIndex);
                        pvStoreLevelPicker.setTitleText("请选择门店级别");
                        pvStoreLevelPicker.show();
                        break;
                    case R.id.tv_management_model_value:
                        pvManagementModelPicker.setPicker(mModelStrs);
                        pvManagementModelPicker.setSelectOptions(modelIndex);
                        pvManagementModelPicker.setTitleText("请选择经营模式");
                        pvManagementModelPicker.show();
                        break;
                }
            }

            @Override
            public void responseGetProvince(List<ProvinceBean.DataBean> provinceBean, List<String> provinceStr) {
                // These assignments replace the list references instead of copying into them,
                // unlike responseGetDatas, which clears and refills its own lists.
                mProvinceBeans = provinceBean;
                mProvinceStrs = provinceStr;
            }

            @Override
            public void responseGetCity(List<CityBean.DataBean> cityBean, List<String> cityStr) {
                mCityBeans = cityBean;
                mCityStrs = cityStr;
            }

            @Override
            public void responseGetCounty(List<CountyBean.DataBean> countyBean, List<String> countyStr) {
                mCountyBeans = countyBean;
                mCountyStrs = countyStr;
            }

            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                // The three camera codes expect the taken photo's path in the "file" extra and
                // upload it tagged with the same code; a non-OK result, such as a cancel, changes
                // nothing.
                switch (requestCode) {
                    case CODE_HEADER:
                        if (resultCode == Activity.RESULT_OK) {
                            String path = data.getStringExtra("file");
                            m.getContract().execUploadFile(path, CODE_HEADER);
                        }
                        break;
                    case CODE_INDOOR:
                        if (resultCode == Activity.RESULT_OK) {
                            String path = data.getStringExtra("file");
                            m.getContract().execUploadFile(path, CODE_INDOOR);
                        }
                        break;
                    case CODE_OUTDOOR:
                        if (resultCode == Activity.RESULT_OK) {
                            String path = data.getStringExtra("file");
                            m.getContract().execUploadFile(path, CODE_OUTDOOR);
                        }
                        break;
                    case CODE_SELECTPIC:
                        if (resultCode == Activity.RESULT_OK) {
                            // The selector runs in single mode, so only the first returned path is
                            // uploaded.
                            seletedPhoto.clear();
                            seletedPhoto = data.getStringArrayListExtra(ImageSelector.SELECT_RESULT);
                            if (seletedPhoto.size() > 0) {
                                m.getContract().execUploadFile(seletedPhoto.get(0), CODE_SELECTPIC);
                            }

                        }
                        break;
                    case CODE_SELECTFIL:
                        if (resultCode == Activity.RESULT_OK) {
                            if (data == null) {
                                return;
                            }
                            // For a picked document, the content resolver is queried and the DATA
                            // column is read from the first row when that column exists; the
                            // cursor is closed after the read.
                            Uri uri = data.getData();
                            Log.i("zxu", "uri:" + uri);

                            ContentResolver contentResolver = getView().getContentResolver();
                            Cursor cursor =
                                    contentResolver.query(uri, null, null, null, null);
                            if (cursor == null) {
                                String path = uri.getPath();
                                Log.i("zxu", "11path:" + path);
                                return;
                            }
                            int dataIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                            if (dataIndex >= 0 && cursor.moveToFirst()) {
                                String path = cursor.getString(dataIndex);
                                Log.i("zxu", "22path:" + path);
                            }
                            cursor.close();
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void responseUploadFileFinish(AvatarBean avatarBean, int code) {
                // The uploaded URL is read as the first entry of the response's nested data list.
                ImageBean mImageBean = new ImageBean();
                mImageBean.setUrl(avatarBean.getData().getData().get(0));
                // The upload code selects the photo list. The attachment code names no photo
                // list, so none changes for it. Every list keeps a trailing "add photo"
                // placeholder, and this step drops it before the new photo is appended. That lets
                // the new image land in front of a freshly added placeholder.
                switch (code) {
                    case CODE_HEADER:
                        mHeaderPhotoBean.remove(mHeaderPhotoBean.size() - 1);
                        break;
                    case CODE_INDOOR:
                        mIndoorPhotoBean.remove(mIndoorPhotoBean.size() - 1);
                        break;
                    case CODE_OUTDOOR:
                        mOutdoorPhotoBean.remove(mOutdoorPhotoBean.size() - 1);
                        break;
                }
                // After the placeholder has been dropped, the new photo is appended to its list; a
                // CODE_SELECTPIC upload instead replaces the single attachment entry.
                switch (code) {
                    case CODE_HEADER:
                        mHeaderPhotoBean.add(mImageBean);
                        mHeaderAdapter.notifyDataSetChanged();
                        break;
                    case CODE_INDOOR:
                        mIndoorPhotoBean.add(mImageBean);
                        mIndoorAdapter.notifyDataSetChanged();
                        break;
                    case CODE_OUTDOOR:
                        mOutdoorPhotoBean.add(mImageBean);
                        mOutdoorAdapter.notifyDataSetChanged();
                        break;
                    case CODE_SELECTPIC:
                        seletedPhotoBean.clear();
                        seletedPhotoBean.add(mImageBean);
                        break;
                }
                //add photo tag
                switch (code) {
                    case CODE_HEADER:
                        // Worked case: [photo1, add] becomes [photo1] after the drop, then
                        // [photo1, photo2]; size 2 is under 3, so an add tile is restored. From
                        // [photo1, photo2, add], the result is [photo1, photo2, photo3], size 3,
                        // and no add tile returns.
                        if (mHeaderPhotoBean.size() < MAX_COUNT) {
                            mHeaderPhotoBean.add(m.getContract().getAddPhotoBean());
                        }
                        mHeaderAdapter.notifyDataSetChanged();
                        break;
                    case CODE_INDOOR:
                        if (mIndoorPhotoBean.size() < MAX_COUNT) {
                            mIndoorPhotoBean.add(m.getContract().getAddPhotoBean());
                        }
                        mIndoorAdapter.notifyDataSetChanged();
                        break;
                    case CODE_OUTDOOR:
                        if (mOutdoorPhotoBean.size() < MAX_COUNT) {
                            mOutdoorPhotoBean.add(m.getContract().getAddPhotoBean());
                        }
                        mOutdoorAdapter.notifyDataSetChanged();
                        break;
                }
            }

            @Override
            public void responseGetDatas(List<MyTaskStoreLevelBean.DataBean> levelBeans, List<String> levelStrs,
                                         List<DictBean.DataBean> modelBeans, List<String> modelStrs) {
                // The incoming entries are copied into the existing lists, so any list a picker
                // already received through setPicker still holds the current data.
                mLevelBeans.clear();
                mLevelStrs.clear();
                mLevelBeans.addAll(levelBeans);
                mLevelStrs.addAll(levelStrs);
                mModelBeans.clear();
                mModelStrs.clear();
                mModelBeans.addAll(modelBeans);
                mModelStrs.addAll(modelStrs);
            }

            @Override
            public void uploadFile() {
                // Offers two sources: item 0 opens the system content picker for any file type
                // under CODE_SELECTFIL, and item 1 opens the image selector in single-pick mode
                // without the camera, under CODE_SELECTPIC.
                ActionSheet actionSheet = new ActionSheet(getView());
                actionSheet.setItems("文件", "照片");
                actionSheet.showMenu();
                actionSheet.setOnItemClickListener(new ActionSheet.OnItemClickListener() {
                    @Override
                    public void onClickItem(int position) {
                        switch (position) {
                            case 0:
                                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                                intent.addCategory(Intent.CATEGORY_OPENABLE);
                                intent.setType("*/*");//无类型限制
                                getView().startActivityForResult(intent, CODE_SELECTFIL);
                                break;
                            case 1:
                                ImageSelector.builder()
                                        .useCamera(false) // 设置是否使用拍照
                                        .setSingle(true)  //设置是否单选
                                        .canPreview(true) //是否可以预览图片
                                        .start(getView(), CODE_SELECTPIC); // 打开相册
                                break;
                        }

                    }
                });
            }

            @Override
            public void confirm(String storeId, String storeLeaderPhone, String storeProvinceId, String storeCityId,
                                String storeDistrictId, String storeAddress, String myRunModel, String myStoreDictTypeDetailId) {
                // Fields are checked in a fixed order, and the first empty one stops submission
                // with a toast naming it; the ids come from the view's arguments, not from the
                // presenter's picker fields.
                if (storeId == null || storeId.equals("") || storeId.length() <= 0) {
                    ToastUtil.show(getView(), "门店id不能为空");
                    return;
                } else if (storeLeaderPhone == null || storeLeaderPhone.equals("") || storeLeaderPhone.length() <= 0) {
                    ToastUtil.show(getView(), "门店联系方式不能为空");
                    return;
                } else if (storeProvinceId == null || storeProvinceId.equals("") || storeProvinceId.length() <= 0) {
                    ToastUtil.show(getView(), "省未选择");
                    return;
                } else if (storeCityId == null || storeCityId.equals("") || storeCityId.length() <= 0) {
                    ToastUtil.show(getView(), "市未选择");
                    return;
                } else if (storeDistrictId == null || storeDistrictId.equals("") || storeDistrictId.length() <= 0) {
                    ToastUtil.show(getView(), "区未选择");
                    return;
                } else if (storeAddress == null || storeAddress.equals("") || storeAddress.length() <= 0) {
                    ToastUtil.show(getView(), "详细地址不能为空");
                    return;
                } else if (myRunModel == null || myRunModel.equals("") || myRunModel.length() <= 0) {
                    ToastUtil.show(getView(), "经营模式未选择");
                    return;
                }else if (myStoreDictTypeDetailId == null || myStoreDictTypeDetailId.equals("") || myStoreDictTypeDetailId.length() <= 0) {
                    ToastUtil.show(getView(), "门店级别未选择");
                    return;
                }
                // These setters run only once every required field has passed.
                bean.setStoreId(storeId);
                bean.setStorePhone(storeLeaderPhone);
                bean.setStoreProvinceId(storeProvinceId);
                bean.setStoreCityId(storeCityId);
                bean.setStoreDistrictId(storeDistrictId);
                bean.setStoreAddress(storeAddress);
                bean.setRunModel(myRunModel);
                bean.setStoreDictTypeDetailId(myStoreDictTypeDetailId);

                String mStorePhotoUrl = "";
                String mStorePhotoIndoor = "";
                String mStorePhotoOutdoor = "";
                String mStoreEnclosure = "";

                // Builds a comma-separated URL string, skipping entries without a URL such as the
                // placeholder; for example [u1, u2, add] gives "u1,u2". The indoor and outdoor
                // loops below work the same way.
                for (ImageBean b : mHeaderPhotoBean) {
                    if (b.getUrl() != null && !"".equals(b.getUrl())) {
                        if (mStorePhotoUrl != null && !mStorePhotoUrl.equals("")) {
                            mStorePhotoUrl = mStorePhotoUrl + "," + b.getUrl();
                        } else {
                            mStorePhotoUrl = b.getUrl();
                        }
                    }
                }
                // Each of the three photo groups needs at least one uploaded photo; the first
                // empty group stops submission with its own toast.
                if (mStorePhotoUrl == null || mStorePhotoUrl.equals("") || mStorePhotoUrl.length() <= 0) {
                    ToastUtil.show(getView(), "门头照未上传");
                    return;
                }
                for (ImageBean b : mIndoorPhotoBean) {
                    if (b.getUrl() != null && !"".equals(b.getUrl())) {
                        if (mStorePhotoIndoor != null && !mStorePhotoIndoor.equals("")) {
                            mStorePhotoIndoor = mStorePhotoIndoor + "," + b.getUrl();
                        } else {
                            mStorePhotoIndoor = b.getUrl();
                        }
                    }
                }
                if (mStorePhotoIndoor == null || mStorePhotoIndoor.equals("") || mStorePhotoIndoor.length() <= 0) {
                    ToastUtil.show(getView(), "室内照未上传");
                    return;
                }
                for (ImageBean b : mOutdoorPhotoBean) {
                    if (b.getUrl() != null && !"".equals(b.getUrl())) {
                        if (mStorePhotoOutdoor != null && !mStorePhotoOutdoor.equals("")) {
                            mStorePhotoOutdoor = mStorePhotoOutdoor + "," + b.getUrl();
                        } else {
                            mStorePhotoOutdoor = b.getUrl();
                        }
                    }
                }
                if (mStorePhotoOutdoor == null || mStorePhotoOutdoor.equals("") || mStorePhotoOutdoor.length() <= 0) {
                    ToastUtil.show(getView(), "室外照未上传");
                    return;
                }
                // The attachment is optional: with no upload the enclosure is sent as an empty
                // string.
                if (seletedPhotoBean != null && seletedPhotoBean.size() >= 1) {
                    mStoreEnclosure = seletedPhotoBean.get(0).getUrl();
                }
                bean.setStorePhotoUrl(mStorePhotoUrl);
                bean.setStorePhotoIndoor(mStorePhotoIndoor);
                bean.setStorePhotoOutdoor(mStorePhotoOutdoor);
                bean.setStoreEnclosure(mStoreEnclosure);
                // Every submission from this screen sets examination status "1", and the user id
                // is read from shared preferences, falling back to "" when none is stored.
                bean.setExamineStatus("1");
                String mUserId = (String) SPUtils.get(App.getContext(),"userId", "");
                bean.setUserId(mUserId);
                // The coordinates in bean are not set here; they come only from the last
                // successful geocode callback.
                getMode().getContract().exeConfirm(bean);
            }

            @Override
            public void succ(EditStoreBean bean) {
                // This parameter is the server reply and shadows the request field of the same
                // name; its message is shown before the screen closes.
                ToastUtil.show(getView(), bean.getMsg());
                getView().finish();
            }
        };
    }

    /**
     * 初始化滚轮选择器
     */
    private void initPicker() {
        // All five pickers share one listener; which picker fired is known only through
        // clickResId.
        pvProvincePicker = new OptionsPickerBuilder(getView(), onOptionsSelectListener).build();
        pvCityPicker = new OptionsPickerBuilder(getView(), onOptionsSelectListener).build();
        pvCountyPicker = new OptionsPickerBuilder(getView(), onOptionsSelectListener).build();
        pvStoreLevelPicker = new OptionsPickerBuilder(getView(), onOptionsSelectListener).build();
        pvManagementModelPicker = new OptionsPickerBuilder(getView(), onOptionsSelectListener).build();
    }

    private void initModel() {
        // Each photo list starts with exactly one placeholder, so the upload and delete logic can
        // assume the last entry is the add tile whenever the list is not full.
        mHeaderPhotoBean.add(m.getContract().getAddPhotoBean());
        mIndoorPhotoBean.add(m.getContract().getAddPhotoBean());
        mOutdoorPhotoBean.add(m.getContract().getAddPhotoBean());
    }

    private void initAdapter() {
        mHeaderAdapter = new MyTaskInformationMaintenancePhotoAdapter(getView(), mHeaderPhotoBean);
        getView().getContract().setHeaderAdapter(mHeaderAdapter);
        mHeaderAdapter.setOnItemClickListener(new MyTaskInformationMaintenancePhotoAdapter.OnItemClickListener() {
            @Override
            public void onShowImage(int position) {
                // Only entries with a URL are previewed; since the placeholder sits last, dropping
                // it leaves earlier positions in place, so the adapter position still points at
                // the tapped photo.
                photos.clear();
                for (int i = 0; i < mHeaderPhotoBean.size(); i++) {
                    if (mHeaderPhotoBean.get(i).getUrl() != null && !"".equals(mHeaderPhotoBean.get(i).getUrl())) {
                        Image image = new Image();
                        image.setPath(mHeaderPhotoBean.get(i).getUrl());
                        photos.add(image);
                    }
                }
                PreviewActivity.openActivity(getView(), photos, position, true, false);
            }

            @Override
            public void onClickAdd(int position) {
                // This records which list the camera result belongs to. onClickItem reads it to
                // pick the request code.
                clickPhotoIndex = 0;
                ActionSheet actionSheet = new ActionSheet(getView());
                actionSheet.setItems("拍照");
                actionSheet.showMenu();
                actionSheet.setOnItemClickListener(MyTaskStoreMaintenancePresenter.this);
            }

            @Override
            public void onClickDelete(int position) {
                // After removal, an empty list regains its placeholder. If the list is left with
                // two entries and the second has a URL, the list had been full with no
                // placeholder: [a, b, c] minus a gives [b, c], and an add tile is appended to make
                // [b, c, add].
                mHeaderPhotoBean.remove(position);
                if (mHeaderPhotoBean.size() == 0) {
                    mHeaderPhotoBean.add(m.getContract().getAddPhotoBean());
                }
                if (mHeaderPhotoBean.size() == MAX_COUNT - 1 && mHeaderPhotoBean.get(1).getUrl() != null && !"".equals(mHeaderPhotoBean.get(1).getUrl())) {
                    mHeaderPhotoBean.add(m.getContract().getAddPhotoBean());
                }
                mHeaderAdapter.notifyDataSetChanged();
            }
        });

        mIndoorAdapter = new MyTaskInformationMaintenancePhotoAdapter(getView(), mIndoorPhotoBean);
        getView().getContract().setIndoorAdapter(mIndoorAdapter);
        mIndoorAdapter.setOnItemClickListener(new MyTaskInformationMaintenancePhotoAdapter.OnItemClickListener() {
            @Override
            public void onShowImage(int position) {
                photos.clear();
                for (int i = 0; i < mIndoorPhotoBean.size(); i++) {
                    if (mIndoorPhotoBean.get(i).getUrl() != null && !"".equals(mIndoorPhotoBean.get(i).getUrl())) {
                        Image image = new Image();
                        image.setPath(mIndoorPhotoBean.get(i).getUrl());
                        photos.add(image);
                    }
                }
                PreviewActivity.openActivity(getView(), photos, position, true, false);
            }

            @Override
            public void onClickAdd(int position) {
                // Same routing value as for the header list, here marking the indoor list;
                // onClickItem maps 1 to CODE_INDOOR.
                clickPhotoIndex = 1;
                ActionSheet actionSheet = new ActionSheet(getView());
                actionSheet.setItems("拍照");
                actionSheet.showMenu();
                actionSheet.setOnItemClickListener(MyTaskStoreMaintenancePresenter.this);
            }

            @Override
            public void onClickDelete(int position) {
                // Same delete rules as the header list: [a, b, add] minus a gives [b, add], whose
                // second entry has no URL, so nothing is appended.
                mIndoorPhotoBean.remove(position);
                if (mIndoorPhotoBean.size() == 0) {
                    mIndoorPhotoBean.add(m.getContract().getAddPhotoBean());
                }
                if (mIndoorPhotoBean.size() == MAX_COUNT - 1 && mIndoorPhotoBean.get(1).getUrl() != null && !"".equals(mIndoorPhotoBean.get(1).getUrl())) {
                    mIndoorPhotoBean.add(m.getContract().getAddPhotoBean());
                }
                mIndoorAdapter.notifyDataSetChanged();
            }
        });

        mOutdoorAdapter = new MyTaskInformationMaintenancePhotoAdapter(getView(), mOutdoorPhotoBean);
        getView().getContract().setOutdoorAdapter(mOutdoorAdapter);
        mOutdoorAdapter.setOnItemClickListener(new MyTaskInformationMaintenancePhotoAdapter.OnItemClickListener() {
            @Override
            public void onShowImage(int position) {
                photos.clear();
                for (int i = 0; i < mOutdoorPhotoBean.size(); i++) {
                    if (mOutdoorPhotoBean.get(i).getUrl() != null && !"".equals(mOutdoorPhotoBean.get(i).getUrl())) {
                        Image image = new Image();
                        image.setPath(mOutdoorPhotoBean.get(i).getUrl());
                        photos.add(image);
                    }
                }
                PreviewActivity.openActivity(getView(), photos, position, true, false);
            }

            @Override
            public void onClickAdd(int position) {
                // Marks the outdoor list; onClickItem maps 2 to CODE_OUTDOOR.
                clickPhotoIndex = 2;
                ActionSheet actionSheet = new ActionSheet(getView());
                actionSheet.setItems("拍照");
                actionSheet.showMenu();
                actionSheet.setOnItemClickListener(MyTaskStoreMaintenancePresenter.this);
            }

            @Override
            public void onClickDelete(int position) {
                mOutdoorPhotoBean.remove(position);
                if (mOutdoorPhotoBean.size() == 0) {
                    mOutdoorPhotoBean.add(m.getContract().getAddPhotoBean());
                }
                if (mOutdoorPhotoBean.size() == MAX_COUNT - 1 && mOutdoorPhotoBean.get(1).getUrl() != null && !"".equals(mOutdoorPhotoBean.get(1).getUrl())) {
                    mOutdoorPhotoBean.add(m.getContract().getAddPhotoBean());
                }
                mOutdoorAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initPermission() {
        // Runtime permission requests apply only from API 23; below that, nothing is asked at
        // runtime.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            RxPermissions rxPermissions = new RxPermissions(getView());
            // RxPermissions emits a single combined result, true only when all five permissions
            // are granted; any denial shows the same settings toast.
            rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION
                    , Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION
                    , Manifest.permission.READ_EXTERNAL_STORAGE
                    , Manifest.permission.READ_PHONE_STATE)
                    .subscribe(granted -> {
                        if (!granted) {
                            ToastUtil.showToast(getView(), "您没有赋予部分权限，可能会导致提交信息失败，请到设置中心为程序配置权限");
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            // Background location exists from API 29 and must be asked for on its
                            // own, after foreground location has been granted.
                            rxPermissions.request(BACK_LOCATION_PERMISSION)
                                    .subscribe(backGranted -> {
                                        if (!backGranted) {
                                            ToastUtil.showToast(getView(), "您没有赋予部分权限，可能会导致提交信息失败，请到设置中心为程序配置权限");
                                        }
                                    });
                        }
                    });
        }
    }

    OnOptionsSelectListener onOptionsSelectListener = new OnOptionsSelectListener() {
        @Override
        public void onOptionsSelect(int options1, int options2, int options3, View v) {
            // Province and both dictionary cases first check that the chosen position exists in
            // both of their parallel lists before reading them.
            switch (clickResId) {
                case R.id.ll_province:
                    if (mProvinceStrs.size() <= options1 || mProvinceBeans.size() <= options1) {
                        return;
                    }
                    provinceIndex = options1;
                    provinceName = mProvinceBeans.get(options1).getProvinceAreaName();
                    // The id is turned into a string by concatenation; the view cell receives the
                    // display name plus this id, and the city list for this province is then
                    // requested from the model.
                    provinceID = mProvinceBeans.get(options1).getProvinceId() + "";
                    getView().getContract().setCellValue(clickResId, mProvinceStrs.get(options1), mProvinceBeans.get(options1).getProvinceId() + "");
                    cityIndex = 0;
                    countyIndex = 0;
                    m.getContract().execGetCity(provinceID);
                    break;
                case R.id.ll_city:
                    cityIndex = options1;
                    // Choosing a city sets cityName, which enables initMap, and asks the model for
                    // that city's districts.
                    cityName = mCityBeans.get(options1).getCityAreaName();
                    cityID = mCityBeans.get(options1).getCityId() + "";
                    getView().getContract().setCellValue(clickResId, mCityStrs.get(options1), mCityBeans.get(options1).getCityId() + "");
                    countyIndex = 0;
                    m.getContract().execGetCounty(cityID);
                    break;
                case R.id.ll_county:
                    countyIndex = options1;
                    DistrictName = mCountyBeans.get(options1).getDistrictAreaName();
                    DistrictID = mCountyBeans.get(options1).getDistrictId() + "";
                    getView().getContract().setCellValue(clickResId, mCountyStrs.get(options1), mCountyBeans.get(options1).getDistrictId() + "");
                    break;
                case R.id.tv_level_value:
                    if (mLevelStrs.size() <= options1 || mLevelBeans.size() <= options1) {
                        return;
                    }
                    String level = mLevelStrs.get(options1);
                    // The level and model ids are kept as strings in mStoreLevel and mModelDict
                    // and are also handed to the view cell.
                    mStoreLevel = mLevelBeans.get(options1).getId() + "";
                    getView().getContract().setCellValue(clickResId, level, mLevelBeans.get(options1).getId() + "");
                    break;
                case R.id.tv_management_model_value:
                    if (mModelStrs.size() <= options1 || mModelBeans.size() <= options1) {
                        return;
                    }
                    String model = mModelStrs.get(options1);
                    mModelDict = mModelBeans.get(options1).getDictDetailId() + "";
                    getView().getContract().setCellValue(clickResId, model, mModelBeans.get(options1).getDictDetailId() + "");
                    break;
            }
        }
    };

    @Override
    public void onClickItem(int position) {
        Intent intent = new Intent(getView(), MyTaskCameraActivity.class);
        switch (clickPhotoIndex) {
            case 0:
                // Each launch passes the extra "water" set to true to MyTaskCameraActivity; its
                // result comes back through onActivityResult under the chosen code.
                intent.putExtra("water", true);
                getView().startActivityForResult(intent, CODE_HEADER);
                break;
            case 1:
                intent.putExtra("water", true);
                getView().startActivityForResult(intent, CODE_INDOOR);
                break;
            case 2:
                intent.putExtra("water", true);
                getView().startActivityForResult(intent, CODE_OUTDOOR);
                break;
        }
    }
}

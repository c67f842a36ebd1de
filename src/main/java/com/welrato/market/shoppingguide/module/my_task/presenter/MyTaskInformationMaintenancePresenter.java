/*
 * Drives a store-information form: it fills the view from intent extras, lets the user choose
 * province, city and district in cascading pickers, collects door, indoor and outdoor photos taken
 * on a camera screen plus one optional attachment, and submits everything after validation. View
 * events arrive through the contract returned by getContract and through the adapter listeners.
 * Each network step goes out through the model contract, and its reply comes back through a
 * response method that stores data in this presenter's fields. The three photo lists are the same
 * objects the adapters render, so every change to a list is followed by notifyDataSetChanged.
 * Region choices must happen in order, because the city picker needs a province ID and the county
 * picker needs a city ID.
 */
package com.welrato.market.shoppingguide.module.my_task.presenter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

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
import com.welrato.market.shoppingguide.module.add_store.bean.EditStoreBean;
import com.welrato.market.shoppingguide.module.add_store.bean.ProvinceBean;
import com.welrato.market.shoppingguide.module.mvp.base.BasePresenter;
import com.welrato.market.shoppingguide.module.my_task.activity.MyTaskCameraActivity;
import com.welrato.market.shoppingguide.module.my_task.activity.MyTaskInformationMaintenanceActivity;
import com.welrato.market.shoppingguide.module.my_task.adapter.MyTaskInformationMaintenancePhotoAdapter;
import com.welrato.market.shoppingguide.module.my_task.bean.ImageBean;
import com.welrato.market.shoppingguide.module.my_task.bean.MyTaskInformationConfirmRequestBean;
import com.welrato.market.shoppingguide.module.my_task.contract.MyTaskInformationMaintenanceContract;
import com.welrato.market.shoppingguide.module.my_task.model.MyTaskInformationMaintenanceModel;
import com.welrato.market.shoppingguide.module.personal_info.bean.AvatarBean;
import com.welrato.market.shoppingguide.util.SPUtils;
import com.welrato.market.shoppingguide.util.ToastUtil;
import com.welrato.market.shoppingguide.view.ActionSheet;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

public class MyTaskInformationMaintenancePresenter extends BasePresenter<MyTaskInformationMaintenanceModel, MyTaskInformationMaintenanceActivity, MyTaskInformationMaintenanceContract.Presenter> implements ActionSheet.OnItemClickListener {
    /**
     * Each list of names stays index-aligned with its list of beans, so one picker position
     * selects both the label and the ID. The response methods replace both references of a pair
     * together.
     */
    private List<ProvinceBean.DataBean> mProvinceBeans = new ArrayList<>();
    private List<String> mProvinceStrs = new ArrayList<>();
    private List<CityBean.DataBean> mCityBeans = new ArrayList<>();
    private List<String> mCityStrs = new ArrayList<>();
    private List<CountyBean.DataBean> mCountyBeans = new ArrayList<>();
    private List<String> mCountyStrs = new ArrayList<>();
    /**
     * All three pickers share one selection listener. clickResId is set in showPicker before a
     * picker opens, and it tells the listener which picker fired.
     */
    OptionsPickerView<String> pvProvincePicker;
    OptionsPickerView<String> pvCityPicker;
    OptionsPickerView<String> pvCountyPicker;
    private int clickResId; //点击的id
    /**
     * These are the last chosen positions, reused as the initial selection when a picker reopens.
     * The city and county positions reset to 0 when a level above them changes.
     */
    private int provinceIndex;
    private int cityIndex;
    private int countyIndex;
    private String provinceName;
    private String cityName;
    private String DistrictName;
    /**
     * IDs are kept as strings built from the bean IDs. A null or empty value makes showPicker
     * refuse the dependent picker.
     */
    private String provinceID;
    private String cityID;
    private String DistrictID;
    /**
     * It is requested only on API 29 and later, and only after the first permission batch has been
     * fully granted.
     */
    private static String BACK_LOCATION_PERMISSION = "android.permission.ACCESS_BACKGROUND_LOCATION";

    /**
     * One scratch list serves all three preview listeners. It is cleared and rebuilt before each
     * preview opens.
     */
    ArrayList<Image> photos = new ArrayList<>();
    /**
     * The picker index is set when an "add" cell is tapped and read back when the camera sheet item
     * is chosen. It must still hold the same value then, or the photo goes to the wrong list.
     */
    private int clickPhotoIndex = 0; //点击的相片选择器序号 0-门头、1-室内、2-室外
    /**
     * Each photo list holds at most MAX_COUNT entries. While a list has room, the code keeps the
     * add placeholder from getAddPhotoBean as its last entry.
     */
    private List<ImageBean> mHeaderPhotoBean = new ArrayList<>();//门头照
    private List<ImageBean> mIndoorPhotoBean = new ArrayList<>();//室内照
    private List<ImageBean> mOutdoorPhotoBean = new ArrayList<>();//室外照
    MyTaskInformationMaintenancePhotoAdapter mHeaderAdapter;
    MyTaskInformationMaintenancePhotoAdapter mIndoorAdapter;
    MyTaskInformationMaintenancePhotoAdapter mOutdoorAdapter;

    public static final int REQUEST_CODE = 1;
    /**
     * This is the limit per list with the placeholder counted. A third photo fills the list, and
     * no placeholder is added back.
     */
    public static final int MAX_COUNT = 3;

    /**
     * It is filled from the image selector result, and only its first path is uploaded.
     */
    private ArrayList<String> seletedPhoto = new ArrayList<>(); //选择的附件路径

    /**
     * It holds at most one uploaded attachment: a new upload clears it first, and confirm sends
     * its first URL.
     */
    private List<ImageBean> seletedPhotoBean = new ArrayList<>(); //选择的附件路径实体类

    /**
     * These are the request codes for the camera screen and the pickers. The three photo codes
     * also choose the target list when an upload finishes.
     */
    public static final int CODE_HEADER = 1001; //门头照请求码
    public static final int CODE_INDOOR = 1002; //室内照请求码
    public static final int CODE_OUTDOOR = 1003; //室外照请求码
    public static final int CODE_SELECTPIC = 1004; //选择附件-照片
    public static final int CODE_SELECTFIL = 1005; //选择附件-文件

    /**
     * One request object is reused across confirm attempts. Each attempt that passes validation
     * overwrites every field it sets.
     */
    private MyTaskInformationConfirmRequestBean bean = new MyTaskInformationConfirmRequestBean();

    /**
     * It runs for whichever picker was shown last, and options1 indexes both the bean list and the
     * name list of that level. Example: choosing index 2 in the province picker stores province
     * 2's name and ID, shows its label in the province cell, clears the city and district IDs and
     * requests the cities of that province.
     */
    OnOptionsSelectListener onOptionsSelectListener = new OnOptionsSelectListener() {
        @Override
        public void onOptionsSelect(int options1, int options2, int options3, View v) {
            switch (clickResId) {
                case R.id.ll_province:
                    provinceIndex = options1;
                    provinceName = mProvinceBeans.get(options1).getProvinceAreaName();
                    provinceID = mProvinceBeans.get(options1).getProvinceId() + "";

                    getView().getContract().setCellValue(clickResId, mProvinceStrs.get(options1));

                    // A new province makes the lower levels invalid. Clearing the IDs makes
                    // showPicker refuse the county picker until a city is chosen again, and the
                    // zeroed indexes open the next pickers at the top.
                    cityIndex = 0;
                    countyIndex = 0;
                    cityID = null;
                    DistrictID = null;
                    // The city list arrives later through responseGetCity. Until that runs,
                    // mCityStrs still holds the cities of the previous province.
                    m.getContract().execGetCity(provinceID);
                    break;
                case R.id.ll_city:
                    cityIndex = options1;
                    cityName = mCityBeans.get(options1).getCityAreaName();
                    cityID = mCityBeans.get(options1).getCityId() + "";

                    getView().getContract().setCellValue(clickResId, mCityStrs.get(options1));

                    // Only the county index resets here. DistrictID keeps its old value until a
                    // county is chosen again.
                    countyIndex = 0;
                    // County names for this city arrive through responseGetCounty and replace the
                    // list the county picker will show next.
                    m.getContract().execGetCounty(cityID);
                    break;
                case R.id.ll_county:
                    countyIndex = options1;
                    DistrictName = mCountyBeans.get(options1).getDistrictAreaName();
                    DistrictID = mCountyBeans.get(options1).getDistrictId() + "";

                    getView().getContract().setCellValue(clickResId, mCountyStrs.get(options1));
                    break;

            }
        }
    };

    /**
     * Each call builds a new model bound to this presenter, so the caller gets its own instance
     * rather than the stored m.
     */
    @Override
    public MyTaskInformationMaintenanceModel getMode() {
        return new MyTaskInformationMaintenanceModel(this);
    }

    /**
     * Screen setup runs in a fixed order: the view is filled from the intent extras, permissions
     * are requested, provinces are fetched and the pickers are built.
     */
    public void init() {
        getView().getContract().setTitle(getView().getResources().getString(R.string.my_task_information_maintenance_title));
        getView().getContract().initView(getView().getIntent().getStringExtra("storeName"),
                getView().getIntent().getStringExtra("storeLeaderName"),
                getView().getIntent().getStringExtra("storePhone"),
                getView().getIntent().getStringExtra("storeId"),
                getView().getIntent().getStringExtra("storeDomain"),
                getView().getIntent().getStringExtra("storeDictTypeDetailId"),
                getView().getIntent().getStringExtra("storeAddress"));
        initPermission();
        m.getContract().execGetProvince();
        initPicker();
        // initModel must run before initAdapter, or the adapters would start over empty lists with
        // no add cell.
        initModel();
        initAdapter();
    }

    /**
     * Each call returns a new anonymous contract. Its state lives in this presenter's fields, so
     * separate instances see the same data.
     */
    @Override
    public MyTaskInformationMaintenanceContract.Presenter getContract() {
        return new MyTaskInformationMaintenanceContract.Presenter() {
            // It records which cell was tapped, then loads the current name list into the matching
            // picker and preselects the last index. The city and county pickers are refused with a
            // hint toast until the ID of the level above exists.
            @Override
            public void showPicker(int resId) {
                clickResId = resId;
                switch (clickResId) {
                    case R.id.ll_province:
                        // The list is set at show time, so the picker shows whatever the latest
                        // response stored.
                        pvProvincePicker.setPicker(mProvinceStrs);
                        pvProvincePicker.setSelectOptions(provinceIndex);
                        pvProvincePicker.setTitleText(getView().getString(R.string.add_store_province_hint));
                        pvProvincePicker.show();
                        break;
                    case R.id.ll_city:
                        // After a new province is chosen, provinceID is set again at once. So the
                        // guard passes even while the new city list is still on its way.
                        if (StringUtils.isEmptyString(provinceID)) {
                            ToastUtil.showToast(getView(), getView().getString(R.string.add_store_province_hint));
                        } else {
                            pvCityPicker.setPicker(mCityStrs);
                            pvCityPicker.setSelectOptions(cityIndex);
                            pvCityPicker.setTitleText(getView().getString(R.string.add_store_city_hint));
                            pvCityPicker.show();
                        }
                        break;
                    case R.id.ll_county:
                        if (StringUtils.isEmptyString(cityID)) {
                            ToastUtil.showToast(getView(), getView().getString(R.string.add_store_city_hint));
                        } else {
                            pvCountyPicker.setPicker(mCountyStrs);
                            pvCountyPicker.setSelectOptions(countyIndex);
                            pvCountyPicker.setTitleText(getView().getString(R.string.add_store_area_hint));
                            pvCountyPicker.show();
                        }
                        break;
                }
            }

            // The stored references are replaced and no picker is refreshed here. The new names
            // appear the next time showPicker runs.
            @Override
            public void responseGetProvince(List<ProvinceBean.DataBean> provinceBean, List<String> provinceStr) {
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
            public void onAddressChange(String location) {

            }

            // Results are routed by request code. The three camera codes read the photo path from
            // the "file" extra and upload it with the same code, so the finished upload can go
            // into the right list. Results that are not RESULT_OK are ignored.
            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                String path = "";
                switch (requestCode) {
                    case CODE_HEADER:
                        if (resultCode == Activity.RESULT_OK) {
                            path = data.getStringExtra("file");
                            m.getContract().execUploadFile(path, CODE_HEADER);
                        }
                        break;
                    case CODE_INDOOR:
                        if (resultCode == Activity.RESULT_OK) {
                            path = data.getStringExtra("file");
                            m.getContract().execUploadFile(path, CODE_INDOOR);
                        }
                        break;
                    case CODE_OUTDOOR:
                        if (resultCode == Activity.RESULT_OK) {
                            path = data.getStringExtra("file");
                            m.getContract().execUploadFile(path, CODE_OUTDOOR);
                        }
                        break;
                    // The selector was started in single mode, so only the first path is uploaded.
                    // An empty result uploads nothing.
                    case CODE_SELECTPIC:
                        if (resultCode == Activity.RESULT_OK) {
                            seletedPhoto.clear();
                            seletedPhoto = data.getStringArrayListExtra("select_result");
                            if (seletedPhoto.size() > 0) {
                                m.getContract().execUploadFile(seletedPhoto.get(0), CODE_SELECTPIC);
                            }
                        }
                        break;
                    // The chosen document's path is resolved here. With no cursor it falls back to
                    // the URI path and returns. Otherwise it reads the DATA column of the first
                    // row when that column exists, then closes the cursor.
                    case CODE_SELECTFIL:
                        if (resultCode == Activity.RESULT_OK) {
                            if (data == null) return;
                            Uri uri = data.getData();//拿到文件Uri
                            Log.i("filepick", "uri:" + uri);
                            ContentResolver resolver = getView().getContentResolver();
                            Cursor cursor = resolver.query(uri, null, null, null, null);
                            if (cursor == null) {
                                //该条件下是根据Android原生文件夹得到的路径，有些手机可能获取不到
                                path = uri.getPath();
                                Log.i("filepick", "11path:" + path);
                                return;
                            }

                            if (cursor.moveToFirst()) {
                                //文件绝对路径
                                int dataIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                                if (dataIndex >= 0) {
                                    path = cursor.getString(dataIndex);
                                }
                                Log.i("filepick", "22path:" + path);
                            }
                            cursor.close();
                        }
                        break;
                }
            }

            // It takes the first URL from the upload reply and puts it into the list named by
            // code. For a photo list, the placeholder is popped and the photo appended, and a
            // placeholder comes back only while the list has fewer than MAX_COUNT entries.
            // Example: [a, +] becomes [a], then [a, b]; size 2 is below 3, so the result is [a, b,
            // +]. [a, b, +] becomes [a, b, c] and stays full.
            @Override
            public void responseUploadFileFinish(AvatarBean avatarBean, int code) {
                ImageBean imageBean = new ImageBean();
                imageBean.setUrl(avatarBean.getData().getData().get(0));
                // 附件上传不涉及照片列表，不能移除照片
                if (code != CODE_SELECTPIC) {
                    // The request code names the category, as onClickItem maps index 0, 1, 2
                    // to CODE_HEADER, CODE_INDOOR, CODE_OUTDOOR.
                    switch (code) {
                        case CODE_HEADER:
                            // The last entry is expected to be the add placeholder, which the list
                            // updates here keep at the end. Removing it lets the new photo take
                            // that slot.
                            mHeaderPhotoBean.remove(mHeaderPhotoBean.size() - 1);
                            break;
                        case CODE_INDOOR:
                            mIndoorPhotoBean.remove(mIndoorPhotoBean.size() - 1);
                            break;
                        case CODE_OUTDOOR:
                            mOutdoorPhotoBean.remove(mOutdoorPhotoBean.size() - 1);
                            break;
                    }
                }
                switch (code) {
                    case CODE_HEADER:
                        mHeaderPhotoBean.add(imageBean);
                        mHeaderAdapter.notifyDataSetChanged();
                        break;
                    case CODE_INDOOR:
                        mIndoorPhotoBean.add(imageBean);
                        mIndoorAdapter.notifyDataSetChanged();
                        break;
                    case CODE_OUTDOOR:
                        mOutdoorPhotoBean.add(imageBean);
                        mOutdoorAdapter.notifyDataSetChanged();
                        break;
                    // An attachment replaces any earlier one, so there is never more than one.
                    case CODE_SELECTPIC:
                        seletedPhotoBean.clear();
                        seletedPhotoBean.add(imageBean);
                        break;
                }

                // This second pass runs after the photo is added, so the size check counts the new
                // photo.
                if (code != CODE_SELECTPIC) {
                    switch (code) {
                        case CODE_HEADER:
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
            }

            // Two sources are offered. Position 0 opens the system document picker for any type.
            // Position 1 opens the image selector in single mode with the camera turned off. Both
            // results return through onActivityResult, under CODE_SELECTFIL and CODE_SELECTPIC.
            @Override
            public void uploadFile() {
                ActionSheet actionSheet = new ActionSheet(getView());
                actionSheet.setItems("文件", "照片");
                actionSheet.showMenu();
                actionSheet.setOnItemClickListener(new ActionSheet.OnItemClickListener() {
                    @Override
                    public void onClickItem(int position) {
                        switch (position) {
                            case 0:
                                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);//文件获取器
                                intent.addCategory(Intent.CATEGORY_OPENABLE);//类目可选的,便于搜索到
                                intent.setType("*/*");//设置类型为所有类型
                                getView().startActivityForResult(intent, CODE_SELECTFIL);
                                break;
                            case 1:
                                ImageSelector.builder()
                                        .useCamera(false)
                                        .setSingle(true)
                                        .canPreview(true)
                                        .start(getView(), CODE_SELECTPIC);
                                break;
                        }
                    }
                });
            }

            // The required text fields are checked in a fixed order, and the first empty one stops
            // the flow with its own toast. When all pass, the fields are copied into bean. The
            // photo lists are then checked in turn (door, indoor, outdoor), each needing at least
            // one uploaded URL. The request goes out only when all three have one. The leader name
            // and the attachment are not required.
            @Override
            public void confirm(String myStoreId, String myStoreLongitude, String myStoreLatitude,
                                String myStoreLocation, String myStorePhone, String myStoreDomainProvince,
                                String myStoreDomainCity, String myStoreDomainDirect, String myStoreAddress,
                                String myStoreLeaderName) {
                if(myStoreId == null || myStoreId.equals("") || myStoreId.length()<= 0){
                    ToastUtil.show(getView(),"门店id不能为空！");
                    return;
                }
                if(myStoreLongitude == null || myStoreLongitude.equals("") || myStoreLongitude.length()<= 0){
                    ToastUtil.show(getView(),"经度不能为空！");
                    return;
                }
                if(myStoreLatitude == null || myStoreLatitude.equals("") || myStoreLatitude.length()<= 0){
                    ToastUtil.show(getView(),"纬度不能为空！");
                    return;
                }
                if(myStoreLocation == null || myStoreLocation.equals("") || myStoreLocation.length()<= 0){
                    ToastUtil.show(getView(),"定位地址不能为空");
                    return;
                }
                if(myStorePhone == null || myStorePhone.equals("") || myStorePhone.length()<= 0){
                    ToastUtil.show(getView(),"门店联系方式不能为空！");
                    return;
                }
                if(myStoreDomainProvince == null || myStoreDomainProvince.equals("") || myStoreDomainProvince.length()<= 0){
                    ToastUtil.show(getView(),"省未选择");
                    return;
                }
                if(myStoreDomainCity == null || myStoreDomainCity.equals("") || myStoreDomainCity.length()<= 0){
                    ToastUtil.show(getView(),"城市未选择");
                    return;
                }
                if(myStoreDomainDirect == null || myStoreDomainDirect.equals("") || myStoreDomainDirect.length()<= 0){
                    ToastUtil.show(getView(),"区未选择");
                    return;
                }
                if(myStoreAddress == null || myStoreAddress.equals("") || myStoreAddress.length()<= 0){
                    ToastUtil.show(getView(),"详细地址不能为空");
                    return;
                }
                bean.setStoreId(myStoreId);
                bean.setStoreLongitude(myStoreLongitude);
                bean.setStoreLatitude(myStoreLatitude);
                bean.setStoreLocation(myStoreLocation);
                bean.setStorePhone(myStorePhone);
                // The region is stored as one hyphen-joined string. For example, province A, city
                // B and district C give A-B-C.
                bean.setStoreDomain(myStoreDomainProvince+"-"+myStoreDomainCity+"-"+myStoreDomainDirect);
                bean.setStoreAddress(myStoreAddress);
                bean.setStoreLeaderName(myStoreLeaderName);
                // The user ID comes from shared preferences, and it is an empty string when none
                // is stored.
                String mUserId = (String)SPUtils.get(App.getContext(), "userId","");
                bean.setUserId(mUserId);
                bean.setExamineStatus("1");

                //图片
                String url1 = "";
                for (ImageBean imageBean:mHeaderPhotoBean) {
                    if (imageBean.getUrl() != null && !"".equals(imageBean.getUrl())) {
                        if (url1 != null && !url1.equals("")){
                            url1 = url1 +","+imageBean.getUrl();
                        }else {
                            url1 = imageBean.getUrl();
                        }
                    }

                }
                // A failure here returns before anything is sent, although the setters above have
                // already written to bean.
                if(url1 == null || url1.equals("") || url1.length()<= 0){
                    ToastUtil.show(getView(),"门头照未上传");
                    return;
                }else{
                    String url2 = "";
                    for (ImageBean imageBean:mIndoorPhotoBean) {
                        if (imageBean.getUrl() != null && !"".equals(imageBean.getUrl())) {
                            if (url2 != null && !url2.equals("")){
                                url2 = url2 +","+imageBean.getUrl();
                            }else {
                                url2 = imageBean.getUrl();
                            }
                        }

                    }
                    if(url2 == null || url2.equals("") || url2.length()<= 0){
                        ToastUtil.show(getView(),"室内照未上传");
                        return;
                    }else{
                        String url3 = "";
                        for (ImageBean imageBean:mOutdoorPhotoBean) {
                            if (imageBean.getUrl() != null && !"".equals(imageBean.getUrl())) {
                                if (url3 != null && !url3.equals("")) {
                                    url3 = url3 +","+imageBean.getUrl();
                                }else {
                                    url3 = imageBean.getUrl();
                                }
                            }

                        }
                        if(url3 == null || url3.equals("") || url3.length()<= 0){
                            ToastUtil.show(getView(),"室外照未上传");
                            return;
                        }else{
                            // The attachment is optional. With none uploaded, an empty string is
                            // sent.
                            String fileUrl = "";
                            if(seletedPhotoBean != null && seletedPhotoBean.size() >= 1){
                                fileUrl = seletedPhotoBean.get(0).getUrl();
                            }
                            bean.setStorePhotoUrl(url1);
                            bean.setStorePhotoIndoor(url2);
                            bean.setStorePhotoOutdoor(url3);
                            bean.setStoreEnclosure(fileUrl);
                            // The request goes out only after every check above has passed,
                            // carrying the three joined photo strings and the attachment URL.
                            getMode().getContract().exeConfirm(bean);
                        }

                    }

                }
            }

            // It shows the server message and closes the screen.
            @Override
            public void succ(EditStoreBean bean) {
                ToastUtil.show(getView(),bean.getMsg());
                getView().finish();
            }
        };
    }

    /**
     * All three pickers share onOptionsSelectListener. init builds them once, and showPicker
     * expects them to be non-null.
     */
    private void initPicker() {
        pvProvincePicker = new OptionsPickerBuilder(getView(), onOptionsSelectListener).build();
        pvCityPicker = new OptionsPickerBuilder(getView(), onOptionsSelectListener).build();
        pvCountyPicker = new OptionsPickerBuilder(getView(), onOptionsSelectListener).build();
    }

    /**
     * Each photo list starts with one add placeholder, so the first cell an adapter shows is the
     * one that opens the camera sheet.
     */
    private void initModel() {
        mHeaderPhotoBean.add(m.getContract().getAddPhotoBean());
        mIndoorPhotoBean.add(m.getContract().getAddPhotoBean());
        mOutdoorPhotoBean.add(m.getContract().getAddPhotoBean());
    }

    /**
     * One adapter is wired to the view for each photo list, and each gets a listener. The three
     * listeners differ only in their list, their adapter and the clickPhotoIndex value they set
     * (0, 1 or 2).
     */
    private void initAdapter() {
        mHeaderAdapter = new MyTaskInformationMaintenancePhotoAdapter(getView(), mHeaderPhotoBean);
        getView().getContract().setHeaderAdapter(mHeaderAdapter);
        mHeaderAdapter.setOnItemClickListener(new MyTaskInformationMaintenancePhotoAdapter.OnItemClickListener() {
            @Override
            public void onShowImage(int position) {
                // Only entries with a URL go into the preview. The tapped position still lines up
                // with them because the placeholder sits at the end.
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
                // This records which list the new photo belongs to. The presenter is the sheet's
                // listener, and its onClickItem reads this value once the single camera item is
                // chosen.
                clickPhotoIndex = 0;
                ActionSheet actionSheet = new ActionSheet(getView());
                actionSheet.setItems("拍照");
                actionSheet.showMenu();
                actionSheet.setOnItemClickListener(MyTaskInformationMaintenancePresenter.this);
            }

            @Override
            public void onClickDelete(int position) {
                // After the photo is removed, the list is repaired. An empty list gets its
                // placeholder back, and a list that was full drops to two photos and gains a
                // placeholder again. Example: [a, b, c] without c leaves [a, b]; the second entry
                // has a URL, so the list becomes [a, b, +].
                mHeaderPhotoBean.remove(position);
                if (mHeaderPhotoBean.size() == 0) {
                    mHeaderPhotoBean.add(m.getContract().getAddPhotoBean());
                }
                if (mHeaderPhotoBean.size() == 2 && mHeaderPhotoBean.get(1).getUrl() != null && !"".equals(mHeaderPhotoBean.get(1).getUrl())) {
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
                // This sends the camera result to the indoor list.
                clickPhotoIndex = 1;
                ActionSheet actionSheet = new ActionSheet(getView());
                actionSheet.setItems("拍照");
                actionSheet.showMenu();
                actionSheet.setOnItemClickListener(MyTaskInformationMaintenancePresenter.this);
            }

            @Override
            public void onClickDelete(int position) {
                // The repair rules match the door list: a placeholder comes back when the list is
                // empty, or when a full list drops to two photos.
                mIndoorPhotoBean.remove(position);
                if (mIndoorPhotoBean.size() == 0) {
                    mIndoorPhotoBean.add(m.getContract().getAddPhotoBean());
                }
                if (mIndoorPhotoBean.size() == 2 && mIndoorPhotoBean.get(1).getUrl() != null && !"".equals(mIndoorPhotoBean.get(1).getUrl())) {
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
                // This sends the camera result to the outdoor list.
                clickPhotoIndex = 2;
                ActionSheet actionSheet = new ActionSheet(getView());
                actionSheet.setItems("拍照");
                actionSheet.showMenu();
                actionSheet.setOnItemClickListener(MyTaskInformationMaintenancePresenter.this);
            }

            @Override
            public void onClickDelete(int position) {
                // The repair rules match the door list: a placeholder comes back when the list is
                // empty, or when a full list drops to two photos.
                mOutdoorPhotoBean.remove(position);
                if (mOutdoorPhotoBean.size() == 0) {
                    mOutdoorPhotoBean.add(m.getContract().getAddPhotoBean());
                }
                if (mOutdoorPhotoBean.size() == 2 && mOutdoorPhotoBean.get(1).getUrl() != null && !"".equals(mOutdoorPhotoBean.get(1).getUrl())) {
                    mOutdoorPhotoBean.add(m.getContract().getAddPhotoBean());
                }
                mOutdoorAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * On API 23 and later it requests location, storage and phone-state permissions as one batch.
     * RxPermissions emits a single boolean for the batch, true only when every permission was
     * granted. A refusal only shows a toast and blocks nothing here.
     */
    @SuppressLint("CheckResult")
    private void initPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            RxPermissions rxPermissions = new RxPermissions(getView());
            rxPermissions
                    .request(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.READ_PHONE_STATE)
                    .subscribe(granted -> {
                        if (!granted) {
                            ToastUtil.showToast(getView(),"您没有赋予部分权限，可能会导致提交信息失败，请到设置中心为程序配置权限");
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            // Background location exists from API 29 and must be asked for on its
                            // own, after foreground location has been granted.
                            rxPermissions.request(BACK_LOCATION_PERMISSION)
                                    .subscribe(backGranted -> {
                                        if (!backGranted) {
                                            ToastUtil.showToast(getView(),"您没有赋予部分权限，可能会导致提交信息失败，请到设置中心为程序配置权限");
                                        }
                                    });
                        }
                    });
        }
    }

    /**
     * This is the camera sheet callback shared by all three add cells. The sheet has one item, so
     * position is not consulted; clickPhotoIndex alone picks the request code. The photo path
     * returns through onActivityResult, and each case passes the same "water" extra.
     */
    @Override
    public void onClickItem(int position) {
        Intent intent = new Intent(getView(), MyTaskCameraActivity.class);
        switch (clickPhotoIndex){
            case 0:
                intent.putExtra("water", true);
                getView().startActivityForResult(intent,CODE_HEADER);
                break;
            case 1:
                intent.putExtra("water", true);
                getView().startActivityForResult(intent,CODE_INDOOR);
                break;
            case 2:
                intent.putExtra("water", true);
                getView().startActivityForResult(intent,CODE_OUTDOOR);
                break;
        }
    }
}

/*
 * Lets a user view and edit one store's details, with a fixed map showing the current position,
 * three photo grids, and an edit toggle that unlocks the text fields and region picker. The
 * presenter fills the screen through the contract View built in getContract. The activity keeps
 * the values to submit in the myStore fields, which are updated by that contract, by the text
 * watchers, by the clear buttons, by region picks and by location callbacks. All of these values
 * go to the presenter's confirm call on submit. onCreate must bind the views and forward onCreate
 * to the MapView before initView reads the map, and every lifecycle callback is forwarded to the
 * MapView.
 */
package com.welrato.market.shoppingguide.module.my_task.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.amap.api.maps.model.MyLocationStyle;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.mvp.base.BaseView;
import com.welrato.market.shoppingguide.module.my_task.adapter.MyTaskInformationMaintenancePhotoAdapter;
import com.welrato.market.shoppingguide.module.my_task.contract.MyTaskInformationMaintenanceContract;
import com.welrato.market.shoppingguide.module.my_task.presenter.MyTaskInformationMaintenancePresenter;
import com.welrato.market.shoppingguide.util.KeyboardUtils;
import com.welrato.market.shoppingguide.util.StrUtil;
import com.welrato.market.shoppingguide.view.AddressChooseLineView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 文件描述：任务管理-信息维护——Activity
 */
public class MyTaskInformationMaintenanceActivity extends BaseView<MyTaskInformationMaintenancePresenter, MyTaskInformationMaintenanceContract.View> {

    @BindView(R.id.tv_tab_title)
    TextView tvTabTitle;
    @BindView(R.id.iv_top_tag)
    ImageView ivTopTag;
    @BindView(R.id.iv_top_edt)
    ImageView ivTopEdt;
    @BindView(R.id.cl_file)
    ConstraintLayout clFile;
    @BindView(R.id.mv_add_shore)
    MapView mvAddStore;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.tv_store_type)
    TextView tvStoreType;
    @BindView(R.id.et_store_manager_value)
    EditText etStoreManagerValue;
    @BindView(R.id.iv_store_manager_value_clear)
    ImageView ivStoreManagerValueClear;
    @BindView(R.id.et_phone_number_value)
    EditText etPhoneNumberValue;
    @BindView(R.id.iv_phone_number_value_clear)
    ImageView ivPhoneNumberValueClear;
    @BindView(R.id.aclv_store_region_choose)
    AddressChooseLineView aclvStoreRegionChoose;
    @BindView(R.id.et_detail_address_value)
    EditText etDetailAddressValue;
    @BindView(R.id.iv_detail_address_value_clear)
    ImageView ivDetailAddressValueClear;
    @BindView(R.id.tv_repositioning)
    TextView tvRepositioning;
    @BindView(R.id.tv_location_address_value)
    TextView tvLocationAddressValue;
    @BindView(R.id.tv_longitude_and_latitude_value)
    TextView tvLongitudeAndLatitudeValue;
    @BindView(R.id.rv_outdoor)
    RecyclerView rvOutdoor;
    @BindView(R.id.rv_indoor)
    RecyclerView rvIndoor;
    @BindView(R.id.rv_header)
    RecyclerView rvHeader;

    /**
     * Starts false, and each tap on the edit icon flips it. It controls whether the region control
     * can be clicked, whether the three text fields are enabled, and whether their clear icons
     * show.
     */
    private boolean canEdit = false;
    /**
     * Filled once in initView from the MapView, then configured in initLocation.
     */
    private AMap aMap;

    /**
     * Holds the values passed to confirm on submit. Any of them is still null if nothing has set
     * it yet, for example the longitude and latitude before the first successful location fix.
     */
    private String myStoreId;
    private String myStoreLongitude;
    private String myStoreLatitude;
    private String myStoreLocation;
    private String myStorePhone;
    private String myStoreDomainProvince;
    private String myStoreDomainCity;
    private String myStoreDomainDirect;
    private String myStoreAddress;
    private String myStoreLeaderName;




    //声明AMapLocationClient类对象
    public AMapLocationClient mLocationClient = null;
        //声明mLocationOption对象
    public AMapLocationClientOption mLocationOption = null;
    //声明定位回调监听器
    public AMapLocationListener mLocationListener = new AMapLocationListener() {

        // A null result is ignored, and a non-zero error code is only logged. Only error code 0
        // updates the screen and the cached location. Because the client runs continuously, each
        // new fix overwrites the previous values.
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == 0) {
                    //可在其中解析amapLocation获取相应内容。

                    amapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表

                    amapLocation.getLatitude();//获取纬度

                    amapLocation.getLongitude();//获取经度

                    amapLocation.getAccuracy();//获取精度信息

                    tvLocationAddressValue.setText(amapLocation.getAddress());

                    // Shows longitude first, then latitude, separated by one space; for example,
                    // 116.4 and 39.9 display as "116.4 39.9".
                    tvLongitudeAndLatitudeValue.setText(amapLocation.getLongitude()+" "+amapLocation.getLatitude());

                    // The doubles become Strings by concatenation with an empty string, so confirm
                    // receives their plain decimal form.
                    myStoreLongitude = amapLocation.getLongitude()+"";
                    myStoreLatitude = amapLocation.getLatitude()+"";
                    myStoreLocation = amapLocation.getAddress();

                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//定位时间

                    amapLocation.getAddress();//地址，如果option中设置isNeedAddress为false，则没有此结果，网络定位结果中会有地址信息，GPS定位不返回地址信息。

                    amapLocation.getCountry();//国家信息

                    amapLocation.getProvince();//省信息

                    amapLocation.getCity();//城市信息

                    amapLocation.getDistrict();//城区信息

                    amapLocation.getStreet();//街道信息

                    amapLocation.getStreetNum();//街道门牌号信息

                    amapLocation.getCityCode();//城市编码

                    amapLocation.getAdCode();//地区编码

                    amapLocation.getAoiName();//获取当前定位点的AOI信息

                    amapLocation.getBuildingId();//获取当前室内定位的建筑物Id

                    amapLocation.getFloor();//获取当前室内定位的楼层

                    amapLocation.getGpsAccuracyStatus();//获取GPS的当前状态

                    //获取定位时间

                    Date date = new Date(amapLocation.getTime());

                    df.format(date);//定位时间
                }else {
                    //定位失败时，可通过ErrCode.getLocationErrorCode()来获取详细错误信息，errInfo是错误信息，详见错误码表。
                    Log.e("AmapError","location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());

                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_task_information_maintenance);
        ButterKnife.bind(this);
        // The MapView needs the saved state forwarded here before its map is used. onResume,
        // onPause, onSaveInstanceState and onDestroy forward the matching calls later.
        mvAddStore.onCreate(savedInstanceState);// 此方法必须重写
        presenter.init();
        // Runs after presenter.init(), and it needs the views bound above, because it reads the
        // map from mvAddStore.
        initView();
    }

    /**
     * Builds a new presenter on every call.
     */
    @Override
    public MyTaskInformationMaintenancePresenter getPresenter() {
        return new MyTaskInformationMaintenancePresenter();
    }

    /**
     * Builds an anonymous contract View that turns the presenter's calls into widget updates and
     * writes to the cached submit fields.
     */
    @Override
    public MyTaskInformationMaintenanceContract.View getContract() {
        return new MyTaskInformationMaintenanceContract.View() {
            @Override
            public void setTitle(String title) {
                tvTabTitle.setText(title);
            }

            // Also seeds the cached fields, so submitting without any edits sends back the values
            // shown here.
            @Override
            public void initView(String storeName,String storeLeaderName,String storeLeaderPhone,String storeId,String storeDomain,String storeDictTypeDetailId,String storeAddress) {

                tvStoreName.setText(storeName);
                // storeDictTypeDetailId must not be null, because a switch on a null String throws
                // NullPointerException. A value other than "11", "12" or "13" leaves the type
                // label unchanged.
                switch (storeDictTypeDetailId){
                    case "11":
                        tvStoreType.setText("直营");
                        break;
                    case "12":
                        tvStoreType.setText("二网");
                        break;
                    case "13":
                        tvStoreType.setText("三网");
                        break;
                }

                etStoreManagerValue.setText(storeLeaderName);

                etPhoneNumberValue.setText(storeLeaderPhone);

                // The region is applied only when the domain string is non-empty and splits into
                // exactly three parts (province, city, county). Otherwise the region cache fields
                // stay as they were.
                if(storeDomain != null && !storeDomain.equals("")){
                    List<String> lstAddress = StrUtil.getAddressDomain(storeDomain);
                    if(lstAddress != null && lstAddress.size() == 3){
                        aclvStoreRegionChoose.setProvince(lstAddress.get(0));
                        myStoreDomainProvince = lstAddress.get(0);
                        aclvStoreRegionChoose.setCity(lstAddress.get(1));
                        myStoreDomainCity = lstAddress.get(1);
                        aclvStoreRegionChoose.setCounty(lstAddress.get(2));
                        myStoreDomainDirect = lstAddress.get(2);
                    }
                }

                etDetailAddressValue.setText(storeAddress);
                myStoreAddress = storeAddress;

                myStoreId = storeId;
                myStorePhone =  storeLeaderPhone;
                myStoreLeaderName = storeLeaderName;

            }

            // Picking a province clears the city and county, both on screen and in the cache, so
            // an old city never stays paired with a new province. Picking a city or a county
            // changes only that level.
            @Override
            public void setCellValue(int viewId, String value) {
                switch (viewId) {
                    case R.id.ll_province:
                        aclvStoreRegionChoose.setProvince(value);
                        aclvStoreRegionChoose.setCity("");
                        aclvStoreRegionChoose.setCounty("");
                        myStoreDomainProvince = value;
                        myStoreDomainCity = "";
                        myStoreDomainDirect = "";
                        break;
                    case R.id.ll_city:
                        aclvStoreRegionChoose.setCity(value);
                        myStoreDomainCity = value;
                        break;
                    case R.id.ll_county:
                        aclvStoreRegionChoose.setCounty(value);
                        myStoreDomainDirect = value;
                        break;
                }
            }

            @Override
            public void showLatlng(String latlng) {
                tvLongitudeAndLatitudeValue.setText(latlng);
            }

            // Reads the map from the MapView on each call, rather than from the aMap field.
            @Override
            public AMap getMapView() {
                return mvAddStore.getMap();
            }

            @Override
            public void setHeaderAdapter(MyTaskInformationMaintenancePhotoAdapter adapter) {
                rvHeader.setAdapter(adapter);
            }

            @Override
            public void setIndoorAdapter(MyTaskInformationMaintenancePhotoAdapter adapter) {
                rvIndoor.setAdapter(adapter);
            }

            @Override
            public void setOutdoorAdapter(MyTaskInformationMaintenancePhotoAdapter adapter) {
                rvOutdoor.setAdapter(adapter);
            }
        };
    }

    /**
     * Handles every clickable control on this screen in one switch on the view id.
     */
    @OnClick({R.id.iv_back,
            R.id.iv_top_edt,
            R.id.cl_file,
            R.id.iv_store_manager_value_clear,
            R.id.iv_phone_number_value_clear,
            R.id.iv_detail_address_value_clear,
            R.id.tv_repositioning,
            R.id.tv_example,
            R.id.tv_submit_information})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_top_edt:
                // Each tap flips editing on or off, and the lines below re-apply the new state to
                // every editable control.
                canEdit = !canEdit;
                //地区控件是否可点击
                aclvStoreRegionChoose.setCancLICK(canEdit);
                //店长姓名
                etStoreManagerValue.setEnabled(canEdit);
                // The clear icon shows only while editing and when the field has at least one
                // character. With editing on and "Li" typed it is VISIBLE. With editing off it is
                // INVISIBLE, which keeps its layout space.
                ivStoreManagerValueClear.setVisibility(canEdit&&etStoreManagerValue.getEditableText().length()>=1 ? View.VISIBLE : View.INVISIBLE);
                //店铺联系电话
                etPhoneNumberValue.setEnabled(canEdit);
                ivPhoneNumberValueClear.setVisibility(canEdit&&etPhoneNumberValue.getEditableText().length()>=1 ? View.VISIBLE : View.INVISIBLE);
                //店铺详细地址
                etDetailAddressValue.setEnabled(canEdit);
                ivDetailAddressValueClear.setVisibility(canEdit&&etDetailAddressValue.getEditableText().length()>=1 ? View.VISIBLE : View.INVISIBLE);

                break;
            case R.id.cl_file://上传照片/编辑

                // The presenter's contract handles photo upload and editing.
                presenter.getContract().uploadFile();

                break;
            case R.id.iv_store_manager_value_clear:
                // Setting empty text fires the watcher, but its empty branch only hides the icon.
                // The cache must therefore be set to "" here.
                etStoreManagerValue.setText("");
                myStoreLeaderName = "";
                ivStoreManagerValueClear.setVisibility(View.INVISIBLE);
                break;
            case R.id.iv_phone_number_value_clear:
                etPhoneNumberValue.setText("");
                myStorePhone = "";
                ivPhoneNumberValueClear.setVisibility(View.INVISIBLE);
                break;
            case R.id.iv_detail_address_value_clear:
                etDetailAddressValue.setText("");
                myStoreAddress = "";
                ivDetailAddressValueClear.setVisibility(View.INVISIBLE);
                break;
            // Started with startActivity, so this launch returns nothing through onActivityResult.
            case R.id.tv_repositioning://重新定位
                startActivity(new Intent(this, MyTaskMapActivity.class));

                break;
            case R.id.tv_example:
                startActivity(new Intent(this, MyTaskExampleActivity.class));
                break;
            case R.id.tv_submit_information:
                // Sends the cached values as they stand, including any nulls, to the presenter's
                // confirm.
                presenter.getContract().confirm(myStoreId,
                        myStoreLongitude,
                        myStoreLatitude,
                        myStoreLocation,
                        myStorePhone,
                        myStoreDomainProvince,
                        myStoreDomainCity,
                        myStoreDomainDirect,
                        myStoreAddress,
                        myStoreLeaderName);

                break;
        }
    }
    /**
     * Must run after view binding: it sets up the three photo grids, the region control, the text
     * watchers and the map, then starts location.
     */
    private void initView() {
        initRecyclerView(rvHeader);
        initRecyclerView(rvIndoor);
        initRecyclerView(rvOutdoor);
        // canEdit is false at this point, so the region control starts locked until the edit icon
        // is tapped.
        aclvStoreRegionChoose.setCancLICK(canEdit);
        aclvStoreRegionChoose.setOnClickAreaListener(new AddressChooseLineView.OnClickAreaListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard first, so it does not cover the picker. The tapped view's id
                // is then passed on, so the presenter knows which part was chosen.
                KeyboardUtils.hideSoftInput(MyTaskInformationMaintenanceActivity.this);
                presenter.getContract().showPicker(v.getId());
            }
        });

        // The watchers are attached here. From then on, each setText from the contract or from the
        // clear buttons runs them.
        etStoreManagerValue.addTextChangedListener(storeManagerWatcher);
        etPhoneNumberValue.addTextChangedListener(phoneWatcher);
        etDetailAddressValue.addTextChangedListener(detailAddressWatcher);

        // Guards against fetching the map again if aMap is already set.
        if (aMap == null) {
            aMap = mvAddStore.getMap();

        }
        initLocation();
    }

    /**
     * Styles the location dot, locks the map against every gesture at zoom 17, then creates and
     * starts a continuous location client. If creating the client throws, the method returns with
     * mLocationClient still null, so no updates arrive and onDestroy skips stopping it.
     */
    private void initLocation() {
        //定位初始化，建议在setClient之前调用
        //1.获取 AMapLocationClient实现类对象
        //2.设置 定位回调监听，在client里设置：
        //3.设置定位参数

        MyLocationStyle myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        // This 2000 ms interval applies to the map's own location dot; the separate location
        // client below updates every 1000 ms.
        myLocationStyle.interval(2000); //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_my_task_store_location));// 设置小蓝点的图标
        myLocationStyle.strokeWidth(5);//设置圆形的边框粗细
        // An alpha of 0 in the stroke here and in the fill on the next line makes the accuracy
        // circle invisible, so only the icon shows.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));// 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));// 设置圆形的填充颜色
        aMap.setMyLocationStyle(myLocationStyle.myLocationType(2));
        aMap.getUiSettings().setMyLocationButtonEnabled(false); //设置默认定位按钮是否显示，非必需设置。
        aMap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
        aMap.getUiSettings().setZoomControlsEnabled(false);   //去掉放大缩小按钮
        aMap.getUiSettings().setZoomInByScreenCenter(false);     //设置点击+ -  是否以地图中心为缩放中心点，缩放，false表示以手指触碰点作为缩放中心点
        aMap.getUiSettings().setZoomGesturesEnabled(false);  //设置是否支持地图通过手势缩放改变级别，true为支持，false为不支持。
        aMap.getUiSettings().setScrollGesturesEnabled(false); //设置是否支持拖动手势
        aMap.getUiSettings().setRotateGesturesEnabled(false);//设置是否允许通过手势旋转地图，true为允许，false为不允许。
        aMap.getUiSettings().setTiltGesturesEnabled(false); //设置是否允许通过手势倾斜地图，true为允许，false为不允许。
        // Turns off every gesture, so together with the earlier calls the map stays fixed where
        // the camera puts it.
        aMap.getUiSettings().setAllGesturesEnabled(false);    //设置是否允许所有手势，true为允许，false为不允许。
        aMap.getUiSettings().setGestureScaleByMapCenter(false);//设置是否支持缩放手势以地图中心还是手指触发两点中心为中心,true表示以地图中心缩放，false表示以双指中心点缩放。

        // Zoom level 17 keeps the view at street scale around the dot.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(17));

        try {
            mLocationClient = new AMapLocationClient(this.getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);

        // High-accuracy mode, a 1000 ms interval, address lookup on and a 20000 ms timeout. With
        // address lookup on, each fix can carry the address shown in tvLocationAddressValue.
        mLocationOption = new AMapLocationClientOption();
        //高精度模式，GPS优先原则，gps没开，采用的网络定位
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒,默认为2000ms，最低1000ms。
        mLocationOption.setInterval(1000);
        //设置是否返回地址信息（默认返回地址信息）
        mLocationOption.setNeedAddress(true);
        //设置定位请求超时时间，单位是毫秒，默认30000毫秒，建议超时时间不要低于8000毫秒。
        mLocationOption.setHttpTimeOut(20000);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位


        mLocationClient.startLocation();

    }

    /**
     * The location client is stopped before it is destroyed. The null check covers the case where
     * its creation failed in initLocation.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mvAddStore.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mvAddStore.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mvAddStore.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mvAddStore.onSaveInstanceState(outState);
    }
    /**
     * Lays out each photo list as a 3-column grid. Nested scrolling is off, so the list scrolls
     * with the outer page instead of on its own.
     */
    private void initRecyclerView(RecyclerView recyclerView) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
    }

    //监听 门店负责人
    TextWatcher storeManagerWatcher = new TextWatcher() {
        // Only afterTextChanged does any work; the other two callbacks are empty.
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Same caching rule as the phone watcher: only non-empty text updates
            // myStoreLeaderName.
            if (etStoreManagerValue.getEditableText().length() >= 1) {
                ivStoreManagerValueClear.setVisibility(View.VISIBLE);
                myStoreLeaderName = etStoreManagerValue.getText().toString();
            } else {
                ivStoreManagerValueClear.setVisibility(View.INVISIBLE);
            }
        }
    };


    //监听 电话号码
    TextWatcher phoneWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // For non-empty text, the clear icon is shown and the phone cache is updated; for
            // example, typing "1" caches "1". For empty text, only the icon is hidden.
            if (etPhoneNumberValue.getEditableText().length() >= 1) {
                ivPhoneNumberValueClear.setVisibility(View.VISIBLE);
                myStorePhone = etPhoneNumberValue.getText().toString();
            } else {
                ivPhoneNumberValueClear.setVisibility(View.INVISIBLE);
            }
        }
    };
    //监听 店铺详细地址
    TextWatcher detailAddressWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Same rule for the detail address: only non-empty text updates myStoreAddress.
            // Clearing it through the clear button resets the cache in onViewClicked.
            if (etDetailAddressValue.getEditableText().length() >= 1) {
                ivDetailAddressValueClear.setVisibility(View.VISIBLE);
                myStoreAddress = etDetailAddressValue.getText().toString();
            } else {
                ivDetailAddressValueClear.setVisibility(View.INVISIBLE);
            }
        }
    };
    /**
     * Every activity result is passed to the presenter's contract, which decides what to do with
     * it by request code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.getContract().onActivityResult(requestCode, resultCode, data);
    }
}

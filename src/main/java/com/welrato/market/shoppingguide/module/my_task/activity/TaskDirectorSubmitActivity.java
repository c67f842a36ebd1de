/*
 * Android screen where a store's details are shown, checked and submitted: store data, three store
 * photos, a location on a fixed map, a room count and a floor area. The presenter fills the screen
 * through the anonymous contract view from getContract, and every method of that view writes into
 * this activity's fields and widgets. EventBus events update the location and photo fields while
 * the screen is open. On confirm, the fields are checked in a fixed order and then passed to one
 * of two submit calls on the presenter's contract. Map lifecycle calls are forwarded to the
 * MapView from the matching activity callbacks.
 */
package com.welrato.market.shoppingguide.module.my_task.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.MyLocationStyle;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.bean.EventBusLocationBean;
import com.welrato.market.shoppingguide.dialog.FinishActivityDialog;
import com.welrato.market.shoppingguide.dialog.LookMsgDialog;
import com.welrato.market.shoppingguide.module.mvp.base.BaseView;
import com.welrato.market.shoppingguide.module.my_task.bean.TaskStoreListBean;
import com.welrato.market.shoppingguide.module.my_task.contract.TaskDirectorSubmitContract;
import com.welrato.market.shoppingguide.module.my_task.presenter.TaskDirectorSubmitPresenter;
import com.welrato.market.shoppingguide.util.KeyboardUtils;
import com.welrato.market.shoppingguide.util.TimeUtil;
import com.welrato.market.shoppingguide.util.ToastUtil;
import com.welrato.market.shoppingguide.view.MarkerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Generic arguments tie this screen to its presenter and contract-view types; the inherited
 * presenter field used below is built through getPresenter.
 */
public class TaskDirectorSubmitActivity extends BaseView<TaskDirectorSubmitPresenter, TaskDirectorSubmitContract.View> {
    @BindView(R.id.tv_tab_title)
    TextView tvTabTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.tv_store_number_value)
    TextView tvStoreNumber;
    @BindView(R.id.tv_time_value)
    TextView tvTime;
    @BindView(R.id.tv_store_manager_value)
    TextView tvStoreManagerValue;
    @BindView(R.id.tv_market_number_store_value)
    TextView tvRoomNum;
    @BindView(R.id.et_market_measure_store_value)
    EditText etMarketMeasure;
    @BindView(R.id.tv_pic)
    TextView tvPic;
    @BindView(R.id.mp_position)
    MapView mpPosition;
    @BindView(R.id.tv_longitude_and_latitude_value)
    TextView tvLongitudeAndLatitudeValue;
    @BindView(R.id.tv_location_address_value)
    TextView tvLocationAddressValue;
    @BindView(R.id.iv_sign)
    MarkerView ivSign;
    @BindView(R.id.tv_distributor_name_value)
    TextView tvDistributorNameValue;
    @BindView(R.id.tv_distributor_phone_value)
    TextView tvDistributorPhoneValue;
    @BindView(R.id.tv_distributor_address_value)
    TextView tvDistributorAddressValue;
    @BindView(R.id.v_click)
    View vClick;
    @BindView(R.id.tv_repositioning)
    TextView tvRepositioning;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    /**
     * Filled lazily in initView and used only by initLocation.
     */
    public AMap aMap;
    /**
     * The location is kept as strings; it is replaced wholesale by the contract's initView and by
     * the relocation event, and parsed to doubles only when both coordinates are non-empty.
     */
    private String mStoreAddress;
    private String mStoreLongitude;
    private String mStoreLatitude;
    private String mStoreId;
    /**
     * Decides which photo screen tv_pic opens; it is set from the contract's initView.
     */
    private boolean mCanEdit = false;
    /**
     * The three photo values must all be non-empty before confirm submits, and they also drive the
     * tv_pic label.
     */
    private String mStoreOutdoors;
    private String mStoreFrontDoor;
    private String mStoreIndoor;
    /**
     * Holds the picker's valueId, not the label shown in tvRoomNum.
     */
    private String mStoreRoomNum;
    private String mStoreArea;
    /**
     * A value of "5" routes confirm to confirmNoPass instead of confirm.
     */
    private String mExamineStatus = null;
    private String mflag;//代督导状态

    /**
     * Kept so the right-button listener from setTitle can show the same dialog again.
     */
    private LookMsgDialog lockStoreDialog = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_director_submit);
        // Binding must come before mpPosition.onCreate, because mpPosition is null until
        // ButterKnife sets it.
        ButterKnife.bind(this);
        // The saved state must go to the MapView in onCreate, matching onSaveInstanceState below.
        mpPosition.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        presenter.init();
        // initView runs after presenter.init; contract code reaches the map through getMapView,
        // which does not need the aMap field.
        initView();
    }

    @OnClick({R.id.iv_back, R.id.tv_pic, R.id.tv_repositioning, R.id.v_click, R.id.tv_confirm, R.id.tv_market_number_store_value})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.iv_back:
                //标记为3时返回前弹出确认框
                if (mflag != null && !"".equals(mflag) && mflag == "3" || "3".equals(mflag)) {
                    FinishActivityDialog lockStoreDialog = new FinishActivityDialog(this);
                    lockStoreDialog.setOnClickOperateListener(dialog -> {
                        dialog.dismiss();
                        finish();
                    });
                    lockStoreDialog.show();
                } else {
                    finish();
                }
                break;
            case R.id.tv_pic:
                intent.putExtra("storeId", mStoreId);
                // Both screens get the same storeId extra; only the target class depends on
                // mCanEdit.
                if (mCanEdit) {
                    intent.setClass(this, TaskDirectorPhotoActivity.class);
                } else {
                    intent.setClass(this, TaskBusinessPhotoActivity.class);
                }
                startActivity(intent);
                break;
            case R.id.tv_repositioning:
            case R.id.v_click:
                // The relocation button and the overlay view open the same map screen with the
                // current address and coordinates, any of which may be null.
                intent.setClass(this, TaskDirectorMapActivity.class);
                intent.putExtra("storeAddress", mStoreAddress);
                intent.putExtra("storeLongitude", mStoreLongitude);
                intent.putExtra("storeLatitude", mStoreLatitude);
                startActivity(intent);
                break;
            case R.id.tv_market_number_store_value:
                //点击消除键盘
                KeyboardUtils.hideSoftInput(this);
                // The clicked view id is passed on; setCellValue below matches the same id to
                // store the chosen room count.
                presenter.getContract().showPicker(view.getId());
                break;
            case R.id.tv_confirm:
                // Read at click time, so the typed text replaces any area loaded by the contract's
                // initView.
                mStoreArea = etMarketMeasure.getText().toString();
                // Checks run in order (photos, address, longitude, latitude, room count, area),
                // and only the first failure shows a toast; for example, with an address but an
                // empty longitude, only the longitude toast appears and nothing is submitted.
                if (mStoreOutdoors == null || "".equals(mStoreOutdoors) || mStoreFrontDoor == null || "".equals(mStoreFrontDoor) || mStoreIndoor == null || "".equals(mStoreIndoor)) {
                    ToastUtil.show(this, "未上传门店照片！");
                } else if (mStoreAddress == null || "".equals(mStoreAddress)) {
                    ToastUtil.show(this, "门店定位地址未获取到！");
                } else if (mStoreLongitude == null || "".equals(mStoreLongitude)) {
                    ToastUtil.show(this, "门店定位经度未获取到！");
                } else if (mStoreLatitude == null || "".equals(mStoreLatitude)) {
                    ToastUtil.show(this, "门店定位纬度未获取到！");
                } else if (mStoreRoomNum == null || "".equals(mStoreRoomNum)) {
                    ToastUtil.show(this, "请选择门店间数！");
                } else if (mStoreArea == null || "".equals(mStoreArea)) {
                    ToastUtil.show(this, "请输入门店面积！");
                } else if (mExamineStatus != null && !"".equals(mExamineStatus) && mExamineStatus.equals("5") || mExamineStatus == "5") {
                    presenter.getContract().confirmNoPass(mStoreId, mStoreAddress, mStoreLongitude, mStoreLatitude, mStoreRoomNum, mStoreArea);
                } else {
                    presenter.getContract().confirm(mStoreId, mflag, mStoreAddress, mStoreLongitude, mStoreLatitude, mStoreRoomNum, mStoreArea);
                }
                break;
        }
    }

    private void initView() {
        // The null check keeps an existing map object if initView is called again.
        if (aMap == null) {
            aMap = mpPosition.getMap();
        }
        initLocation();

    }

    /**
     * Sets the map up as a fixed display: the location layer and its button are off, the accuracy
     * circle is fully transparent (alpha 0), every gesture is off and the zoom is fixed at 17.
     */
    private void initLocation() {
        //定位蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        myLocationStyle.interval(2000);
        //设置自定义定位蓝点图标
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.task_business_tailg_store_address));
        //设置圆形的边框粗细
        myLocationStyle.strokeWidth(5);
        //设置圆形的边框颜色
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        //设置圆形的填充颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        // 将自定义的 myLocationStyle 对象添加到地图上
        aMap.setMyLocationStyle(myLocationStyle.myLocationType(0));
        //定位按钮
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        //是否显示定位图标
        aMap.setMyLocationEnabled(false);
        //是否显示缩放按钮
        aMap.getUiSettings().setZoomControlsEnabled(false);
        //设置双击放大时是否以屏幕中心为中心
        aMap.getUiSettings().setZoomInByScreenCenter(false);
        //设置地图是否可以通过手势进行缩放。
        aMap.getUiSettings().setZoomGesturesEnabled(false);
        //设置地图是否可以通过手势进行移动
        aMap.getUiSettings().setScrollGesturesEnabled(false);
        //设置地图是否可以通过手势进行旋转。
        aMap.getUiSettings().setRotateGesturesEnabled(false);
        //设置地图是否可以通过手势进行倾斜。
        aMap.getUiSettings().setTiltGesturesEnabled(false);
        //设置地图的全部手势是否可用，设为false则地图不响应任何手势。
        aMap.getUiSettings().setAllGesturesEnabled(false);
        //设置地图手势缩放的中心（仅对双指缩放生效）。 如果此值为true，则手势缩放将使地图中心保持固定（如果可以）。 如果此值为false，则手势缩放将使地图中点的坐标保持固定（如果可以）。
        aMap.getUiSettings().setGestureScaleByMapCenter(false);
        // 缩放级别（zoom）
        aMap.moveCamera(CameraUpdateFactory.zoomTo(17));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The MapView must receive onCreate, onResume, onPause, onDestroy and onSaveInstanceState
        // from its host; each override here forwards one of them.
        mpPosition.onDestroy();
        // Pairs with the register call in onCreate so that no event reaches a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mpPosition.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mpPosition.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mpPosition.onSaveInstanceState(outState);
    }


    /**
     * Delivered on the main thread so the handler can update views; events with any other sign
     * name are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goToTask(EventBusLocationBean bean) {
        if (bean.getSignName().equals("TASK_DIRECTOR_LOCATION_AGAIN")) {
            //重新定位
            mStoreAddress = bean.getStoreAddress();
            mStoreLongitude = bean.getStoreLongitude();
            mStoreLatitude = bean.getStoreLatitude();
            if (mStoreLongitude != null && mStoreLatitude != null && !"".equals(mStoreLongitude) && !"".equals(mStoreLatitude)) {
                // Longitude is passed first and latitude second, but the label shows latitude
                // first; for example, longitude "113.2" and latitude "23.1" display as "纬度23.1
                // 经度113.2".
                presenter.initMapForLatLng(Double.parseDouble(mStoreLongitude), Double.parseDouble(mStoreLatitude));
                tvLongitudeAndLatitudeValue.setText("纬度" + mStoreLatitude + " 经度" + mStoreLongitude);
                if (mStoreAddress != null && !"".equals(mStoreAddress)) {
                    tvLocationAddressValue.setText(mStoreAddress);
                } else {
                    tvLocationAddressValue.setText("定位地址获取失败！");
                }
            } else if (mStoreAddress != null && !"".equals(mStoreAddress)) {
                presenter.initMap(mStoreAddress);
                tvLongitudeAndLatitudeValue.setText("经纬度获取失败！");
                tvLocationAddressValue.setText(mStoreAddress);
            } else {
                tvLocationAddressValue.setText("定位地址获取失败！");
                tvLongitudeAndLatitudeValue.setText("经纬度获取失败！");
                // With neither coordinates nor an address, the marker overlay is hidden.
                ivSign.setVisibility(View.GONE);
            }
        } else if (bean.getSignName().equals("TASK_DIRECTOR_UPLOAD_PIC")) {
            //图片上传的情况
            mStoreOutdoors = bean.getStoreOutdoors();
            mStoreFrontDoor = bean.getStoreFrontDoor();
            mStoreIndoor = bean.getStoreIndoor();
            // Same three-photo rule as the confirm check, so the label shows the viewing text only
            // when a submit would pass the photo check.
            if (mStoreOutdoors == null || "".equals(mStoreOutdoors) || mStoreFrontDoor == null || "".equals(mStoreFrontDoor) || mStoreIndoor == null || "".equals(mStoreIndoor)) {
                tvPic.setText("点击添加门店图片");
            } else {
                tvPic.setText("查看所有门店图片");
            }
        }
    }

    @Override
    public TaskDirectorSubmitPresenter getPresenter() {
        // Each call builds a new presenter.
        return new TaskDirectorSubmitPresenter();
    }

    @Override
    public TaskDirectorSubmitContract.View getContract() {
        // Each call returns a new anonymous view, but all of them write into this activity's
        // shared fields.
        return new TaskDirectorSubmitContract.View() {
            @Override
            public void setTitle(String tabTitle,boolean defalut,String refuseReason) {
                tvTabTitle.setText(tabTitle);
                if (defalut){
                    tvRight.setText("查看原因");
                    lockStoreDialog = new LookMsgDialog(TaskDirectorSubmitActivity.this, refuseReason);
                    lockStoreDialog.setOnClickOperateListener(dialog -> {
                        dialog.dismiss();
                    });
                    lockStoreDialog.show();
                    tvRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The field is already set by the code above, so this branch creates a
                            // dialog only if the field has been cleared.
                            if (lockStoreDialog == null) {
                                lockStoreDialog = new LookMsgDialog(TaskDirectorSubmitActivity.this, refuseReason);
                            }
                            lockStoreDialog.setOnClickOperateListener(dialog -> {
                                dialog.dismiss();
                            });
                            lockStoreDialog.show();
                        }
                    });
                }
            }

            @Override
            public void initView(TaskStoreListBean.DataBean.ContentBean beans, boolean canEdit, String Flag) {

                //存储门店信息
                mExamineStatus = beans.getExamineStatus();
                mStoreAddress = beans.getStoreAddress();
                mStoreLongitude = beans.getStoreLongitude();
                mStoreLatitude = beans.getStoreLatitude();
                mStoreId = beans.getStoreId();
                mCanEdit = canEdit;
                mflag = Flag;

                tvStoreName.setText(beans.getStoreName());
                tvStoreNumber.setText(beans.getStoreCode());

                tvTime.setText(TimeUtil.getYMDFromString(beans.getCreateTime()));
                if (beans.getCreateTime() != null && !"".equals(beans.getCreateTime())) {
                    tvTime.setText(TimeUtil.getYMDFromString(beans.getCreateTime()));
                }
                tvStoreManagerValue.setText(beans.getStoreLeaderName());
                // The room-count id and its display label are read separately, so a bean may
                // supply one without the other.
                if (beans.getStoreRoomNum() != null && !"".equals(beans.getStoreRoomNum())) {
                    mStoreRoomNum = beans.getStoreRoomNum();
                }
                if (beans.getStoreRoomNumLabel() != null && !"".equals(beans.getStoreRoomNumLabel())) {
                    tvRoomNum.setText(beans.getStoreRoomNumLabel());
                }
                if (beans.getStoreArea() != null && !"".equals(beans.getStoreArea())) {
                    mStoreArea = beans.getStoreArea();
                    etMarketMeasure.setText(mStoreArea);
                }
                // Same three-way location display as goToTask, but driven by the bean's values.
                if (beans.getStoreLongitude() != null && beans.getStoreLatitude() != null && !"".equals(beans.getStoreLongitude()) && !"".equals(beans.getStoreLatitude())) {
                    //存在经纬度
                    presenter.initMapForLatLng(Double.parseDouble(beans.getStoreLongitude()), Double.parseDouble(beans.getStoreLatitude()));
                    tvLongitudeAndLatitudeValue.setText("纬度" + beans.getStoreLatitude() + " 经度" + beans.getStoreLongitude());
                    if (beans.getStoreAddress() != null && !"".equals(beans.getStoreAddress())) {
                        tvLocationAddressValue.setText(beans.getStoreAddress());
                    } else {
                        tvLocationAddressValue.setText("定位地址获取失败！");
                    }
                } else if (beans.getStoreAddress() != null && !"".equals(beans.getStoreAddress())) {
                    presenter.initMap(beans.getStoreAddress());
                    tvLongitudeAndLatitudeValue.setText("经纬度获取失败！");
                    tvLocationAddressValue.setText(beans.getStoreAddress());
                } else {
                    tvLocationAddressValue.setText("定位地址获取失败！");
                    tvLongitudeAndLatitudeValue.setText("经纬度获取失败！");
                    ivSign.setVisibility(View.GONE);
                }

                // In read-only mode, confirm and relocation are hidden and the overlay stops
                // taking clicks, but tv_pic still opens the read-only photo screen; nothing is
                // turned back on when canEdit is true.
                if (!canEdit) {
                    //只读状态
                    tvConfirm.setVisibility(View.GONE);
                    tvRepositioning.setVisibility(View.GONE);
                    vClick.setClickable(false);
                }
            }

            @Override
            public void initDistributor(TaskStoreListBean.DataBean.ContentBean beans) {
                tvDistributorNameValue.setText(beans.getStoreDistributorName());
                tvDistributorPhoneValue.setText(beans.getStoreDistributorPhone());
                tvDistributorAddressValue.setText(beans.getStoreDistributorAddress());
            }

            @Override
            public void initRefuseReason(String refuseReason) {
                // The right button is made visible only for a non-empty reason; otherwise its
                // visibility is left unchanged.
                if (refuseReason != null && !"".equals(refuseReason)) {
                    tvRight.setVisibility(View.VISIBLE);
                    tvRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // This local dialog shadows the field, so each click builds a new
                            // dialog instead of reusing the one from setTitle.
                            LookMsgDialog lockStoreDialog = new LookMsgDialog(TaskDirectorSubmitActivity.this, refuseReason);
                            lockStoreDialog.setOnClickOperateListener(dialog -> {
                                dialog.dismiss();
                            });
                            lockStoreDialog.show();
                        }
                    });
                }
            }

            @Override
            public void setCellValue(int id, String value, String valueId) {
                // Only the room-count picker is handled; the label text is displayed and valueId
                // is kept for submission, and other ids are ignored.
                switch (id) {
                    case R.id.tv_market_number_store_value:
                        tvRoomNum.setText(value);
                        mStoreRoomNum = valueId;
                        break;
                }
            }

            @Override
            public void initPic(String StoreOutdoors, String StoreFrontDoor, String StoreIndoor) {
                // Same label rule as the photo event in goToTask, so the presenter and the photo
                // screen can each set the photo state.
                mStoreOutdoors = StoreOutdoors;
                mStoreFrontDoor = StoreFrontDoor;
                mStoreIndoor = StoreIndoor;
                if (mStoreOutdoors == null || "".equals(mStoreOutdoors) || mStoreFrontDoor == null || "".equals(mStoreFrontDoor) || mStoreIndoor == null || "".equals(mStoreIndoor)) {
                    tvPic.setText("点击添加门店图片");
                } else {
                    tvPic.setText("查看所有门店图片");
                }
            }


            @Override
            public AMap getMapView() {
                // Reads the map from the view directly rather than from aMap, so it works even
                // before initView has run.
                return mpPosition.getMap();
            }

            @Override
            public MarkerView getMarkerView() {
                // Gives the contract the overlay marker that the location code hides when no
                // location is known.
                return ivSign;
            }
        };
    }
}

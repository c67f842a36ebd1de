/*
 * Shows an existing store's task record as an editable form. It submits the form either as a task
 * distribution or as a resubmission, and which one depends on the examine type the presenter
 * passes in. Data flows in three ways. The presenter pushes store data through the contract View,
 * where initView fills the widgets and copies the values into the m-prefixed fields. Pickers
 * report choices back through setCellValue. Other screens report leader, relocation and photo
 * results through EventBus events handled in goToTask. On submit, editable text is read back into
 * the fields, every field is checked in a fixed order, and the two car-model ratios are turned
 * from whole percentages back into fractions before the presenter call.
 */
package com.welrato.market.shoppingguide.module.my_task.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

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
import com.welrato.market.shoppingguide.dialog.AllocationTaskDialog;
import com.welrato.market.shoppingguide.dialog.LockStoreDialog;
import com.welrato.market.shoppingguide.dialog.LookMsgDialog;
import com.welrato.market.shoppingguide.module.add_store.bean.DictBean;
import com.welrato.market.shoppingguide.module.mvp.base.BaseView;
import com.welrato.market.shoppingguide.module.my_task.adapter.TaskBusinessOldStoreTopBandAdapter;
import com.welrato.market.shoppingguide.module.my_task.bean.StoreSalesBean;
import com.welrato.market.shoppingguide.module.my_task.bean.TaskStoreListBean;
import com.welrato.market.shoppingguide.module.my_task.contract.TaskBusinessOldStoreContract;
import com.welrato.market.shoppingguide.module.my_task.presenter.TaskBusinessOldStorePresenter;
import com.welrato.market.shoppingguide.util.KeyboardUtils;
import com.welrato.market.shoppingguide.util.SPUtils;
import com.welrato.market.shoppingguide.util.TimeUtil;
import com.welrato.market.shoppingguide.util.ToastUtil;
import com.welrato.market.shoppingguide.view.AddressChooseStreetView;
import com.welrato.market.shoppingguide.view.MarkerView;
import com.welrato.market.shoppingguide.view.TaskBusinessOldStoreTopBandDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity owns the map view, the form widgets and all submission state. The presenter reaches
 * the widgets only through the View returned by getContract.
 */
public class TaskBusinessOldStoreActivity extends BaseView<TaskBusinessOldStorePresenter, TaskBusinessOldStoreContract.View> {

    /**
     * This is assigned in the activity's initView only when the examine type is not 3, and
     * initLocation reads it from there. In type 3 it stays null.
     */
    public AMap aMap;
    @BindView(R.id.v_click)
    View vClick;
    @BindView(R.id.iv_sign)
    MarkerView ivSign;
    @BindView(R.id.mp_position)
    MapView mpPosition;
    @BindView(R.id.cl_location)
    ConstraintLayout clLocation;
    @BindView(R.id.cl_pic)
    ConstraintLayout clPic;
    @BindView(R.id.tv_lock)
    TextView tvLock;
    @BindView(R.id.tv_tab_resion)
    TextView tvResion;
    @BindView(R.id.tv_allocation)
    TextView tvAllocation;
    @BindView(R.id.tv_tab_title)
    TextView tvTabTitle;                           //标题
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;                           //门店名称
    @BindView(R.id.tv_store_number_value)
    TextView tvStoreNumber;                         //门店编号
    @BindView(R.id.tv_create_store_time_value)
    TextView tvCreateStoreTime;                     //建店时间
    @BindView(R.id.tv_management_model_value)
    TextView tvStoreModel;                          //经营模式
    @BindView(R.id.tv_store_level_value)
    TextView tvStoreLevel;                          //门店级别
    @BindView(R.id.tv_grading_value)
    TextView tvGrading;                             //装修定级
    @BindView(R.id.tv_rank_value)
    TextView tvRank;                                //装修等级
    @BindView(R.id.tv_deploy_value)
    TextView tvDeploy;                              //装修配置
    @BindView(R.id.tv_person_liable_value)
    TextView tvPersonLiable;                        //店长负责人
    @BindView(R.id.tv_business_name_value)
    TextView tvUserName;                            //提报人
    @BindView(R.id.tv_business_phone_value)
    TextView tvUserPhone;                           //提报人手机号
    @BindView(R.id.tv_business_station_value)
    TextView tvWarZone;                             //提报人战区
    @BindView(R.id.tv_business_big_region_value)
    TextView tvRegion;                              //提报人所属大区
    @BindView(R.id.tv_business_region_value)
    TextView tvDomain;                              //提报人所属区域
    @BindView(R.id.tv_market_number_store_value)
    TextView tvRoomNum;                             //房间号
    @BindView(R.id.et_market_measure_store_value)
    EditText etMarketMeasure;                       //门面丈量
    @BindView(R.id.et_market_population_value)
    EditText etMarketPopulation;                    //当地人口
    @BindView(R.id.et_market_capacity_value)
    EditText etMarketCapacity;                      //市场容量
    @BindView(R.id.et_store_phone_value)
    EditText tvStorePhone;                             //门店联系方式
    @BindView(R.id.tv_store_address_value)
    AddressChooseStreetView acsv;                   //门店省市区街道
    @BindView(R.id.et_store_address_content_value)
    EditText etStoreAddress;                        //门店详细地址
    @BindView(R.id.tv_distributor_value)
    TextView tvDistributor;                         //经销商
    @BindView(R.id.tv_distributor_number_value)
    TextView tvDistributorNumber;                   //经销商编号
    @BindView(R.id.et_distributor_phone_value)
    EditText etDistributorPhone;                    //经销商联系方式
    @BindView(R.id.et_distributor_address_value)
    EditText etDistributorAddress;                  //经销商联系地址
    @BindView(R.id.et_market_simple_value)
    EditText etMarketSimple;                        //简易款占比
    @BindView(R.id.et_market_luxury_value)
    EditText etMarketLuxury;                        //豪华款占比
    @BindView(R.id.tv_market_top_three_value)
    TextView tvTopThree;                            //前三品牌
    @BindView(R.id.et_market_assess_value)
    EditText etMarketAssess;                        //销量评估
    @BindView(R.id.et_market_remark_value)
    EditText etMarketRemark;                        //备注
    @BindView(R.id.tv_next)
    TextView tvNext;                               //下一步
    @BindView(R.id.tv_longitude_and_latitude_value)
    TextView tvLongitudeAndLatitudeValue;
    @BindView(R.id.tv_location_address_value)
    TextView tvLocationAddressValue;
    @BindView(R.id.tv_repositioning)
    TextView tvRepositioning;
    @BindView(R.id.tv_pic)
    TextView tvPic;
    @BindView(R.id.tv_sales_history)
    TextView tvSalesHistory;

    /**
     * Created on the first distribution click and reused afterwards. Its submit listener is set
     * again on every click, so the listener always reads the current field values.
     */
    private AllocationTaskDialog allocationTaskDialog;
    private TaskBusinessOldStoreTopBandAdapter mAdapter;
    /**
     * Holds the full brand option list supplied by the presenter through setCellTTDatas. Each time
     * the top-three dialog opens, this list is handed to it.
     */
    private List<DictBean.DataBean> mBrandBeans = new ArrayList<>();
    /**
     * Holds the brands ticked in the current top-three dialog session. It is cleared whenever the
     * dialog opens and is filled by the adapter's item click listener.
     */
    private List<DictBean.DataBean> brandCheckBeans = new ArrayList<>();

    /**
     * This dialog is built and shown by the contract's initView for non-3 types, then reused by
     * the reason tab click.
     */
    LookMsgDialog dialogReason = null;

    /**
     * These are the Handler message codes for the delayed update of the opposite ratio field. The
     * first code fires after the simple ratio is edited and the second after the luxury ratio is
     * edited.
     */
    private static final int REFUSH_SIMPLE = 1;
    private static final int REFUSH_lUXURY = 2;
    /**
     * Starts at 3, the distribution mode, and is overwritten by the contract's initView. Both the
     * button layout and the activity's initView branch on this value.
     */
    private int mExamineType = 3;

    /**
     * Dictionary-backed fields hold the chosen id, while the TextView beside each one shows its
     * label. Validation on submit checks these ids, not the visible text.
     */
    private String mSoreDictTypeDetailId;                    //门店级别
    private String mRunModel;                                //经营模式
    private String mStoreDictDecorationGrade;                //装修定级
    private String mStoreDictDecorationLevel;                //装修等级
    private String mStoreDictDecorationConfig;               //装修配置
    private String mStoreLeaderId;                           //店长负责人
    private String mStoreLeaderName;
    private String mStoreRoomNum;                            //房间号
    private String mStorePhone;                              //门店联系方式
    private String mStoreProvinceId;                         //选择省
    private String mStoreCityId;                             //选择市
    private String mStoreDistrictId;                         //选择区/县
    private String mStoreStreetId;                           //选择乡镇/街道
    private String mStoreAddress;                            //门店详细地址
    private String mStoreDistributorId;                      //经销商编号
    private String mStoreDistributorName;                    //经销商名称
    private String mStoreDistributorPhone;                   //经销商联系方式
    private String mStoreDistributorAddress;                 //经销商联系地址
    private String mCarModelRatioSimply;                     //简易款占比
    private String mCarModelRatioLuxury;                     //豪华款占比
    private String mLocalTopThree;                           //前三品牌
    private String mSaleAssess;                              //销量评估
    private String mRemarks;                                 //备注
    private String mStoreBuildTime;                          //建店时间
    private String mStoreId;                                 //提交厅店Id
    private String mStoreArea;                               //门店面积
    private String mLocalPeopleText;                         //当地人口
    private String mMarketCapacity;                          //市场容量
    private String mStoreDistributorCode;
    /**
     * These arrive as strings from the bean or from a relocation event. They are only parsed to
     * double when both are non-empty. Resubmission requires both, but distribution does not check
     * them.
     */
    private String mStoreLongitude;
    private String mStoreLatitude;
    /**
     * These hold the three store photo references set by initPic or by the upload event.
     * Resubmission needs all three to be non-empty.
     */
    private String mStoreOutdoors;
    private String mStoreFrontDoor;
    private String mStoreIndoor;

    /**
     * This is the refusal reason shown in the reason dialog. It falls back to a fixed message when
     * the bean has none.
     */
    private String mReason;

    /**
     * Builds a new presenter each time it is called.
     */
    public TaskBusinessOldStorePresenter getPresenter() {
        return new TaskBusinessOldStorePresenter();
    }

    @Override
    public TaskBusinessOldStoreContract.View getContract() {
        // The presenter drives the screen through this anonymous View. Each callback writes
        // widgets and the matching activity fields together, so the text on screen and the
        // submitted values stay aligned.
        return new TaskBusinessOldStoreContract.View() {
            @Override
            public void setTitle(String title) {
                tvTabTitle.setText(title);
            }

            // Fills the whole form from one task record. The examine type decides the mode. Type 3
            // shows the lock and allocate actions and hides location and photos. Any other type
            // shows next, the reason tab, the location block and the photo block, and pops the
            // refusal reason at once. After that, the bean's values are copied into the submission
            // fields and shown in the widgets.
            @Override
            public void initView(TaskStoreListBean.DataBean.ContentBean bean, int examineType) {
                mExamineType = examineType;
                if (examineType != 3) {
                    tvLock.setVisibility(View.GONE);
                    tvAllocation.setVisibility(View.GONE);
                    tvNext.setVisibility(View.VISIBLE);
                    tvResion.setVisibility(View.VISIBLE);
                    clLocation.setVisibility(View.VISIBLE);
                    clPic.setVisibility(View.VISIBLE);

                    // A null or empty refusal reason is replaced by the fallback text, so the
                    // dialog never opens empty.
                    if (bean.getRefuseReason() != null && !"".equals(bean.getRefuseReason())) {
                        mReason = bean.getRefuseReason();
                    } else {
                        mReason = "未知原因！";
                    }
                    dialogReason = new LookMsgDialog(TaskBusinessOldStoreActivity.this, mReason);
                    dialogReason.setOnClickOperateListener(dialog-> dialog.dismiss());
                    dialogReason.show();


                    // Three cases. With both coordinates, the map centres on them and the label
                    // shows latitude first, although the presenter is passed longitude first. With
                    // only an address, the map is located by the address. With neither, both
                    // labels show failure text and the marker is hidden.
                    if (bean.getStoreLongitude() != null && bean.getStoreLatitude() != null && !"".equals(bean.getStoreLongitude()) && !"".equals(bean.getStoreLatitude())) {
                        presenter.initMapForLatLng(Double.parseDouble(bean.getStoreLongitude()), Double.parseDouble(bean.getStoreLatitude()));
                        tvLongitudeAndLatitudeValue.setText("纬度" + bean.getStoreLatitude() + " 经度" + bean.getStoreLongitude());
                        if (bean.getStoreAddress() != null && !"".equals(bean.getStoreAddress())) {
                            tvLocationAddressValue.setText(bean.getStoreAddress());
                        } else {
                            tvLocationAddressValue.setText("定位地址获取失败！");
                        }
                    } else if (bean.getStoreAddress() != null && !"".equals(bean.getStoreAddress())) {
                        presenter.initMap(bean.getStoreAddress());
                        tvLongitudeAndLatitudeValue.setText("经纬度获取失败！");
                        tvLocationAddressValue.setText(bean.getStoreAddress());
                    } else {
                        tvLocationAddressValue.setText("定位地址获取失败！");
                        tvLongitudeAndLatitudeValue.setText("经纬度获取失败！");
                        ivSign.setVisibility(View.GONE);
                    }
                } else {
                    // In distribution mode the location block is made INVISIBLE with a max height
                    // of 0, so it takes no vertical space. The photo block is removed outright.
                    tvLock.setVisibility(View.VISIBLE);
                    tvAllocation.setVisibility(View.VISIBLE);
                    tvNext.setVisibility(View.GONE);
                    tvResion.setVisibility(View.GONE);
                    clLocation.setVisibility(View.INVISIBLE);
                    clLocation.setMaxHeight(0);
                    clPic.setVisibility(View.GONE);
                }

                // Values copied here are what distribution would submit if the user never touched
                // a field. Editable fields are read again from their widgets at submit time.
                mStoreId = bean.getStoreId();
                mStoreDistributorId = bean.getStoreDistributorId();
                mStoreDistributorCode = bean.getStoreDistributorCode();
                mStoreDistributorPhone = bean.getStoreDistributorPhone();
                mStoreDistributorAddress = bean.getStoreDistributorAddress();
                mStoreProvinceId = bean.getStoreProvinceId();
                mStoreCityId = bean.getStoreCityId();
                mStoreDistrictId = bean.getStoreDistrictId();
                mStoreStreetId = bean.getStoreStreetId();
                mStoreAddress = bean.getStoreAddress();
                mStoreLongitude = bean.getStoreLongitude();
                mStoreLatitude = bean.getStoreLatitude();
                mStoreDistributorName = bean.getStoreDistributorName();
                mStoreDistributorPhone = bean.getStoreDistributorPhone();
                mStoreDistributorAddress = bean.getStoreDistributorAddress();
                mStoreArea = bean.getStoreArea();
                mLocalPeopleText = bean.getLocalPeopleText();
                mCarModelRatioSimply = bean.getCarModelRatioSimply();
                mCarModelRatioLuxury = bean.getCarModelRatioLuxury();
                mSaleAssess = bean.getSaleAssess();
                mRemarks = bean.getRemarks();

                tvStoreName.setText(bean.getStoreName());
                tvStoreNumber.setText(bean.getStoreCode());
                // The submitter's name and phone come from shared preferences, not from the bean.
                // Missing keys show as empty text.
                tvUserName.setText((String) SPUtils.get(TaskBusinessOldStoreActivity.this, "userName", ""));
                tvUserPhone.setText((String) SPUtils.get(TaskBusinessOldStoreActivity.this, "userPhone", ""));
                tvWarZone.setText(bean.getStoreWarZone());
                tvRegion.setText(bean.getStoreRegion());
                tvDomain.setText(bean.getStoreDomain());

                // Each optional dictionary field is copied only when its id is non-empty.
                // Otherwise the id field stays null and validation later asks the user to pick it.
                if (bean.getStoreBuildTime() != null && !"".equals(bean.getStoreBuildTime())) {
                    tvCreateStoreTime.setText(TimeUtil.getYMDFromString(bean.getStoreBuildTime()));
                    mStoreBuildTime = bean.getStoreBuildTime();
                }
                if (bean.getStoreDictTypeDetailId() != null && !"".equals(bean.getStoreDictTypeDetailId())) {
                    tvStoreLevel.setText(bean.getStoreDictTypeDetailLabel());
                    mSoreDictTypeDetailId = bean.getStoreDictTypeDetailId();
                }
                if (bean.getRunModel() != null && !"".equals(bean.getRunModel())) {
                    tvStoreModel.setText(bean.getRunModelLabel());
                    mRunModel = bean.getRunModel();
                }
                if (bean.getStoreDictDecorationGrade() != null && !"".equals(bean.getStoreDictDecorationGrade())) {
                    tvGrading.setText(bean.getStoreDictDecorationGradeLabel());
                    mStoreDictDecorationGrade = bean.getStoreDictDecorationGrade();
                }
                if (bean.getStoreDictDecorationLevel() != null && !"".equals(bean.getStoreDictDecorationLevel())) {
                    tvRank.setText(bean.getStoreDictDecorationLevelLabel());
                    mStoreDictDecorationLevel = bean.getStoreDictDecorationLevel();
                }
                if (bean.getStoreDictDecorationConfig() != null && !"".equals(bean.getStoreDictDecorationConfig())) {
                    tvDeploy.setText(bean.getStoreDictDecorationConfigLabel());
                    mStoreDictDecorationConfig = bean.getStoreDictDecorationConfig();
                }
                if (bean.getStoreLeaderId() != null && !"".equals(bean.getStoreLeaderId())) {
                    mStoreLeaderId = bean.getStoreLeaderId();
                    tvPersonLiable.setText(bean.getStoreLeaderName());
                    mStoreLeaderName = bean.getStoreLeaderName();
                }
                if (bean.getStoreRoomNum() != null && !"".equals(bean.getStoreRoomNum())) {
                    tvRoomNum.setText(bean.getStoreRoomNumLabel());
                    mStoreRoomNum = bean.getStoreRoomNum();
                }
                if (bean.getStoreArea() != null && !"".equals(bean.getStoreArea())) {
                    etMarketMeasure.setText(bean.getStoreArea());
                }
                if (bean.getLocalPeopleText() != null && !"".equals(bean.getLocalPeopleText())) {
                    etMarketPopulation.setText(bean.getLocalPeopleText());
                }
                if (bean.getMarketCapacity() != null && !"".equals(bean.getMarketCapacity())) {
                    etMarketCapacity.setText(bean.getMarketCapacity());
                }
                // The address view shows names only. The matching province, city, district and
                // street ids were copied from the bean above.
                tvStorePhone.setText(bean.getStorePhone());
                acsv.setProvince(bean.getStoreProvinceName());
                acsv.setCity(bean.getStoreCityName());
                acsv.setCounty(bean.getStoreDistrictName());
                acsv.setStreet(bean.getStoreStreetName());
                etStoreAddress.setText(bean.getStoreAddress());
                tvDistributor.setText(bean.getStoreDistributorName());
                tvDistributorNumber.setText(bean.getStoreDistributorId());
                etDistributorPhone.setText(bean.getStoreDistributorPhone());
                etDistributorAddress.setText(bean.getStoreDistributorAddress());

                try {

                    // The bean stores ratios as fractions and the form edits whole percentages.
                    // For example, "0.5" times 100 gives 50.0, intValue gives 50, and the field
                    // shows "50". A non-numeric value skips the remaining ratio fields and only
                    // prints to stderr.
                    if (bean.getCarModelRatioSimply() != null && !"".equals(bean.getCarModelRatioSimply())) {
                        etMarketSimple.setText((new Double(Double.parseDouble(bean.getCarModelRatioSimply()) * 100)).intValue() + "");
                    }
                    if (bean.getCarModelRatioLuxury() != null && !"".equals(bean.getCarModelRatioLuxury())) {
                        etMarketLuxury.setText((new Double(Double.parseDouble(bean.getCarModelRatioLuxury()) * 100)).intValue() + "");
                    }
                } catch (NumberFormatException e) {
                    System.err.println("铃导者：NumberFormatException String To Double");
                }

                // The ratio watchers are attached only after the initial text is set. This keeps
                // the loaded values from triggering the automatic 100-minus update of the other
                // field.
                etMarketSimple.addTextChangedListener(simpleTextWatcher);
                etMarketLuxury.addTextChangedListener(luxuryTextWatcher);
                // Labels are joined with a leading comma, which is then stripped. For example,
                // labels "X", empty and "Z" give ",X,Z", which displays as "X,Z". The submitted
                // value stays the bean's id string.
                if (bean.getLocalTopThree() != null && !"".equals(bean.getLocalTopThree())) {
                    String s = "";
                    if (bean.getLocalTopThreeLabel1() != null && !"".equals(bean.getLocalTopThreeLabel1())) {
                        s = s + "," + bean.getLocalTopThreeLabel1();
                    }
                    if (bean.getLocalTopThreeLabel2() != null && !"".equals(bean.getLocalTopThreeLabel2())) {
                        s = s + "," + bean.getLocalTopThreeLabel2();
                    }
                    if (bean.getLocalTopThreeLabel3() != null && !"".equals(bean.getLocalTopThreeLabel3())) {
                        s = s + "," + bean.getLocalTopThreeLabel3();
                    }
                    if (s != null && !"".equals(s)) {
                        tvTopThree.setText(s.substring(1));
                    } else {
                        tvTopThree.setText(s);
                    }
                    mLocalTopThree = bean.getLocalTopThree();
                }
                etMarketAssess.setText(bean.getSaleAssess());
                etMarketRemark.setText(bean.getRemarks());
            }

            // The picker delivers a year-month-day display string. It is converted back with
            // TimeUtil for submission, the reverse of the conversion initView does on load.
            @Override
            public void setCreateTime(String date) {
                tvCreateStoreTime.setText(date);
                mStoreBuildTime = TimeUtil.getStringFromYMD(date);
            }

            // Routes a picker result by the id of the cell that opened it. Choosing a higher
            // address level resets every lower level's text and id to empty, so validation forces
            // the user to re-pick them. For example, a new province clears city, district and
            // street.
            @Override
            public void setCellValue(int cellId, String value, String valueId) {
                switch (cellId) {
                    case R.id.ll_province:
                        acsv.setProvince(value);
                        acsv.setCity("");
                        acsv.setCounty("");
                        acsv.setStreet("");
                        mStoreProvinceId = valueId;
                        mStoreCityId = "";
                        mStoreDistrictId = "";
                        mStoreStreetId = "";
                        break;
                    case R.id.ll_city:
                        acsv.setCity(value);
                        acsv.setCounty("");
                        acsv.setStreet("");
                        mStoreCityId = valueId;
                        mStoreDistrictId = "";
                        mStoreStreetId = "";
                        break;
                    case R.id.ll_county:
                        acsv.setCounty(value);
                        acsv.setStreet("");
                        mStoreDistrictId = valueId;
                        mStoreStreetId = "";
                        break;
                    case R.id.ll_street:
                        acsv.setStreet(value);
                        mStoreStreetId = valueId;
                        break;
                    // For dictionary cells, the visible label and the stored id are updated
                    // together.
                    case R.id.tv_store_level_value:
                        tvStoreLevel.setText(value);
                        mSoreDictTypeDetailId = valueId;
                        break;
                    case R.id.tv_management_model_value:
                        tvStoreModel.setText(value);
                        mRunModel = valueId;
                        break;
                    case R.id.tv_grading_value:
                        tvGrading.setText(value);
                        mStoreDictDecorationGrade = valueId;
                        break;
                    case R.id.tv_rank_value:
                        tvRank.setText(value);
                        mStoreDictDecorationLevel = valueId;
                        break;
                    case R.id.tv_deploy_value:
                        tvDeploy.setText(value);
                        mStoreDictDecorationConfig = valueId;
                        break;
                    // Only the text changes for the top-three cell. The id string in
                    // mLocalTopThree is set only by the brand dialog's confirm or by initView.
                    case R.id.tv_market_top_three_value:
                        tvTopThree.setText(value);
                        break;
                    case R.id.tv_market_number_store_value:
                        tvRoomNum.setText(value);
                        mStoreRoomNum = valueId;
                        break;
                    default:
                        break;
                }
            }

            // Replaces the brand option list in place. The same list object is handed to each new
            // brand dialog.
            @Override
            public void setCellTTDatas(List<DictBean.DataBean> cellTTDatas) {
                mBrandBeans.clear();
                mBrandBeans.addAll(cellTTDatas);
            }

            // Puts the history sales figure from the response next to the form, wrapped in
            // full-width brackets.
            @Override
            public void getCellStoreSalesSucc(StoreSalesBean salesBean) {
                tvSalesHistory.setText("（历史销量：" + salesBean.getData() + "）");
            }

            // Gives the presenter the map and marker, so it can centre the map in initMapForLatLng
            // and initMap.
            @Override
            public AMap getMapView() {
                return mpPosition.getMap();
            }

            @Override
            public MarkerView getMarkerView() {
                return ivSign;
            }

            // Stores the three photo references and sets the photo button's text. It reads "view
            // all" only when all three are non-empty, and "add" otherwise.
            @Override
            public void initPic(String mStoreOutdoors, String mStoreFrontDoor, String mStoreIndoor) {
                TaskBusinessOldStoreActivity.this.mStoreOutdoors = mStoreOutdoors;
                TaskBusinessOldStoreActivity.this.mStoreFrontDoor = mStoreFrontDoor;
                TaskBusinessOldStoreActivity.this.mStoreIndoor = mStoreIndoor;
                if (TaskBusinessOldStoreActivity.this.mStoreOutdoors != null && !"".equals(TaskBusinessOldStoreActivity.this.mStoreOutdoors)
                        && TaskBusinessOldStoreActivity.this.mStoreFrontDoor != null && !"".equals(TaskBusinessOldStoreActivity.this.mStoreFrontDoor)
                        && TaskBusinessOldStoreActivity.this.mStoreIndoor != null && !"".equals(TaskBusinessOldStoreActivity.this.mStoreIndoor)) {
                    tvPic.setText("查看所有门店图片");
                } else {
                    tvPic.setText("点击添加门店图片");
                }
            }
        };
    }

    /**
     * Runs on the thread that created the activity and applies the delayed ratio completion.
     * Before writing, it clears any further queued messages of the same code. Since each keystroke
     * queues one message, the update fires about one second after the first keystroke of a burst.
     * The other pending ones are then discarded.
     */
    Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case REFUSH_SIMPLE:
                    mHandler.removeMessages(REFUSH_SIMPLE);
                    if (etMarketSimple.getText() != null && !"".equals(etMarketSimple.getText()) && etMarketSimple.getText().length() > 0) {
                        // The other field becomes the complement of this one. For example, simple
                        // "30" sets luxury to "70". The luxury watcher was removed in
                        // onTextChanged, so this write does not bounce back and reschedule the
                        // simple field.
                        etMarketLuxury.setText(String.valueOf(100 - Integer.parseInt(etMarketSimple.getText().toString())));
                    }
                    // The watcher removed in onTextChanged is re-attached only after the
                    // complement has been written.
                    etMarketLuxury.addTextChangedListener(luxuryTextWatcher);
                    break;
                case REFUSH_lUXURY:
                    mHandler.removeMessages(REFUSH_lUXURY);
                    if (etMarketLuxury.getText() != null && !"".equals(etMarketLuxury.getText()) && etMarketLuxury.getText().length() > 0) {
                        etMarketSimple.setText(String.valueOf(100 - Integer.parseInt(etMarketLuxury.getText().toString())));
                    }
                    etMarketSimple.addTextChangedListener(simpleTextWatcher);
                    break;
                default:
                    break;
            }
            return false;
        }
    });

    /**
     * Watches the simple ratio field. While it is edited, the luxury watcher is detached so the
     * pair cannot update each other endlessly. Values above 100 are clamped back to 100.
     */
    TextWatcher simpleTextWatcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start,
                                  int before, int count) {
            etMarketLuxury.removeTextChangedListener(luxuryTextWatcher);
            if (!TextUtils.isEmpty(s.toString())) {
                // Setting "100" here re-enters this watcher, but 100 is not greater than 100, so
                // the recursion stops after one pass. For example, typing "101" gives a toast and
                // the field shows "100".
                if (Integer.parseInt(etMarketSimple.getText().toString()) > 100) {
                    ToastUtil.show(TaskBusinessOldStoreActivity.this, "简易款占比最大为100！");
                    etMarketSimple.setText("100");
                }
            }
        }

        // Schedules the complement update one second later instead of applying it at once.
        public void afterTextChanged(Editable s) {
            mHandler.sendEmptyMessageDelayed(REFUSH_SIMPLE, 1000);
        }
    };

    /**
     * This mirrors the simple watcher. It detaches the simple watcher, clamps luxury to at most
     * 100, and schedules the luxury message code.
     */
    TextWatcher luxuryTextWatcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start,
                                  int before, int count) {
            etMarketSimple.removeTextChangedListener(simpleTextWatcher);
            if (!TextUtils.isEmpty(s.toString())) {
                if (Integer.parseInt(etMarketLuxury.getText().toString()) > 100) {
                    ToastUtil.show(TaskBusinessOldStoreActivity.this, "豪华款占比最大为100！");
                    etMarketLuxury.setText("100");
                }
            }
        }

        public void afterTextChanged(Editable s) {
            mHandler.sendEmptyMessageDelayed(REFUSH_lUXURY, 1000);
        }
    };

    /**
     * The order matters. Views are bound before the map view gets its lifecycle call. EventBus is
     * registered before any event can arrive. presenter.init() runs before the activity's initView
     * reads mExamineType, which stays 3 unless the contract's initView has already run by then.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_business_old_store);
        ButterKnife.bind(this);
        mpPosition.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        presenter.init();
        initView();
    }

    /**
     * Wires the form's interactive parts: the address picker, the brand adapter, the two
     * decimal-input filters and, outside type 3, the static map.
     */
    private void initView() {
        // Address cells hide the keyboard first and then ask the presenter for a picker keyed by
        // the tapped cell's id. The result returns through setCellValue.
        acsv.setCancLICK(true);
        acsv.setOnClickAreaListener(new AddressChooseStreetView.OnClickAreaListener() {
            @Override
            public void onClick(View view) {
                KeyboardUtils.hideSoftInput(TaskBusinessOldStoreActivity.this);
                presenter.getContract().showPicker(view.getId());
            }
        });

        mAdapter = new TaskBusinessOldStoreTopBandAdapter(this);
        mAdapter.setOnItemClickListener(new TaskBusinessOldStoreTopBandAdapter.OnItemClickListener() {
            // A throwaway bean carries the tapped id and name so it can be compared with the
            // current selection by id.
            public void onClickItem(boolean ischeck, int id, String name) {
                DictBean.DataBean checkBean = new DictBean.DataBean();
                checkBean.setDictDetailId(id);
                checkBean.setDictDetailName(name);
                // On untick, the first entry with the same id is removed and the method returns.
                // An id not in the list changes nothing.
                if (!ischeck) {
                    for (int i = 0; i < brandCheckBeans.size(); i++) {
                        if (brandCheckBeans.get(i).getDictDetailId() == checkBean.getDictDetailId()) {
                            brandCheckBeans.remove(i);
                            return;
                        }
                    }

                } else {
                    // On tick, the brand is added only if its id is not already selected, so the
                    // same brand is never listed twice.
                    boolean bl = false;
                    if (brandCheckBeans.size() != 0) {
                        for (int j = 0; j < brandCheckBeans.size(); j++) {
                            if (brandCheckBeans.get(j).getDictDetailId() == checkBean.getDictDetailId()) {
                                bl = true;
                                break;
                            }
                        }
                        if (!bl) {
                            brandCheckBeans.add(checkBean);
                        }
                    } else {
                        brandCheckBeans.add(checkBean);
                    }
                }
            }
        });

        // Limits population input to a decimal with at most two fraction digits. Text without a
        // dot is returned unchanged. Each edit made here fires afterTextChanged again, so the
        // rules are applied repeatedly until the text settles.
        etMarketPopulation.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                String temp = s.toString();
                int posDot = temp.indexOf(".");
                if (posDot < 0) {
                    return;
                }
                // A leading dot gets a zero in front, so ".5" becomes "0.5".
                if (temp.startsWith(".") && posDot == 0) {
                    s.insert(0, "0");
                    return;
                }
                // A leading zero before a multi-digit integer part is dropped, so "05.1" becomes
                // "5.1". "0.5" is kept because its dot sits at index 1.
                if (temp.startsWith("0") && temp.length() > 1) {
                    if (posDot == -1 || posDot > 1) {
                        s.delete(0, 1);
                        return;
                    }
                }
                // The third fraction digit is removed. For example, "1.234" has length 5 and its
                // dot at 1, so 5-1-1=3 is more than 2, and index 4 is deleted, leaving "1.23".
                if (temp.length() - posDot - 1 > 2) {
                    s.delete(posDot + 3, posDot + 4);
                }
            }
        });

        // Applies the same decimal rules to market capacity: a leading dot gains a zero, a leading
        // zero before a multi-digit integer part is dropped, and at most two fraction digits are
        // kept.
        etMarketCapacity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                String temp = s.toString();
                int posDot = temp.indexOf(".");
                if (posDot < 0) {
                    return;
                }
                if (temp.startsWith(".") && posDot == 0) {
                    s.insert(0, "0");
                    return;
                }
                if (temp.startsWith("0") && temp.length() > 1) {
                    if (posDot == -1 || posDot > 1) {
                        s.delete(0, 1);
                        return;
                    }
                }
                if (temp.length() - posDot - 1 > 2) {
                    s.delete(posDot + 3, posDot + 4);
                }
            }
        });

        // The map is set up only in the non-3 modes, where the location block is visible.
        if (mExamineType != 3) {
            if (aMap == null) {
                aMap = mpPosition.getMap();
            }
            initLocation();
        }

    }

    /**
     * This single click handler covers every bound action. Many branches lead into flows whose
     * results come back later through contract callbacks or EventBus events.
     */
    @OnClick({R.id.iv_back, R.id.tv_allocation, R.id.tv_person_liable_value, R.id.tv_lock,
            R.id.tv_create_store_time_value, R.id.tv_grading_value, R.id.tv_management_model_value,
            R.id.tv_market_number_store_value, R.id.tv_store_level_value, R.id.tv_market_top_three_value
            , R.id.tv_rank_value, R.id.tv_deploy_value, R.id.tv_repositioning, R.id.tv_next, R.id.v_click
            , R.id.tv_pic, R.id.tv_tab_resion})
    public void onViewClicked(View view) {
        // Only the leader, relocation and photo branches use this Intent.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Distribution first reads editable text into the fields, then checks them in a fixed
            // order. It stops at the first failing check that returns, and the toast names what is
            // missing. The id, distributor id and distributor name checks only show a toast.
            case R.id.tv_allocation:
                mStorePhone = tvStorePhone.getText().toString();
                mStoreAddress = etStoreAddress.getText().toString();
                mStoreDistributorPhone = etDistributorPhone.getText().toString();
                mStoreDistributorAddress = etDistributorAddress.getText().toString();
                mStoreArea = etMarketMeasure.getText().toString();
                mLocalPeopleText = etMarketPopulation.getText().toString();
                mMarketCapacity = etMarketCapacity.getText().toString();
                mCarModelRatioSimply = etMarketSimple.getText().toString();
                mCarModelRatioLuxury = etMarketLuxury.getText().toString();
                mSaleAssess = etMarketAssess.getText().toString();
                mRemarks = etMarketRemark.getText().toString();
                if (mStoreId == null || "".equals(mStoreId)) {
                    ToastUtil.show(TaskBusinessOldStoreActivity.this, "店铺ID信息有误！");
                }
                if (mStoreBuildTime == null || "".equals(mStoreBuildTime)) {
                    ToastUtil.show(TaskBusinessOldStoreActivity.this, "请选择建店时间！");
                    return;
                }
                if (mSoreDictTypeDetailId == null || "".equals(mSoreDictTypeDetailId)) {
                    ToastUtil.show(TaskBusinessOldStoreActivity.this, "请选择门店级别！");
                    return;
                }
                if (mRunModel == null || "".equals(mRunModel)) {
                    ToastUtil.show(TaskBusinessOldStoreActivity.this, "请选择经营模式！");
                    return;
                }
                if (mStoreDictDecorationGrade == null || "".equals(mStoreDictDecorationGrade)) {
                    ToastUtil.show(TaskBusinessOldStoreActivity.this, "请选择装修定级！");
                    return;
                }
                if (mStoreDictDecorationLevel == null || "".equals(mStoreDictDecorationLevel)) {
                    ToastUtil.show(TaskBusinessOldStoreActivity.this, "请选择装修等级！");
                    return;
                }
                if (mStoreDictDecorationConfig == null || "".equals(mStoreDictDecorationConfig)) {
                    ToastUtil.show(TaskBusinessOldStoreActivity.this, "请选择装修配置！");
                    return;
                }
                if (mStoreLeaderId == null || "".equals(mStoreLeaderId)) {
                    ToastUtil.show(TaskBusinessOldStoreActivity.this, "请选择门店负责人！");
                    return;
                }
                if (mStoreProvinceId == null || "".equals(mStoreProvinceId)) {
                    ToastUtil.show(TaskBusinessOldStoreActivity.this, "请选择省份！");
                    return;
                }
                if (mStoreCityId == null || "".equals(mStoreCityId)) {
                    ToastUtil.show(TaskBusinessOldStoreActivity.this, "请选择城市！");
                    return;
                }
                if (mStoreDistrictId == null || "".equals(mStoreDistrictId)) {
                    ToastUtil.show(TaskBusinessOldStoreActivity.this, "请选择区/县！");
                    return;
                }
                if (mStoreStreetId == null || "".equals(mStoreStreetId)) {
                    ToastUtil.show(TaskBusinessOldStoreActivity.this, "请选择乡镇/街道！");
                    return;
                }
                if (mStoreAddress == null || "".equals(mStoreAddress)) {
                    ToastUtil.show(TaskBusinessOldStoreActivity.this, "请输入详细地址！");
                    return;
                }
                if (mStoreDistributorId == null || "".equals(mStoreDistributorId)) {
                    ToastUtil.show(TaskBusinessOldStoreActivity.this, "经销商编号信息有误！");
                }
                if (mStoreDistributorName == null || "".equals(mStoreDistributorName)) {
                    ToastUtil.show(TaskBusinessOldStoreActivity.this, "经销商名称信息有误！");
                }
                // The distributor phone must be exactly 11 characters long. Content is not
                // checked, only length.
                if (mStoreDistributorPhone == null || "".equals(mStoreDistributorPhone)) {
                    ToastUtil.show(TaskBusinessOldStoreActivity.this, "请输入经销商联系方式！");
                    return;
                } else if (mStoreDistributorPhone.length() != 11) {
                    ToastUtil.show(TaskBusinessOldStoreActivity.this, "请输入正确的经销商联系方式！");
                    return;
                }
                if (mStoreDistributorAddress == null || "".equals(mStoreDistributorAddress)) {
                    ToastUtil.show(TaskBusinessOldStoreActivity.this, "请输入经销商联系地址！");
                    return;
                }
                if (mLocalTopThree == null || "".equals(mLocalTopThree)) {
                    ToastUtil.show(TaskBusinessOldStoreActivity.this, "请选择前三品牌！");
                    return;
                }
                if (mLocalPeopleText == null || "".equals(mLocalPeopleText)) {
                    ToastUtil.show(TaskBusinessOldStoreActivity.this, "请输入当地人口！");
                    return;
                }
                if (mMarketCapacity == null || "".equals(mMarketCapacity)) {
                    ToastUtil.show(TaskBusinessOldStoreActivity.this, "请输入市场容量！");
                    return;
                }
                if (mCarModelRatioSimply == null || "".equals(mCarModelRatioSimply)) {
                    ToastUtil.show(TaskBusinessOldStoreActivity.this, "请输入简易款占比！");
                    return;
                }
                if (mCarModelRatioLuxury == null || "".equals(mCarModelRatioLuxury)) {
                    ToastUtil.show(TaskBusinessOldStoreActivity.this, "请输入豪华款占比！");
                    return;
                }
                if (mSaleAssess == null || "".equals(mSaleAssess)) {
                    ToastUtil.show(TaskBusinessOldStoreActivity.this, "请输入销量评估！");
                    return;
                }
                // The dialog is shown only after every check that returns has passed.
                if (allocationTaskDialog == null) {
                    allocationTaskDialog = new AllocationTaskDialog(this);
                }
                allocationTaskDialog.setOnClickOperateListener(new AllocationTaskDialog.onClickOperateListener() {
                    @Override
                    public void onSubmit(Dialog dialog, int sbumitPosition) {

                        dialog.dismiss();
                        // Dialog position 0 sends flag "1", and any other position sends "2".
                        String flag = "1";
                        if (sbumitPosition == 0) {
                            flag = "1";
                        } else {
                            flag = "2";
                        }
                        // Ratios go back as fractions. For example, "50" is parsed, divided by 100
                        // and sent as "0.5". The field names are read when the dialog is
                        // submitted, not when it opens.
                        presenter.getContract().taskDistribution(flag, mStoreId, mStoreBuildTime
                                , mSoreDictTypeDetailId, mRunModel, mStoreDictDecorationGrade, mStoreDictDecorationLevel, mStoreDictDecorationConfig, mStoreLeaderId
                                , mStorePhone, mStoreProvinceId, mStoreCityId, mStoreDistrictId, mStoreStreetId, mStoreAddress, mStoreDistributorId, mStoreDistributorName
                                , mStoreDistributorPhone, mStoreDistributorAddress, mStoreRoomNum, mLocalTopThree, mStoreArea, mLocalPeopleText, mMarketCapacity
                                , String.valueOf((Double.parseDouble(mCarModelRatioSimply) / 100)), String.valueOf((Double.parseDouble(mCarModelRatioLuxury) / 100)), mSaleAssess, mRemarks, mStoreLeaderName);
                    }
                });
                allocationTaskDialog.show();
                break;
            // Resubmission makes the same checks as distribution, except that the address check
            // moves later. On top of those, it requires the location address, both coordinates and
            // all three photos.
            case R.id.tv_next:
                mStorePhone = tvStorePhone.getText().toString();
                // Resubmission takes the address from the editable address field, which relocation
                // also fills.
                mStoreAddress = etStoreAddress.getText().toString();
                mStoreDistributorPhone = etDistributorPhone.getText().toString();
                mStoreDistributorAddress = etDistributorAddress.getText().toString();
                mStoreArea = etMarketMeasure.getText().toString();
                mLocalPeopleText = etMarketPopulation.getText().toString();
                mMarketCapacity = etMarketCapacity.getText().toString();
                mCarModelRatioSimply = etMarketSimple.getText().toString();
                mCarModelRatioLuxury = etMarketLuxury.getText().toString();
                mSaleAssess = etMarketAssess.getText().toString();
                mRemarks = etMarketRemark.getText().toString();
                if (mStoreId == null || "".equals(mStoreId)) {
                    ToastUtil.show(TaskBusinessOldStoreActivity.this, "店铺ID信息有误！");
                }
                if (mStoreBuildTime == null || "".equals(mStoreBuildTime)) {
                    ToastUtil.show(TaskBusinessOldStoreActivity.this, "请选择建店时间！");
                    return;
                }
                if (mSoreDictTypeDetailId == null || "".equals(mSoreDictTypeDetailId)) {
                    ToastUtil.show(TaskBusinessOldStoreActivity.this, "请选择门店级别！");
                    return;
                }
                if (mRunModel == null || "".equals(mRunModel)) {
                    ToastUtil.show(TaskBusinessOldStoreActivity.this, "请选择经营模式！");
                    return;
                }
                if (mStoreDictDecorationGrade == null || "".equals(mStoreDictDecorationGrade)) {
                    ToastUtil.show(TaskBusinessOldStoreActivity.this, "请选择装修定级！");
                    return;
                }
                if (mStoreDictDecorationLevel == null || "".equals(mStoreDictDecorationLevel)) {
                    ToastUtil.show(TaskBusinessOldStoreActivity.this, "请选择装修等级！");
                    return;
                }
                if (mStoreDictDecorationConfig == null || "".equals(mStoreDictDecorationConfig)) {
                    ToastUtil.show(TaskBusinessOldStoreActivity.this, "请选择装修配置！");
                    return;
                }
                if (mStoreLeaderId == null || "".equals(mStoreLeaderId)) {
                    ToastUtil.show(TaskBusinessOldStoreActivity.this, "请选择门店负责人！");
                    return;
                }
                if (mStoreProvinceId == null || "".equals(mStoreProvinceId)) {
                    ToastUtil.show(TaskBusinessOldStoreActivity.this, "请选择省份！");
                    return;
                }
                if (mStoreCityId == null || "".equals(mStoreCityId)) {
                    ToastUtil.show(TaskBusinessOldStoreActivity.this, "请选择城市！");
                    return;
                }
                if (mStoreDistrictId == null || "".equals(mStoreDistrictId)) {
                    ToastUtil.show(TaskBusinessOldStoreActivity.this, "请选择区/县！");
                    return;
                }
                if (mStoreStreetId == null || "".equals(mStoreStreetId)) {
                    ToastUtil.show(TaskBusinessOldStoreActivity.this, "请选择乡镇/街道！");
                    return;
                }
                if (mStoreDistributorId == null || "".equals(mStoreDistributorId)) {
                    ToastUtil.show(TaskBusinessOldStoreActivity.this, "经销商编号信息有误！");
                }
                if (mStoreDistributorName == null || "".equals(mStoreDistributorName)) {
                    ToastUtil.show(TaskBusinessOldStoreActivity.this, "经销商名称信息有误！");
                }
                if (mStoreDistributorPhone == null || "".equals(mStoreDistributorPhone)) {
                    ToastUtil.show(TaskBusinessOldStoreActivity.this, "请输入经销商联系方式！");
                    return;
                } else if (mStoreDistributorPhone.length() != 11) {
                    ToastUtil.show(TaskBusinessOldStoreActivity.this, "请输入正确的经销商联系方式！");
                    return;
                }
                if (mStoreDistributorAddress == null || "".equals(mStoreDistributorAddress)) {
                    ToastUtil.show(TaskBusinessOldStoreActivity.this, "请输入经销商联系地址！");
                    return;
                }
                if (mLocalTopThree == null || "".equals(mLocalTopThree)) {
                    ToastUtil.show(TaskBusinessOldStoreActivity.this, "请选择前三品牌！");
                    return;
                }
                if (mLocalPeopleText == null || "".equals(mLocalPeopleText)) {
                    ToastUtil.show(TaskBusinessOldStoreActivity.this, "请输入当地人口！");
                    return;
                }
                if (mMarketCapacity == null || "".equals(mMarketCapacity)) {
                    ToastUtil.show(TaskBusinessOldStoreActivity.this, "请输入市场容量！");
                    return;
                }
                if (mCarModelRatioSimply == null || "".equals(mCarModelRatioSimply)) {
                    ToastUtil.show(TaskBusinessOldStoreActivity.this, "请输入简易款占比！");
                    return;
                }
                if (mCarModelRatioLuxury == null || "".equals(mCarModelRatioLuxury)) {
                    ToastUtil.show(TaskBusinessOldStoreActivity.this, "请输入豪华款占比！");
                    return;
                }
                if (mSaleAssess == null || "".equals(mSaleAssess)) {
                    ToastUtil.show(TaskBusinessOldStoreActivity.this, "请输入销量评估！");
                    return;
                }
                // Here the address field from the form is checked again as the store's located
                // address.
                if (mStoreAddress == null || "".equals(mStoreAddress)) {
                    ToastUtil.show(TaskBusinessOldStoreActivity.this, "门店定位地址不能为空！");
                    return;
                }
                // The coordinates come from the bean or from a relocation event. Nothing typed in
                // the form can supply them.
                if (mStoreLongitude == null || "".equals(mStoreLongitude)) {
                    ToastUtil.show(TaskBusinessOldStoreActivity.this, "经纬度不能为空！");
                    return;
                }
                if (mStoreLatitude == null || "".equals(mStoreLatitude)) {
                    ToastUtil.show(TaskBusinessOldStoreActivity.this, "经纬度不能为空！");
                    return;
                }

                // The three photos are checked one by one and share the same message.
                if (mStoreOutdoors == null || "".equals(mStoreOutdoors)) {
                    ToastUtil.show(TaskBusinessOldStoreActivity.this, "请先上传门店图片！");
                    return;
                }
                if (mStoreFrontDoor == null || "".equals(mStoreFrontDoor)) {
                    ToastUtil.show(TaskBusinessOldStoreActivity.this, "请先上传门店图片！");
                    return;
                }
                if (mStoreIndoor == null || "".equals(mStoreIndoor)) {
                    ToastUtil.show(TaskBusinessOldStoreActivity.this, "请先上传门店图片！");
                    return;
                }

                // Calls taskDistributionRe with the same argument order as distribution, without
                // the flag, and with longitude and latitude appended.
                presenter.getContract().taskDistributionRe(mStoreId, mStoreBuildTime
                        , mSoreDictTypeDetailId, mRunModel, mStoreDictDecorationGrade, mStoreDictDecorationLevel, mStoreDictDecorationConfig, mStoreLeaderId
                        , mStorePhone, mStoreProvinceId, mStoreCityId, mStoreDistrictId, mStoreStreetId, mStoreAddress, mStoreDistributorId, mStoreDistributorName
                        , mStoreDistributorPhone, mStoreDistributorAddress, mStoreRoomNum, mLocalTopThree, mStoreArea, mLocalPeopleText, mMarketCapacity
                        , String.valueOf((Double.parseDouble(mCarModelRatioSimply) / 100)), String.valueOf((Double.parseDouble(mCarModelRatioLuxury) / 100)), mSaleAssess, mRemarks, mStoreLeaderName, mStoreLongitude, mStoreLatitude);

                break;
            // Lock mode opens a dialog that returns a names string. The store id and those names
            // go to the presenter.
            case R.id.tv_lock:
                LockStoreDialog dialog = new LockStoreDialog(this);
                dialog.setOnClickOperateListener(new LockStoreDialog.onClickOperateListener() {
                    @Override
                    public void onSubmit(Dialog dialog, String names) {
                        dialog.dismiss();
                        presenter.getContract().lockStore(mStoreId, names);
                    }
                });
                dialog.show();
                break;
            // Every dictionary cell and the build time cell share one picker entry point keyed by
            // view id. Their results come back through setCellValue or setCreateTime.
            case R.id.tv_store_level_value:
            case R.id.tv_management_model_value:
            case R.id.tv_grading_value:
            case R.id.tv_rank_value:
            case R.id.tv_deploy_value:
            case R.id.tv_market_number_store_value:
            case R.id.tv_create_store_time_value:
                KeyboardUtils.hideSoftInput(this);
                presenter.getContract().showPicker(view.getId());
                break;
            // Passes the store and distributor ids to the leader selection screen. goToTask's
            // TASK_BUSINESS_SET_LEGEDER branch is where this class takes in a new leader.
            case R.id.tv_person_liable_value:
                intent.setClass(this, TaskBusinessDutySelectActivity.class);
                intent.putExtra("storeId", mStoreId);
                intent.putExtra("storeDistributorId", mStoreDistributorId);
                intent.putExtra("storeDistributorCode", mStoreDistributorCode);
                startActivity(intent);
                break;
            // Each opening starts with an empty selection, builds a new dialog around the shared
            // option list and adapter, and keeps the old top-three value until confirm succeeds.
            case R.id.tv_market_top_three_value:
                KeyboardUtils.hideSoftInput(this);
                brandCheckBeans.clear();
                TaskBusinessOldStoreTopBandDialog topBandDialog = new TaskBusinessOldStoreTopBandDialog(this, mBrandBeans, mAdapter, R.layout.dialog_task_business_old_store_band, R.id.rv_check, R.id.tv_cancel, R.id.tv_confirm);
                topBandDialog.setOnBottomItemClickListener(new TaskBusinessOldStoreTopBandDialog.OnBottomItemClickListener() {
                    @Override
                    public void onBtnClick(TaskBusinessOldStoreTopBandDialog dialog, View v) {
                        switch (v.getId()) {
                            case R.id.tv_cancel://取消
                                dialog.dismiss();
                                break;
                            case R.id.tv_confirm://确定

                                String s = "";
                                String idS = "";
                                // Confirming with no brands ticked does nothing, and the dialog
                                // stays open.
                                if (brandCheckBeans.size() != 0) {

                                    // More than three ticked brands are refused with a toast, and
                                    // the dialog stays open.
                                    if (brandCheckBeans.size() > 3) {
                                        ToastUtil.show(TaskBusinessOldStoreActivity.this, "最多选择三个品牌！");
                                        return;
                                    }
                                    // Names and ids are joined in the same order, so both strings
                                    // line up. For example, ids 4 and 9 named A and B give "A,B"
                                    // and "4,9". A brand with an empty name is left out of both.
                                    for (DictBean.DataBean bean : brandCheckBeans) {
                                        if (bean.getDictDetailName() != null && !"".equals(bean.getDictDetailName())) {

                                            if (s != null && !s.equals("")) {
                                                s = s + "," + bean.getDictDetailName();
                                            } else {
                                                s = bean.getDictDetailName();
                                            }
                                            if (idS != null && !idS.equals("")) {
                                                idS = idS + "," + bean.getDictDetailId();
                                            } else {
                                                idS = bean.getDictDetailId() + "";
                                            }
                                        }
                                    }

                                    // The visible names and the submitted id string are updated
                                    // together, and only on a successful confirm.
                                    tvTopThree.setText(s);
                                    mLocalTopThree = idS;

                                    dialog.dismiss();
                                }

                                break;
                            default:
                                break;
                        }
                    }
                });
                topBandDialog.show();
                break;
            // The tap overlay and the relocate button both open the map screen seeded with the
            // current address and coordinates. A new location comes in through the
            // TASK_DIRECTOR_LOCATION_AGAIN event.
            case R.id.tv_repositioning:
            case R.id.v_click:
                intent.setClass(this, TaskDirectorMapActivity.class);
                intent.putExtra("storeAddress", mStoreAddress);
                intent.putExtra("storeLongitude", mStoreLongitude);
                intent.putExtra("storeLatitude", mStoreLatitude);
                startActivity(intent);
                break;
            // Opens the photo screen for this store. The uploaded photo references come back
            // through the TASK_DIRECTOR_UPLOAD_PIC event.
            case R.id.tv_pic:
                intent.putExtra("storeId", mStoreId);
                intent.setClass(this, TaskDirectorPhotoActivity.class);
                startActivity(intent);
                break;
            // Reuses the reason dialog created on load when there is one. Otherwise it builds one
            // from mReason.
            case R.id.tv_tab_resion:
                if (dialogReason == null) {
                    dialogReason = new LookMsgDialog(TaskBusinessOldStoreActivity.this, mReason);
                }
                dialogReason.setOnClickOperateListener(dialogRea -> dialogRea.dismiss());
                dialogReason.show();
                break;
            default:
                break;
        }
    }

    /**
     * Receives results from other screens on the main thread and branches on the event's sign
     * name. A sign name matching none of the three branches is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goToTask(EventBusLocationBean bean) {
        // Leader selection updates the id, the visible name and the name that is submitted.
        if (bean.getSignName().equals("TASK_BUSINESS_SET_LEGEDER")) {
            mStoreLeaderId = bean.getId();
            tvPersonLiable.setText(bean.getName());
            mStoreLeaderName = bean.getName();
        } else if (bean.getSignName().equals("TASK_DIRECTOR_LOCATION_AGAIN")) {
            // A relocation replaces the address and both coordinates, even when the new values are
            // empty. The display then follows the same three cases as the initial load.
            mStoreAddress = bean.getStoreAddress();
            mStoreLongitude = bean.getStoreLongitude();
            mStoreLatitude = bean.getStoreLatitude();
            if (mStoreLongitude != null && mStoreLatitude != null && !"".equals(mStoreLongitude) && !"".equals(mStoreLatitude)) {
                presenter.initMapForLatLng(Double.parseDouble(mStoreLongitude), Double.parseDouble(mStoreLatitude));
                tvLongitudeAndLatitudeValue.setText("纬度" + mStoreLatitude + " 经度" + mStoreLongitude);
                if (mStoreAddress != null && !"".equals(mStoreAddress)) {
                    tvLocationAddressValue.setText(mStoreAddress);
                    // The located address is also copied into the editable address field. Both
                    // submit paths read the address from that field.
                    etStoreAddress.setText(mStoreAddress);
                } else {
                    tvLocationAddressValue.setText("定位地址获取失败！");
                }
            } else if (mStoreAddress != null && !"".equals(mStoreAddress)) {
                presenter.initMap(mStoreAddress);
                tvLongitudeAndLatitudeValue.setText("经纬度获取失败！");
                tvLocationAddressValue.setText(mStoreAddress);
                etStoreAddress.setText(mStoreAddress);
            } else {
                tvLocationAddressValue.setText("定位地址获取失败！");
                tvLongitudeAndLatitudeValue.setText("经纬度获取失败！");
                ivSign.setVisibility(View.GONE);
            }
        } else if (bean.getSignName().equals("TASK_DIRECTOR_UPLOAD_PIC")) {
            // The photo references are replaced and the photo button text is recalculated the same
            // way initPic does it.
            mStoreOutdoors = bean.getStoreOutdoors();
            mStoreFrontDoor = bean.getStoreFrontDoor();
            mStoreIndoor = bean.getStoreIndoor();
            if (mStoreOutdoors != null && !"".equals(mStoreOutdoors)
                    && mStoreFrontDoor != null && !"".equals(mStoreFrontDoor)
                    && mStoreIndoor != null && !"".equals(mStoreIndoor)) {
                tvPic.setText("查看所有门店图片");
            } else {
                tvPic.setText("点击添加门店图片");
            }
        }
    }

    /**
     * The map view is destroyed with the activity, and EventBus is unregistered here to match the
     * registration in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mpPosition.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The AMap MapView needs each activity lifecycle step forwarded to it. Resume, pause and state
     * saving are passed through here.
     */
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
     * 初始化定位
     */
    private void initLocation() {
        // Sets the map up for display only. The location layer is styled and then left off, the
        // circle around it is transparent, all gestures and zoom controls are off, and the camera
        // is fixed at zoom 17. The presenter positions the map and marker through getMapView and
        // getMarkerView.
        MyLocationStyle myLocationStyle;
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.interval(2000);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.task_business_tailg_store_address));
        myLocationStyle.strokeWidth(5f);
        // Alpha 0 makes both the accuracy circle's stroke and its fill fully transparent, so only
        // the icon would show.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        // Type 0 is applied in the same call that sets the style on the map.
        aMap.setMyLocationStyle(myLocationStyle.myLocationType(0));
        aMap.getUiSettings().setMyLocationButtonEnabled(false);//设置默认定位按钮是否显示
        aMap.setMyLocationEnabled(false);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        aMap.getUiSettings().setZoomControlsEnabled(false);

        aMap.getUiSettings().setZoomInByScreenCenter(false);
        //禁止缩放手势
        aMap.getUiSettings().setZoomGesturesEnabled(false);
        //禁止滑动
        aMap.getUiSettings().setScrollGesturesEnabled(false);
        //禁止旋转手势
        aMap.getUiSettings().setRotateGesturesEnabled(false);
        //禁止倾斜手势
        aMap.getUiSettings().setTiltGesturesEnabled(false);
        //禁用所有手势
        aMap.getUiSettings().setAllGesturesEnabled(false);
        //禁用以地图中心为缩放中心
        aMap.getUiSettings().setGestureScaleByMapCenter(false);
        // 当前可视范围大小
        aMap.moveCamera(CameraUpdateFactory.zoomTo(17));
    }

}

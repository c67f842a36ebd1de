/*
 * Shows one store's maintenance form: a map that can't be moved or zoomed, three photo grids,
 * region and picker fields, an editable detail address and a contact field. onCreate binds the
 * views, hands creation to the MapView, calls presenter.init and then initView. The anonymous
 * contract view lets the presenter fill the text fields, install photo adapters and report picker
 * choices. Picker results and text watchers keep the chosen ids and typed values in private
 * fields, and the submit click passes those fields to the presenter's confirm. Lifecycle calls go
 * to the MapView and activity results go to the presenter's contract.
 */
package com.welrato.market.shoppingguide.module.my_task.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.MyLocationStyle;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.mvp.base.BaseView;
import com.welrato.market.shoppingguide.module.my_task.adapter.MyTaskInformationMaintenancePhotoAdapter;
import com.welrato.market.shoppingguide.module.my_task.contract.MyTaskStoreMaintenanceContract;
import com.welrato.market.shoppingguide.module.my_task.presenter.MyTaskStoreMaintenancePresenter;
import com.welrato.market.shoppingguide.util.KeyboardUtils;
import com.welrato.market.shoppingguide.util.TimeUtil;
import com.welrato.market.shoppingguide.view.AddressChooseLineView;

/**
 * Ties the base view to this screen's presenter and contract types, which getPresenter and
 * getContract below supply.
 */
public class MyTaskStoreMaintenanceActivity extends BaseView<MyTaskStoreMaintenancePresenter, MyTaskStoreMaintenanceContract.View> {
    @BindView(R.id.tv_tab_title)
    TextView tvTabTitle;

    @BindView(R.id.iv_top_tag)
    ImageView ivTopTag;

    @BindView(R.id.mv_add_shore)
    MapView mvAddStore;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.et_store_manager_value)
    TextView etStoreManagerValue;
    @BindView(R.id.tv_update_time_value)
    TextView tvUpdateTimeValue;
    @BindView(R.id.aclv_store_region_choose)
    AddressChooseLineView aclvStoreRegionChoose;
    @BindView(R.id.et_detail_address_value)
    EditText etDetailAddressValue;
    @BindView(R.id.iv_detail_address_value_clear)
    ImageView ivDetailAddressValueClear;
    @BindView(R.id.tv_owned_parent_value)
    TextView tvOwnedParentValue;
    @BindView(R.id.tv_level_value)
    TextView tvLevelValue;
    @BindView(R.id.tv_management_model_value)
    TextView tvManagementModelValue;
    @BindView(R.id.tv_manager_value)
    TextView tvManagerValue;
    @BindView(R.id.tv_contact_value)
    TextView tvContentValue;
    @BindView(R.id.tv_longitude_and_latitude_value)
    TextView tvLongitudeAndLatitudeValue;
    @BindView(R.id.rv_header)
    RecyclerView rvHeader;
    @BindView(R.id.rv_indoor)
    RecyclerView rvIndoor;
    @BindView(R.id.rv_outdoor)
    RecyclerView rvOutdoor;
    @BindView(R.id.cl_file) ConstraintLayout clFile;
    @BindView(R.id.tv_submit_information)
    TextView tvSubmit;
    /**
     * Values gathered for submission: myStoreId comes from the contract's initView, the region,
     * level and model values from setCellValue, and phone and address from the watchers. Each
     * stays null until something sets it.
     */
    private String myStoreId;
    private String myStorePhone;
    private String myStoreProvinceId;
    private String myStoreCityId;
    private String myStoreDistrictId;
    private String myStoreAddress;
    private String myRunModel;
    private String myStoreDictTypeDetailId;
    /**
     * Map handle filled once in initView; initLocation uses it straight after, so it must be set
     * before that call.
     */
    private AMap aMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_task_store_maintenance);
        ButterKnife.bind(this);
        // The MapView must get onCreate with the saved state before its map is used, since
        // initView reads getMap.
        mvAddStore.onCreate(savedInstanceState);
        // Runs after binding, so any contract call the presenter makes during init finds the views
        // already bound.
        presenter.init();
        initView();
    }

    @Override
    public MyTaskStoreMaintenancePresenter getPresenter() {
        return new MyTaskStoreMaintenancePresenter();
    }

    @Override
    public MyTaskStoreMaintenanceContract.View getContract() {
        // Each call builds a new anonymous View whose methods write straight into this Activity's
        // bound views and private fields.
        return new MyTaskStoreMaintenanceContract.View() {
            @Override
            public void setTitle(String title) {
                tvTabTitle.setText(title);
            }

            @Override
            public void initView(String khmc, String bch, String qssj, String extraName, String distributorName, String dictTypeDetailId, String storeRunMode, String lxfs, String id) {
                tvStoreName.setText(khmc);
                etStoreManagerValue.setText(bch);
                tvUpdateTimeValue.setText(TimeUtil.getYMDFromString(qssj));
                tvLongitudeAndLatitudeValue.setText(extraName);
                tvOwnedParentValue.setText(distributorName);
                tvManagerValue.setText(extraName);
                tvContentValue.setText(lxfs);
                myStoreId = id;
            }

            @Override
            public void setCellValue(int id, String text, String id1) {
                switch (id) {
                    // A new province clears both the label and the id of city and county, so a
                    // city picked under the old province can't be sent with the new one.
                    case R.id.ll_province:
                        aclvStoreRegionChoose.setProvince(text);
                        aclvStoreRegionChoose.setCity("");
                        aclvStoreRegionChoose.setCounty("");
                        myStoreProvinceId = id1;
                        myStoreCityId = "";
                        myStoreDistrictId = "";
                        break;
                    case R.id.ll_city:
                        aclvStoreRegionChoose.setCity(text);
                        myStoreCityId = id1;
                        break;
                    case R.id.ll_county:
                        aclvStoreRegionChoose.setCounty(text);
                        myStoreDistrictId = id1;
                        break;
                    case R.id.tv_level_value:
                        tvLevelValue.setText(text);
                        myStoreDictTypeDetailId = id1;
                        break;
                    // Unlike level, which stores id1, management model stores the label text
                    // itself.
                    case R.id.tv_management_model_value:
                        tvManagementModelValue.setText(text);
                        myRunModel = text;
                        break;
                }
            }

            @Override
            public void showLatlng(String latlng) {
            }

            @Override
            public AMap getMapView() {
                return mvAddStore.getMap();
            }

            @Override
            public void setHeaderAdapter(MyTaskInformationMaintenancePhotoAdapter headerAdapter) {
                rvHeader.setAdapter(headerAdapter);
            }

            @Override
            public void setIndoorAdapter(MyTaskInformationMaintenancePhotoAdapter indoorAdapter) {
                rvIndoor.setAdapter(indoorAdapter);
            }

            @Override
            public void setOutdoorAdapter(MyTaskInformationMaintenancePhotoAdapter outdoorAdapter) {
                rvOutdoor.setAdapter(outdoorAdapter);
            }
        };
    }

    /**
     * One click handler for every bound clickable view; the binding class attaches debounced
     * listeners that call it.
     */
    @OnClick({R.id.iv_back, R.id.cl_file, R.id.tv_level_value, R.id.tv_management_model_value, R.id.tv_example, R.id.tv_submit_information,R.id.iv_detail_address_value_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.cl_file:
                presenter.getContract().uploadFile();
                break;
            // Setting empty text also fires detailAddressWatcher, which does the same hiding and
            // blanking, so the state ends up the same either way.
            case R.id.iv_detail_address_value_clear:
                etDetailAddressValue.setText("");
                ivDetailAddressValueClear.setVisibility(View.INVISIBLE);
                myStoreAddress="";
                break;
            case R.id.tv_level_value:
            // Both fields share one picker path: the presenter gets the view id, and setCellValue
            // has cases for these same ids.
            case R.id.tv_management_model_value:
                presenter.getContract().showPicker(view.getId());
                break;
            case R.id.tv_example:
                startActivity(new Intent(this, MyTaskExampleActivity.class));
                break;
            case R.id.tv_submit_information:
                // No check is made here. Any field never set is passed as null, and a cleared
                // address or phone is passed as an empty string.
                presenter.getContract().confirm(myStoreId, myStorePhone,
                        myStoreProvinceId,
                        myStoreCityId,
                        myStoreDistrictId,
                        myStoreAddress,
                        myRunModel, myStoreDictTypeDetailId);
                break;
        }
    }

    /**
     * Called once from onCreate, after presenter.init, to set up the grids, the region picker,
     * both watchers and the locked map.
     */
    private void initView() {
        initRecyclerView(rvHeader);
        initRecyclerView(rvIndoor);
        initRecyclerView(rvOutdoor);
        aclvStoreRegionChoose.setCancLICK(true);
        aclvStoreRegionChoose.setOnClickAreaListener(new AddressChooseLineView.OnClickAreaListener() {
            @Override
            public void onClick(View v) {
                // Closes the soft keyboard before the region picker is shown.
                KeyboardUtils.hideSoftInput(MyTaskStoreMaintenanceActivity.this);
                presenter.getContract().showPicker(v.getId());
            }
        });
        tvContentValue.addTextChangedListener(phoneWatcher);
        etDetailAddressValue.addTextChangedListener(detailAddressWatcher);
        if (aMap == null) {
            aMap = mvAddStore.getMap();
        }
        initLocation();
        // The watcher only reacts to later edits, so text already present when setup runs sets the
        // clear icon here.
        ivDetailAddressValueClear.setVisibility(etDetailAddressValue.getEditableText().length() >= 1 ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Keeps myStoreAddress and the clear icon in step with the detail address, and sends each
     * non-empty value to the presenter's onAddressChange. Only afterTextChanged does any work.
     */
    TextWatcher detailAddressWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Typing "A" gives length 1, so the icon shows, the presenter is told and "A" is
            // stored. Deleting it gives length 0, so the icon hides and an empty string, not null,
            // is stored.
            if (etDetailAddressValue.getEditableText().length() >= 1) {
                ivDetailAddressValueClear.setVisibility(View.VISIBLE);
                presenter.getContract().onAddressChange(etDetailAddressValue.getEditableText().toString());
                myStoreAddress = etDetailAddressValue.getEditableText().toString();
            } else {
                ivDetailAddressValueClear.setVisibility(View.INVISIBLE);
                myStoreAddress="";
            }
        }
    };

    /**
     * Styles the location marker and then locks the map. The my-location layer and button are off,
     * and every gesture and zoom control is disabled, leaving a still map at zoom level 17.
     */
    private void initLocation() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // Interval in milliseconds between location updates, here 2000 ms.
        myLocationStyle.interval(2000);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_my_task_store_location));
        myLocationStyle.strokeWidth(5);
        // Alpha 0 makes the accuracy circle's stroke and fill fully transparent, so the stroke
        // width of 5 draws nothing visible.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        aMap.setMyLocationStyle(myLocationStyle.myLocationType(2));
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        aMap.setMyLocationEnabled(false);

        /******************缩放设置******************/
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setZoomInByScreenCenter(false);
        aMap.getUiSettings().setZoomGesturesEnabled(false);
        /******************拖拽设置******************/
        aMap.getUiSettings().setScrollGesturesEnabled(false);
        /******************旋转设置******************/
        aMap.getUiSettings().setRotateGesturesEnabled(false);
        aMap.getUiSettings().setTiltGesturesEnabled(false);

        // Turns every gesture off in one call, on top of the separate calls above.
        aMap.getUiSettings().setAllGesturesEnabled(false);
        aMap.getUiSettings().setGestureScaleByMapCenter(false);
        // Sets only the zoom; the centre is not changed here.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(17));
    }

    /**
     * Copies the contact field into myStorePhone. It fires on any text change, including the one
     * the contract's initView makes when it sets the value.
     */
    TextWatcher phoneWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (tvContentValue.getEditableText().length() >= 1) {
                myStorePhone = tvContentValue.getEditableText().toString();
            } else {
                myStorePhone = "";
            }
        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The MapView needs each Activity lifecycle call passed on to manage its rendering and
        // resources.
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
        // Lets the MapView store its own state in the same bundle that onCreate later hands back
        // to it.
        mvAddStore.onSaveInstanceState(outState);
    }

    private void initRecyclerView(RecyclerView rv) {
        // Three columns per row. A fixed size means adapter changes don't resize the list, and
        // turning off nested scrolling stops the grid from scrolling on its own.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        rv.setLayoutManager(gridLayoutManager);
        rv.setHasFixedSize(true);
        rv.setNestedScrollingEnabled(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result goes to the presenter's contract after the base handling.
        presenter.getContract().onActivityResult(requestCode, resultCode, data);
    }
}

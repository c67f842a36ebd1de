/*
 * Collects the details of a new store on a form and passes its events to an AddStorePresenter,
 * which writes back through the AddStoreContract.View that getContract returns. The picker fields
 * and the area tabs hide the keyboard, then hand the clicked view's id to showPicker. setCellValue
 * accepts text keyed by those same ids. The address field reports each edit to the presenter, and
 * getMapView gives access to the AMap. The embedded MapView has to be driven by the activity's
 * lifecycle callbacks, so that it can create, draw, pause, save and release its state.
 */
package com.welrato.market.shoppingguide.module.add_store.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.add_store.adapter.PhotoAdapter;
import com.welrato.market.shoppingguide.module.add_store.contract.AddStoreContract;
import com.welrato.market.shoppingguide.module.add_store.presenter.AddStorePresenter;
import com.welrato.market.shoppingguide.module.mvp.base.BaseView;
import com.welrato.market.shoppingguide.util.KeyboardUtils;
import com.welrato.market.shoppingguide.view.AddressChooseView;
import com.welrato.market.shoppingguide.view.YanField;

/**
 * Implements YanField.OnClickLinkListener so that the four link-style fields share one click
 * handler, onClickLink.
 */
public class AddStoreActivity extends BaseView<AddStorePresenter, AddStoreContract.View> implements YanField.OnClickLinkListener {


    @BindView(R.id.tv_tab_title)
    TextView tvTabTitle;
    @BindView(R.id.vf_add_store_shop)
    YanField vfAddStoreShop;
    @BindView(R.id.vf_add_store_shop_code)
    YanField vfAddStoreShopCode;
    @BindView(R.id.vf_add_store_shop_type)
    YanField vfAddStoreShopType;
    @BindView(R.id.acv_choose)
    AddressChooseView acvChoose;
    @BindView(R.id.vf_add_store_address)
    YanField vfAddStoreAddress;
    @BindView(R.id.mv_add_shore)
    MapView mvAddShore;
    @BindView(R.id.vf_add_store_lanlnt)
    YanField vfAddStoreLanlnt;
    @BindView(R.id.vf_add_store_leader)
    YanField vfAddStoreLeader;
    @BindView(R.id.vf_add_store_phone)
    YanField vfAddStorePhone;
    @BindView(R.id.vf_add_store_open_time)
    YanField vfAddStoreOpenTime;
    @BindView(R.id.vf_add_store_area_value)
    YanField vfAddStoreAreaValue;
    @BindView(R.id.vf_add_store_decoration_level)
    YanField vfAddStoreDecorationLevel;
    @BindView(R.id.rv_license)
    RecyclerView rvLicense;
    @BindView(R.id.rv_shop_photo)
    RecyclerView rvShopPhoto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_store);
        // Binding has to come before initViews, because initViews attaches listeners to the bound
        // fields, which are null until then.
        ButterKnife.bind(this);
        initViews();
        // The map view gets the saved state so it can restore what onSaveInstanceState stored in
        // it.
        mvAddShore.onCreate(savedInstanceState);
        presenter.init();
    }

    private void initViews() {
        // The four link fields share onClickLink, which tells them apart only by view id.
        vfAddStoreShopType.setOnClickLinkListener(this);
        vfAddStoreOpenTime.setOnClickLinkListener(this);
        vfAddStoreDecorationLevel.setOnClickLinkListener(this);
        vfAddStoreLeader.setOnClickLinkListener(this);
        // Every edit of the address text is pushed to the presenter as it happens, not only at
        // submit.
        vfAddStoreAddress.setOnValueChangeListener(new YanField.OnValueChangeListener() {
            @Override
            public void onValueChange(String value) {
                presenter.getContract().onAddressChange(value);
            }
        });
        initRecyclerView(rvShopPhoto);
        initRecyclerView(rvLicense);
        acvChoose.setOnClickAreaListener(new AddressChooseView.OnClickAreaListener() {
            @Override
            public void onClick(View view) {
                // Hides the soft keyboard before asking for the picker, as onClickLink does; the
                // view id is one of the area tab ids that setCellValue handles.
                KeyboardUtils.hideSoftInput(AddStoreActivity.this);
                presenter.getContract().showPicker(view.getId());
            }
        });
    }

    /**
     * Lays out a photo list as a four-column grid. setHasFixedSize says that adapter changes don't
     * resize the list, so it can skip a full relayout. With nested scrolling off, the list does
     * not take scroll gestures for itself.
     */
    private void initRecyclerView(RecyclerView rv){
        // 创建一个网格布局管理器
        GridLayoutManager layoutManager = new GridLayoutManager(this,4);
        // 给RecyclerView设置布局管理器
        rv.setLayoutManager(layoutManager);
        rv.setHasFixedSize(true);
        rv.setNestedScrollingEnabled(false);
    }

    @Override
    public AddStorePresenter getPresenter() {
        // Builds a new AddStorePresenter on every call.
        return new AddStorePresenter();
    }

    @Override
    public AddStoreContract.View getContract() {
        // Each call returns a new anonymous View whose methods write straight into this activity's
        // bound views.
        return new AddStoreContract.View() {
            @Override
            public void setTitle(String title) {
                tvTabTitle.setText(title);
            }

            @Override
            public void setCellValue(int id, String value) {
                // The ids are the picker sources from onClickLink and the area listener, and any
                // other id falls through and is ignored. The province, city and county tab ids set
                // text on the address chooser rather than on a YanField.
                switch (id) {
                    case R.id.vf_add_store_shop_type:
                        vfAddStoreShopType.setValue(value);
                        break;
                    case R.id.vf_add_store_open_time:
                        vfAddStoreOpenTime.setValue(value);
                        break;
                    case R.id.vf_add_store_decoration_level:
                        vfAddStoreDecorationLevel.setValue(value);
                        break;
                    case R.id.vf_add_store_leader:
                        vfAddStoreLeader.setValue(value);
                        break;
                    case R.id.ll_province:
                        acvChoose.setProvince(value);
                        break;
                    case R.id.ll_city:
                        acvChoose.setCity(value);
                        break;
                    case R.id.ll_county:
                        acvChoose.setCounty(value);
                        break;
                }
            }

            @Override
            public void setShopAdapter(PhotoAdapter adapter) {
                rvShopPhoto.setAdapter(adapter);
            }

            @Override
            public void setLicenceAdapter(PhotoAdapter adapter) {
                rvLicense.setAdapter(adapter);
            }

            @Override
            public void showLatlng(String latlng) {
                vfAddStoreLanlnt.setValue(latlng);
            }

            @Override
            public void reset() {
                // Clears every text field and the area chooser, including the latitude-longitude
                // field; the two photo lists are not touched here.
                vfAddStoreShop.setValue("");
                vfAddStoreShopCode.setValue("");
                vfAddStoreShopType.setValue("");
                acvChoose.reset();
                vfAddStoreAddress.setValue("");
                vfAddStoreLanlnt.setValue("");
                vfAddStoreLeader.setValue("");
                vfAddStorePhone.setValue("");
                vfAddStoreOpenTime.setValue("");
                vfAddStoreAreaValue.setValue("");
                vfAddStoreDecorationLevel.setValue("");
            }

            @Override
            public AMap getMapView() {
                // Returns the AMap held by the bound map view, so it can only be used after
                // binding.
                return mvAddShore.getMap();
            }
        };
    }

    @Override
    public void onClickLink(View view, boolean isGetCode) {
        KeyboardUtils.hideSoftInput(this);
        // isGetCode is not read; the view id alone selects the picker.
        presenter.getContract().showPicker(view.getId());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on to the presenter together with its requestCode and resultCode.
        presenter.getContract().onActivityResult(requestCode,resultCode,data);
    }

    @OnClick({R.id.iv_back, R.id.tv_add_store_reset, R.id.tv_add_store_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_add_store_reset:
                presenter.getContract().reset();
                break;
            case R.id.tv_add_store_confirm:
                // Only the five typed fields are read here, in this order: name, code, address,
                // phone, area value. Values set through pickers are not passed in this call.
                presenter.getContract().submitScore(vfAddStoreShop.getValue(),
                        vfAddStoreShopCode.getValue(),
                        vfAddStoreAddress.getValue(),
                        vfAddStorePhone.getValue(),
                        vfAddStoreAreaValue.getValue());
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mMapView.onDestroy()，销毁地图
        mvAddShore.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume ()，重新绘制加载地图
        mvAddShore.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause ()，暂停地图的绘制
        mvAddShore.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mvAddShore.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，保存地图当前的状态
    }
}

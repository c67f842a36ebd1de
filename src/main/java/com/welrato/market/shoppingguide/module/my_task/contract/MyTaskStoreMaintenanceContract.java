/*
 * Defines the View, Model and Presenter roles for a store form that carries a level and a type on
 * top of the fields of MyTaskInformationMaintenanceContract. The form holds a name, a phone, a
 * three-level region address, a detail line and a map position, with three photo groups, each
 * bound to a MyTaskInformationMaintenancePhotoAdapter. Region data loads by parent id and comes
 * back as beans together with their display names.
 */
package com.welrato.market.shoppingguide.module.my_task.contract;

import android.content.Intent;

import com.amap.api.maps.AMap;
import com.welrato.market.shoppingguide.module.add_store.bean.CityBean;
import com.welrato.market.shoppingguide.module.add_store.bean.CountyBean;
import com.welrato.market.shoppingguide.module.add_store.bean.DictBean;
import com.welrato.market.shoppingguide.module.add_store.bean.EditStoreBean;
import com.welrato.market.shoppingguide.module.add_store.bean.ProvinceBean;
import com.welrato.market.shoppingguide.module.my_task.adapter.MyTaskInformationMaintenancePhotoAdapter;
import com.welrato.market.shoppingguide.module.my_task.bean.ImageBean;
import com.welrato.market.shoppingguide.module.my_task.bean.MyTaskStoreConfirmRequestBean;
import com.welrato.market.shoppingguide.module.my_task.bean.MyTaskStoreLevelBean;
import com.welrato.market.shoppingguide.module.personal_info.bean.AvatarBean;

import java.util.List;

public interface MyTaskStoreMaintenanceContract {

    interface View {

        void setTitle(String title);

        void setHeaderAdapter(MyTaskInformationMaintenancePhotoAdapter adapter);

        void setIndoorAdapter(MyTaskInformationMaintenancePhotoAdapter adapter);

        void setOutdoorAdapter(MyTaskInformationMaintenancePhotoAdapter adapter);

        void initView(String storeName, String phone, String province, String city, String county, String detail, String latlng, String level, String type);

        AMap getMapView();

        void showLatlng(String latlng);

        /**
         * Takes a title as well as a value, unlike the two-argument setCellValue of the
         * information maintenance View.
         */
        void setCellValue(int cell, String value, String title);
    }

    interface Model {

        void execGetProvince();

        /**
         * Takes no arguments here, while the other contracts in this package declare it with an id
         * or more.
         */
        void execAppointDirector();
        void execUploadFile(String type, int imageType);
        ImageBean getAddPhotoBean();

        void execGetCity(String provinceId);
        void execGetCounty(String cityId);
        void exeConfirm(MyTaskStoreConfirmRequestBean bean);
    }

    interface Presenter {

        void onActivityResult(int requestCode, int resultCode, Intent data);
        void uploadFile();
        void responseUploadFileFinish(AvatarBean bean, int imageType);
        /**
         * Delivers two lookups in one call, store levels and dictionary entries, each as a bean
         * list plus a list of names.
         */
        void responseGetDatas(List<MyTaskStoreLevelBean.DataBean> level, List<String> levelName, List<DictBean.DataBean> dict, List<String> dictName);
        void responseGetProvince(List<ProvinceBean.DataBean> list, List<String> nameList);
        void responseGetCity(List<CityBean.DataBean> list, List<String> nameList);
        void responseGetCounty(List<CountyBean.DataBean> list, List<String> nameList);
        void showPicker(int cellType);
        /**
         * Takes no photo or leader arguments, unlike the information form's confirm; its Model
         * counterpart exeConfirm takes a MyTaskStoreConfirmRequestBean.
         */
        void confirm(String code, String storeName, String phone, String province, String city, String county, String detail, String latlng);
        void succ(EditStoreBean bean);
        void onAddressChange(String address);
    }

}

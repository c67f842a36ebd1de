/*
 * Defines the View, Model and Presenter roles for a store form with a name, a phone, a province,
 * city and county address, a detail line and a map position. Each of three photo groups gets its
 * own MyTaskInformationMaintenancePhotoAdapter, and the Model supplies an ImageBean for the
 * add-photo slot. Region data loads in three levels: each Model call below province takes the
 * parent's id, and each Presenter response carries both the beans and a list of names.
 */
package com.welrato.market.shoppingguide.module.my_task.contract;

import android.content.Intent;

import com.amap.api.maps.AMap;
import com.welrato.market.shoppingguide.module.add_store.bean.CityBean;
import com.welrato.market.shoppingguide.module.add_store.bean.CountyBean;
import com.welrato.market.shoppingguide.module.add_store.bean.EditStoreBean;
import com.welrato.market.shoppingguide.module.add_store.bean.ProvinceBean;
import com.welrato.market.shoppingguide.module.my_task.adapter.MyTaskInformationMaintenancePhotoAdapter;
import com.welrato.market.shoppingguide.module.my_task.bean.ImageBean;
import com.welrato.market.shoppingguide.module.my_task.bean.MyTaskInformationConfirmRequestBean;
import com.welrato.market.shoppingguide.module.personal_info.bean.AvatarBean;

import java.util.List;

public interface MyTaskInformationMaintenanceContract {

    interface View {

        void setTitle(String title);

        void setHeaderAdapter(MyTaskInformationMaintenancePhotoAdapter adapter);

        void setIndoorAdapter(MyTaskInformationMaintenancePhotoAdapter adapter);

        void setOutdoorAdapter(MyTaskInformationMaintenancePhotoAdapter adapter);

        void initView(String storeName, String phone, String province, String city, String county, String detail, String latlng);

        AMap getMapView();

        void showLatlng(String latlng);

        /**
         * cell is an int key naming the field to update, the same kind of int that showPicker
         * takes as cellType.
         */
        void setCellValue(int cell, String value);
    }

    interface Model {

        void execAppointDirector(String id);
        /**
         * responseUploadFileFinish takes this same int imageType back beside the AvatarBean, which
         * lets an upload result be told apart by photo group.
         */
        void execUploadFile(String type, int imageType);
        ImageBean getAddPhotoBean();
        void execGetProvince();
        void execGetCity(String provinceId);
        void execGetCounty(String cityId);

        void exeConfirm(MyTaskInformationConfirmRequestBean bean);
    }

    interface Presenter {

        /**
         * Matches the Android Activity result callback signature, so a host Activity can forward
         * its result here unchanged.
         */
        void onActivityResult(int requestCode, int resultCode, Intent data);
        void uploadFile();
        void responseUploadFileFinish(AvatarBean bean, int imageType);
        void showPicker(int cellType);
        void responseGetProvince(List<ProvinceBean.DataBean> list, List<String> nameList);
        void responseGetCity(List<CityBean.DataBean> list, List<String> nameList);
        void responseGetCounty(List<CountyBean.DataBean> list, List<String> nameList);
        /**
         * Takes every form field as a String, including latlng as text and photos as one String,
         * plus a code and a leader name; the Model's exeConfirm takes a single
         * MyTaskInformationConfirmRequestBean instead.
         */
        void confirm(String code, String storeName, String phone, String province, String city, String county, String detail, String latlng, String photos, String leaderName);

        void succ(EditStoreBean bean);
        void onAddressChange(String address);
    }

}

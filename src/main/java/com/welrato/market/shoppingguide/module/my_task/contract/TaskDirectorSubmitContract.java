/*
 * Defines the roles for submitting a store entry in two forms. The passing form sends a name, an
 * address, a proof photo, a type, content and a position, and the not-passing form sends the old
 * type in place of the photo and position. The View can show a refusal reason, three photo images
 * and a map with a marker, and setTitle takes an isJPSH flag and a type. Dictionary data arrives
 * in responseRNDatas as beans with names and is chosen through showPicker.
 */
package com.welrato.market.shoppingguide.module.my_task.contract;

import com.amap.api.maps.AMap;
import com.welrato.market.shoppingguide.module.add_store.bean.DictBean;
import com.welrato.market.shoppingguide.module.add_store.bean.EditStoreBean;
import com.welrato.market.shoppingguide.module.my_task.bean.ImageBean;
import com.welrato.market.shoppingguide.module.my_task.bean.TaskBusinessPhotoListBean;
import com.welrato.market.shoppingguide.module.my_task.bean.TaskStoreListBean;
import com.welrato.market.shoppingguide.view.MarkerView;

import java.util.List;

public interface TaskDirectorSubmitContract {

    interface View {

        void setTitle(String title, boolean isJPSH, String type);

        void initView(TaskStoreListBean.DataBean.ContentBean bean,  boolean isCheck, String type);

        void initDistributor(TaskStoreListBean.DataBean.ContentBean bean);

        AMap getMapView();

        MarkerView getMarkerView();

        /**
         * Takes a flag as well as the value, unlike the two-argument setCellValue in the other
         * contracts here.
         */
        void setCellValue(int cell, String flag, String value);

        void initRefuseReason(String reason);

        void initPic(String headerImage, String indoorImage, String outdoorImage);
    }

    interface Model {

        void execAppointDirector(String id, String store_name, String address_info, String prove_photo, String type, String content, String postion);

        void execAppointDirectorNoPass(String id, String store_name, String address_info, String oldType, String type, String content);

        void execRNAppoint();

        void execPic(String id);
        ImageBean getAddPhotoBean();
    }

    interface Presenter {

        void succ(EditStoreBean bean);

        void responseRNDatas(List<DictBean.DataBean> dictBeanList, List<String> dictStringList);

        void responsePic(TaskBusinessPhotoListBean.DataBean data);

        void showPicker(int cellType);

        void onAddressChange(String address);

        void confirm(String id, String store_name, String address_info, String prove_photo, String type, String content, String postion);

        void confirmNoPass(String id, String store_name, String address_info, String oldType, String type, String content);
    }

}

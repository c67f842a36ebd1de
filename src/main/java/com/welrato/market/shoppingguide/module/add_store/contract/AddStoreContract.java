/*
 * Defines the view, model and presenter roles for an add-store screen. The presenter asks the
 * model for data through the exec methods, and the model answers through the presenter's response
 * methods, which then drive the view.
 */
package com.welrato.market.shoppingguide.module.add_store.contract;

import android.content.Intent;

import com.amap.api.maps.AMap;
import com.welrato.market.shoppingguide.module.add_store.adapter.PhotoAdapter;
import com.welrato.market.shoppingguide.module.add_store.bean.AddStoreBean;
import com.welrato.market.shoppingguide.module.add_store.bean.CityBean;
import com.welrato.market.shoppingguide.module.add_store.bean.CountyBean;
import com.welrato.market.shoppingguide.module.add_store.bean.InitBean;
import com.welrato.market.shoppingguide.module.add_store.bean.PhotoBean;
import com.welrato.market.shoppingguide.module.personal_info.bean.ResultBean;

import java.util.List;

public interface AddStoreContract {
    /**
     * The screen side: it shows the title, cell values, photo adapters and map location, and
     * clears the form on reset.
     */
    interface View{

        void setTitle(String titleStr);

        void setCellValue(int position,String str);

        void setLicenceAdapter(PhotoAdapter licenceAdapter);

        void setShopAdapter(PhotoAdapter shopAdapter);

        AMap getMapView();

        void reset();

        void showLatlng(String addressInfo);

    }

    interface Model{
        /**
         * Each exec call returns nothing; its result comes back through the matching Presenter
         * response method.
         */
        void execGetData();

        void execGetCity(String provinceId);

        void execGetCounty(String cityId);

        /**
         * The store fields and the licence and shop photos are sent as three separate arguments.
         */
        void execUploadInfo(AddStoreBean addStoreBean, List<PhotoBean> licenceData, List<PhotoBean> shopData);

        PhotoBean getAddPhotoBean();

    }

    interface Presenter{
        void getData();

        void reset();

        void showError(String errStr);

        void showPicker(int position);

        void onActivityResult(int requestCode, int resultCode, Intent data);

        void onAddressChange(String address);

        /**
         * Receives the five free-text form values as strings, with no parsing at this level.
         */
        void submitScore(String storeName, String address, String phone, String openTime, String acreage);

        void responseGetData(InitBean initBean);

        void responseGetCity(List<CityBean.DataBean> beans,List<String> strs);

        void responseGetCounty(List<CountyBean.DataBean> beans,List<String> strs);

        void responseCreateStore(ResultBean mResultBean);
    }
}

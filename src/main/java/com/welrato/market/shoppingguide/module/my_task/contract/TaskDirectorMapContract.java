/*
 * Same shape as TaskBusinessMapContract: the View names a distributor, a store and an address and
 * exposes its AMap and MarkerView, the Model takes an id, and the Presenter receives a ResultBean.
 */
package com.welrato.market.shoppingguide.module.my_task.contract;

import com.amap.api.maps.AMap;
import com.welrato.market.shoppingguide.module.personal_info.bean.ResultBean;
import com.welrato.market.shoppingguide.view.MarkerView;

public interface TaskDirectorMapContract {

    interface View {

        void setTitle(String title);

        void initView(String distributorName, String storeName, String address);

        AMap getMapView();

        MarkerView getMarkerView();

    }

    interface Model {

        void execAppointDirector(String id);

    }

    interface Presenter {

        void responseAppointDirector(ResultBean result);

    }

}

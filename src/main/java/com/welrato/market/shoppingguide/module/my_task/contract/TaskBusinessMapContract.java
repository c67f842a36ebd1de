/*
 * Defines the roles for a map page that names a distributor, a store and an address. The View
 * exposes its AMap and MarkerView for other code to draw on, and the Model takes an id.
 */
package com.welrato.market.shoppingguide.module.my_task.contract;

import com.amap.api.maps.AMap;
import com.welrato.market.shoppingguide.module.personal_info.bean.ResultBean;
import com.welrato.market.shoppingguide.view.MarkerView;

public interface TaskBusinessMapContract {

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

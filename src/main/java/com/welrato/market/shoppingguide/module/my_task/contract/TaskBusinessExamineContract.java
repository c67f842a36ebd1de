/*
 * Defines the roles for reviewing a store entry: the View shows a TaskStoreListBean item, its
 * distributor, an AMap and a MarkerView. The Presenter's audit takes the same three Strings as the
 * Model's auditStores, an id, a result and a reason, and succ receives a TaskBusinessExamineBean
 * with a status.
 */
package com.welrato.market.shoppingguide.module.my_task.contract;

import com.amap.api.maps.AMap;
import com.welrato.market.shoppingguide.module.my_task.bean.TaskBusinessExamineBean;
import com.welrato.market.shoppingguide.module.my_task.bean.TaskStoreListBean;
import com.welrato.market.shoppingguide.view.MarkerView;

public interface TaskBusinessExamineContract {

    interface View {

        void setTitle(String title);

        void initView(TaskStoreListBean.DataBean.ContentBean bean, boolean isCheck);

        void initDistributor(TaskStoreListBean.DataBean.ContentBean bean);

        AMap getMapView();

        MarkerView getMarkerView();

        void setCellValue(int cell, String value);
    }

    interface Model {

        void auditStores(String id, String result, String reason);

        void execAppointDirector(String id);
    }

    interface Presenter {

        void succ(TaskBusinessExamineBean bean, String status);

        void audit(String id, String result, String reason);

    }

}

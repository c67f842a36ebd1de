/*
 * Defines the roles for choosing among a store's employees: the Model loads EmployeeBean data by a
 * code, and the View lists it through a TaskBusinessDutySelectAdapter. The Presenter's refush and
 * commit take no arguments, so whatever they act on must be held by the Presenter.
 */
package com.welrato.market.shoppingguide.module.my_task.contract;

import com.welrato.market.shoppingguide.module.add_store.bean.EmployeeBean;
import com.welrato.market.shoppingguide.module.my_task.adapter.TaskBusinessDutySelectAdapter;
import com.welrato.market.shoppingguide.module.personal_info.bean.ResultBean;

public interface TaskBusinessDutySelectContract {

    interface View {

        void setTitle(String title);

        void initView(String storeCode, String status, String storeName);

        void setAdapter(TaskBusinessDutySelectAdapter adapter);

    }

    interface Model {

        void getEmployees(String code);
        void execAppointDirector(String id);

    }

    interface Presenter {

        void responseContent(EmployeeBean bean);
        void refush();
        void responseAppointDirector(ResultBean result);
        void commit();
    }

}

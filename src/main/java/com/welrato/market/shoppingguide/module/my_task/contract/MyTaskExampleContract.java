/*
 * A minimal View, Model and Presenter trio: the View sets a title, the Model takes an id, the
 * Presenter receives a ResultBean.
 */
package com.welrato.market.shoppingguide.module.my_task.contract;

import com.welrato.market.shoppingguide.module.personal_info.bean.ResultBean;

public interface MyTaskExampleContract {

    interface View {

        void setTitle(String title);

    }

    interface Model {

        void execAppointDirector(String id);

    }

    interface Presenter {

        void responseAppointDirector(ResultBean result);

    }

}

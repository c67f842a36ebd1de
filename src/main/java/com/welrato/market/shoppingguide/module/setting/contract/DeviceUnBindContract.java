/*
 * Defines the view, presenter and model roles for unbinding this device, with the unbind result
 * returned to the presenter as a ResultBean.
 */
package com.welrato.market.shoppingguide.module.setting.contract;

import com.welrato.market.shoppingguide.module.personal_info.bean.ResultBean;

public interface DeviceUnBindContract {
    interface View {
        void setTitle(String title);

        void handleLogout();
    }

    interface Presenter {
        void unBindView();

        void responseUnBindView(ResultBean bean);
    }


    interface Model {
        void execUnBindView();
    }
}

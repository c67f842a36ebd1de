/*
 * Handles unbinding the device: unBindView passes the request to DeviceUnBindModel, and
 * responseUnBindView turns the model's ResultBean into feedback. A null bean shows a
 * connection-failure toast. Status 0 logs the user out through the view and then shows a success
 * toast, and any other status shows an unbind-failure toast.
 */
package com.welrato.market.shoppingguide.module.setting.presenter;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.mvp.base.BasePresenter;
import com.welrato.market.shoppingguide.module.mvp.base.BaseView;
import com.welrato.market.shoppingguide.module.personal_info.bean.ResultBean;
import com.welrato.market.shoppingguide.module.setting.contract.DeviceUnBindContract;
import com.welrato.market.shoppingguide.module.setting.model.DeviceUnBindModel;
import com.welrato.market.shoppingguide.util.ToastUtil;

public class DeviceUnBindPresenter extends BasePresenter<DeviceUnBindModel, BaseView<?, DeviceUnBindContract.View>, DeviceUnBindContract.Presenter> {

    @Override
    public DeviceUnBindModel getMode() {
        return new DeviceUnBindModel(this);
    }

    public void init() {
        // Only the title is prepared here; nothing else is loaded before the user triggers
        // unbinding.
        getView().getContract().setTitle(getView().getResources().getString(R.string.device_un_bind_title));

    }

    @Override
    public DeviceUnBindContract.Presenter getContract() {
        return new DeviceUnBindContract.Presenter() {

            @Override
            public void unBindView() {
                m.getContract().execUnBindView();
            }

            @Override
            public void responseUnBindView(ResultBean resultBean) {
                // A null result is read as no connection, not as a refusal from the server, so it
                // gets its own message.
                if (resultBean == null) {
                    ToastUtil.showToast(getView(), "连接失败");
                } else {
                    if (resultBean.getStatus() == 0) {
                        getView().getContract().handleLogout();
                        ToastUtil.showToast(getView(), "解绑成功");
                    } else {
                        ToastUtil.showToast(getView(), "解绑失败");
                    }
                }
            }
        };
    }
}

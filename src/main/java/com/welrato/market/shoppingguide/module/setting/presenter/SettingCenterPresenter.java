/*
 * Backs the settings screen. init sets the title and asks SettingCenterModel for the version name,
 * which comes back through responseVersionName into the view. logout passes the request to the
 * model, and responseLogout logs the user out locally when the answer is null or has status 0. A
 * failure toast is shown only for a non-zero status.
 */
package com.welrato.market.shoppingguide.module.setting.presenter;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.login.bean.LoginBean;
import com.welrato.market.shoppingguide.module.mvp.base.BasePresenter;
import com.welrato.market.shoppingguide.module.mvp.base.BaseView;
import com.welrato.market.shoppingguide.module.setting.contract.SettingCenterContract;
import com.welrato.market.shoppingguide.module.setting.model.SettingCenterModel;
import com.welrato.market.shoppingguide.util.ToastUtil;

public class SettingCenterPresenter extends BasePresenter<SettingCenterModel, BaseView<?, SettingCenterContract.View>, SettingCenterContract.Presenter> {

    @Override
    public SettingCenterModel getMode() {
        return new SettingCenterModel(this);
    }

    public void init() {
        getView().getContract().setTitle(getView().getResources().getString(R.string.setting_center_title));
        // Runs after the title is set; the version name arrives later through responseVersionName,
        // not as a return value.
        m.getContract().getVersionName();
    }

    @Override
    public SettingCenterContract.Presenter getContract() {
        return new SettingCenterContract.Presenter() {
            @Override
            public void logout() {
                m.getContract().execLogout();
            }

            @Override
            public void responseLogout(LoginBean loginBean) {
                // A null answer still logs out locally, unlike the other presenters here, where
                // null is reported as a connection failure; the user is signed out even without a
                // server answer.
                if (loginBean == null) {
                    getView().getContract().handleLogout();
                } else {
                    if (loginBean.getStatus() == 0) {
                        getView().getContract().handleLogout();
                    } else {
                        ToastUtil.showToast(getView(), "退出失败");
                    }
                }
            }

            @Override
            public void checkVersion() {

            }

            @Override
            public void responseVersionName(String name) {
                getView().getContract().setVersionName(name);
            }
        };
    }
}

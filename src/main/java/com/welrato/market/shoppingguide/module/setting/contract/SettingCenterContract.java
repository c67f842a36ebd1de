/*
 * Defines the roles for the settings screen: logging out, with the result returned as a LoginBean,
 * and reading the version name, which the presenter receives as a string.
 */
package com.welrato.market.shoppingguide.module.setting.contract;

import com.welrato.market.shoppingguide.module.login.bean.LoginBean;

public interface SettingCenterContract {

    interface View {
        void setTitle(String title);

        void handleLogout();

        void setVersionName(String versionName);
    }

    interface Presenter {
        void logout();

        void responseLogout(LoginBean loginBean);

        void checkVersion();

        void responseVersionName(String versionName);
    }


    interface Model {
        void execLogout();

        void getVersionName();
    }
}

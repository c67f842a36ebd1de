/*
 * Defines the roles for setting a new password. The presenter takes the password twice, the model
 * also takes a phone number, and the result comes back as a ChangePwdBean.
 */
package com.welrato.market.shoppingguide.module.setting.contract;

import com.welrato.market.shoppingguide.module.login.bean.ChangePwdBean;

public interface NewPasswordContract {
    interface View {
        void setTitle(String title);

        void handleResult();
    }

    interface Presenter {
        void changePassword(String pwd, String confirmPwd);

        void responseChangePwd(ChangePwdBean result);
    }


    interface Model {
        void execChangePassword(String phone, String pwd, String confirmPwd);
    }
}

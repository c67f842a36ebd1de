/*
 * Declares the Model, View and Presenter roles for the first-time password change screen. The
 * presenter collects the phone and both password entries, the model sends the change request, and
 * the view exposes the confirm button state and a handler for the result.
 */
package com.welrato.market.shoppingguide.module.login.contract;

import com.welrato.market.shoppingguide.module.login.bean.ChangePwdBean;

public interface FirstChangePwdContract {
    interface Model{
        void execChangePassword(String pwd, String rePwd);
    }
    interface View{
        void setConfirmClickable(boolean isClickable);
        void handleChangePwd();
    }
    interface Presenter{
        void responseChangePassword(ChangePwdBean changePwdBean);
        void changePassword();
        void setPwd(String pwd);
        void setRePwd(String rePwd);
        void setPhone(String phone);
    }
}

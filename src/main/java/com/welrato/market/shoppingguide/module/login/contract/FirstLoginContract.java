/*
 * Declares the Model, View and Presenter roles for a first login by phone and match code. The
 * presenter gathers the phone, password, agreement state and code request, and the model performs
 * the login and records the first login time. The view offers a countdown and navigation to home,
 * the password change page or a password dialog.
 */
package com.welrato.market.shoppingguide.module.login.contract;

import com.welrato.market.shoppingguide.module.login.bean.LoginBean;

public interface FirstLoginContract {
    interface Model{
        void setFirstCellLoginTime();
        void execLogin(String matchCode, String phone);
    }
    interface View{
        void setLoginClickable(boolean isClickable);
        void startCountDown();
        void goToChangePwdPage();
        void goToHome();
        void showPwdDialog(String phone);
    }
    interface Presenter{
        void goToAgreement();
        void responseLogin(LoginBean loginBean);
        void login();
        void setPwd(String pwd);
        void setPhone(String phone);
        void setIsAgree(boolean isAgree);
        void getCode(String phone);
    }
}

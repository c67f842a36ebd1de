/*
 * Defines the view, presenter and model roles for the change-password flow: request a code for a
 * phone number, validate that code, then hand the view an Intent for changing the password. Most
 * presenter methods pair a request with a response method that receives its result.
 */
package com.welrato.market.shoppingguide.module.setting.contract;

import android.content.Intent;

import com.welrato.market.shoppingguide.module.personal_info.bean.ResultBean;

public interface ChangePasswordContract {

    interface View {
        void setTitle(String title);

        void setCodeValue(String codeValue);

        void getCodeTimeDownComplete();

        void goToChangePwd(Intent intent);
    }

    interface Presenter {
        void validShortCode(String phone, String code);

        void responseValidShortCode(ResultBean bean);

        void execGetCode(String phone);

        void responseGetCodeSuccess();

        void responseGetCode(String code);

        void getCodeComplete();

        void onDestroy();


    }


    interface Model {

        void onDestroy();

        void getCode(String phone);

        // 验证短信验证码
        void execValidShortCode(String phone, String code);
    }
}

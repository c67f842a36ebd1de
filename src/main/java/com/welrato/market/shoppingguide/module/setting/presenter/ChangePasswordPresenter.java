/*
 * Drives the first step of a password change: the view asks for a short code for a phone number,
 * the presenter passes the request to ChangePasswordModel, and the model's answers come back
 * through the response methods of the contract built in getContract. Once the code is checked and
 * the server returns status 0, it opens NewPasswordActivity with the phone number saved in
 * validShortCode. validShortCode must therefore run before responseValidShortCode.
 */
package com.welrato.market.shoppingguide.module.setting.presenter;

import android.content.Intent;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.mvp.base.BasePresenter;
import com.welrato.market.shoppingguide.module.mvp.base.BaseView;
import com.welrato.market.shoppingguide.module.personal_info.bean.ResultBean;
import com.welrato.market.shoppingguide.module.setting.activity.NewPasswordActivity;
import com.welrato.market.shoppingguide.module.setting.contract.ChangePasswordContract;
import com.welrato.market.shoppingguide.module.setting.model.ChangePasswordModel;
import com.welrato.market.shoppingguide.util.ToastUtil;

public class ChangePasswordPresenter extends BasePresenter<ChangePasswordModel, BaseView<?, ChangePasswordContract.View>, ChangePasswordContract.Presenter> {

    /**
     * Phone number saved by validShortCode and read again when the validation answer arrives,
     * because responseValidShortCode receives only the result bean and not the number.
     */
    private String mPhone;

    @Override
    public ChangePasswordModel getMode() {
        return new ChangePasswordModel(this);
    }

    public void init() {
        getView().getContract().setTitle(getView().getResources().getString(R.string.change_password_title));

    }

    @Override
    public ChangePasswordContract.Presenter getContract() {
        return new ChangePasswordContract.Presenter() {

            @Override
            public void execGetCode(String phone) {
                m.getContract().getCode(phone);
            }

            @Override
            public void responseGetCode(String code) {
                try {
                    // A null code counts as a failed request and is shown as a toast, otherwise
                    // the code is written into the view; any exception from these view calls is
                    // printed and not rethrown.
                    if (code == null) {
                        ToastUtil.showToast(getView(), "获取验证码失败");
                    } else {
                        getView().getContract().setCodeValue(code);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void responseGetCodeSuccess() {
                ToastUtil.showToast(getView(), "获取验证码成功");
            }

            @Override
            public void getCodeComplete() {
                try {
                    // Tells the view that the code countdown has finished; as above, exceptions
                    // are printed and swallowed.
                    getView().getContract().getCodeTimeDownComplete();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onDestroy() {
                m.getContract().onDestroy();
            }

            @Override
            public void validShortCode(String phone, String code) {
                // Stored before the model call, because the answer handled in
                // responseValidShortCode reads mPhone to pass it on.
                mPhone = phone;
                m.getContract().execValidShortCode(phone, code);
            }

            @Override
            public void responseValidShortCode(ResultBean resultBean) {
                try {
                    // Status 0 counts as success: the phone number goes to NewPasswordActivity
                    // under the "phone" extra, which NewPasswordPresenter.init reads back; any
                    // other status shows the server's message text.
                    if (resultBean.getStatus() == 0) {
                        Intent intent = new Intent(getView(), NewPasswordActivity.class);
                        intent.putExtra("phone", mPhone);
                        getView().getContract().goToChangePwd(intent);

                    } else {
                        ToastUtil.showToast(getView(), resultBean.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        };
    }
}

/*
 * Completes the password change started on the code screen. init takes the phone number from the
 * launching intent's "phone" extra. changePassword sends it with the new password to
 * NewPasswordModel only when the two entries match, and responseChangePwd reports the outcome.
 */
package com.welrato.market.shoppingguide.module.setting.presenter;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.login.bean.ChangePwdBean;
import com.welrato.market.shoppingguide.module.mvp.base.BasePresenter;
import com.welrato.market.shoppingguide.module.mvp.base.BaseView;
import com.welrato.market.shoppingguide.module.setting.contract.NewPasswordContract;
import com.welrato.market.shoppingguide.module.setting.model.NewPasswordModel;
import com.welrato.market.shoppingguide.util.ToastUtil;

public class NewPasswordPresenter extends BasePresenter<NewPasswordModel, BaseView<?, NewPasswordContract.View>, NewPasswordContract.Presenter> {

    /**
     * Set once in init; it stays null if the activity was started without the "phone" extra, and
     * changePassword passes it on as it is.
     */
    private String mPhone;

    @Override
    public NewPasswordModel getMode() {
        return new NewPasswordModel(this);
    }

    public void init() {
        getView().getContract().setTitle(getView().getResources().getString(R.string.change_password_title));
        mPhone = getView().getIntent().getStringExtra("phone");
    }

    @Override
    public NewPasswordContract.Presenter getContract() {
        return new NewPasswordContract.Presenter() {
            @Override
            public void changePassword(String firstPassword, String secondPassword) {
                // Exact string comparison, so "abc" and "abc " differ; on a mismatch a notice is
                // shown and no request reaches the model.
                if (!firstPassword.equals(secondPassword)) {
                    ToastUtil.showToast(getView(), getView().getResources().getString(R.string.new_password_confirm_notice));
                    return;
                }
                m.getContract().execChangePassword(mPhone, firstPassword, secondPassword);
            }

            @Override
            public void responseChangePwd(ChangePwdBean changePwdBean) {
                if (changePwdBean == null) {
                    ToastUtil.showToast(getView(), "连接失败");
                } else {
                    if (changePwdBean.getStatus() == 0) {
                        // Only status 0 calls handleResult, but the server's data text is shown as
                        // a toast for every non-null response, success or not.
                        getView().getContract().handleResult();
                    }
                    ToastUtil.showToast(getView(), changePwdBean.getData());
                }

            }

        };
    }
}

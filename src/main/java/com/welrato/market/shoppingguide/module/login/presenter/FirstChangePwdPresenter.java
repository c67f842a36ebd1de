/*
 * Holds the phone number and the two password entries for a first-time password change, enables
 * the confirm control as fields arrive, and submits the change when both entries match. Each
 * setter in the contract stores its value and reruns validValue, changePassword hands phone and
 * password on through m, and responseChangePassword routes the server's reply back to the view.
 */
package com.welrato.market.shoppingguide.module.login.presenter;

import com.welrato.market.shoppingguide.module.login.activity.FirstChangePwdActivity;
import com.welrato.market.shoppingguide.module.login.bean.ChangePwdBean;
import com.welrato.market.shoppingguide.module.login.contract.FirstChangePwdContract;
import com.welrato.market.shoppingguide.module.login.model.FirstChangePwdModel;
import com.welrato.market.shoppingguide.module.mvp.base.BasePresenter;
import com.welrato.market.shoppingguide.util.ToastUtil;

public class FirstChangePwdPresenter extends BasePresenter<FirstChangePwdModel, FirstChangePwdActivity, FirstChangePwdContract.Presenter> {
    private String mPhone, mPwd, mRePwd;

    @Override
    public FirstChangePwdModel getMode() {
        // A new model bound to this presenter is built on every call.
        return new FirstChangePwdModel(this);
    }

    public void init() {

    }

    @Override
    public FirstChangePwdContract.Presenter getContract() {
        return new FirstChangePwdContract.Presenter() {
            @Override
            public void setPhone(String phone) {
                mPhone = phone;
                // Each setter revalidates right after storing, so the confirm control always
                // reflects the latest set of entries.
                validValue();
            }

            @Override
            public void setPwd(String pwd) {
                mPwd = pwd;
                validValue();
            }

            @Override
            public void setRePwd(String rePwd) {
                mRePwd = rePwd;
                validValue();
            }

            @Override
            public void changePassword() {
                // A null entry gives the empty-password toast. The change is sent only when both
                // entries are set and equal, and mPhone is passed as stored without any check
                // here.
                if (mPwd != null && mRePwd != null) {
                    if (mPwd.equals(mRePwd)) {
                        m.getContract().execChangePassword(mPhone, mPwd);
                    }else {
                        ToastUtil.showToast(getView(),"两次密码输入不一致");
                    }
                }else {
                    ToastUtil.show(getView(),"密码不能为空");
                }
            }

            @Override
            public void responseChangePassword(ChangePwdBean changePwdBean) {
                try {
                    // A null bean is treated as a failed connection. Status 0 means success and
                    // lets the view finish, while any other status shows the bean's data text as
                    // the message.
                    if (changePwdBean == null) {
                        ToastUtil.showToast(getView(), "连接失败");
                    } else {
                        if (changePwdBean.getStatus() == 0) {
                            getView().getContract().handleChangePwd();
                        } else {
                            ToastUtil.showToast(getView(), changePwdBean.getData());
                        }
                    }
                }catch (Exception e ){
                    e.printStackTrace();
                }
            }
        };
    }

    public void validValue() {
        // Only an entry equal to the empty string disables confirm. A field never set is still
        // null and leaves confirm enabled; changePassword then handles the null case.
        if ("".equals(mPhone) || "".equals(mPwd) || "".equals(mRePwd)) {
            getView().getContract().setConfirmClickable(false);
        } else {
            getView().getContract().setConfirmClickable(true);
        }
    }
}

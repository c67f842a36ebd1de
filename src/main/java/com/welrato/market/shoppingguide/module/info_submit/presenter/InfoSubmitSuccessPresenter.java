/*
 * Reads the owner id and name from the launching intent, sets the greeting title and asks the
 * model for the owner's QR code; it then forwards submit clicks to the model and handles their
 * results. init must run before submit, since submit sends the id that init stores. A status-0
 * result closes the two earlier screens and this one, and every result's message is toasted.
 */
package com.welrato.market.shoppingguide.module.info_submit.presenter;

import com.welrato.market.shoppingguide.module.car_un_bind.activity.CarUnBindActivity;
import com.welrato.market.shoppingguide.module.info_submit.activity.InfoSubmitActivity;
import com.welrato.market.shoppingguide.module.info_submit.activity.InfoSubmitSuccessActivity;
import com.welrato.market.shoppingguide.module.info_submit.contract.InfoSubmitSuccessContract;
import com.welrato.market.shoppingguide.module.info_submit.model.InfoSubmitSuccessModel;
import com.welrato.market.shoppingguide.module.mvp.base.BasePresenter;
import com.welrato.market.shoppingguide.module.personal_info.bean.ResultBean;
import com.welrato.market.shoppingguide.util.AppManager;
import com.welrato.market.shoppingguide.util.ToastUtil;

/**
 * desc:提交资料成功页表现层
 */

public class InfoSubmitSuccessPresenter extends BasePresenter<InfoSubmitSuccessModel, InfoSubmitSuccessActivity, InfoSubmitSuccessContract.Presenter> {
    /**
     * Set by init from the intent extra; getStringExtra returns null when the extra is absent, and
     * that null is then sent with both requests.
     */
    private String mCarOwnerId;
    private String mName;

    @Override
    public InfoSubmitSuccessModel getMode() {
        return new InfoSubmitSuccessModel(this);
    }

    public void init() {
        // 获取车主ID
        mCarOwnerId = getView().getIntent().getStringExtra("carOwnerId");
        mName = getView().getIntent().getStringExtra("name");
        // A missing name extra puts the text null into the title, because string concatenation
        // prints null references that way.
        getView().getContract().setTitle("尊敬的" + mName + "车主");
        m.getContract().execGenerateQrCode(mCarOwnerId);
    }

    @Override
    public InfoSubmitSuccessContract.Presenter getContract() {
        return new InfoSubmitSuccessContract.Presenter() {
            @Override
            public void submit() {
                // Uses the id stored by init, so submit depends on init having run first.
                m.getContract().execSubmit(mCarOwnerId);
            }

            @Override
            public void responseSubmit(ResultBean resultBean) {
                try {
                    if (resultBean.getStatus() == 0) {
                        // Closes the info-submit and car-unbind screens through AppManager, then
                        // finishes this one.
                        AppManager.getInstance().finishActivity(InfoSubmitActivity.class);
                        AppManager.getInstance().finishActivity(CarUnBindActivity.class);
                        getView().finish();
                    }
                    // The server message is toasted for every status, success or not.
                    ToastUtil.showToast(getView(), resultBean.getMsg());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }
}

/*
 * Fetches the detail of one information item for the share screen and passes its content to the
 * view. init copies the "infoId" extra into mInfoId and then starts the request. The answer
 * returns through responseGetInformationDetail.
 */
package com.welrato.market.shoppingguide.module.information.presenter;

import com.welrato.market.shoppingguide.module.information.activity.InformationDetailShareActivity;
import com.welrato.market.shoppingguide.module.information.bean.InfoDetailBean;
import com.welrato.market.shoppingguide.module.information.contract.InformationDetailShareContract;
import com.welrato.market.shoppingguide.module.information.model.InformationDetailShareModel;
import com.welrato.market.shoppingguide.module.mvp.base.BasePresenter;

public class InformationDetailSharePresenter extends BasePresenter<InformationDetailShareModel, InformationDetailShareActivity, InformationDetailShareContract.Presenter> {

    private String mInfoId;

    @Override
    public InformationDetailShareModel getMode() {
        return new InformationDetailShareModel(this);
    }

    public void init(){
        mInfoId = getView().getIntent().getStringExtra("infoId");
        // The request reads mInfoId, so the id has to be stored first.
        getContract().getInformationDetail();
    }

    @Override
    public InformationDetailShareContract.Presenter getContract() {
        // A new anonymous contract is built on each call. It keeps no state of its own and reads
        // mInfoId from the enclosing presenter.
        return new InformationDetailShareContract.Presenter() {

            @Override
            public void getInformationDetail() {
                m.getContract().execGetInformationDetail(mInfoId);
            }

            @Override
            public void responseGetInformationDetail(InfoDetailBean data) {
                try {
                    // A null reply or null data is skipped silently. Any exception from the view
                    // update is printed and swallowed, so it never reaches the caller.
                    if (data != null&&data.getData() != null) {
                        getView().getContract().handleInfoContentBean(data.getData());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        };
    }

}

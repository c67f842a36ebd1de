/*
 * Loads one information item by id and passes its content to the view. init stores the id from the
 * launching Intent in mInfoId, then requests the detail through the contract. The reply comes back
 * through responseGetInformationDetail, which hands the inner data to the view.
 */
package com.welrato.market.shoppingguide.module.information.presenter;

import com.welrato.market.shoppingguide.module.information.activity.InformationDetailActivity;
import com.welrato.market.shoppingguide.module.information.bean.InfoDetailBean;
import com.welrato.market.shoppingguide.module.information.contract.InformationDetailContract;
import com.welrato.market.shoppingguide.module.information.model.InformationDetailModel;
import com.welrato.market.shoppingguide.module.mvp.base.BasePresenter;

public class InformationDetailPresenter extends BasePresenter<InformationDetailModel, InformationDetailActivity, InformationDetailContract.Presenter> {

    private String mInfoId;

    @Override
    public InformationDetailModel getMode() {
        return new InformationDetailModel(this);
    }

    public void init(){
        // This must run before the request below, because getInformationDetail reads this field.
        // If the extra is missing, the id sent is null.
        mInfoId = getView().getIntent().getStringExtra("infoId");
        getContract().getInformationDetail();
    }

    @Override
    public InformationDetailContract.Presenter getContract() {
        return new InformationDetailContract.Presenter() {

            @Override
            public void getInformationDetail() {
                m.getContract().execGetInformationDetail(mInfoId);
            }

            @Override
            public void responseGetInformationDetail(InfoDetailBean data) {
                try {
                    // Both the reply and its data are checked, so an empty reply leaves the view
                    // unchanged. Exceptions thrown by the view are printed and not rethrown.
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

/*
 * Model for the information banner screen; it only passes the presenter to BaseMode, because the
 * banner contract's Model declares no operations.
 */
package com.welrato.market.shoppingguide.module.information.model;

import com.welrato.market.shoppingguide.module.information.contract.InformationBannerContract;
import com.welrato.market.shoppingguide.module.information.presenter.InformationBannerPresenter;
import com.welrato.market.shoppingguide.module.mvp.base.BaseMode;

public class InformationBannerModel extends BaseMode<InformationBannerPresenter, InformationBannerContract.Model> {


    public InformationBannerModel(InformationBannerPresenter InformationPresenter) {
        super(InformationPresenter);
    }

    /**
     * Returns a new empty implementation on each call, since InformationBannerContract.Model has
     * nothing to implement.
     */
    @Override
    public InformationBannerContract.Model getContract() {
        return new InformationBannerContract.Model() {
        };
    }

}

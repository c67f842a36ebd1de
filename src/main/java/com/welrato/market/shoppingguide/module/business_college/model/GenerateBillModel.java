/*
 * Passes its presenter to BaseMode and opens no network service; getContract returns null instead
 * of a contract instance.
 */
package com.welrato.market.shoppingguide.module.business_college.model;

import com.welrato.market.shoppingguide.module.business_college.contract.GenerateBillContract;
import com.welrato.market.shoppingguide.module.business_college.presenter.GenerateBillPresenter;
import com.welrato.market.shoppingguide.module.mvp.base.BaseMode;

public class GenerateBillModel extends BaseMode<GenerateBillPresenter, GenerateBillContract.Model> {
    public GenerateBillModel(GenerateBillPresenter p) {
        super(p);
    }

    @Override
    public GenerateBillContract.Model getContract() {
        return null;
    }
}

/*
 * Model for the splash screen, with no behavior of its own.
 */
package com.welrato.market.shoppingguide.module.guide.model;

import com.welrato.market.shoppingguide.module.guide.contract.GuideContract;
import com.welrato.market.shoppingguide.module.guide.presenter.GuidePresenter;
import com.welrato.market.shoppingguide.module.mvp.base.BaseMode;

public class GuideModel extends BaseMode<GuidePresenter, GuideContract.Model> {


    public GuideModel(GuidePresenter presenter) {
        super(presenter);
    }

    @Override
    public GuideContract.Model getContract() {
        // Returns null, so calling getContract() here yields nothing usable; GuidePresenter does
        // not call it.
        return null;
    }
}

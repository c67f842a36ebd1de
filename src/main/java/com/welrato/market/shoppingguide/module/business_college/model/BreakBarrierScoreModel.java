/*
 * Passes its presenter to BaseMode and builds no network service; getContract returns null rather
 * than a contract instance.
 */
package com.welrato.market.shoppingguide.module.business_college.model;

import com.welrato.market.shoppingguide.module.business_college.contract.BreakBarrierScoreContract;
import com.welrato.market.shoppingguide.module.business_college.presenter.BreakBarrierScorePresenter;
import com.welrato.market.shoppingguide.module.mvp.base.BaseMode;

/**
 * 描述:     破局成绩 模型
 */
public class BreakBarrierScoreModel extends BaseMode<BreakBarrierScorePresenter, BreakBarrierScoreContract.Model> {
    public BreakBarrierScoreModel(BreakBarrierScorePresenter p) {
        super(p);
    }

    @Override
    public BreakBarrierScoreContract.Model getContract() {
        return null;
    }
}

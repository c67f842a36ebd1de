/*
 * Supplies the preview screen's model to its presenter; the returned contract needs no method
 * bodies, so it adds nothing beyond BaseMode.
 */
package com.welrato.market.shoppingguide.module.home.model;

import com.welrato.market.shoppingguide.module.home.contract.PreviewContract;
import com.welrato.market.shoppingguide.module.home.presenter.PreviewPresenter;
import com.welrato.market.shoppingguide.module.mvp.base.BaseMode;

public class PreviewModel extends BaseMode<PreviewPresenter, PreviewContract.Model> {
    public PreviewModel(PreviewPresenter p) {
        super(p);
    }

    @Override
    public PreviewContract.Model getContract() {
        return new PreviewContract.Model() {
        };
    }
}

/*
 * The constructor hands its presenter to BaseMode, and getContract returns a new anonymous Model
 * that implements nothing, since PreviewChangeShareContract.Model declares no methods.
 */
package com.welrato.market.shoppingguide.module.product.model;

import com.welrato.market.shoppingguide.module.mvp.base.BaseMode;
import com.welrato.market.shoppingguide.module.product.contract.PreviewChangeShareContract;
import com.welrato.market.shoppingguide.module.product.presenter.PreviewChangeSharePresenter;

public class PreviewChangeShareModel extends BaseMode<PreviewChangeSharePresenter, PreviewChangeShareContract.Model> {
    public PreviewChangeShareModel(PreviewChangeSharePresenter PreviewPresenter) {
        super(PreviewPresenter);
    }

    @Override
    public PreviewChangeShareContract.Model getContract() {
        // A fresh instance is built on every call; nothing is cached.
        return new PreviewChangeShareContract.Model() {

        };
    }
}

/*
 * The presenter goes straight to the BaseMode constructor, and getContract returns an anonymous
 * PreviewShareContract.Model with no methods, because that interface declares none.
 */
package com.welrato.market.shoppingguide.module.product.model;

import com.welrato.market.shoppingguide.module.mvp.base.BaseMode;
import com.welrato.market.shoppingguide.module.product.contract.PreviewShareContract;
import com.welrato.market.shoppingguide.module.product.presenter.PreviewSharePresenter;

public class PreviewShareModel extends BaseMode<PreviewSharePresenter, PreviewShareContract.Model> {
    public PreviewShareModel(PreviewSharePresenter PreviewPresenter) {
        super(PreviewPresenter);
    }

    @Override
    public PreviewShareContract.Model getContract() {
        return new PreviewShareContract.Model() {

        };
    }
}

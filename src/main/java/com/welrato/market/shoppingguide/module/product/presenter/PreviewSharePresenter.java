/*
 * Fills a share preview screen: init sets the title from a string resource and passes four string
 * extras of the launching intent to the view's showView, while the model is created bound to this
 * presenter.
 */
package com.welrato.market.shoppingguide.module.product.presenter;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.mvp.base.BasePresenter;
import com.welrato.market.shoppingguide.module.product.activity.PreviewShareActivity;
import com.welrato.market.shoppingguide.module.product.contract.PreviewShareContract;
import com.welrato.market.shoppingguide.module.product.model.PreviewShareModel;

public class PreviewSharePresenter extends BasePresenter<PreviewShareModel, PreviewShareActivity, PreviewShareContract.Presenter> {
    @Override
    public PreviewShareModel getMode() {
        return new PreviewShareModel(this);
    }

    public void init(){
        getView().getContract().showTitle(getView().getResources().getString(R.string.preview));
        // The order here is url, pruductId, productName, pruductImg, not the order used by the
        // change-share preview; an absent extra is passed as null.
        getView().getContract().showView(getView().getIntent().getStringExtra("url"),
                getView().getIntent().getStringExtra("pruductId"),
                getView().getIntent().getStringExtra("productName"),
                getView().getIntent().getStringExtra("pruductImg"));
    }
    @Override
    public PreviewShareContract.Presenter getContract() {
        return new PreviewShareContract.Presenter(){

        };
    }
}

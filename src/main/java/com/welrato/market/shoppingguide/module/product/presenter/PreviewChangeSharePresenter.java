/*
 * Shows a preview screen for a changed share: the presenter creates its model bound to itself,
 * sets the view's title from a string resource, and passes four string extras of the launching
 * intent to the view's showView.
 */
package com.welrato.market.shoppingguide.module.product.presenter;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.mvp.base.BasePresenter;
import com.welrato.market.shoppingguide.module.product.activity.PreviewChangeShareActivity;
import com.welrato.market.shoppingguide.module.product.contract.PreviewChangeShareContract;
import com.welrato.market.shoppingguide.module.product.model.PreviewChangeShareModel;

public class PreviewChangeSharePresenter extends BasePresenter<PreviewChangeShareModel, PreviewChangeShareActivity, PreviewChangeShareContract.Presenter>{
    @Override
    public PreviewChangeShareModel getMode() {
        return new PreviewChangeShareModel(this);
    }

    public void init(){
        getView().getContract().showTitle(getView().getResources().getString(R.string.detail_preview));
        // Extras are passed by position as url, productName, pruductImg, itemId; an extra the
        // intent lacks arrives as null.
        getView().getContract().showView(getView().getIntent().getStringExtra("url"),
                getView().getIntent().getStringExtra("productName"),
                getView().getIntent().getStringExtra("pruductImg"),
                getView().getIntent().getStringExtra("itemId"));
    }
    @Override
    public PreviewChangeShareContract.Presenter getContract() {
        // Each call builds a new, empty contract object that adds no behaviour.
        return new PreviewChangeShareContract.Presenter(){

        };
    }
}

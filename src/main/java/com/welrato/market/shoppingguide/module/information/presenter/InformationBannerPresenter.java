/*
 * Presenter for a banner detail screen: init sets a fixed title and passes the view three extras
 * read from the launching Intent. Its contract object declares no methods, so all of the work
 * happens in init.
 */
package com.welrato.market.shoppingguide.module.information.presenter;

import com.welrato.market.shoppingguide.module.information.activity.InformationBannerActivity;
import com.welrato.market.shoppingguide.module.information.contract.InformationBannerContract;
import com.welrato.market.shoppingguide.module.information.model.InformationBannerModel;
import com.welrato.market.shoppingguide.module.mvp.base.BasePresenter;

public class InformationBannerPresenter extends BasePresenter<InformationBannerModel, InformationBannerActivity, InformationBannerContract.Presenter> {


    @Override
    public InformationBannerModel getMode() {
        // Each call builds a new model tied to this presenter.
        return new InformationBannerModel(this);
    }

    public void init(){
        getView().getContract().showTitle("资讯详情");
        // Extras are read under the keys "url", "productName" and "pruductImg". A missing extra
        // comes back as null and is passed on as null.
        getView().getContract().showView(getView().getIntent().getStringExtra("url"),getView().getIntent().getStringExtra("productName"),getView().getIntent().getStringExtra("pruductImg"));
    }

    @Override
    public InformationBannerContract.Presenter getContract() {
        return new InformationBannerContract.Presenter() {


        };
    }

}

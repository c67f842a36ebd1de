/*
 * Sets up the preview screen from its launching intent. It shows a title, then either a web page
 * when a non-empty "url" extra exists or an image from the "picUrl" extra otherwise.
 */
package com.welrato.market.shoppingguide.module.home.presenter;

import com.donkingliang.imageselector.utils.StringUtils;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.home.activity.PreviewHomeActivity;
import com.welrato.market.shoppingguide.module.home.contract.PreviewContract;
import com.welrato.market.shoppingguide.module.home.model.PreviewModel;
import com.welrato.market.shoppingguide.module.mvp.base.BasePresenter;

public class PreviewPresenter extends BasePresenter<PreviewModel, PreviewHomeActivity, PreviewContract.Presenter> {
    @Override
    public PreviewModel getMode() {
        return new PreviewModel(this);
    }

    public void init() {
        // The localized default title is set first, so it stays whenever the "title" extra is null
        // or empty.
        getView().getContract().showTitle(getView().getResources().getString(R.string.preview));
        String url = getView().getIntent().getStringExtra("url");
        String picUrl = getView().getIntent().getStringExtra("picUrl");
        String title = getView().getIntent().getStringExtra("title");
        if (StringUtils.isNotEmptyString(title)) {
            getView().getContract().showTitle(title);
        }

        // Any non-empty url wins over picUrl; picUrl is passed on unchecked, so it may be null
        // when neither extra was supplied.
        if (url != null && !"".equals(url)) {
            getView().getContract().showWebView(url);
        } else {
            getView().getContract().showImageView(picUrl);
        }
    }

    @Override
    public PreviewContract.Presenter getContract() {
        // The contract declares nothing for this presenter to implement, so an empty
        // implementation is returned.
        return new PreviewContract.Presenter() {

        };
    }
}

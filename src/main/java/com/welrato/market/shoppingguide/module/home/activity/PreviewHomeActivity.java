package com.welrato.market.shoppingguide.module.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.home.contract.PreviewContract;
import com.welrato.market.shoppingguide.module.home.presenter.PreviewPresenter;
import com.welrato.market.shoppingguide.module.mvp.base.BaseView;
import com.welrato.market.shoppingguide.view.TLCommonWebView;

/**
 * Preview of a web page (extra "url") or, without one, of a picture (extra "picUrl") that can be
 * zoomed; extra "title" replaces the default title.
 */
public class PreviewHomeActivity extends BaseView<PreviewPresenter, PreviewContract.View> {
    @BindView(R.id.wb_preview)
    TLCommonWebView wbPreview;
    @BindView(R.id.pv_preview)
    PhotoView pvPreview;
    @BindView(R.id.tv_tab_title)
    TextView tvTabTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_home);
        ButterKnife.bind(this);
        presenter.init();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        wbPreview.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        wbPreview.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        wbPreview.onDestroy();
    }

    @Override
    public PreviewPresenter getPresenter() {
        return new PreviewPresenter();
    }

    @Override
    public PreviewContract.View getContract() {
        return new PreviewContract.View() {
            @Override
            public void showTitle(String title) {
                tvTabTitle.setText(title);
            }

            @Override
            public void showImageView(String imageUrl) {
                wbPreview.setVisibility(View.GONE);
                pvPreview.setVisibility(View.VISIBLE);
                Glide.with(PreviewHomeActivity.this).load(imageUrl).into(pvPreview);
            }

            @Override
            public void showWebView(String url) {
                pvPreview.setVisibility(View.GONE);
                wbPreview.setVisibility(View.VISIBLE);
                wbPreview.loadUrl(url);
            }
        };
    }
}

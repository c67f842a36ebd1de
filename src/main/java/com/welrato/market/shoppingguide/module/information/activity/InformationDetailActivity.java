package com.welrato.market.shoppingguide.module.information.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.information.bean.InfoDetailBean;
import com.welrato.market.shoppingguide.module.information.contract.InformationDetailContract;
import com.welrato.market.shoppingguide.module.information.presenter.InformationDetailPresenter;
import com.welrato.market.shoppingguide.module.mvp.base.BaseView;

/**
 * 资讯详情 (extra "infoId"): title, publish time and the article body, which is HTML.
 */
public class InformationDetailActivity extends BaseView<InformationDetailPresenter, InformationDetailContract.View> {
    private TextView tvTitle;
    private TextView tvTime;
    private WebView wvContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information_detail);
        ((TextView) findViewById(R.id.tv_tab_title)).setText(R.string.information_title);
        tvTitle = findViewById(R.id.tv_information_detail_title);
        tvTime = findViewById(R.id.tv_information_detail_time);
        wvContent = findViewById(R.id.wv_information_detail);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        presenter.init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        wvContent.destroy();
    }

    @Override
    public InformationDetailPresenter getPresenter() {
        return new InformationDetailPresenter();
    }

    @Override
    public InformationDetailContract.View getContract() {
        return new InformationDetailContract.View() {
            @Override
            public void handleInfoContentBean(InfoDetailBean.DataBean bean) {
                tvTitle.setText(bean.getTitle());
                tvTime.setText(bean.getCreateTime());
                wvContent.loadDataWithBaseURL(null, bean.getContent() == null ? "" : bean.getContent(), "text/html", "utf-8", null);
            }
        };
    }
}

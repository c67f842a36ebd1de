package com.welrato.market.shoppingguide.module.information.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.activity.BaseActivity;
import com.welrato.market.shoppingguide.module.information.bean.InfoDetailBean;
import com.welrato.market.shoppingguide.module.information.contract.InformationDetailShareContract;
import com.welrato.market.shoppingguide.module.information.presenter.InformationDetailSharePresenter;
import com.welrato.market.shoppingguide.module.mvp.base.BaseView;
import com.welrato.market.shoppingguide.util.ShareUtils;
import com.welrato.market.shoppingguide.view.SharePupDialog;

/**
 * 资讯详情 with sharing (extra "infoId"): the article as on the detail screen, plus a share action
 * for WeChat, Moments, Weibo and QQ that appears once the article has loaded.
 */
public class InformationDetailShareActivity extends BaseView<InformationDetailSharePresenter, InformationDetailShareContract.View> {
    private TextView tvRight;
    private TextView tvTitle;
    private TextView tvTime;
    private WebView wvContent;
    private InfoDetailBean.DataBean mBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information_detail_share);
        ((TextView) findViewById(R.id.tv_tab_title)).setText(R.string.information_title);
        tvRight = findViewById(R.id.tv_right);
        tvTitle = findViewById(R.id.tv_information_detail_title);
        tvTime = findViewById(R.id.tv_information_detail_time);
        wvContent = findViewById(R.id.wv_information_detail);
        tvRight.setText("分享");
        tvRight.setVisibility(View.INVISIBLE);
        tvRight.setOnClickListener(v -> share());
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        presenter.init();
    }

    private void share() {
        if (mBean == null) {
            return;
        }
        showShareDialog(this, mBean.getUrl(), mBean.getTitle(), mBean.getImgUrl());
    }

    /**
     * Share sheet for WeChat, Moments, Weibo and QQ; the chosen one shares the link with the title
     * as its description, and the sheet closes on any of its buttons.
     */
    public static void showShareDialog(BaseActivity activity, String url, String title, String imgUrl) {
        SharePupDialog dialog = new SharePupDialog(activity, R.layout.dialog_share_pup, R.id.tv_cancel, R.id.iv_wechat, R.id.iv_share_wx_moment, R.id.iv_share_weibo, R.id.iv_share_qq);
        dialog.setOnBottomItemClickListener((pup, view) -> {
            SHARE_MEDIA media = null;
            switch (view.getId()) {
                case R.id.iv_wechat:
                    media = SHARE_MEDIA.WEIXIN;
                    break;
                case R.id.iv_share_wx_moment:
                    media = SHARE_MEDIA.WEIXIN_CIRCLE;
                    break;
                case R.id.iv_share_weibo:
                    media = SHARE_MEDIA.SINA;
                    break;
                case R.id.iv_share_qq:
                    media = SHARE_MEDIA.QQ;
                    break;
            }
            if (media != null) {
                ShareUtils.shareWeb(activity, url, title, title, imgUrl, R.mipmap.ic_logo, media);
            }
            pup.dismiss();
        });
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        wvContent.destroy();
    }

    @Override
    public InformationDetailSharePresenter getPresenter() {
        return new InformationDetailSharePresenter();
    }

    @Override
    public InformationDetailShareContract.View getContract() {
        return new InformationDetailShareContract.View() {
            @Override
            public void handleInfoContentBean(InfoDetailBean.DataBean bean) {
                mBean = bean;
                tvTitle.setText(bean.getTitle());
                tvTime.setText(bean.getCreateTime());
                wvContent.loadDataWithBaseURL(null, bean.getContent() == null ? "" : bean.getContent(), "text/html", "utf-8", null);
                tvRight.setVisibility(View.VISIBLE);
            }
        };
    }
}

/*
 * Shows a web page for an information banner and lets the user share it. presenter.init supplies
 * the content through the view contract: showTitle sets the header and the share label, and
 * showView loads the URL and stores it with a product name and image for sharing. Tapping the
 * share label opens a dialog; each share icon calls ShareUtils.shareWeb with the stored values and
 * a different SHARE_MEDIA target, and every choice dismisses the dialog. The web view's onResume,
 * onPause and onDestroy follow the activity's own.
 */
package com.welrato.market.shoppingguide.module.information.activity;

import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.information.contract.InformationBannerContract;
import com.welrato.market.shoppingguide.module.information.presenter.InformationBannerPresenter;
import com.welrato.market.shoppingguide.module.mvp.base.BaseView;
import com.welrato.market.shoppingguide.util.ShareUtils;
import com.welrato.market.shoppingguide.view.SharePupDialog;
import com.welrato.market.shoppingguide.view.TLCommonWebView;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class InformationBannerActivity extends BaseView<InformationBannerPresenter, InformationBannerContract.View> {
    @BindView(R.id.tv_tab_title)
    TextView tvTabTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.wb_preview)
    TLCommonWebView wbPreview;
    /**
     * These three share fields are filled only by showView; a share before it runs passes nulls to
     * ShareUtils.
     */
    private String shareProductName;
    private String sharePruductImg;
    private String shareUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information_banner);
        ButterKnife.bind(this);
        presenter.init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwarded so the web view resumes along with the activity.
        wbPreview.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Forwarded so the web view pauses whenever the activity does.
        wbPreview.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tears the web view down after the activity's own onDestroy.
        wbPreview.onDestroy();
    }

    private void initWebView(WebView wv_share, String webUrl) {
        WebSettings settings = wv_share.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        } else {
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        }
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);


        wv_share.loadUrl(webUrl);
        wv_share.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);//在加载页面
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }
        });
    }


    @Override
    public InformationBannerPresenter getPresenter() {
        return new InformationBannerPresenter();
    }

    @Override
    public InformationBannerContract.View getContract() {
        return new InformationBannerContract.View() {
            @Override
            public void showTitle(String title) {
                tvTabTitle.setText(title);

                // Labels the right-hand view as the share action that onViewClicked handles for
                // R.id.tv_right.
                tvRight.setText("分享");
            }

            @Override
            public void showView(String url, String productName, String pruductImg) {
                wbPreview.setVisibility(View.VISIBLE);
                // The URL is loaded by the TLCommonWebView as it stands, and the URL, name and
                // image are stored so that a later share uses the page that was shown.
                wbPreview.loadUrl(url);

                shareUrl = url;
                shareProductName = productName;
                sharePruductImg = pruductImg;
            }
        };
    }

    @OnClick({R.id.iv_back, R.id.tv_right})
    public void onViewClicked(View view) {
        // One handler serves both bound ids, chosen by the id of the clicked view.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                // A new dialog is built on each tap from the share layout and the ids of its
                // cancel button and four share icons.
                SharePupDialog sharePupDialog = new SharePupDialog(this, R.layout.dialog_share_pup, R.id.tv_cancel, R.id.iv_wechat, R.id.iv_share_wx_moment, R.id.iv_share_weibo, R.id.iv_share_qq);
                // 分享 ---- 取消

                sharePupDialog.setOnBottomItemClickListener(new SharePupDialog.OnBottomItemClickListener() {
                    @Override
                    public void onBtnClick(SharePupDialog dialog, View tvView) {
                        // Each share icon calls shareWeb with the same URL, title, fixed text,
                        // image and logo resource, differing only in the SHARE_MEDIA target, and
                        // then dismisses; cancel only dismisses.
                        switch (tvView.getId()) {
                            case R.id.tv_cancel:

                                dialog.dismiss();
                                break;
                            case R.id.iv_wechat:
                                ShareUtils.shareWeb(InformationBannerActivity.this, shareUrl, shareProductName,
                                        "蓝驰，省电·跑更远！", sharePruductImg, R.mipmap.ic_logo, SHARE_MEDIA.WEIXIN);
                                dialog.dismiss();

                                break;
                            case R.id.iv_share_wx_moment:
                                ShareUtils.shareWeb(InformationBannerActivity.this, shareUrl, shareProductName,
                                        "蓝驰，省电·跑更远！", sharePruductImg, R.mipmap.ic_logo, SHARE_MEDIA.WEIXIN_CIRCLE);
                                dialog.dismiss();
                                break;
                            case R.id.iv_share_weibo:
                                ShareUtils.shareWeb(InformationBannerActivity.this, shareUrl, shareProductName,
                                        "蓝驰，省电·跑更远！", sharePruductImg, R.mipmap.ic_logo, SHARE_MEDIA.SINA);
                                dialog.dismiss();
                                break;
                            case R.id.iv_share_qq:
                                ShareUtils.shareWeb(InformationBannerActivity.this, shareUrl, shareProductName,
                                        "蓝驰，省电·跑更远！", sharePruductImg, R.mipmap.ic_logo, SHARE_MEDIA.QQ);
                                dialog.dismiss();
                                break;
                            default:
                                break;
                        }
                    }
                });

                // The listener is set before show, so taps on the dialog are handled as soon as it
                // appears.
                sharePupDialog.show();
                break;
            default:
                break;
        }
    }
}

/*
 * Shows a product preview page in a WebView with a share button in the title bar. The view
 * contract methods showTitle and showView fill the title and load the page, and showView keeps the
 * product name, image and a share link built from the product id. The share dialog later sends
 * these to WeChat, WeChat Moments, Weibo or QQ. The share button's visibility follows the loaded
 * page: it hides for URLs containing share=1, and page script can toggle it through the JSHook
 * bridge.
 */
package com.welrato.market.shoppingguide.module.product.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.mvp.base.BaseView;
import com.welrato.market.shoppingguide.module.product.contract.PreviewChangeShareContract;
import com.welrato.market.shoppingguide.module.product.presenter.PreviewChangeSharePresenter;
import com.welrato.market.shoppingguide.util.LogUtil;
import com.welrato.market.shoppingguide.util.ShareUtils;
import com.welrato.market.shoppingguide.view.SharePupDialog;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class PreviewChangeShareActivity extends BaseView<PreviewChangeSharePresenter, PreviewChangeShareContract.View> {

    @BindView(R.id.tv_tab_title)
    TextView tvTabTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.web_ornaments)
    WebView webOrnaments;


    /**
     * These three share fields stay null until showView runs, and each of the four platform
     * buttons reads them.
     */
    private String shareProductName;
    private String shareUrl;
    private String sharePruductImg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_change_share);
        // Views are bound before presenter.init so the @BindView fields are already set when init
        // runs.
        ButterKnife.bind(this);
        presenter.init();

    }

    @OnClick({R.id.iv_back, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                //分享
                Log.i("zxu", "分享");
                // The dialog is given its layout and the ids of the cancel button and the four
                // platform buttons, which are the ids the listener below switches on.
                final SharePupDialog dialog = new SharePupDialog(this, R.layout.dialog_share_pup, R.id.tv_cancel, R.id.iv_wechat, R.id.iv_share_wx_moment, R.id.iv_share_weibo, R.id.iv_share_qq);
                dialog.setOnBottomItemClickListener(new SharePupDialog.OnBottomItemClickListener() {
                    @Override
                    public void onBtnClick(SharePupDialog dialog, View view) {
                        switch (view.getId()) {
                            case R.id.tv_cancel:
                                dialog.dismiss();
                                break;
                            // Each platform button shares the same link, title, fixed description,
                            // image and logo, differing only in the SHARE_MEDIA target, and then
                            // closes the dialog.
                            case R.id.iv_wechat:
                                ShareUtils.shareWeb(PreviewChangeShareActivity.this, shareUrl, shareProductName, "台铃，省电·跑更远！", sharePruductImg, R.mipmap.ic_logo, SHARE_MEDIA.WEIXIN);
                                dialog.dismiss();
                                break;
                            case R.id.iv_share_wx_moment:
                                ShareUtils.shareWeb(PreviewChangeShareActivity.this, shareUrl, shareProductName, "台铃，省电·跑更远！", sharePruductImg, R.mipmap.ic_logo, SHARE_MEDIA.WEIXIN_CIRCLE);
                                dialog.dismiss();
                                break;
                            case R.id.iv_share_weibo:
                                ShareUtils.shareWeb(PreviewChangeShareActivity.this, shareUrl, shareProductName, "台铃，省电·跑更远！", sharePruductImg, R.mipmap.ic_logo, SHARE_MEDIA.SINA);
                                dialog.dismiss();
                                break;
                            case R.id.iv_share_qq:
                                ShareUtils.shareWeb(PreviewChangeShareActivity.this, shareUrl, shareProductName, "台铃，省电·跑更远！", sharePruductImg, R.mipmap.ic_logo, SHARE_MEDIA.QQ);
                                dialog.dismiss();
                                break;
                        }
                    }
                });
                dialog.show();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The WebView is resumed and paused along with the activity, so page activity follows the
        // screen's visibility.
        webOrnaments.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        webOrnaments.onPause();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed after super.onDestroy and must not be used after this point.
        webOrnaments.destroy();
    }


    private void initWebView(String url) {
        WebSettings webSettings = webOrnaments.getSettings();
        // JavaScript must be on both for the page and for the tailgAppJs bridge added below.
        webSettings.setJavaScriptEnabled(true);
        WebView.setWebContentsDebuggingEnabled(true);
        // A wide viewport together with overview mode fits the page width to the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(false);  //禁止缩放
        webSettings.setBuiltInZoomControls(true);   //支持缩放
        webSettings.setDisplayZoomControls(false);  //隐藏原生的缩放控件
        // LOAD_NO_CACHE fetches the page from the network on every load.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAllowFileAccess(true); //设置可以访问文件
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); //支持通过JS打开新窗口
        webSettings.setLoadsImagesAutomatically(true); //支持自动加载图片
        webSettings.setDefaultTextEncodingName("utf-8");//设置编码格式
        webSettings.setDomStorageEnabled(true); // 开启 DOM storage API 功能
        webSettings.setDatabaseEnabled(true);   //开启 database storage API 功能
        webSettings.setAppCacheEnabled(true);//开启 Application Caches 功能

        // Page script reaches the JSHook methods under the name tailgAppJs.
        webOrnaments.addJavascriptInterface(new JSHook(), "tailgAppJs");// 与js交互
        webOrnaments.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String pageUrl) {
                super.onPageFinished(webView, pageUrl);
                LogUtil.i("tlwebView", "onPageFinished " + pageUrl);
            }

            @Override
            public void onPageStarted(WebView webView, String pageUrl, Bitmap bitmap) {
                super.onPageStarted(webView, pageUrl, bitmap);

                LogUtil.i("tlwebView", "onPageStarted " + pageUrl);

                // Checked on every page start, so each navigation inside the WebView re-evaluates
                // the button: a URL containing share=1 hides it, and any other URL shows it.
                if (pageUrl.contains("share=1")) {
                    tvRight.setVisibility(View.INVISIBLE);
                } else {
                    tvRight.setVisibility(View.VISIBLE);
                }
            }
        });
        webOrnaments.loadUrl(url);
    }


    @Override
    public PreviewChangeSharePresenter getPresenter() {
        // Each call returns a fresh presenter instance.
        return new PreviewChangeSharePresenter();
    }

    @Override
    public PreviewChangeShareContract.View getContract() {
        return new PreviewChangeShareContract.View() {
            @Override
            public void showTitle(String name) {
                tvTabTitle.setText(name);
                tvRight.setText("分享");


            }


            @Override
            public void showView(String url, String productName, String pruductImg, String productId) {
                initWebView(url);
                // The share link is built only from the product id and does not depend on the url
                // loaded above.
                shareUrl = "http://share.example/product?id=" + productId;
                Log.i("zxu", "url:" + url);
                Log.i("zxu", "shareUrl:" + shareUrl);
                shareProductName = productName;
                sharePruductImg = pruductImg;


            }
        };
    }

    /**
     * Bridge methods are called off the UI thread, so each one posts its visibility change with
     * runOnUiThread; these calls can override the share=1 rule applied at page start.
     */
    public class JSHook {
        @JavascriptInterface
        public void shareVisible() {
            Log.i("zxu", "JSHook shareVisible");
            runOnUiThread(() -> tvRight.setVisibility(View.VISIBLE));
        }

        @JavascriptInterface
        public void shareInVisible() {
            Log.i("zxu", "JSHook shareInVisible");
            runOnUiThread(() -> tvRight.setVisibility(View.INVISIBLE));
        }
    }
}

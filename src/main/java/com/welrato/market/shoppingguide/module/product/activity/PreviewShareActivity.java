package com.welrato.market.shoppingguide.module.product.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.TextView;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.information.activity.InformationDetailShareActivity;
import com.welrato.market.shoppingguide.module.mvp.base.BaseView;
import com.welrato.market.shoppingguide.module.product.contract.PreviewShareContract;
import com.welrato.market.shoppingguide.module.product.presenter.PreviewSharePresenter;

/**
 * 产品预览 (extras "url", "pruductId", "productName", "pruductImg"): the product page in a WebView
 * with a share action for the product link; it shares the change preview's layout.
 */
public class PreviewShareActivity extends BaseView<PreviewSharePresenter, PreviewShareContract.View> {
    private TextView tvTabTitle;
    private TextView tvRight;
    private WebView webView;
    private String shareUrl;
    private String shareProductName;
    private String sharePruductImg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_change_share);
        tvTabTitle = findViewById(R.id.tv_tab_title);
        tvRight = findViewById(R.id.tv_right);
        webView = findViewById(R.id.web_ornaments);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        tvRight.setOnClickListener(v -> InformationDetailShareActivity.showShareDialog(this, shareUrl, shareProductName, sharePruductImg));
        presenter.init();
    }

    private void initWebView(String url) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("utf-8");
        webView.addJavascriptInterface(new JSHook(), "tailgAppJs");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String pageUrl, Bitmap favicon) {
                super.onPageStarted(view, pageUrl, favicon);
                // Pages marked share=1 are not shareable.
                tvRight.setVisibility(pageUrl != null && pageUrl.contains("share=1") ? View.INVISIBLE : View.VISIBLE);
            }
        });
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        webView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        webView.destroy();
    }

    @Override
    public PreviewSharePresenter getPresenter() {
        return new PreviewSharePresenter();
    }

    @Override
    public PreviewShareContract.View getContract() {
        return new PreviewShareContract.View() {
            @Override
            public void showTitle(String title) {
                tvTabTitle.setText(title);
                tvRight.setText("分享");
            }

            @Override
            public void showView(String url, String productId, String productName, String productImg) {
                initWebView(url);
                shareUrl = "http://share.example/product?id=" + productId;
                shareProductName = productName;
                sharePruductImg = productImg;
            }
        };
    }

    /** Lets the page show or hide the share action. */
    public class JSHook {
        @JavascriptInterface
        public void shareVisible() {
            runOnUiThread(() -> tvRight.setVisibility(View.VISIBLE));
        }

        @JavascriptInterface
        public void shareInVisible() {
            runOnUiThread(() -> tvRight.setVisibility(View.INVISIBLE));
        }
    }
}

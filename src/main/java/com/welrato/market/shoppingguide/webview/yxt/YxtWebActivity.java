package com.welrato.market.shoppingguide.webview.yxt;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.welrato.market.shoppingguide.databinding.ActivityYxtWebBinding;

/**
 * The cloud-learning site in the system WebView (extra "url"). The layer type and the proxy come
 * from WebViewSettingActivity, opened by "more"; the address row loads another address. The
 * screen turns to landscape with the phone while learning videos play.
 */
public class YxtWebActivity extends AppCompatActivity {
    /** Application class whose LoadedApk ProxyUtils walks to tell the WebView about the proxy. */
    private static final String APPLICATION_CLASS = "android.app.Application";

    private ActivityYxtWebBinding binding;
    private ScreenUtils screenUtils;
    private boolean proxySet;
    private boolean namedEntry;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityYxtWebBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        screenUtils = new ScreenUtils(this);
        // An entry opened under a menu name (code 999) keeps that name as the title.
        namedEntry = com.welrato.market.shoppingguide.util.SPUtil.getIF() == 999;

        WebView webView = binding.testWebview;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                binding.weburl.setText(url);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (!namedEntry) {
                    binding.webTitle.setText(title);
                }
            }
        });
        if (namedEntry) {
            binding.webTitle.setText(com.welrato.market.shoppingguide.util.SPUtil.getName());
        }

        binding.navToolbarBackImg.setOnClickListener(v -> goBack());
        binding.navToolbarReloadImg.setOnClickListener(v -> webView.reload());
        binding.webgo.setOnClickListener(v -> {
            String url = binding.weburl.getText().toString().trim();
            if (!TextUtils.isEmpty(url)) {
                webView.loadUrl(url);
            }
        });
        binding.more.setOnClickListener(v -> startActivity(new Intent(this, WebViewSettingActivity.class)));

        applySettings();
        String url = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(url)) {
            binding.weburl.setText(url);
            webView.loadUrl(url);
        }
    }

    /** Applies the stored layer type (0 none, 1 software, 2 hardware) and proxy. */
    private void applySettings() {
        WebView webView = binding.testWebview;
        SPUtil sp = SPUtil.getInstance();
        int layerType = sp.getInt("layerType", 0);
        webView.setLayerType(layerType == 1 ? View.LAYER_TYPE_SOFTWARE
                : layerType == 2 ? View.LAYER_TYPE_HARDWARE : View.LAYER_TYPE_NONE, null);
        if (sp.getBoolean("isProxy")) {
            String host = sp.getString("proxyAddress", "");
            int port = sp.getInt("proxyPort", 14141);
            proxySet = ProxyUtils.setProxy(webView, host, port, APPLICATION_CLASS,
                    sp.getString("proxyUsername"), sp.getString("proxyPassword"));
            binding.tvInfo.setText(host + ":" + port);
            binding.tvInfo.setVisibility(View.VISIBLE);
        } else {
            if (proxySet) {
                ProxyUtils.clearProxy(webView, APPLICATION_CLASS);
                proxySet = false;
            }
            binding.tvInfo.setVisibility(View.GONE);
        }
    }

    private void goBack() {
        if (binding.testWebview.canGoBack()) {
            binding.testWebview.goBack();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Back from WebViewSettingActivity: use what was saved there.
        applySettings();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.testWebview.onResume();
        screenUtils.start(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.testWebview.onPause();
        screenUtils.stop();
    }

    @Override
    protected void onDestroy() {
        if (proxySet) {
            ProxyUtils.clearProxy(binding.testWebview, APPLICATION_CLASS);
        }
        binding.testWebview.destroy();
        super.onDestroy();
    }
}

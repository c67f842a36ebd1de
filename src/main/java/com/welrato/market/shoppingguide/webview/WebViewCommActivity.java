package com.welrato.market.shoppingguide.webview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.google.gson.JsonObject;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.activity.BaseActivity;
import com.welrato.market.shoppingguide.databinding.ActivityWebviewCommBinding;
import com.welrato.market.shoppingguide.module.home.activity.HomeActivity;
import com.welrato.market.shoppingguide.util.MMKVUtli;
import com.welrato.market.shoppingguide.util.Prefs;
import com.welrato.market.shoppingguide.util.SPUtil;
import com.welrato.market.shoppingguide.util.SPUtils;
import com.welrato.market.shoppingguide.util.Util;
import com.welrato.market.shoppingguide.webview.bean.JavascriptInterfaceBean;
import com.welrato.market.shoppingguide.webview.trweb.TRABSWebViewSetTbs;
import com.welrato.market.shoppingguide.webview.trweb.TRWebViewTbsUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's general page for server web pages (X5 WebView). Extras: "url"; "code", a scanned or
 * typed code passed to the page as the query parameter code; "title" for a fixed title;
 * "autoTile" to show the page's own title; "isfullScreen" (default true) for the chrome client
 * that allows full-screen video. Callers set SPUtil.setIF(n) beforehand to say whether the title
 * bar shows and what it says.
 */
public class WebViewCommActivity extends BaseActivity {
    private ActivityWebviewCommBinding binding;
    private TRWebViewTbsUtil webViewTbsUtil;
    /**
     * The page in the view, set on the UI thread as each page starts and read by the bridge on the
     * WebView's own thread, hence volatile: only the app's own pages get the session from it.
     */
    private volatile String currentPageUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebviewCommBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        MMKVUtli.init(this);

        String url = pageUrl();
        currentPageUrl = url;
        initFloatingAIButton();
        // The assistant and service-desk pages are the AI entry themselves.
        if (url.contains("tailg-ai-order-assistant") || url.contains("tailg-app-h5/itsm")) {
            hideFloatingAIButton();
        }

        binding.iTab.ivBack.setOnClickListener(v -> goBack());
        binding.iTab.ivRight.setOnClickListener(v -> finish());
        binding.webUpdataId.setOnClickListener(v -> {
            binding.llErrorId.setVisibility(View.GONE);
            binding.webContent.setVisibility(View.VISIBLE);
            binding.webContent.reload();
        });
        binding.webGohomeId.setOnClickListener(v -> {
            Intent intent = new Intent(this, HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        });
        showTitle("");

        webViewTbsUtil = TRWebViewTbsUtil.getInstance(this, getIntent().getBooleanExtra("isfullScreen", true),
                binding.webContent, new TRABSWebViewSetTbs() {
                    @Override
                    protected ProgressBar getProgressBar() {
                        return binding.pb;
                    }

                    @Override
                    protected String getUrl() {
                        return url;
                    }

                    @Override
                    protected void getTitle(String title) {
                        showTitle(title);
                    }

                    @Override
                    protected void onPageStarted(String startedUrl) {
                        currentPageUrl = startedUrl;
                    }

                    @Override
                    protected void onShowCustomView(View view) {
                        binding.webContent.setVisibility(View.GONE);
                        binding.flVideoContainer.setVisibility(View.VISIBLE);
                        binding.flVideoContainer.addView(view, new FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    }

                    @Override
                    protected void onHideCustomView() {
                        binding.flVideoContainer.removeAllViews();
                        binding.flVideoContainer.setVisibility(View.GONE);
                        binding.webContent.setVisibility(View.VISIBLE);
                    }

                    @Override
                    protected void onReceivedError(int errorCode) {
                        binding.iTab.getRoot().setVisibility(View.VISIBLE);
                        binding.webContent.setVisibility(View.GONE);
                        binding.llErrorId.setVisibility(View.VISIBLE);
                    }

                    @Override
                    protected List<JavascriptInterfaceBean> getMyJavascriptInterfaces(Context context) {
                        List<JavascriptInterfaceBean> list = new ArrayList<>();
                        JsBridge bridge = new JsBridge();
                        list.add(new JavascriptInterfaceBean("tailgJs", bridge));
                        list.add(new JavascriptInterfaceBean("tailgAppJsInterface", bridge));
                        return list;
                    }
                });
    }

    /** The "url" extra, with the "code" extra appended as the query parameter code. */
    private String pageUrl() {
        String url = getIntent().getStringExtra("url");
        if (url == null) {
            url = "";
        }
        String code = getIntent().getStringExtra("code");
        if (!TextUtils.isEmpty(code) && !TextUtils.isEmpty(url)) {
            url += (url.contains("?") ? "&" : "?") + "code=" + Uri.encode(code);
        }
        return url;
    }

    /** Shows or hides the title bar as the entry (SPUtil.getIF()) and the extras ask. */
    private void showTitle(String pageTitle) {
        View tab = binding.iTab.getRoot();
        String title = pageTitle;
        boolean visible = true;
        switch (SPUtil.getIF()) {
            case 1:
            case 4:
            case 6:
            case 11:
            case 12:
            case 101:
                visible = false;
                break;
            case 999:
                title = SPUtil.getName();
                break;
            case 3:
                title = getString(R.string.products_list_string);
                break;
            case 7:
                title = getString(R.string.preview);
                break;
            case 5:
                title = getString(R.string.statistics_string);
                break;
            case 2:
                title = getString(R.string.my_break_barrier_look_error);
                break;
            case 44:
                title = getString(R.string.stores_manager_string);
                break;
            default:
                break;
        }
        if (getIntent().hasExtra("title")) {
            visible = true;
            title = getIntent().getStringExtra("title");
        } else if (getIntent().getBooleanExtra("autoTile", false)) {
            visible = true;
            title = pageTitle;
        }
        tab.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.iTab.tvTabTitle.setText(title);
    }

    private void goBack() {
        if (binding.webContent.canGoBack()) {
            binding.webContent.setVisibility(View.VISIBLE);
            binding.llErrorId.setVisibility(View.GONE);
            binding.webContent.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // File choosers and the camera opened by the page answer here.
        webViewTbsUtil.onActivityResult(requestCode, resultCode, data);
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
    protected void onResume() {
        super.onResume();
        binding.webContent.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.webContent.onPause();
    }

    @Override
    protected void onDestroy() {
        binding.webContent.destroy();
        super.onDestroy();
    }

    /**
     * What the pages call as tailgJs / tailgAppJsInterface. The session (tokens, user details and
     * id) is handed only to a page on the app's own host; any other page gets null.
     */
    public class JsBridge {
        @JavascriptInterface
        public String getAndroidAppToken() {
            if (!TRWebViewTbsUtil.isOwnPage(currentPageUrl)) {
                return null;
            }
            String token = MMKVUtli.getString("mynewtoken", "");
            return TextUtils.isEmpty(token) ? null : token;
        }

        @JavascriptInterface
        public String getToken() {
            if (!TRWebViewTbsUtil.isOwnPage(currentPageUrl)) {
                return null;
            }
            String token = Prefs.getToken();
            return TextUtils.isEmpty(token) ? null : token;
        }

        @JavascriptInterface
        public String getAndroidUserInfo() {
            if (!TRWebViewTbsUtil.isOwnPage(currentPageUrl)) {
                return null;
            }
            JsonObject json = userInfo();
            json.addProperty("mMobile", MMKVUtli.getString("j_mobile", ""));
            json.addProperty("mUserName", MMKVUtli.getString("j_Name", ""));
            return json.toString();
        }

        @JavascriptInterface
        public String getUserInfo() {
            if (!TRWebViewTbsUtil.isOwnPage(currentPageUrl)) {
                return null;
            }
            return userInfo().toString();
        }

        @JavascriptInterface
        public String getUserId() {
            if (!TRWebViewTbsUtil.isOwnPage(currentPageUrl)) {
                return null;
            }
            String userId = (String) SPUtils.get(WebViewCommActivity.this, "userId", "");
            return TextUtils.isEmpty(userId) ? null : userId;
        }

        @JavascriptInterface
        public String getlocalStorageHtml(String key) {
            return Prefs.getH5(key);
        }

        @JavascriptInterface
        public void setlocalStorageHtml(String key, String value) {
            Prefs.saveH5(key, value);
        }

        @JavascriptInterface
        public String getVconsoleStatus() {
            return String.valueOf(SPUtil.getVconsoleStatus());
        }

        @JavascriptInterface
        public void titleHideOrShow(int type) {
            runOnUiThread(() -> binding.iTab.getRoot().setVisibility(type == -1 ? View.GONE : View.VISIBLE));
        }

        @JavascriptInterface
        public void setTitle(String title) {
            runOnUiThread(() -> binding.iTab.tvTabTitle.setText(title));
        }

        @JavascriptInterface
        public void appDialNumber(String tel) {
            runOnUiThread(() -> Util.callTel(WebViewCommActivity.this, tel));
        }

        @JavascriptInterface
        public void appNavback() {
            runOnUiThread(WebViewCommActivity.this::finish);
        }

        @JavascriptInterface
        public void closePage() {
            runOnUiThread(WebViewCommActivity.this::finish);
        }

        private JsonObject userInfo() {
            JsonObject json = new JsonObject();
            json.addProperty("userid", MMKVUtli.getString("newUserId", ""));
            json.addProperty("custid", (String) SPUtils.get(WebViewCommActivity.this, "custId", ""));
            json.addProperty("storeid", MMKVUtli.getString("newStoreId", ""));
            json.addProperty("role", MMKVUtli.getString("newjobName", ""));
            json.addProperty("dutyId", MMKVUtli.getString("dutyId", ""));
            return json;
        }
    }
}

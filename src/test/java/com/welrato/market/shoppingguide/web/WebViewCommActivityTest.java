package com.welrato.market.shoppingguide.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.welrato.market.shoppingguide.R;
import com.google.gson.JsonParser;
import com.welrato.market.shoppingguide.TestBackend;
import com.welrato.market.shoppingguide.login.WaitUi;
import com.welrato.market.shoppingguide.module.home.activity.HomeActivity;
import com.welrato.market.shoppingguide.util.Prefs;
import com.welrato.market.shoppingguide.util.SPUtil;
import com.welrato.market.shoppingguide.webview.WebViewCommActivity;
import com.welrato.stub.server.BackendStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/** The general web page, opened from a home menu entry, or by the intent that pushes and scans build. */
@RunWith(RobolectricTestRunner.class)
public class WebViewCommActivityTest {
    @Test
    public void homeMenuEntryOpensItsPage() {
        Intent intent = WebPages.fromHomeMenu("sy-jgw-rwgl");
        assertEquals(WebViewCommActivity.class.getName(), intent.getComponent().getClassName());
        WebViewCommActivity page = Robolectric.buildActivity(WebViewCommActivity.class, intent).setup().get();
        assertEquals(BackendStub.baseUrl() + "/front/tailg-app-h5/todo", WebPages.shadowWeb(page, R.id.web_content).getLastLoadedUrl());
        // A menu that is not public hides the title bar; the page draws its own.
        assertEquals(View.GONE, page.findViewById(R.id.i_tab).getVisibility());

        // The page's bridge (tailgJs / tailgAppJsInterface) hands it the session and can set the title or close.
        WebViewCommActivity.JsBridge js = (WebViewCommActivity.JsBridge) WebPages.shadowWeb(page, R.id.web_content).getJavascriptInterface("tailgJs");
        assertEquals(Prefs.getToken(), js.getToken());
        assertEquals(Prefs.getToken(), js.getAndroidAppToken());
        assertEquals("1001", JsonParser.parseString(js.getUserInfo()).getAsJsonObject().get("userid").getAsString());
        // A link to a page of another host, followed in the same view: that page gets no session.
        WebView web = WebPages.systemWebView(page.findViewById(R.id.web_content));
        shadowOf(web).getWebViewClient().onPageStarted(web, "https://other.example/todo", null);
        assertNull(js.getToken());
        assertNull(js.getAndroidAppToken());
        assertNull(js.getAndroidUserInfo());
        assertNull(js.getUserInfo());
        assertNull(js.getUserId());
        js.titleHideOrShow(1);
        js.setTitle("我的待办");
        WaitUi.until(() -> page.findViewById(R.id.i_tab).getVisibility() == View.VISIBLE);
        assertEquals("我的待办", ((TextView) page.findViewById(R.id.tv_tab_title)).getText().toString());
        js.appNavback();
        WaitUi.until(page::isFinishing);
    }

    @Test
    public void extrasGiveTheCodeAndTheTitle() {
        WebViewCommActivity page = open(new Intent().putExtra("url", TestBackend.start() + "/front/tailg-tool-vue/scanCodeTip?from=scan")
                .putExtra("code", "TG 0001").putExtra("title", "维修提示"));
        assertEquals(BackendStub.baseUrl() + "/front/tailg-tool-vue/scanCodeTip?from=scan&code=TG%200001",
                WebPages.shadowWeb(page, R.id.web_content).getLastLoadedUrl());
        assertEquals(View.VISIBLE, page.findViewById(R.id.i_tab).getVisibility());
        assertEquals("维修提示", ((TextView) page.findViewById(R.id.tv_tab_title)).getText().toString());

        WebView web = WebPages.systemWebView(page.findViewById(R.id.web_content));
        WebChromeClient chrome = shadowOf(web).getWebChromeClient();
        ProgressBar pb = page.findViewById(R.id.pb);
        chrome.onProgressChanged(web, 40);
        assertEquals(View.VISIBLE, pb.getVisibility());
        assertEquals(40, pb.getProgress());
        chrome.onProgressChanged(web, 100);
        assertEquals(View.GONE, pb.getVisibility());
    }

    @Test
    public void autoTileShowsThePagesOwnTitle() {
        SPUtil.setIF(11);
        WebViewCommActivity page = open(new Intent().putExtra("url", TestBackend.start() + "/front/tailg-app-h5/").putExtra("autoTile", true));
        WebView web = WebPages.systemWebView(page.findViewById(R.id.web_content));
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, web.getTitle());
        assertEquals(View.VISIBLE, page.findViewById(R.id.i_tab).getVisibility());
        assertEquals(web.getTitle(), ((TextView) page.findViewById(R.id.tv_tab_title)).getText().toString());
    }

    @Test
    public void failedPageShowsTheErrorViewWithUpdateAndGoHome() {
        SPUtil.setIF(11);
        WebViewCommActivity page = open(new Intent().putExtra("url", TestBackend.start() + "/front/tailg-app-h5/messageCenter"));
        WebView web = WebPages.systemWebView(page.findViewById(R.id.web_content));
        WebViewClient client = shadowOf(web).getWebViewClient();
        client.onReceivedError(web, mainFrame(web.getUrl()), error(WebViewClient.ERROR_HOST_LOOKUP));
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_error_id).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.i_tab).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.web_content).getVisibility());

        page.findViewById(R.id.web_updata_id).performClick();
        assertEquals(1, shadowOf(web).getReloadInvocations());
        assertEquals(View.GONE, page.findViewById(R.id.ll_error_id).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.web_content).getVisibility());

        page.findViewById(R.id.web_gohome_id).performClick();
        Intent home = shadowOf(page).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());
    }

    @Test
    public void fullScreenVideoGoesToTheVideoContainer() {
        WebViewCommActivity page = open(new Intent().putExtra("url", TestBackend.start() + "/front/information-app/Hotlist"));
        WebView web = WebPages.systemWebView(page.findViewById(R.id.web_content));
        WebChromeClient chrome = shadowOf(web).getWebChromeClient();
        View video = new View(page);
        chrome.onShowCustomView(video, () -> {
        });
        android.widget.FrameLayout box = page.findViewById(R.id.flVideoContainer);
        assertEquals(View.VISIBLE, box.getVisibility());
        assertTrue(box.indexOfChild(video) >= 0);
        assertEquals(View.GONE, page.findViewById(R.id.web_content).getVisibility());
        chrome.onHideCustomView();
        assertEquals(View.GONE, box.getVisibility());
        assertEquals(0, box.getChildCount());
        assertEquals(View.VISIBLE, page.findViewById(R.id.web_content).getVisibility());
    }

    private static WebViewCommActivity open(Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewCommActivity.class).putExtras(extras);
        return Robolectric.buildActivity(WebViewCommActivity.class, intent).setup().get();
    }

    private static WebResourceRequest mainFrame(String url) {
        return new WebResourceRequest() {
            public android.net.Uri getUrl() {
                return android.net.Uri.parse(url);
            }

            public boolean isForMainFrame() {
                return true;
            }

            public boolean isRedirect() {
                return false;
            }

            public boolean hasGesture() {
                return false;
            }

            public String getMethod() {
                return "GET";
            }

            public Map<String, String> getRequestHeaders() {
                return java.util.Collections.emptyMap();
            }
        };
    }

    private static WebResourceError error(int code) {
        return new WebResourceError() {
            public int getErrorCode() {
                return code;
            }

            public CharSequence getDescription() {
                return "net::ERR_NAME_NOT_RESOLVED";
            }
        };
    }
}

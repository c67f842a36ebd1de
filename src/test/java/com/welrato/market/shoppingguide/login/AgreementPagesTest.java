package com.welrato.market.shoppingguide.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.tencent.smtt.sdk.WebView;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.TestBackend;
import com.welrato.market.shoppingguide.activity.WebviewActivity;
import com.welrato.market.shoppingguide.constants.PrivacyAgreementConstants;
import com.welrato.market.shoppingguide.dialog.LoginReadDialog;
import com.welrato.market.shoppingguide.dialog.XieyiDialog;
import com.welrato.market.shoppingguide.module.home.activity.PreviewHomeActivity;
import com.welrato.market.shoppingguide.module.login.activity.FirstLoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 10: the user agreement and privacy policy pages opened from the login screens and dialogs. */
@RunWith(RobolectricTestRunner.class)
public class AgreementPagesTest {
    private static final String AGREEMENT = "https://www.shopguide.example/uploadfile/website/用户使用协议.html";

    @Before
    public void setUp() {
        TestBackend.start();
    }

    @Test
    public void agreementOpensPreviewWithItsUrl() {
        FirstLoginActivity login = Robolectric.buildActivity(FirstLoginActivity.class).setup().get();
        login.findViewById(R.id.tv_agreement).performClick();
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(PreviewHomeActivity.class.getName(), intent.getComponent().getClassName());

        PreviewHomeActivity page = Robolectric.buildActivity(PreviewHomeActivity.class, intent).setup().get();
        assertEquals("铃导者用户使用协议", ((TextView) page.findViewById(R.id.tv_tab_title)).getText().toString());
        assertEquals("http://www.app-host.example/uploadfile/website/用户使用协议.html", loadedUrl(page, R.id.wb_preview));
    }

    @Test
    public void dialogLinksOpenAgreementAndPolicyPages() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        String policy = new PrivacyAgreementConstants().getBaseUrl();

        LoginReadDialog read = new LoginReadDialog(host);
        read.show();
        read.findViewById(R.id.tv_read_id1).performClick();
        assertPage(host, AGREEMENT, WebviewActivity.TYPE_AGREEMENT);
        read.findViewById(R.id.tv_read_id2).performClick();
        Intent intent = assertPage(host, policy, WebviewActivity.TYPE_PRIVACY);

        XieyiDialog xieyi = new XieyiDialog(host);
        xieyi.setMessage("请阅读《" + host.getString(R.string.agreement_string) + "》和《"
                + host.getString(R.string.policy_string) + "》").show();
        TextView message = xieyi.findViewById(R.id.message);
        ClickableSpan[] links = ((Spanned) message.getText()).getSpans(0, message.length(), ClickableSpan.class);
        links[0].onClick(message);
        assertPage(host, "https://www.agreement-host.example/uploadfile/website/用户使用协议.html", WebviewActivity.TYPE_AGREEMENT);
        links[1].onClick(message);
        assertPage(host, policy, WebviewActivity.TYPE_PRIVACY);

        WebviewActivity page = Robolectric.buildActivity(WebviewActivity.class, intent).setup().get();
        assertEquals(host.getString(R.string.policy_string), page.getTitle().toString());
        assertEquals(policy, loadedUrl(page, R.id.webView));
    }

    private static Intent assertPage(Activity host, String url, int type) {
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(url, intent.getStringExtra("url"));
        assertEquals(type, intent.getIntExtra("type", 0));
        return intent;
    }

    /** The URL the X5 web view handed to the system web view it runs on without the X5 core. */
    private static String loadedUrl(Activity page, int id) {
        WebView web = page.findViewById(id);
        return shadowOf((android.webkit.WebView) web.getView()).getLastLoadedUrl();
    }
}

package com.welrato.market.shoppingguide.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.TestBackend;
import com.welrato.market.shoppingguide.activity.ProductDetailShareActivity;
import com.welrato.market.shoppingguide.login.WaitUi;
import com.welrato.market.shoppingguide.module.information.activity.InformationBannerActivity;
import com.welrato.market.shoppingguide.module.product.activity.PreviewChangeShareActivity;
import com.welrato.market.shoppingguide.webview.trweb.TRWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The product and banner share pages load their page, show or hide the share button, and share the link. */
@RunWith(RobolectricTestRunner.class)
public class SharePagesTest {
    @Test
    public void productPageFromTheServicePageSharesItsLinkTitleAndImage() {
        String base = TestBackend.start();
        Intent web = new Intent(RuntimeEnvironment.getApplication(), TRWebViewActivity.class).putExtra("url", base + "/front/xiangling/index");
        TRWebViewActivity service = Robolectric.buildActivity(TRWebViewActivity.class, web).setup().get();
        String product = base + "/front/yewuguanli/product-detail?id=7001";
        ((TRWebViewActivity.JSProvide) WebPages.shadowWeb(service, R.id.web_content).getJavascriptInterface("tailgAppJsInterface"))
                .getProductDetail(product, "新品电动车", base + "/uploadfile/p7001.png");

        ProductDetailShareActivity page = Robolectric.buildActivity(ProductDetailShareActivity.class, WaitUi.nextStarted(service)).setup().get();
        assertEquals(product, WebPages.shadowWeb(page, R.id.wv_product_detail_content).getLastLoadedUrl());
        Intent sent = share(page, R.id.iv_share_wx_moment);
        String text = sent.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("新品电动车\n") && text.endsWith(product));
        assertEquals(base + "/uploadfile/p7001.png", sent.getClipData().getItemAt(0).getUri().toString());
    }

    @Test
    public void previewPageHidesAndShowsItsShareButtonAndSharesTheProductLink() {
        String base = TestBackend.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreviewChangeShareActivity.class)
                .putExtra("url", base + "/front/yewuguanli/product-detail?id=7002").putExtra("productName", "骑行头盔")
                .putExtra("pruductImg", base + "/uploadfile/p7002.png").putExtra("itemId", "7002");
        PreviewChangeShareActivity page = Robolectric.buildActivity(PreviewChangeShareActivity.class, intent).setup().get();
        WebView web = WebPages.systemWebView(page.findViewById(R.id.web_ornaments));
        assertEquals(base + "/front/yewuguanli/product-detail?id=7002", shadowOf(web).getLastLoadedUrl());
        View share = page.findViewById(R.id.tv_right);
        PreviewChangeShareActivity.JSHook js = (PreviewChangeShareActivity.JSHook) shadowOf(web).getJavascriptInterface("tailgAppJs");
        WebPages.fromBridge(js::shareInVisible);
        assertEquals(View.INVISIBLE, share.getVisibility());
        WebPages.fromBridge(js::shareVisible);
        assertEquals(View.VISIBLE, share.getVisibility());
        // A page opened for sharing (share=1) has no share button of its own.
        shadowOf(web).getWebViewClient().onPageStarted(web, base + "/front/yewuguanli/product-detail?id=7002&share=1", null);
        assertEquals(View.INVISIBLE, share.getVisibility());
        shadowOf(web).getWebViewClient().onPageStarted(web, base + "/front/yewuguanli/product-detail?id=7002", null);

        Intent sent = share(page, R.id.iv_wechat);
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).startsWith("骑行头盔\n"));
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith("http://share.example/product?id=7002"));
        assertEquals(base + "/uploadfile/p7002.png", sent.getClipData().getItemAt(0).getUri().toString());
    }

    @Test
    public void bannerPageSharesThePageItShows() {
        String base = TestBackend.start();
        String url = base + "/front/bbs-app/Banner_details?id=9";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InformationBannerActivity.class)
                .putExtra("url", url).putExtra("productName", "春季促销").putExtra("pruductImg", base + "/uploadfile/banner9.png");
        InformationBannerActivity page = Robolectric.buildActivity(InformationBannerActivity.class, intent).setup().get();
        assertEquals(url, WebPages.shadowWeb(page, R.id.wb_preview).getLastLoadedUrl());
        Intent sent = share(page, R.id.iv_share_qq);
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).startsWith("春季促销\n"));
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith(url));
    }

    /** Taps share, then the platform in the share dialog; the share sheet's intent. */
    private static Intent share(Activity page, int platform) {
        page.findViewById(R.id.tv_right).performClick();
        // Lets ButterKnife's click debounce end, so later clicks count.
        shadowOf(Looper.getMainLooper()).idle();
        WaitUi.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(platform).performClick();
        assertTrue(!dialog.isShowing());
        Intent chooser = WaitUi.nextStarted(page);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }
}

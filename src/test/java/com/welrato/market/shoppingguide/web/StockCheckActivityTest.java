package com.welrato.market.shoppingguide.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.SignIn;
import com.welrato.market.shoppingguide.login.WaitUi;
import com.welrato.market.shoppingguide.module.stockcheck.activity.StockCheckActivity;
import com.welrato.market.shoppingguide.util.Prefs;
import com.welrato.stub.server.BackendStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

/** Stock check from the home menu: the warehouse picker, the page per warehouse, the bridge for its own origin only. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StockCheckActivityTest {
    @Test
    public void warehousePickerChangesThePageAndTheBridgeAnswersOnlyItsOrigin() {
        Intent intent = WebPages.fromHomeMenu("sy-jgw-kccx");
        assertEquals(StockCheckActivity.class.getName(), intent.getComponent().getClassName());
        StockCheckActivity page = Robolectric.buildActivity(StockCheckActivity.class, intent).setup().get();
        String stock = BackendStub.baseUrl() + "/front/stock/check";
        WebView web = WebPages.systemWebView(page.findViewById(R.id.web_content));
        ShadowWebView shadow = shadowOf(web);
        assertEquals(stock + "?storeID=0", shadow.getLastLoadedUrl());

        // The picker holds "all warehouses" and the warehouses of the user's store.
        TextView picker = page.findViewById(R.id.tv_title_pup);
        WaitUi.until(() -> BackendStub.requests().stream().anyMatch(r -> r.contains("/LDZWithData/GetWarehouse")));
        WaitUi.until(() -> "全部仓库".equals(picker.getText().toString()));
        assertTrue(SignIn.drawn(picker));
        picker.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView rows = popup.getContentView().findViewById(R.id.rv_home_job);
        assertEquals(3, rows.getAdapter().getItemCount());
        View row = WaitUi.row(rows, 2);
        assertTrue(SignIn.shows(row, "一号店配件仓"));
        row.performClick();
        assertEquals("一号店配件仓", picker.getText().toString());
        assertEquals(stock + "?storeID=WH02", shadow.getLastLoadedUrl());

        StockCheckActivity.JSHook js = (StockCheckActivity.JSHook) shadow.getJavascriptInterface("tailgJs");
        // The page of the picked warehouse loads.
        shadow.getWebViewClient().onPageStarted(web, stock + "?storeID=WH02", null);
        shadow.getWebViewClient().onPageFinished(web, stock + "?storeID=WH02");
        assertEquals("javascript:setAppTokenAndUserInfo('" + Prefs.getToken() + "','" + js.getUserInfo() + "')", shadow.getLastLoadedUrl());
        assertEquals(Prefs.getToken(), js.getToken());
        assertEquals(Prefs.getToken(), js.getAndroidAppToken());
        assertEquals("1001", JsonParser.parseString(js.getAndroidUserInfo()).getAsJsonObject().get("userid").getAsString());

        // A page of another origin in the same view gets nothing.
        shadow.getWebViewClient().onPageStarted(web, "http://other.example/stock/check", null);
        assertNull(js.getToken());
        assertNull(js.getAndroidAppToken());
        assertNull(js.getAndroidUserInfo());
        assertNull(js.getUserInfo());
        assertNull(js.getUserId());
    }
}

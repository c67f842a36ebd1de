package com.welrato.market.shoppingguide.location;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.welrato.market.shoppingguide.HomeMenu;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.SignIn;
import com.welrato.market.shoppingguide.login.WaitUi;
import com.welrato.market.shoppingguide.module.home.activity.HomeActivity;
import com.welrato.market.shoppingguide.util.LocationHelper;
import com.welrato.market.shoppingguide.webview.trweb.TRWebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** The Xiangling service page asks the app where the device is (tailgAppJsInterface.getHtmlLocationApp2). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceGeocoder.class)
public class WebLocationBridgeTest {
    private TRWebViewActivity page;
    private ShadowWebView web;
    private TRWebViewActivity.JSProvide app;
    private ShadowLocationManager device;

    @Before
    public void openFromHome() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        device = shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE));
        SignIn.asNew(SignIn.MANAGER, "Guide@123");
        Intent intent = HomeMenu.tap(Robolectric.buildActivity(HomeActivity.class).setup().get(), "xiangLingServe");
        page = Robolectric.buildActivity(TRWebViewActivity.class, intent).setup().get();
        web = shadowOf(systemWebView(page.findViewById(R.id.web_content)));
        app = (TRWebViewActivity.JSProvide) web.getJavascriptInterface("tailgAppJsInterface");
    }

    @Test
    public void theDevicePositionGoesBackToThePage() {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.2765);
        fix.setLongitude(120.1301);
        fix.setTime(System.currentTimeMillis());
        device.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        device.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        DeviceGeocoder.knows("浙江省杭州市西湖区文三路100号", 30.2765, 120.1301);

        app.getHtmlLocationApp2();
        WaitUi.until(() -> "javascript:getHtmlLonLat('120.1301,30.2765')".equals(web.getLastLoadedUrl()));
        assertEquals("120.1301,30.2765", app.getHtmlLocationApp());
        assertEquals("浙江省杭州市西湖区文三路100号", LocationHelper.getAddress());
    }

    @Test
    public void withGpsOffThePageGetsNoPosition() {
        device.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        String before = web.getLastLoadedUrl();
        app.getHtmlLocationApp2();
        WaitUi.until(() -> page.getString(R.string.gps_prompt_string).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before, web.getLastLoadedUrl());
    }

    /** The system WebView under the view (the X5 view wraps one when its own core is absent). */
    private static WebView systemWebView(View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            WebView w = systemWebView(((ViewGroup) v).getChildAt(i));
            if (w != null) {
                return w;
            }
        }
        return null;
    }
}

package com.welrato.market.shoppingguide.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.TestBackend;
import com.welrato.market.shoppingguide.webview.yxt.WebViewSettingActivity;
import com.welrato.market.shoppingguide.webview.yxt.YxtWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The YXT page's proxy and layer settings are saved, shown again and used by the page. */
@RunWith(RobolectricTestRunner.class)
public class WebViewSettingActivityTest {
    @Test
    public void settingsAreSavedShownAgainAndUsedByThePage() {
        String base = TestBackend.start();
        Intent yxt = new Intent(RuntimeEnvironment.getApplication(), YxtWebActivity.class).putExtra("url", base + "/front/yxt/course");
        ActivityController<YxtWebActivity> page = Robolectric.buildActivity(YxtWebActivity.class, yxt).setup();
        assertEquals(View.LAYER_TYPE_NONE, page.get().findViewById(R.id.test_webview).getLayerType());
        page.get().findViewById(R.id.more).performClick();
        Intent settings = shadowOf(page.get()).getNextStartedActivity();
        assertEquals(WebViewSettingActivity.class.getName(), settings.getComponent().getClassName());

        WebViewSettingActivity screen = Robolectric.buildActivity(WebViewSettingActivity.class, settings).setup().get();
        assertEquals("14141", text(screen, R.id.proxyport));
        assertTrue(((RadioButton) screen.findViewById(R.id.radio0)).isChecked());
        screen.findViewById(R.id.radio2).performClick();
        ((EditText) screen.findViewById(R.id.proxy)).setText("10.1.2.3");
        ((EditText) screen.findViewById(R.id.proxyport)).setText("8888");
        ((EditText) screen.findViewById(R.id.proxyusername)).setText("tester");
        ((Switch) screen.findViewById(R.id.switch1)).setChecked(true);
        screen.findViewById(R.id.confirm_proxy).performClick();
        assertTrue(screen.isFinishing());

        WebViewSettingActivity again = Robolectric.buildActivity(WebViewSettingActivity.class, settings).setup().get();
        assertEquals("10.1.2.3", text(again, R.id.proxy));
        assertEquals("8888", text(again, R.id.proxyport));
        assertEquals("tester", text(again, R.id.proxyusername));
        assertTrue(((Switch) again.findViewById(R.id.switch1)).isChecked());
        assertTrue(((RadioButton) again.findViewById(R.id.radio2)).isChecked());

        page.pause().stop().restart().start().resume();
        assertEquals(View.LAYER_TYPE_HARDWARE, page.get().findViewById(R.id.test_webview).getLayerType());
        assertEquals("10.1.2.3:8888", text(page.get(), R.id.tv_info));
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}

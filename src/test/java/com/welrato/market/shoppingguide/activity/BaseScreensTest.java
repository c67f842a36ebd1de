package com.welrato.market.shoppingguide.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welrato.market.shoppingguide.GlobalConfig;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.TestBackend;
import com.welrato.market.shoppingguide.module.about_us.activity.AboutUsActivity;
import com.welrato.market.shoppingguide.module.information.activity.InformationDetailActivity;
import com.welrato.market.shoppingguide.util.Prefs;
import com.welrato.market.shoppingguide.view.CustomDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A BaseActivity screen and a BaseView screen open from their layouts and show the loading CustomDialog. */
@RunWith(RobolectricTestRunner.class)
public class BaseScreensTest {

    @Before
    public void setUp() {
        TestBackend.start();
    }

    @Test
    public void screensShowTheirLayoutAndTheLoadingDialog() {
        Prefs.saveHostEnv(GlobalConfig.ENV.UAT);
        AboutUsActivity about = Robolectric.setupActivity(AboutUsActivity.class);
        assertEquals("V3.5.2.00", text(about.findViewById(R.id.tv_about_us_version)));
        assertEquals("UAT", text(about.findViewById(R.id.tv_test)));

        about.showLoading("正在加载");
        CustomDialog dialog = (CustomDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(shows(dialog.getWindow().getDecorView(), "正在加载"));
        about.hideLoading();
        assertFalse(dialog.isShowing());

        // As InformationContentAdapter opens it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InformationDetailActivity.class).putExtra("infoId", "7");
        InformationDetailActivity info = Robolectric.buildActivity(InformationDetailActivity.class, intent).setup().get();
        assertEquals(info.getString(R.string.information_title), text(info.findViewById(R.id.tv_tab_title)));
        info.showLoading();
        assertSame(info.mDialog, ShadowDialog.getLatestDialog());
        assertTrue(info.mDialog.isShowing());
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}

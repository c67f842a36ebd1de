package com.welrato.market.shoppingguide.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.welrato.market.shoppingguide.Idle;
import com.welrato.market.shoppingguide.TestBackend;
import com.welrato.market.shoppingguide.module.guide.activity.GuideActivity;
import com.welrato.market.shoppingguide.module.guide.activity.GuidePageActivity;
import com.welrato.market.shoppingguide.module.home.activity.HomeActivity;
import com.welrato.market.shoppingguide.module.login.activity.SecondLoginActivity;
import com.welrato.market.shoppingguide.util.sp.Prefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** The launcher: after its countdown it opens the screen the stored first-run and sign-in flags call for. */
@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

    @Before
    public void setUp() {
        TestBackend.start();
    }

    @Test
    public void firstRunOpensTheGuidePages() throws Exception {
        assertEquals(GuidePageActivity.class.getName(), routeAfterCountdown());
    }

    @Test
    public void laterRunsOpenHomeWhenSignedInElseSignIn() throws Exception {
        Prefs.saveIsFirstLogin(false);
        Prefs.saveIsLogin(true);
        assertEquals(HomeActivity.class.getName(), routeAfterCountdown());
        Prefs.saveIsLogin(false);
        assertEquals(SecondLoginActivity.class.getName(), routeAfterCountdown());
    }

    private static String routeAfterCountdown() throws InterruptedException {
        ActivityController<GuideActivity> splash = Robolectric.buildActivity(GuideActivity.class).setup();
        ShadowActivity shadow = shadowOf(splash.get());
        long start = System.currentTimeMillis();
        Idle.until(() -> shadow.peekNextStartedActivity() != null);
        assertTrue("opened before the countdown", System.currentTimeMillis() - start >= 1500);
        assertTrue(splash.get().isFinishing());
        Intent next = shadow.getNextStartedActivity();
        splash.destroy();
        return next.getComponent().getClassName();
    }
}

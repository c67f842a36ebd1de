package com.welrato.market.shoppingguide.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import android.content.Intent;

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

/** The launcher: after its countdown it opens the screen the stored first-run and sign-in flags call for. */
@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

    @Before
    public void setUp() {
        TestBackend.start();
    }

    @Test
    public void firstRunOpensTheGuidePages() {
        assertEquals(GuidePageActivity.class.getName(), routeAfterCountdown());
    }

    @Test
    public void laterRunsOpenHomeWhenSignedInElseSignIn() {
        Prefs.saveIsFirstLogin(false);
        Prefs.saveIsLogin(true);
        assertEquals(HomeActivity.class.getName(), routeAfterCountdown());
        Prefs.saveIsLogin(false);
        assertEquals(SecondLoginActivity.class.getName(), routeAfterCountdown());
    }

    private static String routeAfterCountdown() {
        ActivityController<GuideActivity> splash = Robolectric.buildActivity(GuideActivity.class).setup();
        long start = System.currentTimeMillis();
        Intent next = WaitUi.nextStarted(splash.get());
        assertTrue("opened before the countdown", System.currentTimeMillis() - start >= 1500);
        assertTrue(splash.get().isFinishing());
        splash.destroy();
        return next.getComponent().getClassName();
    }
}

package com.welrato.market.shoppingguide.aftersale;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.welrato.market.shoppingguide.HomeMenu;
import com.welrato.market.shoppingguide.SignIn;
import com.welrato.market.shoppingguide.login.WaitUi;
import com.welrato.market.shoppingguide.module.home.activity.HomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/** Signs a user in, opens home and taps a menu entry of its grid; what a screen starts next. */
final class AfterSales {
    /** After-sales store manager (seed-aftersale.json): store 8001, may change auto-order. */
    static final String AS_MANAGER = "13800000021";
    /** After-sales dealer (seed-aftersale.json): same store, without the auto-order button. */
    static final String AS_DEALER = "13800000022";

    private AfterSales() {
    }

    /** Signs in through the new sign-in, taps the home entry of the code; the intent it starts. */
    static Intent fromHome(String phone, String password, String code) {
        SignIn.asNew(phone, password);
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        return HomeMenu.tap(home, code);
    }

    /** The next activity started from any context (ActivityUtils starts from the top activity or the app). */
    static Intent nextStarted() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        WaitUi.until(() -> app.peekNextStartedActivity() != null);
        return app.getNextStartedActivity();
    }
}

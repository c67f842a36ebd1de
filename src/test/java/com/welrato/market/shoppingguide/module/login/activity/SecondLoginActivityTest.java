package com.welrato.market.shoppingguide.module.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welrato.market.shoppingguide.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** SecondLoginActivity's ButterKnife binding: its views are bound and a tap on a tab turns the pager. */
@RunWith(RobolectricTestRunner.class)
public class SecondLoginActivityTest {

    @Before
    public void setUp() {
        TestBackend.start();
    }

    @Test
    public void boundViewsAreSetAndATabTapTurnsThePager() {
        // As GuidePagePresenter opens it: no extras.
        SecondLoginActivity activity = Robolectric.buildActivity(SecondLoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SecondLoginActivity.class)).setup().get();
        assertNotNull(activity.ivLogo);
        assertNotNull(activity.miSecondLogin);
        assertEquals(2, activity.vpSecondLogin.getAdapter().getCount());
        assertEquals(0, activity.vpSecondLogin.getCurrentItem());

        find(activity.miSecondLogin, "短信登录").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.vpSecondLogin.getCurrentItem());
    }

    static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

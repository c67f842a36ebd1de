package com.welrato.market.shoppingguide.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.TestBackend;
import com.welrato.market.shoppingguide.module.guide.ShipinActivity;
import com.welrato.market.shoppingguide.module.home.activity.HomeActivity;
import com.welrato.market.shoppingguide.module.login.activity.NewLoginActivity;
import com.welrato.market.shoppingguide.util.sp.Prefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

/** The landing screen after a logout or an expired session: its button leads on to sign-in. */
@RunWith(RobolectricTestRunner.class)
public class ShipinActivityTest {

    @Before
    public void setUp() {
        TestBackend.start();
    }

    @Test
    public void goToLoginOpensTheLoginScreen() {
        ShipinActivity activity = Robolectric.buildActivity(ShipinActivity.class).setup().get();
        TextView button = activity.findViewById(R.id.tv_goto_login);
        assertTrue(button.isShown() && button.getText().length() > 0);
        button.performClick();
        assertEquals(NewLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anExpiredSessionOnHomeLandsHere() {
        Prefs.saveIsLogin(true);
        Prefs.saveToken("token-the-server-no-longer-knows");
        Robolectric.buildActivity(HomeActivity.class).setup();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        Intent[] landing = new Intent[1];
        WaitUi.until(() -> {
            for (Intent i; landing[0] == null && (i = app.getNextStartedActivity()) != null; ) {
                landing[0] = ShipinActivity.class.getName().equals(i.getComponent().getClassName()) ? i : null;
            }
            return landing[0] != null;
        });
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, landing[0].getFlags());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.login_string), ShadowToast.getTextOfLatestToast());
    }
}

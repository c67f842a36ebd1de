package com.welrato.market.shoppingguide.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.TestBackend;
import com.welrato.market.shoppingguide.dialog.PwdWrongDialog;
import com.welrato.market.shoppingguide.module.home.activity.HomeActivity;
import com.welrato.market.shoppingguide.module.login.activity.FirstChangePwdActivity;
import com.welrato.market.shoppingguide.module.login.activity.SecondLoginActivity;
import com.welrato.market.shoppingguide.util.SPUtils;
import com.welrato.market.shoppingguide.util.sp.Prefs;
import com.welrato.stub.server.BackendStub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The legacy sign-in screen, password tab (the tab the screen opens on). */
@RunWith(RobolectricTestRunner.class)
public class SecondLoginActivityTest {
    private SecondLoginActivity activity;

    @Before
    public void setUp() {
        TestBackend.start();
        Prefs.saveToken("token-of-an-earlier-session");
        activity = Robolectric.buildActivity(SecondLoginActivity.class).setup().get();
    }

    @Test
    public void theRightPasswordStoresTheTokenAndOpensHome() {
        assertEquals("the screen drops the old session", "", Prefs.getToken());
        signIn("13800000001", "Guide@123");
        assertEquals(HomeActivity.class.getName(), WaitUi.nextStarted(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertEquals("13800000001", BackendStub.data().userOfToken(Prefs.getToken()).get("phone").getAsString());
        assertEquals("1001", SPUtils.get(activity, "userId", ""));
        assertTrue(Prefs.getIsLogin(false));
        assertFalse(Prefs.getIsFirstLogin(true));
    }

    @Test
    public void aFirstLoginGoesToThePasswordChange() {
        signIn("13800000002", "Guide@123");
        Intent next = WaitUi.nextStarted(activity);
        assertEquals(FirstChangePwdActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13800000002", next.getStringExtra("phone"));
        assertTrue(activity.isFinishing());
        WaitUi.until(() -> BackendStub.data().user("13800000002").has("firstLoginTime"));
    }

    @Test
    public void aWrongPasswordIsRefusedWithTheServersMessage() {
        ((EditText) activity.findViewById(R.id.et_login_pwd_phone)).setText("13800000001");
        assertFalse("no password, no sign-in", activity.findViewById(R.id.tv_login_pwd_confirm).isClickable());
        signIn("13800000001", "Guide@124");
        WaitUi.until(() -> ShadowDialog.getLatestDialog() instanceof PwdWrongDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("手机号或密码错误", ((TextView) dialog.findViewById(R.id.tv_id)).getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        assertEquals("", Prefs.getToken());
    }

    private void signIn(String phone, String password) {
        ((EditText) activity.findViewById(R.id.et_login_pwd_phone)).setText(phone);
        ((EditText) activity.findViewById(R.id.et_login_pwd_password)).setText(password);
        View confirm = activity.findViewById(R.id.tv_login_pwd_confirm);
        assertTrue(confirm.isClickable());
        confirm.performClick();
    }
}

package com.welrato.market.shoppingguide.login;

import static com.welrato.market.shoppingguide.login.WaitUi.nextStarted;
import static com.welrato.market.shoppingguide.login.WaitUi.type;
import static com.welrato.market.shoppingguide.login.WaitUi.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;

import com.google.gson.JsonObject;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.TestBackend;
import com.welrato.market.shoppingguide.module.login.activity.FirstChangePwdActivity;
import com.welrato.market.shoppingguide.module.login.activity.FirstLoginActivity;
import com.welrato.market.shoppingguide.module.login.activity.SecondLoginActivity;
import com.welrato.stub.server.BackendStub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 8: the password change forced after a first login (FirstChangePwdActivity). */
@RunWith(RobolectricTestRunner.class)
public class FirstChangePwdActivityTest {
    private static final String PHONE = "13800000002";
    private FirstLoginActivity login;
    private FirstChangePwdActivity change;

    /** Signs the first-login user in on FirstLoginActivity and opens the page it starts. */
    @Before
    public void setUp() {
        TestBackend.start();
        login = Robolectric.buildActivity(FirstLoginActivity.class).setup().get();
        type(login, R.id.et_first_login_account, PHONE);
        login.findViewById(R.id.tv_get_code_btn).performClick();
        until(() -> BackendStub.lastSmsCode(PHONE) != null);
        type(login, R.id.et_first_login_password, BackendStub.lastSmsCode(PHONE));
        ((CheckBox) login.findViewById(R.id.cb_first_login_agreement)).setChecked(true);
        login.findViewById(R.id.tv_first_login).performClick();
        Intent intent = nextStarted(login);
        assertEquals(FirstChangePwdActivity.class.getName(), intent.getComponent().getClassName());
        change = Robolectric.buildActivity(FirstChangePwdActivity.class, intent).setup().get();
    }

    @Test
    public void matchingPasswordsAreSentThenSignInAgain() {
        assertEquals(PHONE, ((android.widget.TextView) change.findViewById(R.id.et_first_change_pwd_phone)).getText().toString());
        confirm("Fresh#2024", "Fresh#2024");
        assertEquals(SecondLoginActivity.class.getName(), nextStarted(change).getComponent().getClassName());
        JsonObject user = BackendStub.data().user(PHONE);
        assertTrue(BackendStub.data().passwordMatches(user, "Fresh#2024"));
        assertFalse(user.get("firstLogin").getAsBoolean());
        assertTrue(change.isFinishing());
        assertTrue(login.isFinishing());
    }

    @Test
    public void mismatchAndServerRefusalKeepThePage() {
        int before = BackendStub.requests().size();
        confirm("Fresh#2024", "Fresh#2025");
        until(() -> "两次密码输入不一致".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before, BackendStub.requests().size());

        confirm("abc", "abc");
        until(() -> "密码长度应为6-20位".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(change).getNextStartedActivity());
        assertFalse(change.isFinishing());
        assertTrue(BackendStub.data().passwordMatches(BackendStub.data().user(PHONE), "Guide@123"));
    }

    private void confirm(String pwd, String again) {
        type(change, R.id.et_first_change_pwd_first_password, pwd);
        type(change, R.id.et_first_change_pwd_second_password, again);
        change.findViewById(R.id.tv_first_change_pwd_confirm).performClick();
    }
}

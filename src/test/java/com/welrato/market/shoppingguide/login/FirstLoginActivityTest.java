package com.welrato.market.shoppingguide.login;

import static com.welrato.market.shoppingguide.login.WaitUi.dialogText;
import static com.welrato.market.shoppingguide.login.WaitUi.nextStarted;
import static com.welrato.market.shoppingguide.login.WaitUi.type;
import static com.welrato.market.shoppingguide.login.WaitUi.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CheckBox;
import android.widget.TextView;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.TestBackend;
import com.welrato.market.shoppingguide.module.home.activity.HomeActivity;
import com.welrato.market.shoppingguide.module.login.activity.FirstLoginActivity;
import com.welrato.market.shoppingguide.util.sp.Prefs;
import com.welrato.stub.server.BackendStub;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 7: first login by phone and SMS code (FirstLoginActivity). */
@RunWith(RobolectricTestRunner.class)
public class FirstLoginActivityTest {
    private final TestScheduler clock = new TestScheduler();
    private FirstLoginActivity activity;

    @Before
    public void setUp() {
        TestBackend.start();
        // The resend countdown ticks on the computation scheduler; the tests move its clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        activity = Robolectric.buildActivity(FirstLoginActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void codeLoginWithAgreementOpensHome() {
        String code = requestCode("13800000003");
        TextView get = activity.findViewById(R.id.tv_get_code_btn);
        assertEquals("重新发送(60s)", get.getText().toString());
        assertFalse(get.isEnabled());
        type(activity, R.id.et_first_login_password, code);
        ((CheckBox) activity.findViewById(R.id.cb_first_login_agreement)).setChecked(true);
        activity.findViewById(R.id.tv_first_login).performClick();
        assertEquals(HomeActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertEquals("13800000003", BackendStub.data().userOfToken(Prefs.getToken()).get("phone").getAsString());
        assertTrue(Prefs.getIsLogin(false));
        assertTrue(Prefs.getHasFirstLogined());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loginNeedsPhoneCodeAndAgreement() {
        TextView login = activity.findViewById(R.id.tv_first_login);
        CheckBox agree = activity.findViewById(R.id.cb_first_login_agreement);
        type(activity, R.id.et_first_login_account, "13800000001");
        type(activity, R.id.et_first_login_password, "123456");
        assertFalse(login.isClickable());
        agree.setChecked(true);
        assertTrue(login.isClickable());
        type(activity, R.id.et_first_login_password, "");
        assertFalse(login.isClickable());
    }

    @Test
    public void emptyPhoneAndWrongCodeAreRefused() {
        activity.findViewById(R.id.tv_get_code_btn).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        String code = requestCode("13800000001");
        type(activity, R.id.et_first_login_password, "000000".equals(code) ? "111111" : "000000");
        ((CheckBox) activity.findViewById(R.id.cb_first_login_agreement)).setChecked(true);
        activity.findViewById(R.id.tv_first_login).performClick();
        until(() -> dialogText(R.id.tv_id).equals("验证码错误或已失效"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("", Prefs.getToken());
        assertFalse(Prefs.getIsLogin(false));
    }

    private String requestCode(String phone) {
        type(activity, R.id.et_first_login_account, phone);
        activity.findViewById(R.id.tv_get_code_btn).performClick();
        until(() -> "获取验证码成功".equals(ShadowToast.getTextOfLatestToast()));
        // the countdown starts once the reply is handled on the main thread; its first tick disables the button
        TextView get = activity.findViewById(R.id.tv_get_code_btn);
        until(() -> {
            clock.triggerActions();
            return !get.isEnabled();
        });
        return BackendStub.lastSmsCode(phone);
    }
}

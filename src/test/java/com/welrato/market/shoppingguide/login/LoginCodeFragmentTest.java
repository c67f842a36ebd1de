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

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.TestBackend;
import com.welrato.market.shoppingguide.module.home.activity.HomeActivity;
import com.welrato.market.shoppingguide.module.login.activity.FirstChangePwdActivity;
import com.welrato.market.shoppingguide.module.login.activity.SecondLoginActivity;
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

import java.util.concurrent.TimeUnit;

/** Job 6: the SMS-code tab of the legacy login (LoginCodeFragment in SecondLoginActivity). */
@RunWith(RobolectricTestRunner.class)
public class LoginCodeFragmentTest {
    private final TestScheduler clock = new TestScheduler();
    private SecondLoginActivity activity;

    @Before
    public void setUp() {
        TestBackend.start();
        // The resend countdown ticks on the computation scheduler; the tests move its clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        activity = Robolectric.buildActivity(SecondLoginActivity.class).setup().get();
        ((ViewPager) activity.findViewById(R.id.vp_second_login)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void codeLoginStoresTokenAndOpensHome() {
        login(requestCode("13800000001"));
        assertEquals(HomeActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertEquals("13800000001", BackendStub.data().userOfToken(Prefs.getToken()).get("phone").getAsString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void countdownBlocksResendUntilItEnds() {
        requestCode("13800000001");
        TextView get = activity.findViewById(R.id.tv_login_code_get);
        assertEquals(activity.getString(R.string.login_get_code_re_send, "59"), get.getText().toString());
        assertFalse(get.isClickable());
        tick(30);
        assertEquals(activity.getString(R.string.login_get_code_re_send, "29"), get.getText().toString());
        tick(30);
        assertEquals(activity.getString(R.string.login_get_code_no_receive_re_send), get.getText().toString());
        assertTrue(get.isClickable());
    }

    @Test
    public void unknownPhoneAndWrongCodeAreRefused() {
        // A phone the server does not know gets no code, and the countdown does not start.
        type(activity, R.id.et_login_code_phone, "13900000009");
        activity.findViewById(R.id.tv_login_code_get).performClick();
        until(() -> "获取验证码失败 该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));
        tick(0);
        assertTrue(activity.findViewById(R.id.tv_login_code_get).isClickable());

        String code = requestCode("13800000001");
        login("000000".equals(code) ? "111111" : "000000");
        until(() -> dialogText(R.id.tv_id).equals("验证码错误，请重新输入"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("", Prefs.getToken());
    }

    @Test
    public void firstLoginOpensPasswordChange() {
        login(requestCode("13800000002"));
        Intent next = nextStarted(activity);
        assertEquals(FirstChangePwdActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13800000002", next.getStringExtra("phone"));
        until(() -> BackendStub.requests().stream().anyMatch(r -> r.endsWith("/setFirstCellLoginTime")));
    }

    /** Types the phone, asks for a code and waits for the sent notice; returns the code the server issued. */
    private String requestCode(String phone) {
        type(activity, R.id.et_login_code_phone, phone);
        activity.findViewById(R.id.tv_login_code_get).performClick();
        until(() -> dialogText(R.id.tv_id).equals("验证码已发送，请注意查收"));
        // The countdown subscribes on an io thread; its first tick is due once it has.
        TextView get = activity.findViewById(R.id.tv_login_code_get);
        until(() -> {
            tick(0);
            return get.getText().toString().equals(activity.getString(R.string.login_get_code_re_send, "59"));
        });
        return BackendStub.lastSmsCode(phone);
    }

    private void login(String code) {
        type(activity, R.id.et_login_code_value, code);
        activity.findViewById(R.id.tv_login_code_confirm).performClick();
    }

    private void tick(int seconds) {
        clock.advanceTimeBy(seconds, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }
}

package com.welrato.market.shoppingguide.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.SignIn;
import com.welrato.market.shoppingguide.TestBackend;
import com.welrato.market.shoppingguide.dialog.LoginReadDialog;
import com.welrato.market.shoppingguide.module.home.activity.HomeActivity;
import com.welrato.market.shoppingguide.module.login.activity.NewLoginActivity;
import com.welrato.market.shoppingguide.module.login.fragment.LoginFragment;
import com.welrato.market.shoppingguide.module.login.fragment.PasswordFragment;
import com.welrato.market.shoppingguide.util.MMKVUtli;
import com.welrato.market.shoppingguide.util.SPUtil;
import com.welrato.market.shoppingguide.util.sp.Prefs;
import com.welrato.stub.server.BackendStub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The sign-in screen: phone and password, or phone and SMS code, with the agreement ticked. */
@RunWith(RobolectricTestRunner.class)
public class NewLoginActivityTest {
    private NewLoginActivity activity;

    @Before
    public void setUp() {
        TestBackend.start();
        // A device grants the normal permissions at install; the device report lists them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        activity = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
    }

    @Test
    public void passwordLoginStoresTheSessionAndOpensHome() {
        View tab = page(PasswordFragment.class);
        type(tab, R.id.et_login_get_phone, "13800000001");
        type(tab, R.id.et_login_get_password, "Guide@123");
        ((CheckBox) tab.findViewById(R.id.New_cb_first_login_agreement1)).setChecked(true);
        tab.findViewById(R.id.tv_password_login).performClick();
        Intent home = assertOpensHomeSignedInAs("13800000001");

        int sent = BackendStub.requests().size();
        View screen = Robolectric.buildActivity(HomeActivity.class, home).setup().get().getWindow().getDecorView();
        // One copy of the request list: the home's pictures may be asked for between two reads of it.
        WaitUi.until(() -> BackendStub.requests().stream().skip(sent)
                .anyMatch("GET /backend/task-center/storeSurvey/task/quest/unfinished"::equals));
        WaitUi.until(() -> SignIn.shows(screen, "待办任务") && SignIn.shows(screen, "门店"));
    }

    @Test
    public void codeLoginWithTheCodeTheServerSent() {
        View tab = page(LoginFragment.class);
        type(tab, R.id.et_login_get_phone, "13800000003");
        tab.findViewById(R.id.tv_login_get_code).performClick();
        WaitUi.until(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse("resend waits for the countdown", tab.findViewById(R.id.tv_login_get_code).isEnabled());
        type(tab, R.id.et_login_get_code, BackendStub.lastSmsCode("13800000003"));
        ((CheckBox) tab.findViewById(R.id.New_cb_first_login_agreement1)).setChecked(true);
        tab.findViewById(R.id.tv_code_login).performClick();

        assertOpensHomeSignedInAs("13800000003");
    }

    @Test
    public void anUntickedAgreementIsAskedForFirstAndConfirmingItSignsIn() {
        View tab = page(PasswordFragment.class);
        type(tab, R.id.et_login_get_phone, "13800000001");
        type(tab, R.id.et_login_get_password, "Guide@123");
        int sent = BackendStub.requests().size();
        tab.findViewById(R.id.tv_password_login).performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof LoginReadDialog && dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("nothing is sent before agreeing", sent, BackendStub.requests().size());
        dialog.findViewById(R.id.tv_lock_staff_confirm).performClick();
        assertTrue(((CheckBox) tab.findViewById(R.id.New_cb_first_login_agreement1)).isChecked());
        assertOpensHomeSignedInAs("13800000001");
    }

    @Test
    public void aWrongPasswordOrCodeIsRefusedWithTheServersMessage() {
        View tab = page(PasswordFragment.class);
        type(tab, R.id.et_login_get_phone, "13800000001");
        type(tab, R.id.et_login_get_password, "guide@123");
        ((CheckBox) tab.findViewById(R.id.New_cb_first_login_agreement1)).setChecked(true);
        View button = tab.findViewById(R.id.tv_password_login);
        button.performClick();
        WaitUi.until(button::isEnabled);
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());

        View codeTab = page(LoginFragment.class);
        type(codeTab, R.id.et_login_get_phone, "13800000001");
        type(codeTab, R.id.et_login_get_code, "000000");
        ((CheckBox) codeTab.findViewById(R.id.New_cb_first_login_agreement1)).setChecked(true);
        View codeButton = codeTab.findViewById(R.id.tv_code_login);
        codeButton.performClick();
        WaitUi.until(codeButton::isEnabled);
        assertEquals("验证码错误或已失效", ShadowToast.getTextOfLatestToast());

        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        assertEquals("", Prefs.getToken());
    }

    private Intent assertOpensHomeSignedInAs(String phone) {
        Intent next = WaitUi.nextStarted(activity);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        String token = Prefs.getToken();
        assertEquals(phone, BackendStub.data().userOfToken(token).get("phone").getAsString());
        assertEquals(token, SPUtil.getmToken());
        assertEquals(token, MMKVUtli.getString("mynewtoken", ""));
        assertEquals(BackendStub.data().user(phone).get("id").getAsString(), MMKVUtli.getString("newUserId", ""));
        assertTrue(Prefs.getIsLogin(false));
        WaitUi.until(() -> BackendStub.data().find("deviceInfos", "phone", phone) != null);
        return next;
    }

    private View page(Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static void type(View page, int id, String text) {
        ((EditText) page.findViewById(id)).setText(text);
    }
}

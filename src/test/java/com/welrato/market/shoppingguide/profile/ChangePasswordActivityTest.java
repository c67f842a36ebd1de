package com.welrato.market.shoppingguide.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.SignIn;
import com.welrato.market.shoppingguide.dialog.ChangePasswordDialog;
import com.welrato.market.shoppingguide.login.WaitUi;
import com.welrato.market.shoppingguide.module.guide.ShipinActivity;
import com.welrato.market.shoppingguide.module.home.activity.HomeActivity;
import com.welrato.market.shoppingguide.module.login.activity.NewLoginActivity;
import com.welrato.market.shoppingguide.module.login.fragment.PasswordFragment;
import com.welrato.market.shoppingguide.module.setting.activity.ChangePasswordActivity;
import com.welrato.market.shoppingguide.module.setting.activity.NewPasswordActivity;
import com.welrato.market.shoppingguide.module.setting.activity.SettingCenterActivity;
import com.welrato.stub.server.BackendStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The password change by SMS: ChangePasswordActivity, then NewPasswordActivity. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordActivityTest {
    private static final String NEW_PASSWORD = "Fresh#2024";

    @Test
    public void theNewPasswordSignsInAndTheOldOneIsRefused() {
        ChangePasswordActivity change = fromSettings();
        NewPasswordActivity next = newPasswordScreen(change, askCode(change));
        type(next, R.id.et_new_password_first, NEW_PASSWORD);
        type(next, R.id.et_new_password_second, NEW_PASSWORD);
        next.findViewById(R.id.tv_new_password_confirm).performClick();
        Open.started(ShipinActivity.class);

        assertEquals("手机号或密码错误", signIn(Open.PASSWORD));
        assertEquals(HomeActivity.class.getName(), signIn(NEW_PASSWORD));
    }

    @Test
    public void aWrongCodeAndTwoDifferentPasswordsAreRefused() {
        ChangePasswordActivity change = fromSettings();
        String code = askCode(change);
        type(change, R.id.et_change_password_code, code.equals("000000") ? "111111" : "000000");
        change.findViewById(R.id.tv_change_password_next_step).performClick();
        WaitUi.until(() -> "失败".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(change).getNextStartedActivity());

        NewPasswordActivity next = newPasswordScreen(change, code);
        int sent = BackendStub.requests().size();
        type(next, R.id.et_new_password_first, NEW_PASSWORD);
        type(next, R.id.et_new_password_second, NEW_PASSWORD + "x");
        next.findViewById(R.id.tv_new_password_confirm).performClick();
        WaitUi.until(() -> next.getString(R.string.new_password_confirm_notice).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(sent, BackendStub.requests().size());
        assertTrue(BackendStub.data().passwordMatches(BackendStub.data().user(SignIn.MANAGER), Open.PASSWORD));
    }

    @Test
    public void theHomeScreensForcedChangeOpensIt() {
        SignIn.asNew(SignIn.MANAGER, Open.PASSWORD);
        BackendStub.data().user(SignIn.MANAGER).addProperty("mustChangePwd", true);
        Robolectric.buildActivity(HomeActivity.class).setup();
        WaitUi.until(() -> ShadowDialog.getLatestDialog() instanceof ChangePasswordDialog);
        SignIn.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_lock_staff_confirm));
        Open.started(ChangePasswordActivity.class);
    }

    private static ChangePasswordActivity fromSettings() {
        SettingCenterActivity settings = Open.screen(SettingCenterActivity.class,
                Open.fromMyTab(R.id.new_ll_mine_setting_center, SettingCenterActivity.class));
        settings.findViewById(R.id.vf_setting_center_change_password).performClick();
        return Open.screen(ChangePasswordActivity.class, Open.started(ChangePasswordActivity.class));
    }

    /** Asks for the code of the stored phone; the countdown starts at once and locks the button. */
    private static String askCode(ChangePasswordActivity change) {
        TextView button = change.findViewById(R.id.tv_change_password_get_code);
        button.performClick();
        WaitUi.until(() -> BackendStub.lastSmsCode(SignIn.MANAGER) != null && "获取验证码成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(button.getText().toString().endsWith("s"));
        assertFalse(button.isClickable());
        return BackendStub.lastSmsCode(SignIn.MANAGER);
    }

    private static NewPasswordActivity newPasswordScreen(ChangePasswordActivity change, String code) {
        type(change, R.id.et_change_password_code, code);
        change.findViewById(R.id.tv_change_password_next_step).performClick();
        Intent intent = Open.started(NewPasswordActivity.class);
        assertEquals(SignIn.MANAGER, intent.getStringExtra("phone"));
        return Open.screen(NewPasswordActivity.class, intent);
    }

    /** Signs in on the app's sign-in screen; returns the screen it opens, or the refusal it shows. */
    private static String signIn(String password) {
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        android.view.View tab = null;
        for (Fragment f : login.getSupportFragmentManager().getFragments()) {
            tab = f instanceof PasswordFragment ? f.getView() : tab;
        }
        ((EditText) tab.findViewById(R.id.et_login_get_phone)).setText(SignIn.MANAGER);
        ((EditText) tab.findViewById(R.id.et_login_get_password)).setText(password);
        ((CheckBox) tab.findViewById(R.id.New_cb_first_login_agreement1)).setChecked(true);
        android.view.View button = tab.findViewById(R.id.tv_password_login);
        ShadowToast.reset();
        button.performClick();
        WaitUi.until(() -> shadowOf(login).peekNextStartedActivity() != null || button.isEnabled() && ShadowToast.getTextOfLatestToast() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        return next != null ? next.getComponent().getClassName() : ShadowToast.getTextOfLatestToast();
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }
}

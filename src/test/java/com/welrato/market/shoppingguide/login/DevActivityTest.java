package com.welrato.market.shoppingguide.login;

import static com.welrato.market.shoppingguide.login.WaitUi.nextStarted;
import static com.welrato.market.shoppingguide.login.WaitUi.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.welrato.market.shoppingguide.GlobalConfig;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.TestBackend;
import com.welrato.market.shoppingguide.module.login.activity.NewLoginActivity;
import com.welrato.market.shoppingguide.module.setting.activity.DevActivity;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.sp.Prefs;
import com.welrato.stub.server.BackendStub;

import okhttp3.HttpUrl;
import retrofit2.Call;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 9: the developer environment switch behind the hidden taps on the login screen. */
@RunWith(RobolectricTestRunner.class)
public class DevActivityTest {
    private NewLoginActivity login;

    @Before
    public void setUp() {
        TestBackend.start();
        login = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        // The tap window compares with the uptime, which starts near zero under Robolectric.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    @Test
    public void devPasswordOpensSwitchAndRequestsFollowTheEnvironment() throws Exception {
        tapsAndPassword(4, "dev-8642");
        Intent next = nextStarted(login);
        assertEquals(DevActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(login.isFinishing());

        DevActivity dev = Robolectric.buildActivity(DevActivity.class, next).setup().get();
        RadioGroup envs = dev.findViewById(R.id.radio_group);
        assertEquals(R.id.rb_product, envs.getCheckedRadioButtonId());
        dev.findViewById(R.id.rb_test).performClick();
        assertEquals(GlobalConfig.ENV.TEST, Prefs.getHostEnv());

        // The factory now builds on the test hosts; the backend setting still sends the call here.
        Call<?> call = TLRetrofitFactory.getInstance().buildGsonRetrofit().createService(RetrofitApi.class)
                .queryDqzjSalemans("1001");
        HttpUrl url = call.request().url();
        assertEquals("app-test.example", url.host());
        call.execute();
        assertTrue(BackendStub.requests().contains("GET " + url.encodedPath() + "?userId=1001"));

        // Opened again, the screen shows the stored choice.
        RadioGroup again = Robolectric.buildActivity(DevActivity.class).setup().get().findViewById(R.id.radio_group);
        assertEquals(R.id.rb_test, again.getCheckedRadioButtonId());
    }

    @Test
    public void fewTapsOrWrongPasswordOpenNothing() {
        int dialogs = ShadowDialog.getShownDialogs().size();
        for (int i = 0; i < 3; i++) {
            login.findViewById(R.id.kf_cl).performClick();
        }
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());

        tapsAndPassword(1, "dev-0000");
        until(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
        assertEquals(GlobalConfig.ENV.PRODUCT, Prefs.getHostEnv());
    }

    /** Taps the customer-service view, then types the password into the prompt and confirms. */
    private void tapsAndPassword(int taps, String password) {
        for (int i = 0; i < taps; i++) {
            login.findViewById(R.id.kf_cl).performClick();
        }
        View prompt = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        find(prompt, EditText.class, null).setText(password);
        find(prompt, TextView.class, login.getString(android.R.string.ok)).performClick();
    }

    private static <T extends View> T find(View v, Class<T> type, String text) {
        if (type.isInstance(v) && (text == null || text.equals(((TextView) v).getText().toString()))) {
            return type.cast(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = find(((ViewGroup) v).getChildAt(i), type, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}

package com.welrato.market.shoppingguide.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.TestBackend;
import com.welrato.market.shoppingguide.aop.aspect.CheckTokenAspect;
import com.welrato.market.shoppingguide.module.login.activity.SecondLoginActivity;
import com.welrato.market.shoppingguide.module.login.bean.NewLoginBean;
import com.welrato.market.shoppingguide.module.login.bean.NewLoginBean.DataData.MenuTreeData;
import com.welrato.market.shoppingguide.module.personal_info.bean.ResultBean;
import com.welrato.market.shoppingguide.util.sp.Prefs;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.BooleanSupplier;

/** Sign-in against the backend stand-in through the app's own RetrofitApi calls and token check. */
@RunWith(RobolectricTestRunner.class)
public class AuthApiTest {
    private RetrofitApi userApp;

    @Before
    public void setUp() {
        TestBackend.start();
        userApp = TLRetrofitFactory.getInstance().NewbuildGsonRetrofit().createService(RetrofitApi.class);
    }

    @Test
    public void passwordLoginGivesATokenAndTheMenuTreeOfTheDuty() {
        NewLoginBean refused = pwdLogin("13800000001", "Guide@124");
        assertTrue(refused.getState() != 200 && refused.getData() == null);
        assertEquals("手机号或密码错误", refused.getErrMsg());

        NewLoginBean login = pwdLogin("13800000001", "Guide@123");
        assertEquals(200, login.getState());
        ResultBean valid = TLRetrofitFactory.getInstance().buildGsonRetrofit().createService(RetrofitApi.class)
                .tokenIsValid(login.getData().getToken()).blockingFirst();
        assertEquals(0, valid.getStatus());
        assertEquals("true", valid.getData());

        Prefs.saveToken(login.getData().getToken());
        NewLoginBean manager = loginInfo();
        assertEquals("张店长", manager.getData().getUserInfo().getRealName());
        Set<String> managerMenus = menuCodes(manager);
        Prefs.saveToken(pwdLogin("13800000002", "Guide@123").getData().getToken());
        Set<String> guideMenus = menuCodes(loginInfo());
        assertTrue(guideMenus.contains("sy-jgw-rwgl") && guideMenus.contains("sy-sxy"));
        assertTrue(managerMenus.containsAll(guideMenus));
        assertTrue(managerMenus.contains("sy-jgw-mdStore") && managerMenus.contains("wd-xsgl"));
        assertFalse(guideMenus.contains("sy-jgw-mdStore") || guideMenus.contains("wd-xsgl"));
    }

    @Test
    public void aMissingOrUnknownTokenIsRefusedAsTheAppChecksIt() {
        for (String token : new String[] {"", "no-such-token"}) {
            Prefs.saveToken(token);
            NewLoginBean bean = loginInfo();
            assertNull(bean.getData());
            assertEquals(RuntimeEnvironment.getApplication().getString(R.string.login_code), bean.getErrCode());
            assertEquals(RuntimeEnvironment.getApplication().getString(R.string.login_string), bean.getErrMsg());
        }

        // CheckTokenAspect runs the method it wraps for a valid token, and sends an unknown one to the login.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        boolean[] ran = {false};
        Prefs.saveToken(pwdLogin("13800000003", "Dealer@123").getData().getToken());
        checkToken(activity, ran);
        waitUntil(() -> ran[0]);

        ran[0] = false;
        Prefs.saveIsLogin(true);
        Prefs.saveToken("no-such-token");
        checkToken(activity, ran);
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SecondLoginActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(ran[0]);
        assertFalse(Prefs.getIsLogin(true));
        assertEquals("", Prefs.getToken());
    }

    private NewLoginBean pwdLogin(String phone, String password) {
        JsonObject body = new JsonObject();
        body.addProperty("phone", phone);
        body.addProperty("password", password);
        body.addProperty("systemCode", "leader-app");
        return userApp.setPwdLogin(RequestBodyUtils.getBody(body.toString())).blockingFirst();
    }

    private NewLoginBean loginInfo() {
        return userApp.getLoginInfo(Collections.singletonMap("systemCode", "leader-app")).blockingFirst();
    }

    private static Set<String> menuCodes(NewLoginBean bean) {
        Set<String> codes = new TreeSet<>();
        for (MenuTreeData top : bean.getData().getMenuTree()) {
            codes.add(top.getCode());
            for (MenuTreeData.Children child : top.getChildren()) {
                codes.add(child.getCode());
                if (child.getChildren() != null) {
                    for (MenuTreeData.Children.ChildrenData leaf : child.getChildren()) {
                        codes.add(leaf.getCode());
                    }
                }
            }
        }
        return codes;
    }

    /** Calls the aspect as a woven @CheckTokenBehavior method of the activity would (see MineFragment). */
    private static void checkToken(Activity activity, boolean[] ran) {
        Factory factory = new Factory("AuthApiTest.java", AuthApiTest.class);
        JoinPoint.StaticPart part = factory.makeSJP("method-execution", factory.makeMethodSig("1", "checked",
                Activity.class.getName(), "", "", "", "void"), 1);
        AroundClosure closure = new AroundClosure(new Object[] {Factory.makeJP(part, activity, activity)}) {
            @Override
            public Object run(Object[] state) {
                ran[0] = true;
                return null;
            }
        };
        CheckTokenAspect.aspectOf().joinPoint(closure.linkClosureAndJoinPoint(69648));
    }

    private static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}

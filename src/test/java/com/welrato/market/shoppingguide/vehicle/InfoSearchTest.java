package com.welrato.market.shoppingguide.vehicle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.SignIn;
import com.welrato.market.shoppingguide.TestBackend;
import com.welrato.market.shoppingguide.login.WaitUi;
import com.welrato.market.shoppingguide.module.info_search.activity.ImproveInfoActivity;
import com.welrato.market.shoppingguide.module.info_search.activity.InfoSearchActivity;
import com.welrato.market.shoppingguide.view.YanField;
import com.welrato.stub.server.BackendStub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** An owner's detail (owner, car, insurance) and its actions; the survey that completes the owner. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class InfoSearchTest {
    @Before
    public void signIn() {
        SignIn.asLegacy(SignIn.MANAGER, "Guide@123");
    }

    /** The detail as a row of the owner list opens it. */
    private static InfoSearchActivity open(String ownerId, String status) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), InfoSearchActivity.class)
                .putExtra("ownerId", ownerId).putExtra("status", status);
        InfoSearchActivity a = Robolectric.buildActivity(InfoSearchActivity.class, i).setup().get();
        WaitUi.until(() -> a.findViewById(R.id.yf_car_info_status) != null);
        return a;
    }

    /** Turns the detail to the page of this tab, as a user taps it, and waits for the page to settle. */
    private static void turnTo(InfoSearchActivity a, String tab) {
        VehicleUi.click((View) SignIn.textView(a.findViewById(R.id.tl_info_search), tab).getParent());
        ViewPager pages = a.findViewById(R.id.vp_info_search);
        WaitUi.until(() -> {
            pages.computeScroll(); // the pager's smooth scroll moves on as frames draw; here no frame is drawn
            return pages.getScrollX() == pages.getCurrentItem() * pages.getWidth();
        });
    }

    private static String value(Activity a, int id) {
        return ((YanField) a.findViewById(id)).getValue();
    }

    @Test
    public void theOwnerCarAndInsuranceShow() {
        InfoSearchActivity a = open("9001", "4");
        assertEquals("陈车主", value(a, R.id.yf_car_owner_name));
        assertEquals("13900000009", value(a, R.id.yf_car_owner_phone));
        assertEquals("320102198805060018", value(a, R.id.yf_car_owner_id));
        assertEquals("1988年05月06日", value(a, R.id.yf_car_owner_birthday));
        assertEquals("SN1002", value(a, R.id.yf_car_info_serial_number));
        assertEquals("未解绑", value(a, R.id.yf_car_info_status));
        assertEquals("示例一号店", value(a, R.id.yf_car_info_shop));
        assertEquals("BX9001", value(a, R.id.yf_insure_info_number));
        assertEquals(View.GONE, a.findViewById(R.id.tv_car_owner_buy_insure).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_info_search_improve).getVisibility());
    }

    @Test
    public void anOwnerOfAnotherStoreIsNotFound() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), InfoSearchActivity.class)
                .putExtra("ownerId", "9003").putExtra("status", "1");
        InfoSearchActivity a = Robolectric.buildActivity(InfoSearchActivity.class, i).setup().get();
        WaitUi.until(() -> ShadowToast.showedToast("未查询到车主信息"));
        assertEquals(null, a.findViewById(R.id.yf_car_owner_name));
        assertEquals(View.GONE, a.findViewById(R.id.tv_info_search_improve).getVisibility());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the sheet's texts measured as on a device
    public void theCarIsUnboundWithTheOwnersCode() {
        InfoSearchActivity a = open("9001", "4");
        turnTo(a, "车辆信息");
        VehicleUi.click(a.findViewById(R.id.tv_car_info_operate));
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_car_info_un_bind_phone)).setText("13900000009");
        VehicleUi.click(d.findViewById(R.id.tv_car_info_un_bind_get_code));
        WaitUi.until(() -> BackendStub.lastSmsCode("13900000009") != null);
        ((EditText) d.findViewById(R.id.et_car_info_un_bind_code)).setText("x" + BackendStub.lastSmsCode("13900000009"));
        VehicleUi.click(d.findViewById(R.id.tv_car_info_un_bind_confirm));
        WaitUi.until(() -> ShadowToast.showedToast("验证码错误或已失效"));
        assertTrue("a wrong code keeps the sheet open", d.isShowing());

        ((EditText) d.findViewById(R.id.et_car_info_un_bind_code)).setText(BackendStub.lastSmsCode("13900000009"));
        VehicleUi.click(d.findViewById(R.id.tv_car_info_un_bind_confirm));
        WaitUi.until(() -> VehicleUi.finishing(a));
        assertFalse(d.isShowing());
        InfoSearchActivity again = open("9001", "4");
        assertEquals("解绑", value(again, R.id.yf_car_info_status));
        assertEquals(View.GONE, again.findViewById(R.id.tv_car_info_operate).getVisibility());
    }

    @Test
    public void insuranceIsBought() {
        InfoSearchActivity a = open("9002", "1");
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_car_owner_buy_insure).getVisibility());
        VehicleUi.click(a.findViewById(R.id.tv_car_owner_buy_insure));
        WaitUi.until(() -> VehicleUi.finishing(a));
        assertTrue(ShadowToast.showedToast("投保成功"));
        // The next read shows the policy; an owner recorded over a week ago may not cancel it.
        InfoSearchActivity b = open("9002", "3");
        assertEquals("BX9002", value(b, R.id.yf_insure_info_number));
        assertEquals(View.GONE, b.findViewById(R.id.tv_car_owner_buy_insure).getVisibility());
        assertEquals(View.GONE, b.findViewById(R.id.tv_car_info_un_bind_confirm).getVisibility());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the sheet's texts measured as on a device
    public void insuranceIsCancelledWithinTheWeek() {
        InfoSearchActivity a = open("9001", "4");
        turnTo(a, "保险信息");
        VehicleUi.click(a.findViewById(R.id.tv_car_info_un_bind_confirm));
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_car_info_un_bind_phone)).setText("13900000009");
        VehicleUi.click(d.findViewById(R.id.tv_car_info_un_bind_get_code));
        WaitUi.until(() -> BackendStub.lastSmsCode("13900000009") != null);
        ((EditText) d.findViewById(R.id.et_car_info_un_bind_code)).setText(BackendStub.lastSmsCode("13900000009"));
        VehicleUi.click(d.findViewById(R.id.tv_car_info_un_bind_confirm));
        WaitUi.until(() -> ShadowToast.showedToast("退保成功"));
        assertFalse(d.isShowing());
        InfoSearchActivity b = open("9001", "6");
        assertEquals("", value(b, R.id.yf_insure_info_number));
        assertEquals(View.VISIBLE, b.findViewById(R.id.tv_car_owner_buy_insure).getVisibility());
    }

    /** Every question needs an answer; the answers are sent and the entry goes away. */
    @Test
    public void theSurveyCompletesTheOwner() {
        InfoSearchActivity a = open("9001", "4");
        VehicleUi.click(a.findViewById(R.id.tv_info_search_improve));
        ShadowActivity.IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(ImproveInfoActivity.class.getName(), asked.intent.getComponent().getClassName());
        ImproveInfoActivity survey = Robolectric.buildActivity(ImproveInfoActivity.class, asked.intent).setup().get();
        VehicleUi.click(survey.findViewById(R.id.tv_improve_info_confirm));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("请选择1、"));

        RecyclerView rv = survey.findViewById(R.id.rv_improve_info);
        for (int i = 0; i < 6; i++) {
            View row = WaitUi.row(rv, i);
            assertTrue("answer cell " + i, SignIn.drawn(row.findViewById(R.id.tv_improve_info_value)));
            VehicleUi.click(row.findViewById(R.id.ll_improve_info_value));
            VehicleUi.pick(i == 5 ? 2 : 0);
            VehicleUi.idle();
        }
        assertTrue(SignIn.shows(rv, "整洁大方"));
        // The network fails: the user is told and the survey stays.
        TestBackend.unreachable(() -> VehicleUi.click(survey.findViewById(R.id.tv_improve_info_confirm)),
                () -> ShadowToast.showedToast("提交失败"));
        assertFalse(survey.isFinishing());
        VehicleUi.click(survey.findViewById(R.id.tv_improve_info_confirm));
        WaitUi.until(() -> VehicleUi.finishing(survey));
        assertTrue(ShadowToast.showedToast("完善成功"));
        assertEquals("整洁大方", BackendStub.data().find("carOwners", "id", "9001").getAsJsonObject("survey").get("customerImage").getAsString());
        shadowOf(a).receiveResult(asked.intent, shadowOf(survey).getResultCode(), null);
        assertEquals(View.GONE, a.findViewById(R.id.tv_info_search_improve).getVisibility());
    }
}

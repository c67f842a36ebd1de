package com.welrato.market.shoppingguide.vehicle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.SignIn;
import com.welrato.market.shoppingguide.TestBackend;
import com.welrato.market.shoppingguide.login.WaitUi;
import com.welrato.market.shoppingguide.module.car_un_bind.activity.CarUnBindActivity;
import com.welrato.market.shoppingguide.module.info_submit.activity.CameraActivity;
import com.welrato.market.shoppingguide.module.info_submit.activity.InfoSubmitActivity;
import com.welrato.market.shoppingguide.module.info_submit.activity.InfoSubmitSuccessActivity;
import com.welrato.market.shoppingguide.module.scan.activity.ScanBatteryActivity;
import com.welrato.market.shoppingguide.module.setting.activity.DevActivity;
import com.welrato.market.shoppingguide.scan.Codes;
import com.welrato.market.shoppingguide.view.YanField;
import com.welrato.stub.server.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Car details, the owner and vehicle submission, its success screen. */
@RunWith(RobolectricTestRunner.class)
public class InfoSubmitTest {
    private static final String OWNER_PHONE = "13911112222";

    @Before
    public void signIn() {
        SignIn.asLegacy(SignIn.MANAGER, "Guide@123");
        VehicleUi.grantPhotoPermissions();
    }

    @After
    public void leaveTheRegion() {
        DevActivity.isYGQ = false;
    }

    /** The car of the code shows; its button opens the submission form with that car. */
    private InfoSubmitActivity openForm(String code) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CarUnBindActivity.class).putExtra("carCode", code);
        CarUnBindActivity car = Robolectric.buildActivity(CarUnBindActivity.class, i).setup().get();
        WaitUi.until(() -> SignIn.shows(car.getWindow().getDecorView(), "城市通勤车"));
        VehicleUi.click(car.findViewById(R.id.tv_car_info_operate));
        Intent next = WaitUi.nextStarted(car);
        assertEquals(InfoSubmitActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(InfoSubmitActivity.class, next).setup().get();
    }

    @Test
    public void carDetailsShowBeforeTheForm() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CarUnBindActivity.class).putExtra("carCode", "TG1001");
        CarUnBindActivity car = Robolectric.buildActivity(CarUnBindActivity.class, i).setup().get();
        WaitUi.until(() -> SignIn.shows(car.getWindow().getDecorView(), "城市通勤车"));
        for (String shown : new String[]{"珍珠白", "ITEM-1001", "TDT-1001", "FR1001", "MO1001", "SN1001", "1750x680x1050", "48V续航款"}) {
            assertTrue(shown, SignIn.shows(car.getWindow().getDecorView(), shown));
        }
        assertTrue(SignIn.drawn(car.findViewById(R.id.iv_back)));
        assertTrue(SignIn.drawn(car.findViewById(R.id.tv_tab_title)));
    }

    @Test
    public void anUnknownCodeShowsNoCarAndOpensNoForm() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CarUnBindActivity.class).putExtra("carCode", "TG9999");
        CarUnBindActivity car = Robolectric.buildActivity(CarUnBindActivity.class, i).setup().get();
        WaitUi.until(() -> BackendStub.requests().stream().anyMatch(r -> r.endsWith("getCarInfoByCode?code=TG9999")));
        VehicleUi.click(car.findViewById(R.id.tv_car_info_operate));
        VehicleUi.idle();
        assertTrue(ShadowToast.showedToast("没有车辆信息"));
        assertEquals(null, shadowOf(car).getNextStartedActivity());
    }

    @Test
    public void anInsuredOwnerWithTheCardReadIsSubmitted() throws Exception {
        DevActivity.isYGQ = true; // a region whose form also takes the vehicle papers (ll_ygq)
        InfoSubmitActivity form = openForm("TG1001");
        fillOwner(form);
        chooseBattery(form, 0, 1);
        // Insurance: the store still has some, the user confirms; the policy's ID card is asked for.
        VehicleUi.click(form.findViewById(R.id.rb_info_submit_insure_yes));
        WaitUi.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("门店剩余保险" + VehicleUi.insuranceLeft() + "份，确认为车主购买保险？", ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        VehicleUi.idle();
        assertFalse("the manual must be read first", form.findViewById(R.id.tv_info_submit_next_step).isEnabled());
        ((android.widget.CheckBox) form.findViewById(R.id.cb_info_submit_book)).setChecked(true);
        VehicleUi.click(((RadioGroup) form.findViewById(R.id.rg_selector)).getChildAt(0));
        assertTrue(form.findViewById(R.id.ll_insurance).isShown());

        VehicleUi.click(form.findViewById(R.id.tv_info_submit_next_step));
        assertEquals("没有上传身份证照片", ShadowToast.getTextOfLatestToast());

        // The ID card photo: the camera hands back the picture, the stand-in reads name and number off it.
        Intent camera = photo(form, R.id.iv_IDCard_pic, VehicleUi.cardPhoto("王车主", "11010119900307124X"));
        assertFalse(camera.getBooleanExtra("water", true));
        WaitUi.until(() -> "11010119900307124X".equals(((EditText) form.findViewById(R.id.et_card_number)).getText().toString()));
        assertEquals("王车主", ((YanField) form.findViewById(R.id.yf_info_submit_name)).getValue());
        assertTrue(((android.widget.RadioButton) form.findViewById(R.id.rb_info_submit_gender_women)).isChecked());
        // The vehicle and sales photos go through the watermarking camera (requests are counted from here).
        long before = uploads();
        assertTrue(photo(form, R.id.iv_car_pic, VehicleUi.cardPhoto("car")).getBooleanExtra("water", false));
        WaitUi.until(() -> uploads() == before + 1 && VehicleUi.noDialogShows());
        assertTrue(photo(form, R.id.iv_sales_pic1, VehicleUi.cardPhoto("sales")).getBooleanExtra("water", false));
        WaitUi.until(() -> uploads() == before + 2 && VehicleUi.noDialogShows());

        // The network fails: the user is told and the form stays.
        TestBackend.unreachable(() -> VehicleUi.click(form.findViewById(R.id.tv_info_submit_next_step)),
                () -> ShadowToast.showedToast("提交失败"));
        assertFalse(form.isFinishing());
        VehicleUi.click(form.findViewById(R.id.tv_info_submit_next_step));
        WaitUi.until(() -> VehicleUi.finishing(form));
        assertTrue(ShadowToast.showedToast("提交成功"));
        JsonObject owner = BackendStub.data().find("carOwners", "vehicle", "TG1001");
        assertEquals("王车主", owner.get("name").getAsString());
        assertEquals(OWNER_PHONE, owner.get("phone").getAsString());
        assertEquals("11010119900307124X", owner.get("card").getAsString());
        assertEquals(1, owner.get("isSurance").getAsInt());
        assertEquals("4", owner.get("status").getAsString());
        assertEquals("12", owner.get("battery_code").getAsString());
        assertFalse(owner.get("salePic").getAsString().isEmpty());
        assertFalse(owner.get("insurePic").getAsString().isEmpty());
    }

    private static long uploads() {
        return BackendStub.requests().stream().filter(r -> r.endsWith("/aliOssContent")).count();
    }

    @Test
    public void emptyOrWrongFieldsAreRefused() {
        InfoSubmitActivity form = openForm("TG1001");
        VehicleUi.click(form.findViewById(R.id.tv_info_submit_next_step));
        assertEquals("请先选择是否购买保险", ShadowToast.getTextOfLatestToast());
        VehicleUi.click(form.findViewById(R.id.rb_info_submit_insure_no));
        VehicleUi.click(form.findViewById(R.id.tv_info_submit_next_step));
        assertEquals(form.getString(R.string.info_submit_name_hint), ShadowToast.getTextOfLatestToast());
        fillOwner(form);
        VehicleUi.click(form.findViewById(R.id.tv_info_submit_next_step));
        assertEquals("请选择电池类型", ShadowToast.getTextOfLatestToast());
        // A graphene battery needs its model.
        chooseBattery(form, 1, -1);
        VehicleUi.click(form.findViewById(R.id.tv_info_submit_next_step));
        assertEquals("请选择或扫描电池信息", ShadowToast.getTextOfLatestToast());
        chooseBattery(form, 0, 0);
        ((YanField) form.findViewById(R.id.yf_info_submit_car_price)).setValue("19999");
        ((YanField) form.findViewById(R.id.yf_info_submit_verify_code)).setValue("000000".equals(code()) ? "111111" : "000000");
        VehicleUi.click(form.findViewById(R.id.tv_info_submit_next_step));
        WaitUi.until(() -> ShadowToast.showedToast("验证码错误或已失效"));
        assertFalse(form.isFinishing());
        assertEquals(null, BackendStub.data().find("carOwners", "vehicle", "TG1001"));
    }

    @Test
    public void theInsuranceManualIsDownloaded() {
        InfoSubmitActivity form = openForm("TG1001");
        VehicleUi.click(form.findViewById(R.id.tv_info_submit_book));
        // Saved where the download helper keeps files; the file reader (TBS, without its X5 core here) then takes it.
        File manual = new File(android.os.Environment.getExternalStorageDirectory() + "/tl/download/manual.pdf");
        // It is the manual of the data, a page per entry.
        WaitUi.until(() -> text(manual).endsWith("%%EOF\n"));
        assertTrue(text(manual).contains("/Count 3 "));
        assertTrue(text(manual).contains("(Claims: call your store within 48 hours) Tj"));
        assertTrue(BackendStub.requests().stream().anyMatch(r -> r.endsWith("/getInsureUrl")));
    }

    @Test
    public void aLithiumBatteryIsScanned() {
        InfoSubmitActivity form = openForm("TG1001");
        VehicleUi.pick(form.findViewById(R.id.yf_info_submit_battery_type), 2);
        Intent scan = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(ScanBatteryActivity.class.getName(), scan.getComponent().getClassName());
        // The camera reads the battery's barcode.
        ScanBatteryActivity scanner = Robolectric.buildActivity(ScanBatteryActivity.class, scan).setup().get();
        scanner.onPreviewFrame(Codes.barcode("XH20240301"));
        assertTrue(scanner.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        shadowOf(form).receiveResult(scan, Activity.RESULT_OK, shadowOf(scanner).getResultIntent());
        assertEquals("XH20240301", ((YanField) form.findViewById(R.id.yf_info_submit_battery_model)).getValue());
        // The battery cell alone offers a scan: its icon opens the scanner again; the other cells show none.
        assertFalse(form.findViewById(R.id.yf_info_submit_battery_type).findViewById(R.id.iv_scan_code).isShown());
        VehicleUi.click(form.findViewById(R.id.yf_info_submit_battery_model).findViewById(R.id.iv_scan_code));
        assertEquals(ScanBatteryActivity.class.getName(), shadowOf(form).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    /** The owner's QR code shows; "continue" confirms the submission and closes the screen, once the network answers. */
    @Test
    public void theSuccessScreenShowsTheQrCodeAndConfirms() {
        InfoSubmitSuccessActivity done = success("9001", "陈车主");
        assertTrue(SignIn.shows(done.getWindow().getDecorView(), "尊敬的陈车主车主"));
        ImageView qr = done.findViewById(R.id.iv_success_qr_code);
        WaitUi.until(() -> qr.getDrawable() != null);
        // Drawn large enough for a phone's camera to read it off the screen.
        assertTrue(SignIn.drawn(qr) && qr.getWidth() >= 150 * qr.getResources().getDisplayMetrics().density);
        // The network fails: the user is told and the screen stays.
        TestBackend.unreachable(() -> VehicleUi.click(done.findViewById(R.id.tv_info_submit_success_submit)),
                () -> ShadowToast.showedToast("提交失败"));
        assertFalse(done.isFinishing());
        VehicleUi.click(done.findViewById(R.id.tv_info_submit_success_submit));
        WaitUi.until(() -> VehicleUi.finishing(done));
        assertTrue(ShadowToast.showedToast("提交成功"));
        assertTrue(BackendStub.data().find("carOwners", "id", "9001").get("committed").getAsBoolean());
    }

    @Test
    public void anUnknownOwnerGetsNoQrCodeAndStays() {
        InfoSubmitSuccessActivity done = success("1", "无名");
        WaitUi.until(() -> BackendStub.requests().stream().anyMatch(r -> r.endsWith("createQrCode?carOwnerId=1")));
        VehicleUi.click(done.findViewById(R.id.tv_info_submit_success_submit));
        WaitUi.until(() -> ShadowToast.showedToast("车主不存在"));
        assertFalse(done.isFinishing());
        assertEquals(null, ((ImageView) done.findViewById(R.id.iv_success_qr_code)).getDrawable());
    }

    private static InfoSubmitSuccessActivity success(String ownerId, String name) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), InfoSubmitSuccessActivity.class)
                .putExtra("carOwnerId", ownerId).putExtra("name", name);
        return Robolectric.buildActivity(InfoSubmitSuccessActivity.class, i).setup().get();
    }

    private void fillOwner(InfoSubmitActivity form) {
        ((YanField) form.findViewById(R.id.yf_info_submit_name)).setValue("王车主");
        ((YanField) form.findViewById(R.id.yf_info_submit_phone)).setValue(OWNER_PHONE);
        ((YanField) form.findViewById(R.id.yf_info_submit_car_price)).setValue("3999");
        VehicleUi.click(form.findViewById(R.id.yf_info_submit_verify_code).findViewById(R.id.tv_field_get_code));
        WaitUi.until(() -> code() != null);
        ((YanField) form.findViewById(R.id.yf_info_submit_verify_code)).setValue(code());
    }

    private static String text(File f) {
        try {
            return new String(Files.readAllBytes(f.toPath()), StandardCharsets.ISO_8859_1);
        } catch (java.io.IOException e) {
            return "";
        }
    }

    private static String code() {
        return BackendStub.lastSmsCode(OWNER_PHONE);
    }

    /** Picks a battery type and (when model >= 0) one of its models. */
    private void chooseBattery(InfoSubmitActivity form, int type, int model) {
        VehicleUi.pick(form.findViewById(R.id.yf_info_submit_battery_type), type);
        if (model >= 0) {
            VehicleUi.pick(form.findViewById(R.id.yf_info_submit_battery_model), model);
        }
    }

    /** Taps a photo, takes "拍照" in the sheet; the camera returns the file. Returns the camera's intent. */
    private Intent photo(InfoSubmitActivity form, int view, File file) {
        VehicleUi.click(form.findViewById(view));
        VehicleUi.tapInDialog("拍照");
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(form).getNextStartedActivityForResult();
        assertNotNull(started);
        assertEquals(CameraActivity.class.getName(), started.intent.getComponent().getClassName());
        shadowOf(form).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("file", file.getAbsolutePath()));
        return started.intent;
    }
}

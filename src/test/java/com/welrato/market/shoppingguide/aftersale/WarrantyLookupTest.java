package com.welrato.market.shoppingguide.aftersale;

import static com.welrato.market.shoppingguide.aftersale.RepairRecordActivityTest.row;
import static com.welrato.market.shoppingguide.aftersale.RepairRecordActivityTest.rows;
import static com.welrato.market.shoppingguide.aftersale.RepairRecordActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.google.zxing.Result;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.SignIn;
import com.welrato.market.shoppingguide.login.WaitUi;
import com.welrato.market.shoppingguide.module.repair.activity.CreateRepairOrderActivity;
import com.welrato.market.shoppingguide.module.repair.activity.InfoServiceOnActivity;
import com.welrato.market.shoppingguide.module.repair.activity.InfoServiceScanActivity;
import com.welrato.market.shoppingguide.module.repair.activity.ThreeGuaranteesScanActivity;
import com.welrato.market.shoppingguide.module.repair_record.activity.RepairRecordActivity;
import com.welrato.stub.server.BackendStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** Warranty lookup by serial, the vehicle's parts under warranty, a new repair order for them (type 1). */
@RunWith(RobolectricTestRunner.class)
public class WarrantyLookupTest {

    private static EditText input(ThreeGuaranteesScanActivity scan) {
        try {
            Field f = scan.getClass().getSuperclass().getDeclaredField("etInputCode");
            f.setAccessible(true);
            return (EditText) f.get(scan);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static InfoServiceScanActivity typed(String serial) {
        SignIn.asNew(SignIn.MANAGER, "Guide@123");
        ThreeGuaranteesScanActivity scan = Robolectric.buildActivity(ThreeGuaranteesScanActivity.class).setup().get();
        input(scan).setText(serial);
        input(scan).onEditorAction(EditorInfo.IME_ACTION_SEND);
        Intent car = WaitUi.nextStarted(scan);
        assertEquals(InfoServiceScanActivity.class.getName(), car.getComponent().getClassName());
        assertEquals(serial, car.getStringExtra("serial"));
        return Robolectric.buildActivity(InfoServiceScanActivity.class, car).setup().get();
    }

    @Test
    public void typedSerialGivesVehiclePartsAndANewOrderThatShowsInRecords() {
        InfoServiceScanActivity car = typed("SN0002");
        View page = car.getWindow().getDecorView();
        WaitUi.until(() -> SignIn.shows(page, "示例车型二"));
        assertTrue(SignIn.shows(page, "孙车主"));
        assertEquals("2025-01-05", ((TextView) car.findViewById(R.id.tv_buy)).getText().toString());
        assertEquals("TG0002", ((TextView) car.findViewById(R.id.tv_code)).getText().toString());

        SignIn.tap(car.findViewById(R.id.tv_next));
        Intent on = WaitUi.nextStarted(car);
        assertEquals(InfoServiceOnActivity.class.getName(), on.getComponent().getClassName());
        InfoServiceOnActivity parts = Robolectric.buildActivity(InfoServiceOnActivity.class, on).setup().get();
        WaitUi.until(() -> rows(parts, R.id.rv_content) == 2);
        assertEquals("控制器", text(row(parts, R.id.rv_content, 1), R.id.tv_name));

        // Nothing ticked: refused.
        parts.findViewById(R.id.tv_create).performClick();
        WaitUi.until(() -> "请选择需要维修的备件".equals(ShadowToast.getTextOfLatestToast()));
        // Select all, then untick one row: select-all follows.
        CompoundButton all = parts.findViewById(R.id.cb_all);
        all.setChecked(true);
        assertTrue(((CompoundButton) row(parts, R.id.rv_content, 0).findViewById(R.id.cb_select)).isChecked());
        row(parts, R.id.rv_content, 1).findViewById(R.id.cb_select).performClick();
        assertTrue(!all.isChecked());
        parts.findViewById(R.id.tv_create).performClick();
        Intent create = WaitUi.nextStarted(parts);
        assertEquals(CreateRepairOrderActivity.class.getName(), create.getComponent().getClassName());
        assertEquals(CreateRepairOrderActivity.TYPE_CREATE, create.getIntExtra("type", 0));

        CreateRepairOrderActivity order = Robolectric.buildActivity(CreateRepairOrderActivity.class, create).setup().get();
        assertEquals(1, rows(order, R.id.rv_content));
        assertEquals("DJ0002", text(row(order, R.id.rv_content, 0), R.id.et_old));
        assertEquals("孙车主", ((TextView) order.findViewById(R.id.tv_owner_name)).getText().toString());
        order.findViewById(R.id.tv_code_get).performClick();
        // The code goes to the phone the vehicle is registered to.
        WaitUi.until(() -> BackendStub.lastSmsCode("13900000021") != null);
        CreateRepairOrderActivityTest.takePhoto(order, 0);
        WaitUi.until(() -> rows(order, R.id.rv_pic) == 2);
        ((TextView) order.findViewById(R.id.et_fault_value)).setText("电机过热");
        ((TextView) order.findViewById(R.id.et_repair_value)).setText("更换电机");
        SignIn.tap(order.findViewById(R.id.tv_confirm));
        WaitUi.until(() -> order.isFinishing() && "提交成功".equals(ShadowToast.getTextOfLatestToast()));

        // The new bill is in the repair records of the user's store.
        RepairRecordActivity list = Robolectric.buildActivity(RepairRecordActivity.class).setup().get();
        WaitUi.until(() -> rows(list, R.id.rv_content) == 3);
        boolean found = false;
        for (int i = 0; i < 3; i++) {
            found |= text(row(list, R.id.rv_content, i), R.id.tv_fault_description).equals("电机过热");
        }
        assertTrue(found);

        // The repaired part now carries its repair history.
        InfoServiceOnActivity again = Robolectric.buildActivity(InfoServiceOnActivity.class, on).setup().get();
        WaitUi.until(() -> rows(again, R.id.rv_content) == 2);
        View tag = row(again, R.id.rv_content, 0).findViewById(R.id.tv_repair_tag);
        assertEquals(View.VISIBLE, tag.getVisibility());
        tag.performClick();
        WaitUi.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && SignIn.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "更换电机"));
    }

    @Test
    public void scannedCodeTakesTheSerialAfterBarcode() {
        SignIn.asNew(SignIn.MANAGER, "Guide@123");
        ThreeGuaranteesScanActivity scan = Robolectric.buildActivity(ThreeGuaranteesScanActivity.class).setup().get();
        scan.handleDecode(new Result("https://qr.example/car?barcode=SN0002", null, null, null));
        Intent car = WaitUi.nextStarted(scan);
        assertEquals("SN0002", car.getStringExtra("serial"));
        assertTrue(scan.isFinishing());
    }

    @Test
    public void unknownSerialShowsTheServersMessage() {
        InfoServiceScanActivity car = typed("NOPE404");
        WaitUi.until(() -> "未查询到车辆信息：NOPE404".equals(ShadowToast.getTextOfLatestToast()));
        // Next looks the serial up again instead of going on; back leaves.
        SignIn.tap(car.findViewById(R.id.tv_next));
        WaitUi.until(() -> BackendStub.requests().stream().filter(r -> r.contains("code=NOPE404")).count() == 2);
        assertNull(shadowOf(car).peekNextStartedActivity());
        assertTrue(SignIn.drawn(car.findViewById(R.id.tv_tab_title)));
        SignIn.tap(car.findViewById(R.id.iv_back));
        assertTrue(car.isFinishing());
    }
}

package com.welrato.market.shoppingguide.aftersale;

import static com.welrato.market.shoppingguide.aftersale.RepairRecordActivityTest.row;
import static com.welrato.market.shoppingguide.aftersale.RepairRecordActivityTest.rows;
import static com.welrato.market.shoppingguide.aftersale.RepairRecordActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.talriza.core.view.style1.BaseEvent;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.SignIn;
import com.welrato.market.shoppingguide.activity.WebScanQrActivity;
import com.welrato.market.shoppingguide.login.WaitUi;
import com.welrato.market.shoppingguide.module.repair.activity.CreateRepairOrderActivity;
import com.welrato.market.shoppingguide.module.repair.activity.MyTaskCameraActivity;
import com.welrato.market.shoppingguide.module.repair_record.activity.RepairRecordActivity;
import com.welrato.stub.server.BackendStub;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** Continue an open repair bill from the records (type 3): owner code, new part, photo, submit. */
@RunWith(RobolectricTestRunner.class)
public class CreateRepairOrderActivityTest {

    /** The records list and the order screen its open bill B1001 starts. */
    private static Object[] continueOpenBill() {
        RepairRecordActivity list = RepairRecordActivityTest.open();
        for (int i = 0; i < 2; i++) {
            View r = row(list, R.id.rv_content, i);
            if (text(r, R.id.tv_repair).equals("工单处理")) {
                r.findViewById(R.id.tv_repair).performClick();
            }
        }
        Intent intent = WaitUi.nextStarted(list);
        CreateRepairOrderActivity order = Robolectric.buildActivity(CreateRepairOrderActivity.class, intent).setup().get();
        WaitUi.until(() -> rows(order, R.id.rv_content) == 1);
        return new Object[]{list, order};
    }

    /** A picture as the watermarking camera hands it back. */
    static void takePhoto(Activity screen, int slot) {
        SignIn.tap(row(screen, R.id.rv_pic, slot).findViewById(R.id.iv_photo));
        ShadowActivity.IntentForResult camera = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(MyTaskCameraActivity.class.getName(), camera.intent.getComponent().getClassName());
        assertTrue(camera.intent.getBooleanExtra("water", false));
        File file = new File(screen.getCacheDir(), "repair-" + System.nanoTime() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("file", file.getAbsolutePath()));
    }

    @Test
    public void openBillIsFinishedWithCodeNewPartAndPhoto() {
        Object[] screens = continueOpenBill();
        RepairRecordActivity list = (RepairRecordActivity) screens[0];
        CreateRepairOrderActivity order = (CreateRepairOrderActivity) screens[1];
        assertTrue(SignIn.shows(order.getWindow().getDecorView(), "陈车主"));
        assertEquals("刹车异响", ((TextView) order.findViewById(R.id.et_fault_value)).getText().toString());
        assertEquals("DJ0001", text(row(order, R.id.rv_content, 0), R.id.et_old));

        order.findViewById(R.id.tv_code_get).performClick();
        WaitUi.until(() -> !order.findViewById(R.id.tv_code_get).isEnabled());
        assertNotNull(BackendStub.lastSmsCode("13900000009"));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        SignIn.tap(row(order, R.id.rv_content, 0).findViewById(R.id.iv_new));
        Intent scan = WaitUi.nextStarted(order);
        assertEquals(WebScanQrActivity.class.getName(), scan.getComponent().getClassName());
        assertEquals("charger_1", scan.getStringExtra("type"));
        // What the scanner hands back for charger_1.
        EventBus.getDefault().post(new BaseEvent(4, "https://qr.example/p?barcode=DJ9001"));
        WaitUi.until(() -> text(row(order, R.id.rv_content, 0), R.id.et_new).equals("DJ9001"));

        takePhoto(order, 0);
        WaitUi.until(() -> rows(order, R.id.rv_pic) == 2);

        SignIn.tap(order.findViewById(R.id.tv_confirm));
        WaitUi.until(() -> order.isFinishing() && "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject bill = BackendStub.data().find("repairBills", "BILL_ID", "B1001");
        assertEquals("1", bill.get("STATUS").getAsString());
        assertEquals("DJ9001", bill.getAsJsonArray("parts").get(0).getAsJsonObject().get("NEW_SB_NO").getAsString());
        assertTrue(bill.getAsJsonArray("imgs").get(0).getAsJsonObject().get("IMG_SRC").getAsString().endsWith(".jpg"));
        // The records reload: no bill is left to continue.
        WaitUi.until(() -> text(row(list, R.id.rv_content, 0), R.id.tv_repair).equals("查看详情")
                && text(row(list, R.id.rv_content, 1), R.id.tv_repair).equals("查看详情"));
    }

    @Test
    public void emptyFaultIsRefusedAndNothingIsSent() {
        CreateRepairOrderActivity order = (CreateRepairOrderActivity) continueOpenBill()[1];
        ((TextView) order.findViewById(R.id.et_fault_value)).setText("  ");
        long sent = BackendStub.requests().stream().filter(r -> r.contains("RepairOrder")).count();
        order.findViewById(R.id.tv_confirm).performClick();
        WaitUi.until(() -> "请填写故障描述和维修内容".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(order.isFinishing());
        assertEquals(sent, BackendStub.requests().stream().filter(r -> r.contains("RepairOrder")).count());
        assertEquals("0", BackendStub.data().find("repairBills", "BILL_ID", "B1001").get("STATUS").getAsString());
    }
}

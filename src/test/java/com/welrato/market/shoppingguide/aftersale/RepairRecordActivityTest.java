package com.welrato.market.shoppingguide.aftersale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.imageselector.PreviewActivity;
import com.talriza.core.view.style1.BaseEvent;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.SignIn;
import com.welrato.market.shoppingguide.activity.WebScanQrActivity;
import com.welrato.market.shoppingguide.login.WaitUi;
import com.welrato.market.shoppingguide.module.repair.activity.CreateRepairOrderActivity;
import com.welrato.market.shoppingguide.module.repair_record.activity.RepairDetailActivity;
import com.welrato.market.shoppingguide.module.repair_record.activity.RepairRecordActivity;
import com.welrato.market.shoppingguide.module.repair_record.activity.RepairRecordScreenActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Repair records (home entry sy-jgw-wxjl) and the detail of a finished bill. */
@RunWith(RobolectricTestRunner.class)
public class RepairRecordActivityTest {

    static RepairRecordActivity open() {
        Intent intent = AfterSales.fromHome(SignIn.MANAGER, "Guide@123", "sy-jgw-wxjl");
        assertEquals(RepairRecordActivity.class.getName(), intent.getComponent().getClassName());
        RepairRecordActivity list = Robolectric.buildActivity(RepairRecordActivity.class, intent).setup().get();
        WaitUi.until(() -> rows(list) == 2);
        return list;
    }

    static int rows(Activity list) {
        return ((RecyclerView) list.findViewById(R.id.rv_content)).getAdapter().getItemCount();
    }

    /** The row at the position as the screen's window draws it. */
    static View row(Activity screen, int id, int position) {
        return WaitUi.row(screen.findViewById(id), position);
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void keywordScanAndPhoneDateFilterNarrowTheList() {
        RepairRecordActivity list = open();
        TextView search = list.findViewById(R.id.et_new);
        search.setText("刘车主");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        WaitUi.until(() -> rows(list) == 1);
        assertEquals("WX1002", text(row(list, R.id.rv_content, 0), R.id.tv_order));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        list.findViewById(R.id.iv_new).performClick();
        Intent scan = WaitUi.nextStarted(list);
        assertEquals(WebScanQrActivity.class.getName(), scan.getComponent().getClassName());
        assertEquals("charger_2", scan.getStringExtra("type"));
        // What the scanner hands back for charger_2.
        EventBus.getDefault().post(new BaseEvent(5, "https://qr.example/v?barcode=TG0001"));
        WaitUi.until(() -> rows(list) == 1 && text(row(list, R.id.rv_content, 0), R.id.tv_fault_description).equals("刹车异响"));
        assertEquals("TG0001", search.getText().toString());
        // A pull to refresh asks again with the scan's filters, not the keyword typed before it.
        boolean[] reloaded = new boolean[1];
        ((RecyclerView) list.findViewById(R.id.rv_content)).getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                reloaded[0] = true;
            }
        });
        pull(list, 0.1f, 30);
        WaitUi.until(() -> reloaded[0]);
        assertEquals(1, rows(list));

        list.findViewById(R.id.tv_screen).performClick();
        Intent filter = WaitUi.nextStarted(list);
        RepairRecordScreenActivity screen = Robolectric.buildActivity(RepairRecordScreenActivity.class, filter).setup().get();
        ((TextView) screen.findViewById(R.id.et_phone)).setText("13900000009");
        screen.findViewById(R.id.tv_confirm).performClick();
        assertTrue(screen.isFinishing());
        WaitUi.until(() -> rows(list) == 1);

        screen = Robolectric.buildActivity(RepairRecordScreenActivity.class, filter).setup().get();
        ((TextView) screen.findViewById(R.id.et_phone)).setText("13900000009");
        screen.findViewById(R.id.tv_repair_time).performClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), RuntimeEnvironment.getApplication().getString(android.R.string.ok));
        assertTrue(((TextView) screen.findViewById(R.id.tv_repair_time)).getText().toString().matches("\\d{4}-\\d{2}-\\d{2}"));
        screen.findViewById(R.id.tv_confirm).performClick();
        // No bill of that phone was repaired today.
        WaitUi.until(() -> rows(list) == 0);
        assertTrue(SignIn.shows(list.findViewById(R.id.status_view), "暂无数据"));
    }

    @Test
    public void openBillIsContinuedAndFinishedBillShowsItsDetail() {
        RepairRecordActivity list = open();
        // Each row is taken as drawn just before its tap: a row scrolled away is recycled.
        int open = text(row(list, R.id.rv_content, 0), R.id.tv_repair).equals("工单处理") ? 0 : 1;
        row(list, R.id.rv_content, open).findViewById(R.id.tv_repair).performClick();
        Intent go = WaitUi.nextStarted(list);
        assertEquals(CreateRepairOrderActivity.class.getName(), go.getComponent().getClassName());
        assertEquals(3, go.getIntExtra("type", 0));
        assertEquals("B1001", go.getStringExtra("BILL_ID"));
        assertEquals("刹车异响", go.getStringExtra("REMAR1"));

        row(list, R.id.rv_content, 1 - open).findViewById(R.id.tv_repair).performClick();
        Intent detail = WaitUi.nextStarted(list);
        assertEquals(RepairDetailActivity.class.getName(), detail.getComponent().getClassName());
        RepairDetailActivity d = Robolectric.buildActivity(RepairDetailActivity.class, detail).setup().get();
        WaitUi.until(() -> ((TextView) d.findViewById(R.id.tv_order)).getText().toString().equals("WX1002"));
        assertTrue(SignIn.shows(d.getWindow().getDecorView(), "示例一号店"));
        assertTrue(SignIn.shows(d.getWindow().getDecorView(), "2025-03-02 10:30:00"));
        assertEquals("张店长", text(d.getWindow().getDecorView(), R.id.tv_person));
        assertEquals("无法启动", text(d.getWindow().getDecorView(), R.id.tv_msg));
        assertEquals("更换控制器", text(d.getWindow().getDecorView(), R.id.tv_content));
        assertEquals("KZ0001", text(row(d, R.id.rv_content, 0), R.id.et_old));
        assertEquals(2, rows(d, R.id.rv_pic));

        SignIn.tap(row(d, R.id.rv_pic, 1).findViewById(R.id.iv_photo));
        Intent preview = WaitUi.nextStarted(d);
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(1, preview.getIntExtra("position", -1));
        assertTrue(SignIn.drawn(d.findViewById(R.id.tv_tab_title)));
        SignIn.tap(d.findViewById(R.id.iv_back));
        assertTrue(d.isFinishing());
    }

    static int rows(Activity a, int id) {
        return ((RecyclerView) a.findViewById(id)).getAdapter().getItemCount();
    }

    static boolean clickText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            v.performClick();
            return true;
        }
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            if (clickText(((android.view.ViewGroup) v).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void pullingUpLoadsTheNextPage() {
        Intent intent = AfterSales.fromHome(AfterSales.AS_MANAGER, "Guide@123", "sy-jgw-wxjl");
        RepairRecordActivity list = Robolectric.buildActivity(RepairRecordActivity.class, intent).setup().get();
        WaitUi.until(() -> rows(list) == 10);
        RecyclerView rv = list.findViewById(R.id.rv_content);
        // Scrolled to the end first, as the user does before pulling up.
        WaitUi.until(() -> {
            rv.scrollBy(0, 10_000);
            return !rv.canScrollVertically(1);
        });
        pull(list, 0.8f, -30);
        WaitUi.until(() -> rows(list) == 11);
        assertEquals("WX8011", text(row(list, R.id.rv_content, 10), R.id.tv_order));
    }

    /** A finger's drag on the refresh layout from a height (a fraction of it), 20 moves of step px. */
    private static void pull(RepairRecordActivity list, float from, int step) {
        View srl = list.findViewById(R.id.srfl_flush);
        long t = SystemClock.uptimeMillis();
        float x = srl.getWidth() / 2f;
        float y = srl.getHeight() * from;
        srl.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 20; i++) {
            srl.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + i * step, 0));
        }
        srl.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, x, y + 20 * step, 0));
    }
}

package com.welrato.market.shoppingguide.aftersale;

import static com.welrato.market.shoppingguide.aftersale.AfterSales.AS_DEALER;
import static com.welrato.market.shoppingguide.aftersale.AfterSales.AS_MANAGER;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.SignIn;
import com.welrato.market.shoppingguide.login.WaitUi;
import com.welrato.market.shoppingguide.module.aftersales.activity.AfterSalesActivity;
import com.welrato.market.shoppingguide.module.more.bean.JXFMoreBean;
import com.welrato.market.shoppingguide.module.repair_record.activity.RepairRecordActivity;
import com.welrato.market.shoppingguide.webview.WebViewCommActivity;
import com.welrato.stub.server.BackendStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The after-sales hub, opened from the home entry sy-jgw-sh. */
@RunWith(RobolectricTestRunner.class)
public class AfterSalesActivityTest {

    private static AfterSalesActivity open(String phone, String password) {
        Intent intent = AfterSales.fromHome(phone, password, "sy-jgw-sh");
        assertEquals(AfterSalesActivity.class.getName(), intent.getComponent().getClassName());
        AfterSalesActivity hub = Robolectric.buildActivity(AfterSalesActivity.class, intent).setup().get();
        GridView grid = hub.findViewById(R.id.recy_after_id);
        WaitUi.until(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 3);
        return hub;
    }

    private static View row(AfterSalesActivity hub, String code) {
        GridView grid = hub.findViewById(R.id.recy_after_id);
        ListAdapter a = grid.getAdapter();
        for (int i = 0; i < a.getCount(); i++) {
            if (code.equals(((JXFMoreBean.DataData.MenuTreeData.ChildrenData.ChildrenData2.ChildrenData3) a.getItem(i)).getCode())) {
                return a.getView(i, null, grid);
            }
        }
        throw new AssertionError("no row " + code);
    }

    private static long updates() {
        return BackendStub.requests().stream().filter(r -> r.contains("updateAutoOrderConfig")).count();
    }

    private static JsonObject config() {
        return BackendStub.data().find("stores", "id", "8001").getAsJsonObject("autoOrderConfig");
    }

    @Test
    public void managerSeesMenusBadgeAndKeepsOrderSettings() {
        AfterSalesActivity hub = open(AS_MANAGER, "Guide@123");
        View settings = hub.findViewById(R.id.ll_after_settings);
        TextView time = hub.findViewById(R.id.tv_after_time);
        WaitUi.until(() -> SignIn.drawn(settings) && SignIn.drawn(time));
        assertEquals("线上服务时间:09:00 ~ 18:00", time.getText().toString());
        WaitUi.until(() -> ((TextView) row(hub, "sy-jgw-sh-gd").findViewById(R.id.tv_count)).getText().toString().equals("2"));
        assertEquals(View.VISIBLE, row(hub, "sy-jgw-sh-gd").findViewById(R.id.tv_count).getVisibility());

        settings.performClick();
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("09:00", ((TextView) d.findViewById(R.id.tv_start_time)).getText().toString());
        ((TextView) d.findViewById(R.id.tv_start_time)).setText("10:00");
        ((TextView) d.findViewById(R.id.tv_end_time)).setText("20:30");
        ((CompoundButton) d.findViewById(R.id.sw_online_order)).setChecked(true);
        d.findViewById(R.id.tv_confirm).performClick();
        WaitUi.until(() -> time.getText().toString().equals("线上服务时间:10:00 ~ 20:30") && SignIn.drawn(time));
        assertEquals("20:30", config().get("onlineServiceEndTime").getAsString());

        // Switched off: kept, and the service time is no longer shown.
        settings.performClick();
        d = ShadowDialog.getLatestDialog();
        assertEquals("10:00", ((TextView) d.findViewById(R.id.tv_start_time)).getText().toString());
        ((CompoundButton) d.findViewById(R.id.sw_online_order)).setChecked(false);
        d.findViewById(R.id.tv_confirm).performClick();
        WaitUi.until(() -> !time.isShown());
        assertEquals("false", config().get("autoOrder").getAsString());
    }

    @Test
    public void startNotBeforeEndIsRefusedAndNothingIsSent() {
        AfterSalesActivity hub = open(AS_MANAGER, "Guide@123");
        View settings = hub.findViewById(R.id.ll_after_settings);
        WaitUi.until(() -> settings.getVisibility() == View.VISIBLE);
        long sent = updates();
        settings.performClick();
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        ((TextView) d.findViewById(R.id.tv_start_time)).setText("19:00");
        ((TextView) d.findViewById(R.id.tv_end_time)).setText("08:00");
        d.findViewById(R.id.tv_confirm).performClick();
        WaitUi.until(() -> "开始时间必须早于结束时间".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(d.isShowing());
        assertEquals("09:00", config().get("onlineServiceStartTime").getAsString());
        assertEquals(sent, updates());
    }

    @Test
    public void userWithoutTheButtonCannotChangeOrderSettings() {
        AfterSalesActivity hub = open(AS_DEALER, "Dealer@123");
        WaitUi.until(() -> BackendStub.requests().stream().filter(r -> r.contains("getAllButtonsOfSystemByToken")
                || r.contains("autoOrderConfig")).count() >= 2);
        WaitUi.until(() -> ((TextView) row(hub, "sy-jgw-sh-gd").findViewById(R.id.tv_count)).getText().toString().equals("2"));
        assertEquals(View.GONE, hub.findViewById(R.id.ll_after_settings).getVisibility());
        assertEquals(View.GONE, hub.findViewById(R.id.tv_after_time).getVisibility());
    }

    @Test
    public void rowsOpenRepairRecordsMaintenancePageAndMenuPage() {
        AfterSalesActivity hub = open(AS_MANAGER, "Guide@123");
        row(hub, "sy-jgw-sh-wxjl").performClick();
        assertEquals(RepairRecordActivity.class.getName(), AfterSales.nextStarted().getComponent().getClassName());
        WaitUi.until(() -> true);

        row(hub, "sy-jgw-sh-sbwx").performClick();
        Intent web = AfterSales.nextStarted();
        assertEquals(WebViewCommActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://app.example/front/tailg-tool-vue/scanCodeTip", web.getStringExtra("url"));

        row(hub, "sy-jgw-sh-gd").performClick();
        web = AfterSales.nextStarted();
        assertEquals(WebViewCommActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(BackendStub.baseUrl() + "/front/after-sale/work-order?menuId=M1141&userId=1021", web.getStringExtra("url"));
        assertTrue(SignIn.shows(hub.getWindow().getDecorView(), "维修记录"));
    }
}

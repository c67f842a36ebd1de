package com.welrato.market.shoppingguide.vehicle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrato.market.shoppingguide.HomeMenu;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.SignIn;
import com.welrato.market.shoppingguide.login.WaitUi;
import com.welrato.market.shoppingguide.module.insure.activity.InsureActivity;
import com.welrato.market.shoppingguide.module.insure_record.DetailAc;
import com.welrato.market.shoppingguide.module.insure_record.InsureRecordActivity;
import com.welrato.market.shoppingguide.module.safeguard_record.activity.SafeguardRecordActivity;
import com.welrato.market.shoppingguide.module.safeguard_record.activity.SafeguardRecordStoreActivity;
import com.welrato.stub.server.BackendStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Insurance quantity, insurance records, safeguard (recharge) records. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class InsureTest {

    /** The signed-in user's legacy Mine entry with this title, tapped: the screen it starts. */
    private static <T extends Activity> T fromMine(String title, Class<T> expected) {
        Intent started = HomeMenu.mine(title);
        assertEquals(expected.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(expected, started).setup().get();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void insuranceCountsOfTheDealersStoresShow() {
        SignIn.asLegacy(SignIn.DEALER, "Dealer@123");
        InsureActivity a = fromMine("保险量查询", InsureActivity.class);
        RecyclerView rv = a.findViewById(R.id.rv_insure);
        WaitUi.until(() -> rv.getAdapter().getItemCount() == 3 && rv.findViewHolderForAdapterPosition(2) != null);
        View total = rv.findViewHolderForAdapterPosition(0).itemView;
        View store = rv.findViewHolderForAdapterPosition(1).itemView;
        View other = rv.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("经销商数量", text(total, R.id.tv_insure_title));
        assertEquals("示例一号店", text(store, R.id.tv_insure_title));
        assertEquals("示例二号店", text(other, R.id.tv_insure_title));
        // Owner 9001 is insured with the papers uploaded but not yet confirmed; 9002 (一号店) and 9003 (二号店) have no insurance.
        for (View row : new View[]{total, store}) {
            assertEquals("0", text(row, R.id.tv_insure_number_month));
            assertEquals("1", text(row, R.id.tv_insure_number_month_toubaozhong));
            assertEquals("0", text(row, R.id.tv_insure_number_month_weishangchuan));
            assertEquals("1", text(row, R.id.tv_insure_number_total));
        }
        assertEquals("33%", text(total, R.id.tv_insure_number_month_rate));
        assertEquals("50%", text(store, R.id.tv_insure_number_month_rate));
        assertEquals("0", text(other, R.id.tv_insure_number_total));
        assertEquals("0%", text(other, R.id.tv_insure_number_month_rate));
    }

    @Test
    public void theRecordScreensOpenOnTheirMonthPickers() {
        SignIn.asLegacy(SignIn.MANAGER, "Guide@123");
        long asked = BackendStub.requests().stream().filter(r -> r.contains("/aa?")).count();
        InsureRecordActivity records = Robolectric.buildActivity(InsureRecordActivity.class).setup().get();
        TextView month = records.findViewById(R.id.tv_select);
        assertEquals(new SimpleDateFormat("yyyy.MM").format(new Date()), month.getText().toString());
        VehicleUi.click(month);
        VehicleUi.pickMonth("2024", "03");
        assertEquals("2024.03", month.getText().toString());
        WaitUi.until(() -> BackendStub.requests().stream().filter(r -> r.contains("/aa?")).count() > asked);

        DetailAc detail = Robolectric.buildActivity(DetailAc.class).setup().get();
        VehicleUi.click(detail.findViewById(R.id.ll_yeaer));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        assertTrue(popup.isShowing());
        RecyclerView months = popup.getContentView().findViewById(R.id.rv_home_job);
        assertEquals(java.util.Arrays.asList("2020.12", "2020.11", "2020.10", "2020.9"),
                ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) months.getAdapter()).getData());
    }

    @Test
    public void aMonthGivesTheStoresTotalsAndItsDays() {
        SignIn.asLegacy(SignIn.MANAGER, "Guide@123");
        SafeguardRecordStoreActivity a = fromMine("保障记录", SafeguardRecordStoreActivity.class);
        TextView month = a.findViewById(R.id.tv_distributor_time_value);
        assertEquals(new SimpleDateFormat("yyyy-MM").format(new Date()), month.getText().toString());
        VehicleUi.click(month);
        VehicleUi.pickMonth("2024", "03");
        assertEquals("2024-03", month.getText().toString());
        RecyclerView rv = a.findViewById(R.id.rv_store_recod);
        WaitUi.until(() -> rv.getAdapter().getItemCount() == 2);
        WaitUi.row(rv, 1);
        // Store S001 in March: 3 + 1 + 2 original, 2 + 1.5 + 4 recharged (rounded up).
        assertEquals("6", ((TextView) a.findViewById(R.id.tv_distributor_surplus_frequency_value)).getText().toString());
        assertEquals("8", ((TextView) a.findViewById(R.id.tv_add_safeguard_title_value)).getText().toString());
        View first = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("2024-03-05", text(first, R.id.tv_safeguard_record_title));
        assertEquals(2, ((android.view.ViewGroup) first.findViewById(R.id.ll_safeguard_record_content)).getChildCount());
        assertTrue(SignIn.shows(first, "1.5"));
    }

    @Test
    public void aDealerSeesAllItsStores() {
        SignIn.asLegacy(SignIn.DEALER, "Dealer@123");
        SafeguardRecordActivity a = fromMine("保障记录", SafeguardRecordActivity.class);
        VehicleUi.click(a.findViewById(R.id.tv_distributor_time_value));
        VehicleUi.pickMonth("2024", "03");
        RecyclerView rv = a.findViewById(R.id.rv_store_recod);
        WaitUi.until(() -> rv.getAdapter().getItemCount() == 3);
        assertEquals("11", ((TextView) a.findViewById(R.id.tv_distributor_surplus_frequency_value)).getText().toString());
        assertEquals("13", ((TextView) a.findViewById(R.id.tv_add_safeguard_title_value)).getText().toString());
    }
}

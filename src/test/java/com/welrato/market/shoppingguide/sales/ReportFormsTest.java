package com.welrato.market.shoppingguide.sales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bin.david.form.core.SmartTable;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.SignIn;
import com.welrato.market.shoppingguide.login.WaitUi;
import com.welrato.market.shoppingguide.module.reportforms.AAChartCoreLib.AAChartCreator.AAChartModel;
import com.welrato.market.shoppingguide.module.reportforms.AAChartCoreLib.AAChartCreator.AAChartView;
import com.welrato.market.shoppingguide.module.reportforms.AAChartCoreLib.AAChartCreator.AASeriesElement;
import com.welrato.market.shoppingguide.module.reportforms.activity.MakeFormActivity;
import com.welrato.market.shoppingguide.module.reportforms.activity.ReportFormsActivity;
import com.welrato.market.shoppingguide.module.reportforms.activity.SaleFormActivity;
import com.welrato.market.shoppingguide.module.reportforms.activity.StoreFormActivity;
import com.welrato.market.shoppingguide.module.reportforms.activity.StoreFormProportionMoreActivity;
import com.welrato.stub.server.BackendStub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Report forms: the report home (no caller in the current program) opens the sales report, drawn from the stand-in's numbers. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ReportFormsTest {
    // This month's seed rows: 12 models in two war zones, 1620 units, 4860 (万元).
    private static final String UNITS = "1620";

    @Before
    public void signIn() {
        SignIn.asLegacy(SalesFiguresTest.SUPERVISOR, SalesFiguresTest.SUPERVISOR_PWD);
    }

    @Test
    public void theSalesReportShowsThePeriodsFiguresModelsAndMonthlyChart() throws Exception {
        ReportFormsActivity home = Robolectric.buildActivity(ReportFormsActivity.class).setup().get();
        home.findViewById(R.id.ll_sale).performClick();
        Intent next = WaitUi.nextStarted(home);
        assertEquals(SaleFormActivity.class.getName(), next.getComponent().getClassName());

        SaleFormActivity sale = Robolectric.buildActivity(SaleFormActivity.class, next).setup().get();
        assertTrue(SignIn.drawn(sale.findViewById(R.id.iv_back)) && SignIn.shows(sale.getWindow().getDecorView(), "销量分析"));
        WaitUi.until(() -> UNITS.equals(text(sale, R.id.tv_number_value)));
        assertEquals("4860", text(sale, R.id.tv_amount_value));
        // Model S: 新品电动车 245 and 旗舰电摩 225 units, in 万辆.
        WaitUi.until(() -> "0.05万辆".equals(text(sale, R.id.tv_evbike_s_number)));
        // Top ten: the two smallest models (70 units) left out.
        WaitUi.until(() -> "1550".equals(text(sale, R.id.tv_aacv_value)));
        assertEquals("新品电动车", text(sale, R.id.tv_model1_name));

        // The year-on-year chart: this month's bar holds this month's units.
        AAChartModel chart = model(sale.findViewById(R.id.aacv_sale_info));
        WaitUi.until(() -> model(sale.findViewById(R.id.aacv_sale_info)) != null);
        chart = model(sale.findViewById(R.id.aacv_sale_info));
        assertEquals("12月", chart.categories[11]);
        int month = YearMonth.now().getMonthValue();
        boolean found = false;
        for (Object s : chart.series) {
            Object[] values = ((AASeriesElement) s).data;
            found |= String.valueOf(values[month - 1]).equals(UNITS);
        }
        assertEquals(true, found);

        // The quarter: this month, and last month when it lies in the same quarter.
        tap(sale.findViewById(R.id.tv_quarter));
        String quarter = (month - 1) % 3 == 0 ? UNITS : "3240";
        WaitUi.until(() -> quarter.equals(text(sale, R.id.tv_number_value)));

        // The ranking: a tab picks war zones, provinces or dealers; by units 广东省 leads,
        // by the share of the year's goal (3500 against 江苏省's 2500) 江苏省 does.
        View root = sale.getWindow().getDecorView();
        WaitUi.until(() -> ranked(sale).equals(Arrays.asList("华南战区", "华东战区")));
        tap(clickable(SignIn.textView(root, "省份")));
        WaitUi.until(() -> ranked(sale).equals(Arrays.asList("广东省", "江苏省")));
        tap(sale.findViewById(R.id.tv_ranking));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        WaitUi.until(() -> SignIn.shows(popup.getContentView(), "销售达成率排名"));
        clickable(SignIn.textView(popup.getContentView(), "销售达成率排名")).performClick();
        WaitUi.until(() -> ranked(sale).equals(Arrays.asList("江苏省", "广东省")));
        tap(clickable(SignIn.textView(root, "经销商")));
        WaitUi.until(() -> ranked(sale).equals(Arrays.asList("示例车行", "南方车行")));
        tap(sale.findViewById(R.id.tv_up_or_down));
        WaitUi.until(() -> ranked(sale).equals(Arrays.asList("南方车行", "示例车行")));
    }

    @Test
    public void theStoreReportCountsStoresAndMoreListsTheShareByWarZoneProvinceOrArea() {
        StoreFormActivity store = Robolectric.buildActivity(StoreFormActivity.class).setup().get();
        String stores = String.valueOf(BackendStub.data().list("stores").size());
        WaitUi.until(() -> stores.equals(text(store, R.id.tv_store_number_value)));
        // 示例二号店 opened this month.
        assertEquals("1", text(store, R.id.tv_cost_value));
        WaitUi.until(() -> model(store.findViewById(R.id.aacv_type_proportion)) != null);
        assertEquals("华东战区", model(store.findViewById(R.id.aacv_type_proportion)).categories[0]);
        // The new-store cost chart: this year's individual share of 华东战区's renovations, 10 + 10.
        WaitUi.until(() -> model(store.findViewById(R.id.aacv_create_store)) != null);
        AAChartModel cost = model(store.findViewById(R.id.aacv_create_store));
        assertEquals(20.0, ((AASeriesElement) cost.series[1]).data[Arrays.asList(cost.categories).indexOf("华东战区")]);

        tap(store.findViewById(R.id.tv_more));
        Intent next = WaitUi.nextStarted(store);
        StoreFormProportionMoreActivity more = Robolectric.buildActivity(StoreFormProportionMoreActivity.class, next).setup().get();
        View root = more.getWindow().getDecorView();
        WaitUi.until(() -> SignIn.shows(root, "华东战区"));
        // 华东战区: 3 of the 5 stores, 示例二号店 opened this month against a goal of 2, 60 sold a month by its stores.
        for (String row : new String[]{"-门店占比60%", "本月新增：1", "新增目标：2", "达 成 率：50%", "本月淘汰：0", "平均店效：20.0"}) {
            assertTrue(row, SignIn.shows(root, row));
        }
        int mark = BackendStub.requests().size();
        tap(clickable(SignIn.textView(root, "省份")));
        WaitUi.until(() -> SignIn.shows(root, "江苏省") && SignIn.shows(root, "浙江省"));
        assertFalse(SignIn.shows(root, "华东战区"));
        assertTrue(BackendStub.requests().subList(mark, BackendStub.requests().size()).stream()
                .anyMatch(r -> r.endsWith("getStorePercentData")));
    }

    @Test
    public void theManufacturingReportShowsStockTopTenAndShipments() {
        ReportFormsActivity home = Robolectric.buildActivity(ReportFormsActivity.class).setup().get();
        home.findViewById(R.id.ll_make).performClick();
        Intent next = WaitUi.nextStarted(home);
        MakeFormActivity make = Robolectric.buildActivity(MakeFormActivity.class, next).setup().get();
        // Stock of both bases: 320 + 250.
        WaitUi.until(() -> "570".equals(text(make, R.id.tv_number_value)));
        // 无锡基地 made 288 this month over its six models.
        WaitUi.until(() -> "288".equals(text(make, R.id.tv_aacv_value)));
        WaitUi.until(() -> model(make.findViewById(R.id.aacv_month_send)) != null);
        assertEquals("天津基地", model(make.findViewById(R.id.aacv_month_send)).categories[1]);
        // The stock-age picker asks for the bases' stock again.
        tap(make.findViewById(R.id.tv_date_slot));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        int mark = BackendStub.requests().size();
        tap(WaitUi.row(popup.getContentView().findViewById(R.id.rv_home_job), 1));
        WaitUi.until(() -> BackendStub.requests().subList(mark, BackendStub.requests().size()).stream()
                .anyMatch(r -> r.endsWith("getBaseLeftInfo")));
    }

    /** The view's text as a user sees it: "" while it is not drawn in the window. */
    private static String text(android.app.Activity a, int id) {
        TextView v = a.findViewById(id);
        return SignIn.drawn(v) ? v.getText().toString() : "";
    }

    /** Taps the view, once a user can see it. */
    private static void tap(View v) {
        assertTrue(SignIn.drawn(v));
        v.performClick();
    }

    /** The areas the ranking table lists, in order (each has a row per year and a growth row). */
    private static List<String> ranked(SaleFormActivity sale) {
        try {
            Field f = SmartTable.class.getDeclaredField("cells");
            f.setAccessible(true);
            Set<String> names = new LinkedHashSet<>();
            for (String[] row : (String[][]) f.get(sale.findViewById(R.id.st_top_20_table))) {
                names.add(row[0]);
            }
            return new ArrayList<>(names);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A tab or list item takes the tap on a view around its text. */
    private static View clickable(View v) {
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        return v;
    }

    private static AAChartModel model(AAChartView view) {
        try {
            Field f = AAChartView.class.getDeclaredField("model");
            f.setAccessible(true);
            return (AAChartModel) f.get(view);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}

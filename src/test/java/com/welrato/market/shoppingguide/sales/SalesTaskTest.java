package com.welrato.market.shoppingguide.sales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.SignIn;
import com.welrato.market.shoppingguide.TestBackend;
import com.welrato.market.shoppingguide.login.WaitUi;
import com.welrato.market.shoppingguide.module.home.activity.PreviewFileActivity;
import com.welrato.market.shoppingguide.module.home.fragment.TaskFragment;
import com.welrato.market.shoppingguide.module.task.activity.TaskDetailActivity;
import com.welrato.market.shoppingguide.module.task.activity.TaskDetailDividerActivity;
import com.welrato.market.shoppingguide.module.task.activity.TaskDetailDividerMonthActivity;
import com.welrato.market.shoppingguide.module.task.activity.TaskWorkOrDoneDetailActivity;
import com.welrato.market.shoppingguide.view.YanField;
import com.contrarywind.view.WheelView;
import com.welrato.stub.server.BackendStub;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Sales tasks: the legacy task tab (TaskFragment, which no current screen shows, in a plain
 * FragmentActivity), a new task's detail, its split over sub-areas and months, and the done tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SalesTaskTest {
    private FragmentActivity host;
    private RecyclerView list;

    @Before
    public void openTaskTab() {
        SignIn.asLegacy(SalesFiguresTest.SUPERVISOR, SalesFiguresTest.SUPERVISOR_PWD);
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TaskFragment tab = TaskFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        list = tab.getView().findViewById(R.id.rv_task_item);
    }

    @Test
    public void aNewTaskSplitOverAreasAndMonthsIsSubmittedAndMovesToWorking() {
        WaitUi.until(() -> list.getAdapter().getItemCount() == 2);
        TaskDetailDividerActivity divider = openDivider();
        RecyclerView table = divider.findViewById(R.id.rv_task_detail_divider);
        // Each area's name is drawn on one line with its total, high and low inputs and its month cell, without a swipe.
        for (int area = 1; area <= 2; area++) {
            View name = cellNow(table, 0, area);
            for (int row = 1; row <= 4; row++) {
                View input = cellNow(table, row, area);
                assertTrue(SignIn.drawn(input) && SignIn.drawn(name) && input.getGlobalVisibleRect(new Rect()));
                int[] at = new int[2];
                int[] by = new int[2];
                name.getLocationInWindow(at);
                input.getLocationInWindow(by);
                assertEquals(at[1], by[1]);
            }
        }

        // 南京区域 60 (25 high, 35 low), 杭州区域 40 (15, 25); each area's one month takes all of it.
        enterArea(table, 1, "60", "25", "35");
        enterArea(table, 2, "40", "15", "25");
        setMonth(divider, table, 1, "60", "25", "35");
        setMonth(divider, table, 2, "40", "15", "25");

        // The network fails: the user is told and the split stays.
        TestBackend.unreachable(() -> divider.findViewById(R.id.tv_task_detail_divider_confirm).performClick(),
                () -> "提交失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(divider.isFinishing());
        divider.findViewById(R.id.tv_task_detail_divider_confirm).performClick();
        WaitUi.until(divider::isFinishing);
        assertTrue(lastRequest().endsWith("assignSubmit"));

        // Back on the task tab: the task has left the new tab and is on the working tab.
        host.getSupportFragmentManager().getFragments().get(0).onResume();
        WaitUi.until(() -> list.getAdapter().getItemCount() == 1);
        SignIn.textView(host.getWindow().getDecorView(), host.getString(R.string.task_working)).performClick();
        WaitUi.until(() -> SignIn.shows(list, "四季度销量任务"));
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void aSplitWhoseMonthsOrAreasDoNotAddUpIsRefused() {
        WaitUi.until(() -> list.getAdapter().getItemCount() == 2);
        TaskDetailDividerActivity divider = openDivider();
        RecyclerView table = divider.findViewById(R.id.rv_task_detail_divider);
        enterArea(table, 1, "60", "25", "35");
        enterArea(table, 2, "40", "15", "25");

        // A month whose figures do not give the area's total stays open.
        cell(table, 4, 1, R.id.tv_task_detail_value_item).performClick();
        Intent monthIntent = WaitUi.nextStarted(divider);
        TaskDetailDividerMonthActivity month = Robolectric.buildActivity(TaskDetailDividerMonthActivity.class, monthIntent).setup().get();
        RecyclerView monthTable = month.findViewById(R.id.rv_task_detail_divider_month);
        enterArea(monthTable, 1, "50", "25", "35");
        month.findViewById(R.id.tv_task_detail_divider_month_month_confirm).performClick();
        WaitUi.until(() -> "目标量数量不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(month.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();

        // Without the months the split is refused before anything is sent.
        int sent = BackendStub.requests().size();
        divider.findViewById(R.id.tv_task_detail_divider_confirm).performClick();
        WaitUi.until(() -> "2024-10总目标量数量填写错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(sent, BackendStub.requests().size());
        assertFalse(divider.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the sales bar's texts are measured as on a device
    public void aDoneTaskShowsEachSalesmansCompletionInAllAndInAPickedMonth() {
        WaitUi.until(() -> SignIn.shows(list, "四季度销量任务"));
        SignIn.textView(host.getWindow().getDecorView(), host.getString(R.string.task_done)).performClick();
        WaitUi.until(() -> SignIn.shows(list, "二季度销量任务"));
        list.getChildAt(0).findViewById(R.id.tv_task_item_detail).performClick();
        Intent next = WaitUi.nextStarted(host);
        assertEquals(TaskWorkOrDoneDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("type", 0));

        TaskWorkOrDoneDetailActivity done = Robolectric.buildActivity(TaskWorkOrDoneDetailActivity.class, next).setup().get();
        View root = done.getWindow().getDecorView();
        WaitUi.until(() -> SignIn.shows(root, "二季度销量任务"));
        // 钱业务 picked 8 high and 14 low of 20: 110%, 100% high, 117% low (queryTaskCitySubSalemanSales).
        WaitUi.until(() -> SignIn.shows(root, "钱业务"));
        RecyclerView table = done.findViewById(R.id.rv_task_detail);
        assertEquals("22", text(cell(table, 4, 1, R.id.tv_task_detail_value_item)));
        assertEquals("110%", text(cell(table, 5, 1, R.id.tv_task_detail_value_item)));
        assertEquals("117%", text(cell(table, 7, 1, R.id.tv_task_detail_value_item)));
        // The sales bar draws its value, 22 of 20, in the row under the bar and inside the view.
        View sales = done.findViewById(R.id.spv_task_detail_sales);
        List<Float> value = new ArrayList<>();
        sales.draw(new Canvas(Bitmap.createBitmap(sales.getWidth(), sales.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                if ("22".equals(text)) {
                    Rect ink = new Rect();
                    paint.getTextBounds(text, 0, text.length(), ink);
                    value.add(x + ink.right);
                    value.add(y + ink.bottom);
                }
            }
        });
        assertTrue(value.get(0) <= sales.getWidth() && value.get(1) <= sales.getHeight());

        // A month from the picker gives that month's sales: in 5月 he picked 8 (3 high, 5 low) of 8.
        ((ViewGroup) done.findViewById(R.id.yf_task_detail_choose_area)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View picker = WaitUi.latestDialog().getWindow().getDecorView();
        List<WheelView> wheels = new ArrayList<>();
        SalesFiguresTest.collect(picker, WheelView.class, wheels);
        wheels.get(0).setCurrentItem(1);
        SignIn.textView(picker, done.getString(android.R.string.ok)).performClick();
        WaitUi.until(() -> "8".equals(text(cell(table, 1, 1, R.id.tv_task_detail_value_item))));
        assertEquals("5月", ((YanField) done.findViewById(R.id.yf_task_detail_choose_area)).getValue());
        assertEquals("8", text(cell(table, 4, 1, R.id.tv_task_detail_value_item)));
        assertEquals("100%", text(cell(table, 5, 1, R.id.tv_task_detail_value_item)));
    }

    /** A done task removed after the list was read: its detail closes the loading dialog instead of crashing. */
    @Test
    public void aRemovedDoneTasksDetailClosesItsLoading() {
        WaitUi.until(() -> SignIn.shows(list, "四季度销量任务"));
        SignIn.textView(host.getWindow().getDecorView(), host.getString(R.string.task_done)).performClick();
        WaitUi.until(() -> SignIn.shows(list, "二季度销量任务"));
        list.getChildAt(0).findViewById(R.id.tv_task_item_detail).performClick();
        Intent next = WaitUi.nextStarted(host);
        BackendStub.data().list("tasks").remove(BackendStub.data().find("tasks", "id", next.getStringExtra("saleTaskId")));

        TaskWorkOrDoneDetailActivity done = Robolectric.buildActivity(TaskWorkOrDoneDetailActivity.class, next).setup().get();
        WaitUi.until(() -> BackendStub.requests().stream().anyMatch(r -> r.contains("queryUserSaleDetail")));
        WaitUi.until(() -> !done.mDialog.isShowing());
    }

    @Test
    public void theTasksFileIsDownloadedFromItsRow() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        TaskDetailActivity detail = openDetail();
        detail.findViewById(R.id.ll_task_detail_file).performClick();
        File file = new File(Environment.getExternalStorageDirectory() + "/tl/download/3101.pdf");
        WaitUi.until(() -> file.length() > 0);
        String pdf = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(pdf.startsWith("%PDF"));
        assertTrue(pdf.contains("total 100, high 40, low 60"));
        assertTrue(BackendStub.requests().contains("GET /uploadfile/task/3101.pdf"));
        WaitUi.until(() -> !detail.mDialog.isShowing());

        // TBS has no X5 core here, so its check turns the file down and nothing is started; the
        // reader screen is started with the intent the presenter builds for an accepted file. It
        // titles itself with the file's name; its TBS reader, without the core, can't open it.
        Intent preview = new Intent(detail, PreviewFileActivity.class).putExtra("url", file.getPath());
        PreviewFileActivity reader = Robolectric.buildActivity(PreviewFileActivity.class, preview).setup().get();
        assertEquals("3101.pdf", text(reader.findViewById(R.id.tv_tab_title)));
        assertEquals("无法打开该文件", ShadowToast.getTextOfLatestToast());
    }

    /** Opens 四季度销量任务 from the new tab and checks its detail. */
    private TaskDetailActivity openDetail() {
        WaitUi.until(() -> SignIn.shows(list, "四季度销量任务"));
        SalesFiguresTest.rowWith(list, "四季度销量任务").findViewById(R.id.tv_task_item_detail).performClick();
        Intent next = WaitUi.nextStarted(host);
        assertEquals(0, next.getIntExtra("assignFlag", -1));
        TaskDetailActivity detail = Robolectric.buildActivity(TaskDetailActivity.class, next).setup().get();
        View root = detail.getWindow().getDecorView();
        WaitUi.until(() -> SignIn.shows(root, "四季度新品电动车销量目标，按区域和月份分配。"));
        assertTrue(SignIn.shows(root, "3101.pdf"));
        assertTrue(SignIn.shows(root, "100"));
        return detail;
    }

    /** Opens 四季度销量任务's detail and its split. */
    private TaskDetailDividerActivity openDivider() {
        TaskDetailActivity detail = openDetail();
        detail.findViewById(R.id.tv_task_detail_divider).performClick();
        Intent split = WaitUi.nextStarted(detail);
        TaskDetailDividerActivity divider = Robolectric.buildActivity(TaskDetailDividerActivity.class, split).setup().get();
        RecyclerView table = divider.findViewById(R.id.rv_task_detail_divider);
        WaitUi.until(() -> table.getAdapter().getItemCount() == 5);
        WaitUi.until(() -> SignIn.shows(cell(table, 0, 2, R.id.tv_task_detail_value_item), "杭州区域"));
        return divider;
    }

    /** Sets an area's month on the month screen and hands its result back to the split. */
    private static void setMonth(Activity divider, RecyclerView table, int area, String total, String high, String low) {
        cell(table, 4, area, R.id.tv_task_detail_value_item).performClick();
        Intent monthIntent = WaitUi.nextStarted(divider);
        TaskDetailDividerMonthActivity month = Robolectric.buildActivity(TaskDetailDividerMonthActivity.class, monthIntent).setup().get();
        RecyclerView monthTable = month.findViewById(R.id.rv_task_detail_divider_month);
        WaitUi.until(() -> monthTable.getAdapter().getItemCount() == 4);
        enterArea(monthTable, 1, total, high, low);
        month.findViewById(R.id.tv_task_detail_divider_month_month_confirm).performClick();
        assertTrue(month.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(divider).receiveResult(monthIntent, Activity.RESULT_OK, shadowOf(month).getResultIntent());
    }

    /** Types the total, high and low figures of one column, each cell tapped, typed and left. */
    private static void enterArea(RecyclerView table, int col, String total, String high, String low) {
        String[] values = {total, high, low};
        for (int row = 1; row <= 3; row++) {
            cell(table, row, col, R.id.tv_task_detail_value_item).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            EditText et = (EditText) cell(table, row, col, R.id.et_task_detail_value_item);
            assertEquals(View.VISIBLE, et.getVisibility());
            et.requestFocus();
            et.setText(values[row - 1]);
            et.clearFocus();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The cell's text as the table lays it out now, with no scroll. */
    private static View cellNow(RecyclerView table, int row, int col) {
        RecyclerView.ViewHolder column = table.findViewHolderForAdapterPosition(row);
        assertTrue("row " + row + " is not laid out", column != null);
        RecyclerView.ViewHolder cell = ((RecyclerView) column.itemView.findViewById(R.id.rv_task_detail_value)).findViewHolderForAdapterPosition(col);
        assertTrue("cell " + row + "," + col + " is not laid out", cell != null);
        return cell.itemView.findViewById(R.id.tv_task_detail_value_item);
    }

    static View cell(RecyclerView table, int row, int col, int id) {
        table.scrollToPosition(row);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView inner = table.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.rv_task_detail_value);
        inner.scrollToPosition(col);
        shadowOf(Looper.getMainLooper()).idle();
        return inner.findViewHolderForAdapterPosition(col).itemView.findViewById(id);
    }

    private static String text(View v) {
        return ((android.widget.TextView) v).getText().toString();
    }

    private static String lastRequest() {
        return BackendStub.requests().get(BackendStub.requests().size() - 1);
    }
}

package com.welrato.market.shoppingguide.sales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.welrato.market.shoppingguide.HomeMenu;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.SignIn;
import com.welrato.market.shoppingguide.login.WaitUi;
import com.welrato.market.shoppingguide.module.goods_num.MyGoodsNumAc;
import com.welrato.market.shoppingguide.module.my_sales_number.activity.MySalesNumberActivity;
import com.welrato.market.shoppingguide.module.task.activity.TaskDetailActivity;
import com.welrato.market.shoppingguide.module.to_do_list.activity.ToDoListActivity;
import com.welrato.stub.server.BackendStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** To-do list, my sales numbers, my pickups: legacy screens as the Mine menu and the to-do row start them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SalesFiguresTest {
    static final String SUPERVISOR = "13800000005";
    static final String SUPERVISOR_PWD = "Sales@123";

    @Test
    public void toDoListListsNewTasksAndATapOpensTheAssignedTaskWithItsSalesmen() {
        SignIn.asLegacy(SUPERVISOR, SUPERVISOR_PWD);
        ToDoListActivity todo = Robolectric.buildActivity(ToDoListActivity.class).setup().get();
        RecyclerView rv = todo.findViewById(R.id.rv_to_do_list);
        WaitUi.until(() -> rv.getAdapter().getItemCount() == 2);
        WaitUi.until(() -> SignIn.shows(rv, "新任务：三季度门店任务"));
        assertTrue(SignIn.shows(rv, "新任务：四季度销量任务"));

        rowWith(rv, "新任务：三季度门店任务").performClick();
        Intent next = WaitUi.nextStarted(todo);
        assertEquals(TaskDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("assignFlag", -1));

        // A 二级主管 sees the task and its salesmen's parts (queryUserTaskDetail, queryTaskCitySubSalemanTasks).
        TaskDetailActivity detail = Robolectric.buildActivity(TaskDetailActivity.class, next).setup().get();
        View root = detail.getWindow().getDecorView();
        WaitUi.until(() -> SignIn.shows(root, "三季度门店任务"));
        WaitUi.until(() -> SignIn.shows(root, "钱业务") && SignIn.shows(root, "孙业务"));
        assertTrue(SignIn.shows(root, "2024-07-01—2024-07-31"));
        assertEquals(View.GONE, detail.findViewById(R.id.tv_task_detail_divider).getVisibility());
    }

    @Test
    public void salesNumbersFollowTheMonthRangeAndAnEndBeforeTheStartGivesNoRecords() {
        SignIn.asLegacy(SUPERVISOR, SUPERVISOR_PWD);
        MySalesNumberActivity a = Robolectric.buildActivity(MySalesNumberActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv_my_sales_number);
        // The first load sends no months: all of the user's records.
        WaitUi.until(() -> rv.getAdapter().getItemCount() == 3);

        pickMonth(a.findViewById(R.id.ll_my_sales_number_start_time), 2024, 7);
        pickMonth(a.findViewById(R.id.ll_my_sales_number_end_time), 2024, 8);
        assertEquals("2024-07", ((TextView) a.findViewById(R.id.tv_my_sales_number_start_time)).getText().toString());
        a.findViewById(R.id.tv_my_sales_number_search).performClick();
        WaitUi.until(() -> rv.getAdapter().getItemCount() == 2);
        WaitUi.until(() -> SignIn.shows(rv, "2024-07"));
        // 10 high + 15 low picked of 50: 50%, of 20 high: 50%, of 30 low: 50%.
        assertTrue(SignIn.shows(rv, "25"));
        assertTrue(SignIn.shows(rv, "50%"));
        assertFalse(SignIn.shows(rv, "二季度销量任务"));

        // The code sends an end before the start as it is; no month lies in between.
        pickMonth(a.findViewById(R.id.ll_my_sales_number_end_time), 2024, 6);
        a.findViewById(R.id.tv_my_sales_number_search).performClick();
        WaitUi.until(() -> rv.getAdapter().getItemCount() == 0);
        assertTrue(BackendStub.requests().get(BackendStub.requests().size() - 1)
                .contains("beginTime=2024-07&endTime=2024-06"));
    }

    @Test
    public void pickupsShowTheDealersMonthlyCountsAndTheirTotal() {
        SignIn.asLegacy(SignIn.DEALER, "Dealer@123");
        Intent open = HomeMenu.mine("我的提货");
        assertEquals(MyGoodsNumAc.class.getName(), open.getComponent().getClassName());
        MyGoodsNumAc a = Robolectric.buildActivity(MyGoodsNumAc.class, open).setup().get();
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        TextView total = a.findViewById(R.id.tv_total_goods_num);
        // The dealer's own pickups: 9 in 2024-09, 7 in 2024-10.
        WaitUi.until(() -> SignIn.drawn(total) && "16".equals(total.getText().toString()));
        assertEquals(2, rv.getAdapter().getItemCount());
        assertTrue(SignIn.shows(WaitUi.row(rv, 0), "2024-09") && SignIn.shows(WaitUi.row(rv, 0), "9"));

        a.findViewById(R.id.ll_year).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        WaitUi.until(() -> SignIn.shows(popup.getContentView(), "2020年"));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the month picker by its row, turns the wheels to the year and month and confirms. */
    static void pickMonth(View row, int year, int month) {
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog d = ShadowDialog.getLatestDialog();
        List<WheelView> wheels = new ArrayList<>();
        collect(d.getWindow().getDecorView(), WheelView.class, wheels);
        wheels.get(0).setCurrentItem(year - 1900);
        wheels.get(1).setCurrentItem(month - 1);
        SignIn.textView(d.getWindow().getDecorView(), RuntimeEnvironment.getApplication().getString(android.R.string.ok)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T> void collect(View v, Class<T> type, List<T> out) {
        if (type.isInstance(v)) {
            out.add(type.cast(v));
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            collect(((ViewGroup) v).getChildAt(i), type, out);
        }
    }

    /** The list row that shows the text. */
    static View rowWith(RecyclerView rv, String text) {
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (SignIn.shows(rv.getChildAt(i), text)) {
                return rv.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }
}

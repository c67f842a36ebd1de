package com.welrato.market.shoppingguide.sales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.SignIn;
import com.welrato.market.shoppingguide.login.WaitUi;
import com.welrato.market.shoppingguide.module.home.fragment.TaskFragment;
import com.welrato.market.shoppingguide.module.task.activity.TaskDetailActivity;
import com.welrato.market.shoppingguide.module.task.activity.TaskWorkOrDoneDetailActivity;
import com.welrato.market.shoppingguide.module.task.fragment.TaskDetailFragment;
import com.welrato.market.shoppingguide.view.SalesCirclePercentView;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Sales tasks as the other duties see them. The 大区总监: a new task's and a working task's
 * detail show one page a supervisor under him (the working one a TaskDetailFragment), and the
 * table follows the supervisor's tab. The 业务员: no split for his new task, and his done task's
 * table lists the dealers' pickups.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SalesTaskDutiesTest {
    static final String DIRECTOR = "13800000016";
    static final String DIRECTOR_PWD = "Lead@123";
    static final String SALESMAN = "13800000011";
    static final String SALESMAN_PWD = "Sales@123";
    private FragmentActivity host;
    private RecyclerView list;

    /** Signs in and shows the task tab (TaskFragment, which no current screen shows) in a plain FragmentActivity. */
    private void openTaskTab(String phone, String password) {
        SignIn.asLegacy(phone, password);
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TaskFragment tab = TaskFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        list = tab.getView().findViewById(R.id.rv_task_item);
    }

    @Test
    public void aSalesmansDoneTaskListsHisDealersPickups() {
        openTaskTab(SALESMAN, SALESMAN_PWD);
        WaitUi.until(() -> SignIn.shows(list, "十月经销任务"));
        SalesFiguresTest.rowWith(list, "十月经销任务").findViewById(R.id.tv_task_item_detail).performClick();
        TaskDetailActivity detail = Robolectric.buildActivity(TaskDetailActivity.class, WaitUi.nextStarted(host)).setup().get();
        WaitUi.until(() -> SignIn.shows(detail.getWindow().getDecorView(), "十月经销商提货任务。"));
        assertEquals(View.GONE, detail.findViewById(R.id.tv_task_detail_divider).getVisibility());

        SignIn.textView(host.getWindow().getDecorView(), host.getString(R.string.task_done)).performClick();
        WaitUi.until(() -> SignIn.shows(list, "九月经销任务"));
        SalesFiguresTest.rowWith(list, "九月经销任务").findViewById(R.id.tv_task_item_detail).performClick();
        TaskWorkOrDoneDetailActivity done = Robolectric.buildActivity(TaskWorkOrDoneDetailActivity.class, WaitUi.nextStarted(host)).setup().get();
        // His own part: 15 of 20 picked up (queryUserSaleDetail), one column a dealer (queryTaskCitySubJxsSales).
        RecyclerView table = done.findViewById(R.id.rv_task_detail);
        WaitUi.until(() -> table.getAdapter().getItemCount() == 2);
        assertEquals(0.75f, value(done.getWindow().getDecorView(), R.id.pv_task_detail_complete), 1e-6);
        assertEquals(View.GONE, done.findViewById(R.id.vp_task_detail_subordinate).getVisibility());
        assertEquals("示例车行", cellText(table, 0));
        assertEquals("9", cellText(table, 1));
        assertEquals("6", ((TextView) SalesTaskTest.cell(table, 1, 2, R.id.tv_task_detail_value_item)).getText().toString());
    }

    @Test
    public void aWorkingTaskShowsEachSupervisorsTargetsAndCompletionOnTheirPage() {
        openTaskTab(DIRECTOR, DIRECTOR_PWD);
        WaitUi.until(() -> SignIn.shows(list, "十二月大区任务"));
        SignIn.textView(host.getWindow().getDecorView(), host.getString(R.string.task_working)).performClick();
        WaitUi.until(() -> SignIn.shows(list, "十一月大区任务"));
        SalesFiguresTest.rowWith(list, "十一月大区任务").findViewById(R.id.tv_task_item_detail).performClick();
        Intent next = WaitUi.nextStarted(host);
        assertEquals(2, next.getIntExtra("type", 0));

        TaskWorkOrDoneDetailActivity work = Robolectric.buildActivity(TaskWorkOrDoneDetailActivity.class, next).setup().get();
        ViewPager pages = work.findViewById(R.id.vp_task_detail_subordinate);
        WaitUi.until(() -> pages.getAdapter().getCount() == 2);
        // The whole task: 67 of 100 picked up (28 high of 40, 39 low of 60).
        assertEquals(0.67f, value(work.getWindow().getDecorView(), R.id.pv_task_detail_complete), 1e-6);

        // 周主管: 16 high of 16 and 12 low of 24, 28 of 40 (queryUserSaleDetail with his id).
        View first = page(pages, 0);
        assertTrue(SignIn.shows(first, "40"));
        assertTrue(SignIn.shows(first, "28"));
        assertEquals(0.7f, value(first, R.id.pv_fragment_task_detail_complete), 1e-6);
        assertEquals(1f, value(first, R.id.pv_fragment_task_detail_high_complete), 1e-6);
        assertEquals(0.5f, value(first, R.id.pv_fragment_task_detail_low_complete), 1e-6);
        // 冯主管: 12 high of 24 and 27 low of 36, 39 of 60.
        View second = page(pages, 1);
        assertTrue(SignIn.holds(second, "60"));
        assertEquals(0.65f, value(second, R.id.pv_fragment_task_detail_complete), 1e-6);
        assertEquals(0.75f, value(second, R.id.pv_fragment_task_detail_low_complete), 1e-6);

        // The table shows the first supervisor's sales; the second's tab loads his.
        RecyclerView table = work.findViewById(R.id.rv_task_detail);
        WaitUi.until(() -> "周主管".equals(cellText(table, 0)));
        SignIn.textView(work.findViewById(R.id.mi_task_detail_subordinate), "冯主管").performClick();
        WaitUi.until(() -> "冯主管".equals(cellText(table, 0)));
        assertEquals("39", cellText(table, 4));
        assertEquals(1, pages.getCurrentItem());
    }

    @Test
    public void aNewTaskSplitOverSupervisorsShowsEachOnesTargetsAndTasks() {
        openTaskTab(DIRECTOR, DIRECTOR_PWD);
        WaitUi.until(() -> SignIn.shows(list, "十二月大区任务"));
        SalesFiguresTest.rowWith(list, "十二月大区任务").findViewById(R.id.tv_task_item_detail).performClick();
        Intent next = WaitUi.nextStarted(host);
        assertEquals(1, next.getIntExtra("assignFlag", -1));
        TaskDetailActivity detail = Robolectric.buildActivity(TaskDetailActivity.class, next).setup().get();
        ViewPager pages = detail.findViewById(R.id.vp_task_detail_subordinate);
        WaitUi.until(() -> pages.getAdapter().getCount() == 2);
        assertEquals(View.GONE, detail.findViewById(R.id.tv_task_detail_divider).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.ll_task_detail_file).getVisibility());

        // One page a supervisor with his part (queryUserTaskDetail with his id): 周主管 20, 冯主管 30.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(SignIn.shows(pages.getChildAt(0), "20"));
        assertFalse(SignIn.shows(pages.getChildAt(0), "30"));
        assertTrue(SignIn.holds(pages.getChildAt(1), "30"));

        // The table holds the tasks under the last supervisor; the first one's tab loads his.
        RecyclerView table = detail.findViewById(R.id.rv_task_detail);
        WaitUi.until(() -> table.getAdapter().getItemCount() > 0 && "冯主管".equals(cellText(table, 0)));
        SignIn.textView(detail.findViewById(R.id.mi_task_detail_subordinate), "周主管").performClick();
        WaitUi.until(() -> "周主管".equals(cellText(table, 0)));
        assertEquals("20", cellText(table, 1));
    }

    /** The view of the pager's page, once its fragment has made it. */
    private static View page(ViewPager pages, int index) {
        TaskDetailFragment f = (TaskDetailFragment) ((androidx.fragment.app.FragmentPagerAdapter) pages.getAdapter()).getItem(index);
        WaitUi.until(() -> f.getView() != null);
        return f.getView();
    }

    private static String cellText(RecyclerView table, int row) {
        return ((TextView) SalesTaskTest.cell(table, row, 1, R.id.tv_task_detail_value_item)).getText().toString();
    }

    /** The share a completion ring draws (it keeps it to itself). */
    private static float value(View root, int id) {
        try {
            Field f = SalesCirclePercentView.class.getDeclaredField("mValue");
            f.setAccessible(true);
            return f.getFloat(root.findViewById(id));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}

package com.welrato.market.shoppingguide.storetask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.SignIn;
import com.welrato.market.shoppingguide.login.WaitUi;
import com.welrato.market.shoppingguide.module.my_task.activity.MyTaskActivity;
import com.welrato.market.shoppingguide.module.my_task.activity.MyTaskInformationMaintenanceActivity;
import com.welrato.market.shoppingguide.module.my_task.activity.MyTaskStoreMaintenanceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The store information tasks of the signed-in maintainer, by status tab and search. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MyTaskActivityTest {

    static int rows(Activity a, int id) {
        return ((RecyclerView) a.findViewById(id)).getAdapter().getItemCount();
    }

    /** The row the list draws at the position (WaitUi.row). */
    static View row(Activity a, int id, int position) {
        return WaitUi.row(a.findViewById(id), position);
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Taps the indicator tab that shows the text. */
    static void tab(View tabs, String text) {
        View v = TaskUi.find(tabs, text);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    @Test
    public void tabsCountSearchNarrowsAndARowOpensItsMaintenance() {
        SignIn.asLegacy(SignIn.MANAGER, "Guide@123");
        MyTaskActivity tasks = Robolectric.buildActivity(MyTaskActivity.class).setup().get();
        WaitUi.until(() -> rows(tasks, R.id.rv_task) == 4);
        View tabs = tasks.findViewById(R.id.mi_course_select);
        WaitUi.until(() -> TaskUi.find(tabs, "待维护(2)") != null);
        assertEquals("审核中(1)", ((TextView) TaskUi.find(tabs, "审核中(1)")).getText().toString());

        // A store under review opens nothing.
        tab(tabs, "审核中(1)");
        WaitUi.until(() -> rows(tasks, R.id.rv_task) == 1 && text(row(tasks, R.id.rv_task, 0), R.id.tv_item_task_status).equals("审核中"));
        row(tasks, R.id.rv_task, 0).findViewById(R.id.tv_item_task_information_maintenance).performClick();
        TaskUi.idle();
        assertNull(shadowOf(tasks).getNextStartedActivity());

        tab(tabs, "待维护(2)");
        WaitUi.until(() -> rows(tasks, R.id.rv_task) == 2);
        assertEquals("待维护", text(row(tasks, R.id.rv_task, 0), R.id.tv_item_task_status));

        TextView search = tasks.findViewById(R.id.et_search);
        search.setText("城西");
        search.onEditorAction(3);
        WaitUi.until(() -> rows(tasks, R.id.rv_task) == 1);
        View store = row(tasks, R.id.rv_task, 0);
        assertEquals("MD-T102", text(store, R.id.tv_item_task_store_code));

        store.findViewById(R.id.tv_item_task_information_maintenance).performClick();
        Intent info = WaitUi.nextStarted(tasks);
        assertEquals(MyTaskInformationMaintenanceActivity.class.getName(), info.getComponent().getClassName());
        assertEquals("T102", info.getStringExtra("storeId"));
        assertEquals("南京市鼓楼区汉中路2号", info.getStringExtra("storeAddress"));
        store.findViewById(R.id.tv_item_task_store_maintenance).performClick();
        Intent maintain = WaitUi.nextStarted(tasks);
        assertEquals(MyTaskStoreMaintenanceActivity.class.getName(), maintain.getComponent().getClassName());
        assertEquals("加盟", maintain.getStringExtra("runModel"));

    }
}

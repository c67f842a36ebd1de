package com.welrato.market.shoppingguide.storetask;

import static com.welrato.market.shoppingguide.storetask.MyTaskActivityTest.row;
import static com.welrato.market.shoppingguide.storetask.MyTaskActivityTest.rows;
import static com.welrato.market.shoppingguide.storetask.MyTaskActivityTest.tab;
import static com.welrato.market.shoppingguide.storetask.MyTaskActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.SignIn;
import com.welrato.market.shoppingguide.TestBackend;
import com.welrato.market.shoppingguide.login.WaitUi;
import com.welrato.market.shoppingguide.module.my_task.activity.TaskBusinessActivity;
import com.welrato.market.shoppingguide.module.my_task.activity.TaskBusinessDutyAddActivity;
import com.welrato.market.shoppingguide.module.my_task.activity.TaskBusinessExamineActivity;
import com.welrato.market.shoppingguide.module.my_task.activity.TaskBusinessPhotoActivity;
import com.welrato.market.shoppingguide.module.my_task.activity.MyTaskCameraActivity;
import com.welrato.market.shoppingguide.module.my_task.activity.TaskDirectorActivity;
import com.welrato.market.shoppingguide.module.my_task.activity.TaskDirectorPhotoActivity;
import com.welrato.stub.server.BackendStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Salesman store tasks (list, examine a new store: pass, reject with a reason); the director's list and store photos. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TaskBusinessActivityTest {

    private static TaskBusinessActivity open() {
        SignIn.asLegacy("13800000011", "Sales@123");
        TaskBusinessActivity tasks = Robolectric.buildActivity(TaskBusinessActivity.class, new Intent()).setup().get();
        WaitUi.until(() -> rows(tasks, R.id.rv_task) == 4);
        WaitUi.until(() -> TaskUi.find(tasks.findViewById(R.id.mi_course_select), "待确认(2)") != null);
        return tasks;
    }

    /** The examine screen the row of the store opens (a store to confirm). */
    private static TaskBusinessExamineActivity examine(TaskBusinessActivity tasks, String storeName) {
        tab(tasks.findViewById(R.id.mi_course_select), "待确认(2)");
        WaitUi.until(() -> rows(tasks, R.id.rv_task) == 2);
        TextView search = tasks.findViewById(R.id.et_search);
        search.setText(storeName);
        search.onEditorAction(3);
        WaitUi.until(() -> rows(tasks, R.id.rv_task) == 1);
        View r = row(tasks, R.id.rv_task, 0);
        assertEquals("待确认", text(r, R.id.tv_item_task_status));
        r.performClick();
        Intent go = WaitUi.nextStarted(tasks);
        assertEquals(TaskBusinessExamineActivity.class.getName(), go.getComponent().getClassName());
        TaskBusinessExamineActivity ex = Robolectric.buildActivity(TaskBusinessExamineActivity.class, go).setup().get();
        assertEquals(storeName, ((TextView) ex.findViewById(R.id.tv_store_name)).getText().toString());
        return ex;
    }

    private static JsonObject task(String id) {
        return BackendStub.data().find("storeTasks", "storeId", id);
    }

    @Test
    public void passingAStoreSendsItToReviewAndTheListFollows() {
        TaskBusinessActivity tasks = open();
        TaskBusinessExamineActivity ex = examine(tasks, "新开待确认店");
        // The network fails: the user is told and the screen stays.
        TestBackend.unreachable(() -> TaskUi.tap(ex.findViewById(R.id.tv_pass)),
                () -> "提交失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ex.isFinishing());
        TaskUi.tap(ex.findViewById(R.id.tv_pass));
        WaitUi.until(() -> ex.isFinishing() && "审核通过".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("7", task("O201").get("oaStatus").getAsString());
        // The list reloads; the tab counts are read again on a new visit.
        TaskBusinessActivity again = Robolectric.buildActivity(TaskBusinessActivity.class, new Intent()).setup().get();
        WaitUi.until(() -> TaskUi.find(again.findViewById(R.id.mi_course_select), "审核中(1)") != null);
    }

    @Test
    public void rejectionNeedsAReasonOfMoreThanTenCharacters() {
        TaskBusinessActivity tasks = open();
        TaskBusinessExamineActivity ex = examine(tasks, "新开驳回店");
        TaskUi.tap(ex.findViewById(R.id.tv_nopass));
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull(d);
        ((TextView) d.findViewById(R.id.et_lock_staff_reason)).setText("位置不对");
        TaskUi.tap(d.findViewById(R.id.tv_lock_staff_confirm));
        WaitUi.until(() -> "原因必须10字以上".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("4", task("O202").get("oaStatus").getAsString());
        assertFalse(ex.isFinishing());

        ((TextView) d.findViewById(R.id.et_lock_staff_reason)).setText("门头照片与实际地址不一致，请重新采集");
        TaskUi.tap(d.findViewById(R.id.tv_lock_staff_confirm));
        WaitUi.until(() -> ex.isFinishing() && "已驳回".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("6", task("O202").get("oaStatus").getAsString());
        assertEquals("门头照片与实际地址不一致，请重新采集", task("O202").get("refuseReason").getAsString());
    }

    @Test
    public void directorListHasTabsAndKeyword() {
        SignIn.asLegacy("13800000016", "Lead@123");
        TaskDirectorActivity tasks = Robolectric.buildActivity(TaskDirectorActivity.class, new Intent()).setup().get();
        WaitUi.until(() -> rows(tasks, R.id.rv_task) == 4);
        View tabs = tasks.findViewById(R.id.mi_course_select);
        WaitUi.until(() -> TaskUi.find(tabs, "已通过(1)") != null);
        tab(tabs, "已通过(1)");
        WaitUi.until(() -> rows(tasks, R.id.rv_task) == 1);
        assertEquals("已通过门店", text(row(tasks, R.id.rv_task, 0), R.id.tv_item_task_store_name));
    }

    /** The add tile (last) of a photo grid, bound as the grid binds it. */
    private static View lastTile(TaskDirectorPhotoActivity photos, int grid) {
        return row(photos, grid, rows(photos, grid) - 1);
    }

    private static void shoot(TaskDirectorPhotoActivity photos, int grid, int index) {
        TaskUi.tap(lastTile(photos, grid).findViewById(R.id.iv_photo));
        TaskUi.tapInDialog("拍照");
        TaskUi.cameraReturnsPicture(photos, MyTaskCameraActivity.class);
        WaitUi.until(() -> rows(photos, grid) > index
                && row(photos, grid, index).findViewById(R.id.iv_delete_photo).getVisibility() == View.VISIBLE);
    }

    @Test
    public void directorTakesTheStorePhotosAndTheyAreKept() {
        SignIn.asLegacy("13800000016", "Lead@123");
        // As the review screen of the rejected store S002 starts it.
        Intent intent = new Intent().putExtra("storeId", "S002");
        TaskDirectorPhotoActivity photos = Robolectric.buildActivity(TaskDirectorPhotoActivity.class, intent).setup().get();
        WaitUi.until(() -> rows(photos, R.id.rv_header) == 1 && rows(photos, R.id.rv_indoor) == 1 && rows(photos, R.id.rv_outdoor) == 1);

        TaskUi.tap(photos.findViewById(R.id.tv_confirm));
        WaitUi.until(() -> "请检查户外照片是否是三张！".equals(ShadowToast.getTextOfLatestToast()));
        for (int i = 0; i < 3; i++) {
            shoot(photos, R.id.rv_header, i);
        }
        shoot(photos, R.id.rv_outdoor, 0);
        for (int i = 0; i < 4; i++) {
            shoot(photos, R.id.rv_indoor, i);
        }
        // The network fails: the user is told and the photos stay.
        TestBackend.unreachable(() -> TaskUi.tap(photos.findViewById(R.id.tv_confirm)),
                () -> "提交失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(photos.isFinishing());
        TaskUi.tap(photos.findViewById(R.id.tv_confirm));
        WaitUi.until(() -> photos.isFinishing() && "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject kept = BackendStub.data().find("stores", "id", "S002").getAsJsonObject("photos");
        assertEquals(3, kept.get("storeOutdoors").getAsString().split(",").length);
        assertEquals(4, kept.get("storeIndoor").getAsString().split(",").length);

        // The next visit shows them: full grids, no add tiles.
        TaskDirectorPhotoActivity again = Robolectric.buildActivity(TaskDirectorPhotoActivity.class, intent).setup().get();
        WaitUi.until(() -> rows(again, R.id.rv_header) == 3 && rows(again, R.id.rv_indoor) == 4 && rows(again, R.id.rv_outdoor) == 1);
        assertEquals(View.VISIBLE, row(again, R.id.rv_indoor, 3).findViewById(R.id.iv_delete_photo).getVisibility());
        // The salesman's read-only photo screen of the store shows them too.
        TaskBusinessPhotoActivity view = Robolectric.buildActivity(TaskBusinessPhotoActivity.class, intent).setup().get();
        WaitUi.until(() -> rows(view, R.id.rv_header) == 3 && rows(view, R.id.rv_indoor) == 4 && rows(view, R.id.rv_outdoor) == 1);
    }

    @Test
    public void salesmanAddsAShopLeaderToTheStore() {
        SignIn.asLegacy("13800000011", "Sales@123");
        // As the shop-leader choice of store O201 starts it.
        Intent intent = new Intent().putExtra("storeId", "O201").putExtra("storeDistributorId", "1003")
                .putExtra("storeDistributorCode", "JXS-0001");
        TaskBusinessDutyAddActivity add = Robolectric.buildActivity(TaskBusinessDutyAddActivity.class, intent).setup().get();
        ((TextView) add.findViewById(R.id.et_name)).setText("新店长");
        ((TextView) add.findViewById(R.id.et_phone)).setText("1390000003");
        ((TextView) add.findViewById(R.id.et_age)).setText("30");
        TaskUi.tap(add.findViewById(R.id.tv_confirm));
        WaitUi.until(() -> "请输入正确的手机号！".equals(ShadowToast.getTextOfLatestToast()));
        ((TextView) add.findViewById(R.id.et_phone)).setText("13900000031");
        TaskUi.tap(add.findViewById(R.id.tv_confirm));
        WaitUi.until(() -> "请选择员工性别！".equals(ShadowToast.getTextOfLatestToast()));

        TaskUi.tap(add.findViewById(R.id.tv_sex));
        TaskUi.tapInDialog(add.getString(android.R.string.ok));
        assertEquals("男", ((TextView) add.findViewById(R.id.tv_sex)).getText().toString());
        // The network fails: the user is told and the form stays.
        TestBackend.unreachable(() -> TaskUi.tap(add.findViewById(R.id.tv_confirm)),
                () -> "添加失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(add.isFinishing());
        TaskUi.tap(add.findViewById(R.id.tv_confirm));
        WaitUi.until(() -> add.isFinishing() && "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject staff = BackendStub.data().find("staff", "phone", "13900000031");
        assertEquals("O201", staff.get("store").getAsString());
        assertEquals("新店长", task("O201").get("storeLeaderName").getAsString());
    }
}

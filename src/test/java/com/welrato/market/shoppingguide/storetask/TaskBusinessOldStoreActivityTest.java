package com.welrato.market.shoppingguide.storetask;

import static com.welrato.market.shoppingguide.storetask.MyTaskActivityTest.row;
import static com.welrato.market.shoppingguide.storetask.MyTaskActivityTest.rows;
import static com.welrato.market.shoppingguide.storetask.MyTaskActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.SignIn;
import com.welrato.market.shoppingguide.TestBackend;
import com.welrato.market.shoppingguide.login.WaitUi;
import com.amap.api.location.AMapLocationClient;
import com.welrato.market.shoppingguide.module.my_task.activity.TaskBusinessActivity;
import com.welrato.market.shoppingguide.module.my_task.activity.TaskBusinessDutySelectActivity;
import com.welrato.market.shoppingguide.module.my_task.activity.TaskBusinessOldStoreActivity;
import com.welrato.stub.server.BackendStub;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Old-store flow of the salesman: lock the store, the shop leader of the store. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TaskBusinessOldStoreActivityTest {

    /** The old-store screen the salesman's row of the store opens. */
    private static TaskBusinessOldStoreActivity open(String storeName) {
        SignIn.asLegacy("13800000011", "Sales@123");
        return opened(storeName);
    }

    private static TaskBusinessOldStoreActivity opened(String storeName) {
        AMapLocationClient.updatePrivacyShow(RuntimeEnvironment.getApplication(), true, true);
        AMapLocationClient.updatePrivacyAgree(RuntimeEnvironment.getApplication(), true);
        TaskBusinessActivity tasks = Robolectric.buildActivity(TaskBusinessActivity.class, new Intent()).setup().get();
        WaitUi.until(() -> rows(tasks, R.id.rv_task) == 4);
        TextView search = tasks.findViewById(R.id.et_search);
        search.setText(storeName);
        search.onEditorAction(3);
        WaitUi.until(() -> rows(tasks, R.id.rv_task) == 1);
        row(tasks, R.id.rv_task, 0).performClick();
        Intent go = WaitUi.nextStarted(tasks);
        assertEquals(TaskBusinessOldStoreActivity.class.getName(), go.getComponent().getClassName());
        return Robolectric.buildActivity(TaskBusinessOldStoreActivity.class, go).setup().get();
    }

    @Test
    public void oldStoreIsLockedWithAReason() {
        TaskBusinessOldStoreActivity old = open("老店扩面");
        assertEquals(View.VISIBLE, old.findViewById(R.id.tv_lock).getVisibility());
        TaskUi.tap(old.findViewById(R.id.tv_lock));
        Dialog d = ShadowDialog.getLatestDialog();
        ((TextView) d.findViewById(R.id.et_lock_staff_reason)).setText("已关店");
        TaskUi.tap(d.findViewById(R.id.tv_lock_staff_confirm));
        assertEquals("原因必须10字以上", ShadowToast.getTextOfLatestToast());
        ((TextView) d.findViewById(R.id.et_lock_staff_reason)).setText("门店已于上月关闭，经销商不再经营此店");
        TaskUi.tap(d.findViewById(R.id.tv_lock_staff_confirm));
        WaitUi.until(old::isFinishing);
        JsonObject t = BackendStub.data().find("storeTasks", "storeId", "O205");
        assertEquals(true, t.get("locked").getAsBoolean());
        assertEquals("门店已于上月关闭，经销商不再经营此店", t.get("lockReason").getAsString());
    }

    /** Drawn with the real text measures: the allocation sheet's choices are tapped as a user sees them. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void oldStoreIsAllocatedAndTheListFollows() {
        TaskBusinessOldStoreActivity old = open("老店扩面");
        assertTrue(SignIn.shows(old.getWindow().getDecorView(), "甲牌,乙牌,丙牌"));
        View people = old.findViewById(R.id.et_market_population_value);
        TaskUi.type(people, "");
        TaskUi.tap(old.findViewById(R.id.tv_allocation));
        assertEquals("请输入当地人口！", ShadowToast.getTextOfLatestToast());
        TaskUi.type(people, "26000");
        TaskUi.tap(old.findViewById(R.id.tv_allocation));
        Dialog d = ShadowDialog.getLatestDialog();
        // The sheet has the window's width: the choice's word is drawn whole beside its button.
        RadioButton allocate = d.findViewById(R.id.rb_job_1);
        assertTrue(SignIn.shows(d.getWindow().getDecorView(), "分配任务"));
        assertTrue(allocate.getPaint().measureText(allocate.getText().toString())
                <= allocate.getWidth() - allocate.getTotalPaddingLeft() - allocate.getTotalPaddingRight());
        TaskUi.tap(allocate);
        TaskUi.tap(d.findViewById(R.id.tv_lock_staff_confirm));
        WaitUi.until(() -> old.isFinishing() && "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject t = BackendStub.data().find("storeTasks", "storeId", "O205");
        assertEquals("2", t.get("oaStatus").getAsString());
        assertEquals("26000", t.get("localPeopleText").getAsString());

        // The next read: the store is being allocated and its row opens nothing.
        TaskBusinessActivity tasks = Robolectric.buildActivity(TaskBusinessActivity.class, new Intent()).setup().get();
        WaitUi.until(() -> rows(tasks, R.id.rv_task) == 4);
        TextView search = tasks.findViewById(R.id.et_search);
        search.setText("老店扩面");
        search.onEditorAction(3);
        WaitUi.until(() -> rows(tasks, R.id.rv_task) == 1);
        row(tasks, R.id.rv_task, 0).performClick();
        assertEquals("任务分配中，暂时无法查看！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void submittingToTheDirectorKeepsTheDataAndOpensTheStoreDataScreen() {
        TaskBusinessOldStoreActivity old = open("老店扩面");
        TaskUi.type(old.findViewById(R.id.et_market_capacity_value), "6200");
        TaskUi.tap(old.findViewById(R.id.tv_allocation));
        Dialog d = ShadowDialog.getLatestDialog();
        TaskUi.tap(d.findViewById(R.id.rb_job_2));
        while (org.robolectric.Shadows.shadowOf(old).getNextStartedActivity() != null) {
            continue;
        }
        TaskUi.tap(d.findViewById(R.id.tv_lock_staff_confirm));
        Intent next = WaitUi.nextStarted(old);
        assertEquals(com.welrato.market.shoppingguide.module.my_task.activity.TaskDirectorSubmitActivity.class.getName(),
                next.getComponent().getClassName());
        assertEquals("3", next.getStringExtra("flag"));
        assertTrue(next.getBooleanExtra("canEdit", false));
        JsonObject t = BackendStub.data().find("storeTasks", "storeId", "O205");
        assertEquals("3", t.get("oaStatus").getAsString());
        assertEquals("6200", t.get("marketCapacity").getAsString());
    }

    @Test
    public void rejectedOldStoreIsResubmittedWithItsPhotos() {
        SignIn.asLegacy("13800000011", "Sales@123");
        // The store came back rejected.
        JsonObject t = BackendStub.data().find("storeTasks", "storeId", "O205");
        t.addProperty("oaStatus", "6");
        t.addProperty("refuseReason", "门头照片不清晰，请重新拍摄门头");
        TaskBusinessOldStoreActivity old = opened("老店扩面");
        assertEquals(View.VISIBLE, old.findViewById(R.id.tv_next).getVisibility());
        // The reason shows first.
        assertTrue(ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> TaskUi.find(d.getWindow().getDecorView(), "门头照片不清晰，请重新拍摄门头") != null));

        TextView pic = old.findViewById(R.id.tv_pic);
        WaitUi.until(() -> "点击添加门店图片".equals(pic.getText().toString()));
        TaskUi.tap(old.findViewById(R.id.tv_next));
        assertEquals("请先上传门店图片！", ShadowToast.getTextOfLatestToast());
        // The photo screen hands its photos back as it posts them.
        com.welrato.market.shoppingguide.bean.EventBusLocationBean photos = new com.welrato.market.shoppingguide.bean.EventBusLocationBean();
        photos.setSignName("TASK_DIRECTOR_UPLOAD_PIC");
        photos.setStoreOutdoors("http://127.0.0.1/a.jpg,http://127.0.0.1/b.jpg,http://127.0.0.1/c.jpg");
        photos.setStoreFrontDoor("http://127.0.0.1/d.jpg");
        photos.setStoreIndoor("http://127.0.0.1/e.jpg");
        EventBus.getDefault().post(photos);
        TaskUi.idle();
        assertEquals("查看所有门店图片", pic.getText().toString());

        // The edited address and area go up with the photos.
        TaskUi.type(old.findViewById(R.id.et_store_address_content_value), "南京市建邺区江东中路11号");
        TaskUi.type(old.findViewById(R.id.et_market_measure_store_value), "180");
        // The network fails: the user is told and the screen stays.
        TestBackend.unreachable(() -> TaskUi.tap(old.findViewById(R.id.tv_next)),
                () -> "提交失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(old.isFinishing());
        TaskUi.tap(old.findViewById(R.id.tv_next));
        WaitUi.until(() -> old.isFinishing() && "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("7", t.get("oaStatus").getAsString());
        assertEquals("118.73", t.get("storeLongitude").getAsString());
        assertEquals("南京市建邺区江东中路11号", t.get("storeAddress").getAsString());
        assertEquals("180", t.has("storeArea") ? t.get("storeArea").getAsString() : null);
    }

    @Test
    public void shopLeaderIsChosenAmongTheStoreStaff() {
        SignIn.asLegacy("13800000011", "Sales@123");
        // As the old-store screen's person-liable row starts it for store O201.
        Intent intent = new Intent().putExtra("storeId", "O201").putExtra("storeDistributorId", "1003")
                .putExtra("storeDistributorCode", "JXS-0001");
        TaskBusinessDutySelectActivity select = Robolectric.buildActivity(TaskBusinessDutySelectActivity.class, intent).setup().get();
        WaitUi.until(() -> rows(select, R.id.rv_person_select) == 2);
        assertEquals("钱导购", text(row(select, R.id.rv_person_select, 1), R.id.tv_item_duty_name));

        // Nothing ticked: refused as the screen refuses it.
        TaskUi.tap(select.findViewById(R.id.tv_confirm));
        assertEquals("请选中门店负责人！", ShadowToast.getTextOfLatestToast());
        assertFalse(select.isFinishing());

        // The network fails: the user is told.
        TestBackend.unreachable(() -> TaskUi.tap(row(select, R.id.rv_person_select, 1).findViewById(R.id.tv_item_duty_set)),
                () -> "任命失败".equals(ShadowToast.getTextOfLatestToast()));
        TaskUi.tap(row(select, R.id.rv_person_select, 1).findViewById(R.id.tv_item_duty_set));
        WaitUi.until(() -> "任命成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject t = BackendStub.data().find("storeTasks", "storeId", "O201");
        assertEquals("钱导购", t.get("storeLeaderName").getAsString());
        assertEquals("13900000202", t.get("storeLeaderPhone").getAsString());

        // Ticked, then confirmed: the old-store screen hears the choice.
        TaskDirectorMapActivityTest.Listener listener = new TaskDirectorMapActivityTest.Listener();
        EventBus.getDefault().register(listener);
        try {
            View box = row(select, R.id.rv_person_select, 1).findViewById(R.id.cb_item_duty_select);
            box.performClick();
            TaskUi.tap(select.findViewById(R.id.tv_confirm));
            WaitUi.until(() -> !listener.heard.isEmpty());
            assertEquals("TASK_BUSINESS_SET_LEGEDER", listener.heard.get(0).getSignName());
            assertEquals("7202", listener.heard.get(0).getId());
            assertEquals("钱导购", listener.heard.get(0).getName());
        } finally {
            EventBus.getDefault().unregister(listener);
        }
    }
}

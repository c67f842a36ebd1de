package com.welrato.market.shoppingguide.storetask;

import static com.welrato.market.shoppingguide.storetask.MyTaskActivityTest.row;
import static com.welrato.market.shoppingguide.storetask.MyTaskActivityTest.rows;
import static com.welrato.market.shoppingguide.storetask.MyTaskActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocationClient;
import com.google.gson.JsonObject;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.SignIn;
import com.welrato.market.shoppingguide.TestBackend;
import com.welrato.market.shoppingguide.bean.EventBusLocationBean;
import com.welrato.market.shoppingguide.login.WaitUi;
import com.welrato.market.shoppingguide.module.my_task.activity.TaskDirectorActivity;
import com.welrato.market.shoppingguide.module.my_task.activity.TaskDirectorSubmitActivity;
import com.welrato.stub.server.BackendStub;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The director resubmits a rejected store: photos, location, room count and area go up; the list follows. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TaskDirectorSubmitActivityTest {

    /** The text of the latest toast, made by Toast.makeText or shown in a custom view (blankj ToastUtils). */
    static String toast() {
        String text = ShadowToast.getTextOfLatestToast();
        Toast t = ShadowToast.getLatestToast();
        if (text == null && t != null && t.getView() != null) {
            TextView tv = MyTaskMaintenanceTest.find(t.getView(), TextView.class);
            text = tv == null ? null : tv.getText().toString();
        }
        return text;
    }

    private static TaskDirectorActivity list(String keyword) {
        TaskDirectorActivity tasks = Robolectric.buildActivity(TaskDirectorActivity.class, new Intent()).setup().get();
        WaitUi.until(() -> rows(tasks, R.id.rv_task) == 4);
        TextView search = tasks.findViewById(R.id.et_search);
        search.setText(keyword);
        search.onEditorAction(3);
        WaitUi.until(() -> rows(tasks, R.id.rv_task) == 1);
        return tasks;
    }

    @Test
    public void rejectedStoreIsResubmittedForConfirmation() {
        SignIn.asLegacy("13800000016", "Lead@123");
        AMapLocationClient.updatePrivacyShow(RuntimeEnvironment.getApplication(), true, true);
        AMapLocationClient.updatePrivacyAgree(RuntimeEnvironment.getApplication(), true);
        TaskDirectorActivity tasks = list("示例二号");
        row(tasks, R.id.rv_task, 0).performClick();
        Intent go = WaitUi.nextStarted(tasks);
        assertEquals(TaskDirectorSubmitActivity.class.getName(), go.getComponent().getClassName());
        TaskDirectorSubmitActivity submit = Robolectric.buildActivity(TaskDirectorSubmitActivity.class, go).setup().get();

        // No store photos yet (the screen's photo read has come back): refused as the screen refuses it.
        WaitUi.until(() -> "点击添加门店图片".contentEquals(((TextView) submit.findViewById(R.id.tv_pic)).getText()));
        TaskUi.tap(submit.findViewById(R.id.tv_confirm));
        assertEquals("未上传门店照片！", ShadowToast.getTextOfLatestToast());

        // The photo screen and the map confirmation hand their results back as they post them.
        EventBusLocationBean photos = new EventBusLocationBean();
        photos.setSignName("TASK_DIRECTOR_UPLOAD_PIC");
        photos.setStoreOutdoors("http://127.0.0.1/a.jpg,http://127.0.0.1/b.jpg,http://127.0.0.1/c.jpg");
        photos.setStoreFrontDoor("http://127.0.0.1/d.jpg");
        photos.setStoreIndoor("http://127.0.0.1/e.jpg");
        EventBus.getDefault().post(photos);
        EventBusLocationBean place = new EventBusLocationBean();
        place.setSignName("TASK_DIRECTOR_LOCATION_AGAIN");
        place.setStoreAddress("杭州市西湖区文三路18号");
        place.setStoreLongitude("120.14");
        place.setStoreLatitude("30.29");
        EventBus.getDefault().post(place);
        TaskUi.idle();
        assertEquals("查看所有门店图片", ((TextView) submit.findViewById(R.id.tv_pic)).getText().toString());

        TaskUi.tap(submit.findViewById(R.id.tv_confirm));
        assertEquals("请选择门店间数！", ShadowToast.getTextOfLatestToast());
        MyTaskMaintenanceTest.pickAt(submit, R.id.tv_market_number_store_value, 1);
        assertEquals("双间", ((TextView) submit.findViewById(R.id.tv_market_number_store_value)).getText().toString());
        TaskUi.type(submit.findViewById(R.id.et_market_measure_store_value), "85");

        // The network fails: the user is told and the screen stays.
        TestBackend.unreachable(() -> TaskUi.tap(submit.findViewById(R.id.tv_confirm)), () -> "提交失败".equals(toast()));
        assertFalse(submit.isFinishing());
        TaskUi.tap(submit.findViewById(R.id.tv_confirm));
        WaitUi.until(() -> submit.isFinishing() && "提交成功".equals(toast()));
        JsonObject t = BackendStub.data().find("storeTasks", "storeId", "S002");
        assertEquals("4", t.get("oaStatus").getAsString());
        assertEquals("2", t.get("storeRoomNum").getAsString());
        assertEquals("85", t.get("storeArea").getAsString());
        assertEquals("120.14", t.get("storeLongitude").getAsString());

        // The next read: the store waits for the salesman's confirmation.
        TaskDirectorActivity again = list("示例二号");
        assertEquals("待确认", text(row(again, R.id.rv_task, 0), R.id.tv_item_task_status));
    }
}

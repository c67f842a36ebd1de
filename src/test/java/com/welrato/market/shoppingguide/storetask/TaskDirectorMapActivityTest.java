package com.welrato.market.shoppingguide.storetask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.amap.api.location.AMapLocationClient;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.SignIn;
import com.welrato.market.shoppingguide.bean.EventBusLocationBean;
import com.welrato.market.shoppingguide.login.WaitUi;
import com.welrato.market.shoppingguide.module.my_task.activity.TaskDirectorMapActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The director confirms the store's location on the map; the review screen hears it. */
@RunWith(RobolectricTestRunner.class)
public class TaskDirectorMapActivityTest {

    /** Stands where the review screen listens. */
    public static class Listener {
        final List<EventBusLocationBean> heard = new ArrayList<>();

        @Subscribe
        public void onLocation(EventBusLocationBean bean) {
            heard.add(bean);
        }
    }

    @Test
    public void confirmingTheLocationHandsItBack() {
        SignIn.asLegacy("13800000016", "Lead@123");
        // The map SDK's privacy consent, which the app's home and location screens give for the process.
        AMapLocationClient.updatePrivacyShow(RuntimeEnvironment.getApplication(), true, true);
        AMapLocationClient.updatePrivacyAgree(RuntimeEnvironment.getApplication(), true);
        // As the review screen of store O201 starts it.
        Intent intent = new Intent().putExtra("storeAddress", "南京市秦淮区中华路5号")
                .putExtra("storeLongitude", "118.78").putExtra("storeLatitude", "32.04");
        TaskDirectorMapActivity map = Robolectric.buildActivity(TaskDirectorMapActivity.class, intent).setup().get();
        Listener listener = new Listener();
        EventBus.getDefault().register(listener);
        try {
            TaskUi.tap(map.findViewById(R.id.tv_location_again));
            Dialog d = ShadowDialog.getLatestDialog();
            assertEquals("南京市秦淮区中华路5号", ((TextView) d.findViewById(R.id.tv_location_address_value)).getText().toString());
            assertEquals("纬度32.04 经度118.78", ((TextView) d.findViewById(R.id.tv_longitude_and_latitude_value)).getText().toString());
            TaskUi.tap(d.findViewById(R.id.tv_lock_staff_confirm));
            WaitUi.until(() -> !listener.heard.isEmpty());
            EventBusLocationBean got = listener.heard.get(0);
            assertEquals("TASK_DIRECTOR_LOCATION_AGAIN", got.getSignName());
            assertEquals("118.78", got.getStoreLongitude());
            assertEquals("32.04", got.getStoreLatitude());
            assertTrue(map.isFinishing());
        } finally {
            EventBus.getDefault().unregister(listener);
        }
    }
}

package com.welrato.market.shoppingguide.location;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.TextView;

import com.amap.api.location.AMapLocationClient;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.SignIn;
import com.welrato.market.shoppingguide.login.WaitUi;
import com.welrato.market.shoppingguide.module.my_task.activity.TaskDirectorMapActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** On the store's map the director takes the position where he stands (定位) and confirms it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceGeocoder.class)
public class DirectorMapLocationTest {

    @Test
    public void theDirectorTakesTheStorePositionWhereHeStands() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(32.0412);
        fix.setLongitude(118.7843);
        fix.setTime(System.currentTimeMillis());
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        DeviceGeocoder.knows("南京市秦淮区中华路8号", 32.0412, 118.7843);

        SignIn.asLegacy("13800000016", "Lead@123");
        // The map SDK's privacy consent, which the app's home and location screens give for the process.
        AMapLocationClient.updatePrivacyShow(RuntimeEnvironment.getApplication(), true, true);
        AMapLocationClient.updatePrivacyAgree(RuntimeEnvironment.getApplication(), true);
        // As the review screen of store O201 starts it.
        Intent intent = new Intent().putExtra("storeAddress", "南京市秦淮区中华路5号")
                .putExtra("storeLongitude", "118.78").putExtra("storeLatitude", "32.04");
        TaskDirectorMapActivity map = Robolectric.buildActivity(TaskDirectorMapActivity.class, intent).setup().get();

        map.findViewById(R.id.tv_erro).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // 确认位置 shows what the screen holds when tapped: asked again until the fix has come in.
        WaitUi.until(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            if (d != null && d.isShowing() && "南京市秦淮区中华路8号".equals(text(d, R.id.tv_location_address_value))) {
                return true;
            }
            if (d != null) {
                d.dismiss();
            }
            map.findViewById(R.id.tv_location_again).performClick();
            return false;
        });
        assertEquals("纬度32.0412 经度118.7843", text(ShadowDialog.getLatestDialog(), R.id.tv_longitude_and_latitude_value));
    }

    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }
}

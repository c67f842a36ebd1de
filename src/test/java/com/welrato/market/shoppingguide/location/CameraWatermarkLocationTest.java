package com.welrato.market.shoppingguide.location;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import com.amap.api.location.AMapLocationClient;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.SignIn;
import com.welrato.market.shoppingguide.login.WaitUi;
import com.welrato.market.shoppingguide.module.clock_in.activity.ClockInCameraActivity;
import com.welrato.market.shoppingguide.module.repair.activity.MyTaskCameraActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLocationManager;

/** The watermark cameras (clock-in, store tasks, repair orders) print where the photo is taken. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceGeocoder.class)
public class CameraWatermarkLocationTest {
    private static final String ADDRESS = "浙江省杭州市西湖区文三路100号";

    @Before
    public void deviceIsAtTheStore() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowLocationManager device = shadowOf((LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE));
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(30.2765);
        fix.setLongitude(120.1301);
        fix.setTime(System.currentTimeMillis());
        device.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        device.setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);
        DeviceGeocoder.knows(ADDRESS, 30.2765, 120.1301);
        SignIn.asLegacy(SignIn.MANAGER, "Guide@123");
    }

    @Test
    public void theClockInCameraShowsTheAddressAndCoordinates() {
        // The map SDK's privacy consent, which the app's home and location screens give for the process.
        AMapLocationClient.updatePrivacyShow(RuntimeEnvironment.getApplication(), true, true);
        AMapLocationClient.updatePrivacyAgree(RuntimeEnvironment.getApplication(), true);
        // As ClockInUpPresenter.onClickItem starts it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClockInCameraActivity.class).putExtra("water", true);
        Activity camera = Robolectric.buildActivity(ClockInCameraActivity.class, intent).setup().get();
        WaitUi.until(() -> ADDRESS.equals(text(camera, R.id.tv_address)));
        assertEquals("经度:120.1301", text(camera, R.id.tv_longitude));
        assertEquals("纬度:30.2765", text(camera, R.id.tv_latitude));
    }

    @Test
    public void theRepairCameraLabelsEachCoordinate() {
        // As CreateRepairOrderActivity's photo list starts it; the screen gives the privacy consent itself.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyTaskCameraActivity.class).putExtra("water", true);
        Activity camera = Robolectric.buildActivity(MyTaskCameraActivity.class, intent).setup().get();
        WaitUi.until(() -> ADDRESS.equals(text(camera, R.id.tv_address)));
        assertEquals(camera.getString(R.string.longitude_string) + "120.1301", text(camera, R.id.tv_longitude));
        assertEquals(camera.getString(R.string.latiude_string) + "30.2765", text(camera, R.id.tv_latitude));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}

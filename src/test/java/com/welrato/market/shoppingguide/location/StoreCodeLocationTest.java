package com.welrato.market.shoppingguide.location;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.SignIn;
import com.welrato.market.shoppingguide.dialog.NewStoreCodeDialog;
import com.welrato.market.shoppingguide.login.WaitUi;
import com.welrato.market.shoppingguide.module.home.activity.HomeActivity;
import com.welrato.stub.server.BackendStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The Mine tab's store code for a store on the location-bound code (barcodeType 2): made where the device is. */
@RunWith(RobolectricTestRunner.class)
public class StoreCodeLocationTest {

    @Test
    public void theStoreCodeCarriesTheDevicePosition() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.2765);
        fix.setLongitude(120.1301);
        fix.setTime(System.currentTimeMillis());
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);

        SignIn.asNew(SignIn.DEALER, "Dealer@123");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((ViewPager) home.findViewById(R.id.view_pager)).setCurrentItem(1);
        View tab = home.getSupportFragmentManager().getFragments().get(1).getView();
        View code = tab.findViewById(R.id.Store_code);
        WaitUi.until(() -> code.getVisibility() == View.VISIBLE && code.hasOnClickListeners());
        code.performClick();

        WaitUi.until(() -> newStoreCode() != null);
        String made = BackendStub.data().find("stores", "id", "S002").get("lastBarcode").getAsString();
        assertTrue(made, made.startsWith("MD-0002|120.1301|30.2765|"));
        assertTrue(SignIn.shows(newStoreCode().getWindow().getDecorView(), "示例二号店"));
    }

    private static Dialog newStoreCode() {
        Dialog found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            found = d instanceof NewStoreCodeDialog && d.isShowing() ? d : found;
        }
        return found;
    }
}

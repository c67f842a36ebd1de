/*
 * Keeps one shared location client and gets a single high-accuracy, non-cached fix from it when a
 * screen asks for one. A caller calls start with an activity. The runtime fine-location permission
 * is requested first, and the GPS provider is checked next. Only when both pass is the listener
 * attached and the client started; otherwise a short toast explains why. The one-argument start
 * supplies a listener that saves the resolved address in a static field, which getsAddress reads.
 * destroy releases the client.
 */
package com.welrato.market.shoppingguide.location;

import android.Manifest;
import android.content.Context;
import android.location.LocationManager;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.welrato.market.shoppingguide.App;
import com.welrato.market.shoppingguide.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

public class LocationHelper {
    public static final String TAG = LocationHelper.class.getSimpleName();
    private AMapLocationClient mLocationClient = null;
    /**
     * Stays at its initial value until a fix with error code 0 arrives, and is static, so every
     * caller of getsAddress sees the last successful address.
     */
    private static String sAddress = "";

    /**
     * Created eagerly when the class loads, so the constructor's privacy calls and client setup
     * run on first access; App.getInstance must already be set by then.
     */
    private static LocationHelper instance = new LocationHelper();

    public static LocationHelper getInstance() {
        return instance;
    }

    private LocationHelper() {
        // Privacy display and consent are reported to the SDK before the client is built; the
        // constructor declares a checked exception, hence the try.
        AMapLocationClient.updatePrivacyShow(App.getInstance(), true, true);
        AMapLocationClient.updatePrivacyAgree(App.getInstance(), true);
        try {
            mLocationClient = new AMapLocationClient(App.getInstance().getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Once-location with latest enabled makes the client return the most accurate recent fix
        // and then stop; disabling the cache forces a fresh fix rather than a stored one.
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setInterval(1000);
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置仅定位一次。
        mLocationOption.setOnceLocation(true);
        //设置是否返回最近精度最高的一次定位结果
        mLocationOption.setOnceLocationLatest(true);
        mLocationOption.setLocationCacheEnable(false);
        mLocationClient.setLocationOption(mLocationOption);
    }

    public void start(final FragmentActivity activity) {
        start(activity, new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                // Error code 0 means success; on any other code the previous address is kept.
                if (amapLocation.getErrorCode() == 0) {
                    String province = amapLocation.getProvince();
                    sAddress = amapLocation.getAddress();
                    double longitude = amapLocation.getLongitude();
                    double latitude = amapLocation.getLatitude();
                }

            }
        });
    }

    public static String getsAddress() {
        return sAddress;
    }

    /**
     * The permission result arrives asynchronously through the RxPermissions subscription, so this
     * method returns before any location is started.
     */
    public void start(final FragmentActivity activity, final AMapLocationListener listener) {
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions
                .request(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            LocationManager locationManager = (LocationManager) activity
                                    .getSystemService(Context.LOCATION_SERVICE);
                            // 判断GPS是否正常启动
                            if (locationManager
                                    .isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                                mLocationClient.setLocationListener(listener);
                                mLocationClient.startLocation();
                            } else {
                                // GPS is off although permission was granted; the client is not
                                // started.
                                Toast.makeText(activity, activity.getString(R.string.gps_switch_string), Toast.LENGTH_SHORT)
                                        .show();

                            }

                        } else {
                            // Permission was denied.
                            Toast.makeText(activity, activity.getString(R.string.gps_tishi_string), Toast.LENGTH_SHORT)
                                    .show();
                        }

                    }
                });
    }

    public void destroy() {
        mLocationClient.onDestroy();
    }

}

/*
 * Runs continuous location updates in the background with the location client, at a one-second
 * interval. onCreate reports privacy consent, builds the client, attaches a listener and registers
 * a local broadcast receiver. onStartCommand starts the client when the app holds fine or coarse
 * location permission, and stops the service otherwise. Another component stops it by sending
 * LOCATION_ACTION_STOP through LocalBroadcastManager. onDestroy then releases the client and
 * unregisters the receiver.
 */
package com.welrato.market.shoppingguide.location;

import android.Manifest;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.welrato.market.shoppingguide.App;

public class LocationService extends Service {
    private final String TAG = "LocationService";
    public static final String LOCATION_ACTION = "com.amap.location_MY_LOCATION";
    /**
     * Only this action is registered, so it is the only broadcast the receiver reacts to.
     */
    public static final String LOCATION_ACTION_STOP = "com.amap.location_STOP_LOCATION";
    private LocalBroadcastManager broadcastManager;
    /**
     * Updated on every onStartCommand, so stopSelf(startId) stops the service only when no newer
     * start request has arrived since.
     */
    private int startId;
    private AMapLocationClient mLocationClient = null;
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(LOCATION_ACTION_STOP)) {
                stopSelf(startId);
            }
        }
    };

    public LocationService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AMapLocationClient.updatePrivacyShow(App.getInstance().getApplicationContext(), true,
                true);
        AMapLocationClient.updatePrivacyAgree(App.getInstance().getApplicationContext(), true);
        // Guards against building a second client if onCreate runs with the field already set.
        if (mLocationClient==null){
            try {
                mLocationClient = new AMapLocationClient(getApplicationContext());
            } catch (Exception e) {
                Log.e(TAG,"高德定位初始化出现异常");
                e.printStackTrace();
            }
        }
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // 首次定位记录坐标，之后仅打印
                if (odlLat==0||oldLot==0){
                    // A coordinate of 0 counts as not yet recorded. For example, a first fix at
                    // latitude 31.2, longitude 121.4 stores both values, and later fixes are only
                    // logged.
                    oldLot = aMapLocation.getLongitude();
                    odlLat = aMapLocation.getLatitude();
                }else {
                    Log.e(TAG,"-->经度:"+aMapLocation.getLongitude()+"维度："+aMapLocation.getLatitude());
                }
            }
        });
        // Only the interval is set, so the client keeps its default continuous mode and reports
        // every second until it is stopped or destroyed.
        AMapLocationClientOption option=new AMapLocationClientOption().setInterval(1000);
        mLocationClient.setLocationOption(option);
        broadcastManager = LocalBroadcastManager.getInstance(this);
        broadcastManager.registerReceiver(broadcastReceiver, new IntentFilter(LOCATION_ACTION_STOP));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        this.startId = startId;
        // The service stops only when both checks fail; either permission alone is enough to start
        // the client.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED&&
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            Log.e(TAG, "当前应用没有定位权限");
            stopSelf(startId);
        } else {
            // The isStarted check stops repeated start commands from restarting a client that is
            // already running.
            if (mLocationClient != null&&!mLocationClient.isStarted()) {
                mLocationClient.startLocation();
            }
        }
        // START_NOT_STICKY means the system does not recreate the service after killing it, so
        // another start command is needed to resume updates.
        return START_NOT_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null makes the service start-only; it cannot be bound.
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        if (broadcastReceiver != null) {
            broadcastManager.unregisterReceiver(broadcastReceiver);
        }
    }

    /**
     * Hold the first recorded fix; zero marks no fix recorded yet.
     */
    private double oldLot = 0;
    private double odlLat = 0;
}

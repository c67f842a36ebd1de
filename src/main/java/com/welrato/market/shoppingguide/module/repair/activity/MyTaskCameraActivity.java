/*
 * Full-screen camera screen that returns one confirmed photo to its caller. A watermark panel
 * shows the time when the screen opened plus the address and coordinates from a single AMap
 * location fix; the "water" extra can hide that panel. The shutter takes a preview snapshot and
 * writes it as a JPEG in the cache directory. The file is then shown in a preview panel, where
 * confirm returns its absolute path under "file" with RESULT_OK and cancel goes back to shooting.
 * Location permissions are requested asynchronously, and the location client starts without
 * waiting for the user's answer.
 */
package com.welrato.market.shoppingguide.module.repair.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.FileCallback;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Audio;
import com.welrato.market.shoppingguide.App;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.util.TimeUtil;
import com.welrato.market.shoppingguide.util.ViewUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;

public class MyTaskCameraActivity extends AppCompatActivity {

    /**
     * Kept as a string literal and requested only when SDK_INT is at least Q, after the foreground
     * location permissions are granted.
     */
    private static String BACK_LOCATION_PERMISSION = "android.permission.ACCESS_BACKGROUND_LOCATION";


    private CameraView cameraView;
    private ImageView btnTake;
    private ImageView ivPreview;
    private ImageView ivBack;
    private TextView tvAddress;
    private TextView tvTime;
    private TextView tvLongitude;
    private TextView tvLatitude;
    private TextView tvCancel;
    private TextView tvConfirm;
    private RelativeLayout rlPreview;
    private LinearLayout llWaterMark;
    private TextView TextView;

    /**
     * Stays null if the AMap constructor throws. In that case onCreate returns before the listener
     * is set or location starts, and onDestroy skips the release.
     */
    private AMapLocationClient mLocationClient = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window goes full screen only when ViewUtils reports no navigation bar shown.
        // Otherwise that bar is kept black.
        ImmersionBar.with(this)
                .navigationBarColorInt(Color.BLACK)
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true)
                .fullScreen(!ViewUtils.isNavigationBarShow(getWindowManager()))
                .init();
        setContentView(R.layout.ac_camera_my_task);
        cameraView = findViewById(R.id.camera_view);
        // Audio is turned off because this screen only takes still snapshots.
        cameraView.setAudio(Audio.OFF);
        btnTake = findViewById(R.id.btn_take);
        tvAddress = findViewById(R.id.tv_address);
        tvTime = findViewById(R.id.tv_time);
        tvLongitude = findViewById(R.id.tv_longitude);
        tvLatitude = findViewById(R.id.tv_latitude);
        ivPreview = findViewById(R.id.iv_preview);
        tvCancel = findViewById(R.id.tv_cancel);
        tvConfirm = findViewById(R.id.tv_confirm);
        rlPreview = findViewById(R.id.rl_preview);
        llWaterMark = findViewById(R.id.ll_water_mark);
        ivBack = findViewById(R.id.iv_back);

        // The "water" extra defaults to true, so the watermark panel shows unless the caller
        // passes false.
        llWaterMark.setVisibility(getIntent().getBooleanExtra("water", true) ? View.VISIBLE : View.GONE);

        initPermission();
        // The time is set once, when the screen opens. It is not refreshed when a photo is taken.
        tvTime.setText(TimeUtil.getCurTime());
        rlPreview.setVisibility(View.GONE);
        // Binding to this activity's lifecycle lets CameraView open and close the camera as the
        // activity resumes and pauses.
        cameraView.setLifecycleOwner(this);
        cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onPictureTaken(@NonNull PictureResult result) {
                super.onPictureTaken(result);
                // Each capture gets a new file in the cache directory, named after the current
                // millisecond.
                File file = new File(getCacheDir(), System.currentTimeMillis() + ".jpg");
                result.toFile(file, new com.otaliastudios.cameraview.FileCallback() {
                    @Override
                    public void onFileReady(@Nullable File file) {
                        // A null file means writing failed. The shutter button comes back and the
                        // preview stays hidden, so the user can shoot again.
                        if (file == null) {
                            btnTake.setVisibility(View.VISIBLE);
                            return;
                        }
                        rlPreview.setVisibility(View.VISIBLE);
                        Glide.with(MyTaskCameraActivity.this).load(file).into(ivPreview);

                        // Both listeners are set again after every capture, so confirm always
                        // returns the path of the newest file.
                        tvConfirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent();
                                intent.putExtra("file",file.getAbsolutePath());
                                setResult(RESULT_OK,intent);
                                finish();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                rlPreview.setVisibility(View.GONE);
                                btnTake.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                });
            }
        });

        btnTake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A snapshot captures a frame from the preview stream. The shutter is hidden until
                // the file is ready, or until cancel or a failed write restores it, which blocks a
                // second tap during capture.
                cameraView.takePictureSnapshot();
                btnTake.setVisibility(View.INVISIBLE);
            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        /**
         * 高德定位
         */
        AMapLocationClient.updatePrivacyShow(App.getInstance(), true, true);
        AMapLocationClient.updatePrivacyAgree(App.getInstance(), true);
        if (mLocationClient == null) {
            try {
                mLocationClient = new AMapLocationClient(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (mLocationClient == null) {
            return;
        }
        //获取定位结果
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // Error code 0 means a valid fix. Any other result leaves the texts untouched
                // while the client keeps trying at the set interval.
                if (aMapLocation.getErrorCode() == 0) {
                    tvAddress.setText(aMapLocation.getAddress());
                    tvLongitude.setText(getString(R.string.longitude_string) + aMapLocation.getLongitude());
                    tvLatitude.setText(getString(R.string.latiude_string) + aMapLocation.getLatitude());
                    // 定位成功一次后停止定位
                    if (MyTaskCameraActivity.this.mLocationClient != null) {
                        // Location stops after the first good fix, so the watermark values are
                        // written once and no more updates arrive.
                        mLocationClient.stopLocation();
                    }
                }
            }
        });

        // 1000 ms is the wait between attempts while continuous location runs. It stops at the
        // first success.
        AMapLocationClientOption option = new AMapLocationClientOption()
                .setInterval(1000);
        mLocationClient.setLocationOption(option);

        mLocationClient.startLocation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mLocationClient != null) {
            // Releases the AMap client when one was created.
            mLocationClient.onDestroy();
        }
    }

    private void initPermission() {
        // Below API 23 the permissions come from the manifest at install, so nothing is requested
        // at runtime.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 the background-location permission is left out; from API 29 it is asked
            // for on its own once the others are granted.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {
                // The result is ignored. Capturing works whether or not the user grants location,
                // and only the location fields stay empty.
                new RxPermissions(this).request(Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION)
                        .subscribe(granted -> {

                        });
            } else {
                new RxPermissions(this).request(Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION)
                        .subscribe(granted -> {
                            // RxPermissions emits true only when every listed permission is
                            // granted. Background location is therefore asked for only after both
                            // foreground location permissions are granted.
                            if (granted && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                new RxPermissions(this).request(BACK_LOCATION_PERMISSION).subscribe(backGranted -> {

                                });
                            }
                        });
            }
        }

    }
}

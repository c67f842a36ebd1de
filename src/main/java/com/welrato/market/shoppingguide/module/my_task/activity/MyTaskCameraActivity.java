/*
 * Shows a camera preview with an optional watermark of address, coordinates and time, lets the
 * user take and confirm a picture, and returns the saved file's path to the caller. onCreate
 * requests location and storage permissions, starts the AMap location client and wires the shutter
 * button. A snapshot is written to the public DCIM folder and shown in a preview panel, whose
 * confirm button returns the path as RESULT_OK and whose cancel button goes back to shooting. The
 * location listener fills the watermark from the first successful fix and then stops updates, and
 * onDestroy releases the client.
 */
package com.welrato.market.shoppingguide.module.my_task.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.FileCallback;
import com.otaliastudios.cameraview.PictureResult;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.util.TimeUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;

public class MyTaskCameraActivity extends AppCompatActivity {

    @BindView(R.id.camera_view)
    CameraView cameraView;

    @BindView(R.id.btn_take)
    ImageView btnTake;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_water_mark)
    LinearLayout llWaterMark;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_longitude)
    TextView tvLongitude;
    @BindView(R.id.tv_latitude)
    TextView tvLatitude;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rl_preview)
    RelativeLayout rlPreview;
    @BindView(R.id.iv_preview)
    ImageView ivPreview;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    private static String BACK_LOCATION_PERMISSION = "android.permission.ACCESS_BACKGROUND_LOCATION";
    private AMapLocationClient mLocationClient = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_camera_my_task);
        ButterKnife.bind(this);
        // The watermark shows unless the caller passes "water" as false, because a missing extra
        // falls back to true.
        boolean haveWater = getIntent().getBooleanExtra("water", true);
        llWaterMark.setVisibility(haveWater ? View.VISIBLE : View.GONE);

        // The permission prompts run asynchronously, so the camera and location setup below goes
        // ahead without waiting for the user's answer.
        initPermission(); //权限校验

        // The time is set once here, so the watermark shows when the screen opened, not when the
        // picture was taken.
        tvTime.setText(TimeUtil.getCurTime());
        rlPreview.setVisibility(View.GONE);
        // Ties opening and closing of the camera to this activity's lifecycle.
        cameraView.setLifecycleOwner(this);
        cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onPictureTaken(@NonNull PictureResult result) {
                super.onPictureTaken(result);

                // Naming the file by the current time in milliseconds gives each shot its own
                // file, unless two shots land in the same millisecond.
                String fileName = System.currentTimeMillis() + ".jpg";
                File outputFile = new File(
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), fileName);
                result.toFile(outputFile, new FileCallback() {
                    @Override
                    public void onFileReady(@Nullable File file) {
                        // A null file means the save did not produce a file. The shutter is shown
                        // again so the user can retry, and the preview stays hidden.
                        if (file == null) {
                            btnTake.setVisibility(View.VISIBLE);
                            return;
                        }
                        rlPreview.setVisibility(View.VISIBLE);
                        Glide.with(MyTaskCameraActivity.this).load(file).into(ivPreview);

                        // The confirm and cancel listeners are set again for every picture, so
                        // confirm always returns the latest file.
                        tvConfirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent();
                                intent.putExtra("file", file.getAbsolutePath());
                                setResult(Activity.RESULT_OK, intent);
                                finish();
                            }
                        });

                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel only hides the preview; the saved file stays in DCIM.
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
                // The snapshot is taken from the preview frame. The button becomes INVISIBLE
                // rather than GONE, so the layout does not shift while the file is saved.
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

        // If construction throws, the error is printed and mLocationClient stays null, which skips
        // the listener setup below.
        if (mLocationClient == null) {
            try {
                mLocationClient = new AMapLocationClient(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        if (mLocationClient != null) {
            mLocationClient.setLocationListener(mapLocationListener);
            // Updates are requested every 1000 ms until the listener gets a fix with error code 0
            // and stops the client.
            AMapLocationClientOption option = new AMapLocationClientOption().setInterval(1000);
            mLocationClient.setLocationOption(option);
            mLocationClient.startLocation();
        }
    }

    AMapLocationListener mapLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // Error code 0 means success. Any other code leaves the watermark text as it is, and
            // the client keeps running for the next update.
            int code = aMapLocation.getErrorCode();
            if (code == 0) {
                tvAddress.setText(aMapLocation.getAddress());
                tvLongitude.setText("经度:" + aMapLocation.getLongitude());
                tvLatitude.setText("纬度:" + aMapLocation.getLatitude());
                if (mLocationClient != null) {
                    mLocationClient.stopLocation();
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mLocationClient stays null if its creation failed in onCreate.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
    }

    //权限校验
    private void initPermission() {
        // Below API 23, permissions are granted at install time, so nothing is requested.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.M) { //6.0
            RxPermissions rxPermissions = new RxPermissions(MyTaskCameraActivity.this);
            rxPermissions.request(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.READ_PHONE_STATE
            ).subscribe(permission -> {
            });
        } else { //6.0以上
            // The background-location permission exists from API 29 and is asked for on its own,
            // after the other permissions have been granted.
            RxPermissions rxPermissions = new RxPermissions(MyTaskCameraActivity.this);
            rxPermissions.request(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.READ_PHONE_STATE
            ).subscribe(permission -> {
                // RxPermissions emits true only when every permission in the group is granted.
                // Only then, and only on API 29 or higher, is background location requested.
                if (permission && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    rxPermissions.request(BACK_LOCATION_PERMISSION).subscribe(backPermission -> {
                    });
                }
            });
        }
    }
}

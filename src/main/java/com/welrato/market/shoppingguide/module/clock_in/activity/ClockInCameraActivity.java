/*
 * Takes a photo with a camera preview, saves it to the public DCIM folder, shows it for review
 * and, on confirm, returns its absolute path as the "file" extra with RESULT_OK. While the screen
 * is open it requests location, storage and phone permissions and starts a location client that
 * polls once a second. The first successful fix fills the address, longitude and latitude labels
 * of the watermark overlay, then stops the polling. The boolean extra "water", true by default,
 * decides whether that overlay is shown. The shutter button hides while a capture is in progress
 * and comes back when saving fails or the user cancels the preview.
 */
package com.welrato.market.shoppingguide.module.clock_in.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

/**
 * 描述：任务中心-拍照
 **/
public class ClockInCameraActivity extends AppCompatActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.iv_preview)
    ImageView ivPreview;
    @BindView(R.id.rl_preview)
    RelativeLayout rlPreview;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_longitude)
    TextView tvLongitude;
    @BindView(R.id.tv_latitude)
    TextView tvLatitude;
    @BindView(R.id.ll_water_mark)
    LinearLayout llWaterMark;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.btn_take)
    ImageView btnTake;
    @BindView(R.id.camera_view)
    CameraView cameraView;

    //10.0
    private static String BACK_LOCATION_PERMISSION = "android.permission.ACCESS_BACKGROUND_LOCATION";

    /**
     * Stays null if construction fails; then no location is ever requested, and onDestroy checks
     * for null before releasing it.
     */
    private AMapLocationClient mLocationClient = null;

    /**
     * Error code 0 means a good fix; any other code is ignored and polling goes on until a fix
     * succeeds.
     */
    AMapLocationListener mapLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            int code = aMapLocation.getErrorCode();
            if (code == 0) {
                tvAddress.setText(aMapLocation.getAddress());
                tvLongitude.setText("经度:" + aMapLocation.getLongitude());
                tvLatitude.setText("纬度:" + aMapLocation.getLatitude());

                // Polling is stopped after the first good fix, so the labels keep that first
                // position.
                if (mLocationClient != null) {
                    mLocationClient.stopLocation();
                }
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_camera_my_task);
        ButterKnife.bind(this);

        // Without the extra the watermark is shown.
        boolean openWaterM = getIntent().getBooleanExtra("water", true);

        llWaterMark.setVisibility(openWaterM ? View.VISIBLE : View.GONE);

        // The permission requests run asynchronously; the camera and location setup below does not
        // wait for them.
        initPermission();

        // The time label is set once when the screen opens, not when the picture is taken.
        tvTime.setText(TimeUtil.getCurTime());

        rlPreview.setVisibility(View.GONE);
        // Tying the camera to this activity's lifecycle lets it open and close with the screen.
        cameraView.setLifecycleOwner(this);

        cameraView.addCameraListener(new CameraListener() {

            @Override
            public void onPictureTaken(PictureResult result) {
                super.onPictureTaken(result);
                // The name is the current time in milliseconds, so a capture at millis 123456 is
                // saved as 123456.jpg.
                String picName = System.currentTimeMillis() + ".jpg";
                File photoFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), picName);
                result.toFile(photoFile, new FileCallback() {
                    @Override
                    public void onFileReady(@Nullable File file) {
                        // A null file means saving failed; only the shutter is restored and no
                        // preview appears.
                        if (file == null) {
                            btnTake.setVisibility(View.VISIBLE);
                            return;
                        }
                        rlPreview.setVisibility(View.VISIBLE);
                        Glide.with(ClockInCameraActivity.this).load(file).into(ivPreview);
                        // The confirm and cancel listeners are set again for each saved picture,
                        // so confirm always returns the latest file.
                        tvConfirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                //将图片的本地路径返回给上传页面
                                Intent intent = new Intent();
                                // The caller gets the path to the saved image on disk, not the
                                // image data.
                                intent.putExtra("file",file.getAbsolutePath());
                                setResult(RESULT_OK,intent);
                                finish();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Cancel only returns to shooting; the saved file stays in DCIM.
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
            public void onClick(View view) {
                // The shutter is hidden to stop a second capture until the file callback or cancel
                // brings it back.
                cameraView.takePictureSnapshot();
                btnTake.setVisibility(View.INVISIBLE);
            }
        });

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //初始化高德定位
        if (null == mLocationClient) {
            // Any exception is printed and leaves the client null, which the next check turns into
            // an early return.
            try {
                mLocationClient = new AMapLocationClient(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (null == mLocationClient) {
            return;
        }
        //设置定位监听
        mLocationClient.setLocationListener(mapLocationListener);
        //定位参数
        AMapLocationClientOption option = new AMapLocationClientOption();
        //定位间隔1秒
        option.setInterval(1000);
        // The options must be applied before startLocation for the one-second interval to take
        // effect.
        mLocationClient.setLocationOption(option);

        //开始定位
        mLocationClient.startLocation();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mLocationClient != null) {
            // Releases the location client; if it is still polling, its listener would otherwise
            // keep writing to the labels.
            mLocationClient.onDestroy();
        }
    }

    //动态申请权限
    private void initPermission() {
        //6.0以上需要动态申请权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //6.0不申请后台定位权限，29及以上在其他权限获准后单独申请
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {
                RxPermissions rxPermissions = new RxPermissions(this);
                // The result is ignored; denied permissions are not handled here.
                rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE)
                        .subscribe(permission -> {

                        });
            } else {
                RxPermissions rxPermissions = new RxPermissions(this);
                // On versions above 6.0, background location exists from API 29 and is asked for
                // on its own, after the other permissions have been granted.
                rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE)
                        .subscribe(granted -> {
                            // The request emits true only if all five permissions were granted;
                            // only then, and only on API 29 or later, is background location asked
                            // for, and its result is ignored.
                            if (granted && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                rxPermissions.request(BACK_LOCATION_PERMISSION).subscribe(backGranted -> {

                                });
                            }
                        });
            }
        }
    }
}

/*
 * Shows whether the location, camera and storage permissions are currently granted, as green or
 * grey text. The status is recomputed in every onResume, so changes made on the system settings
 * page appear when the user comes back. gotoSetting opens this app's details page in system
 * settings; its View parameter matches the click-handler signature.
 */
package com.welrato.market.shoppingguide.module.setting.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.activity.BaseActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class PermissionsManagerActivity extends BaseActivity {

    private TextView tv_permission_location;
    private TextView tv_permission_camera;
    private TextView tv_permission_storage;

    private RxPermissions rxPermissions;

    {
        // The instance initializer binds RxPermissions to this activity during construction, so it
        // is ready before onCreate or onResume run.
        rxPermissions = new RxPermissions(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission_manager);
        findViewById(R.id.iv_back).setOnClickListener(v -> {
            finish();
        });
        TextView tv_tab_title = (TextView) findViewById(R.id.tv_tab_title);
        tv_tab_title.setText("系统权限管理");
        tv_permission_location = (TextView) findViewById(R.id.tv_permission_location);
        tv_permission_camera = (TextView) findViewById(R.id.tv_permission_camera);
        tv_permission_storage = (TextView) findViewById(R.id.tv_permission_storage);
    }


    public void gotoSetting(View v) {
        // The "package" URI built from getPackageName() points the settings screen at this app's
        // own details.
        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .setData(Uri.fromParts("package", getPackageName(), null)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only queries the current grant state; no permission dialog is shown here.
        if (rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            tv_permission_location.setText("已授权");
            tv_permission_location.setTextColor(Color.parseColor("#6AA875"));
        }else {
            tv_permission_location.setText("未授权");
            // Status text is grey when a permission is not granted.
            tv_permission_location.setTextColor(getColor(android.R.color.tab_indicator_text));
        }

        if (rxPermissions.isGranted(Manifest.permission.CAMERA)) {
            tv_permission_camera.setText("已授权");
            tv_permission_camera.setTextColor(Color.parseColor("#6AA875"));
        }else {
            tv_permission_camera.setText("未授权");
            tv_permission_camera.setTextColor(getColor(android.R.color.tab_indicator_text));
        }

        // Storage status reflects WRITE_EXTERNAL_STORAGE alone.
        if (rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            tv_permission_storage.setText("已授权");
            tv_permission_storage.setTextColor(Color.parseColor("#6AA875"));
        }else {
            tv_permission_storage.setText("未授权");
            tv_permission_storage.setTextColor(getColor(android.R.color.tab_indicator_text));
        }
    }
}

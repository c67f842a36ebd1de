package com.welrato.market.shoppingguide.module.info_submit.activity;

import com.welrato.market.shoppingguide.module.repair.activity.MyTaskCameraActivity;

/**
 * Camera for the vehicle, sales and ID-card photos of the submission form: the app's shared
 * camera screen, which stamps time and place on the photo when the "water" extra is true and
 * returns the file path in the "file" extra.
 */
public class CameraActivity extends MyTaskCameraActivity {
}

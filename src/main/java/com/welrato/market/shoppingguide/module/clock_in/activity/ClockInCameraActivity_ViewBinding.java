package com.welrato.market.shoppingguide.module.clock_in.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.otaliastudios.cameraview.CameraView;
import com.welrato.market.shoppingguide.R;

/** Binds ClockInCameraActivity's views; unbind may run only once. */
public class ClockInCameraActivity_ViewBinding implements Unbinder {
    private ClockInCameraActivity target;

    public ClockInCameraActivity_ViewBinding(ClockInCameraActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ClockInCameraActivity_ViewBinding(ClockInCameraActivity target, View source) {
        this.target = target;

        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        target.ivPreview = Utils.findRequiredViewAsType(source, R.id.iv_preview, "field 'ivPreview'", ImageView.class);
        target.rlPreview = Utils.findRequiredViewAsType(source, R.id.rl_preview, "field 'rlPreview'", RelativeLayout.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvLongitude = Utils.findRequiredViewAsType(source, R.id.tv_longitude, "field 'tvLongitude'", TextView.class);
        target.tvLatitude = Utils.findRequiredViewAsType(source, R.id.tv_latitude, "field 'tvLatitude'", TextView.class);
        target.llWaterMark = Utils.findRequiredViewAsType(source, R.id.ll_water_mark, "field 'llWaterMark'", LinearLayout.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.btnTake = Utils.findRequiredViewAsType(source, R.id.btn_take, "field 'btnTake'", ImageView.class);
        target.cameraView = Utils.findRequiredViewAsType(source, R.id.camera_view, "field 'cameraView'", CameraView.class);
    }

    @Override
    public void unbind() {
        ClockInCameraActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvCancel = null;
        target.tvConfirm = null;
        target.ivPreview = null;
        target.rlPreview = null;
        target.tvAddress = null;
        target.tvLongitude = null;
        target.tvLatitude = null;
        target.llWaterMark = null;
        target.tvTime = null;
        target.btnTake = null;
        target.cameraView = null;
    }
}

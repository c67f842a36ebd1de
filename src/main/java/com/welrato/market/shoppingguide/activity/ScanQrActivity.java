package com.welrato.market.shoppingguide.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.lxj.xpopup.XPopup;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.databinding.ActivityScanQrBinding;
import com.welrato.market.shoppingguide.util.MMKVUtli;

/**
 * Single scan: camera, a picture from the album, or typed text. The code goes back with RESULT_OK
 * in the extras "result_type" (1), "result_string" and, for a camera or album scan, "scanResult"
 * (HmsScan[]); it is also kept in MMKV under "12". The
 * "decode_mode" extra is ScanDemoActivity's mode constant.
 */
public class ScanQrActivity extends AppCompatActivity {
    public static final String SCAN_RESULT = "scanResult";
    private static final String CACHE_KEY = "12";
    private static final int REQUEST_ALBUM = 4371;
    private static final int SCAN_FRAME_SIZE = 340;
    private static final int ALL_FORMATS = 8191;

    private ActivityScanQrBinding binding;
    private RemoteView remoteView;
    private TranslateAnimation animation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityScanQrBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        MMKVUtli.init(this);

        float density = getResources().getDisplayMetrics().density;
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;
        int frame = (int) (SCAN_FRAME_SIZE * density);
        Rect rect = new Rect(width / 2 - frame / 2, height / 2 - frame / 2, width / 2 + frame / 2, height / 2 + frame / 2);
        remoteView = new RemoteView.Builder().setContext(this).setBoundingBox(rect).setFormat(ALL_FORMATS).build();
        remoteView.onCreate(savedInstanceState);
        remoteView.setOnLightVisibleCallback(visible -> {
            if (visible) {
                binding.flushBtn.setVisibility(View.VISIBLE);
            }
        });
        remoteView.setOnResultCallback(result -> {
            if (result != null && result.length > 0 && result[0] != null
                    && !TextUtils.isEmpty(result[0].getOriginalValue())) {
                remoteView.pauseContinuouslyScan();
                finishWith(result[0].getOriginalValue(), result);
            }
        });
        binding.scanQrRim.addView(remoteView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        binding.ivBack.setOnClickListener(v -> finish());
        binding.flushBtn.setOnClickListener(v -> {
            boolean wasOn = remoteView.getLightStatus();
            remoteView.switchLight();
            binding.flushBtn.setImageResource(wasOn ? R.drawable.ic_scan_flashlight_off : R.drawable.ic_scan_flashlight_open);
        });
        binding.flushBtn2.setOnClickListener(v -> {
            Intent pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            pick.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(pick, REQUEST_ALBUM);
        });
        binding.tvInput.setOnClickListener(v -> new XPopup.Builder(this)
                .asInputConfirm(binding.tvInput.getText().toString(), getString(R.string.str_input_search_order_hint), text -> {
                    if (!TextUtils.isEmpty(text)) {
                        finishWith(text.trim(), null);
                    }
                }).show());
    }

    private void finishWith(String code, HmsScan[] scans) {
        MMKVUtli.put(CACHE_KEY, code);
        Intent data = new Intent();
        data.putExtra("result_type", 1);
        data.putExtra("result_string", code);
        if (scans != null) {
            data.putExtra(SCAN_RESULT, scans);
        }
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_ALBUM || resultCode != RESULT_OK || data == null) {
            return;
        }
        HmsScan[] scans = null;
        try {
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
            scans = ScanUtil.decodeWithBitmap(this, bitmap,
                    new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(ALL_FORMATS).setPhotoMode(true).create());
        } catch (Exception e) {
            scans = null;
        }
        if (scans != null && scans.length > 0 && scans[0] != null && !TextUtils.isEmpty(scans[0].getOriginalValue())) {
            finishWith(scans[0].getOriginalValue(), scans);
        } else {
            Toast.makeText(this, "未识别到条码", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        remoteView.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        remoteView.onResume();
        if (animation == null) {
            animation = new TranslateAnimation(0, 0, 0, 720);
            animation.setDuration(2000);
            animation.setRepeatCount(-1);
        }
        binding.scanQrLine.setVisibility(View.VISIBLE);
        binding.scanQrLine.startAnimation(animation);
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.scanQrLine.clearAnimation();
        remoteView.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        remoteView.onStop();
    }

    @Override
    protected void onDestroy() {
        remoteView.onDestroy();
        super.onDestroy();
    }
}

package com.welrato.market.shoppingguide.module.scan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import com.google.zxing.Result;
import com.yzq.zxinglibrary.android.CaptureActivity;

/**
 * Scans (or takes typed) a battery barcode for the submission form and returns it with RESULT_OK
 * in the "carCode" extra.
 */
public class ScanBatteryActivity extends CaptureActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        etInputCode.setHint("手动输入");
        etInputCode.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_SEND) {
                return false;
            }
            String code = etInputCode.getText().toString().trim();
            if (!TextUtils.isEmpty(code)) {
                finishWith(code);
            }
            return true;
        });
    }

    @Override
    public void handleDecode(Result result) {
        inactivityTimer.onActivity();
        beepManager.playBeepSoundAndVibrate();
        finishWith(result.getText());
    }

    private void finishWith(String code) {
        Intent data = new Intent();
        data.putExtra("carCode", code);
        setResult(RESULT_OK, data);
        finish();
    }
}

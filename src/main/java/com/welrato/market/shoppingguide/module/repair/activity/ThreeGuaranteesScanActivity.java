/*
 * Warranty scan entry point built on the zxing library's CaptureActivity: it uses the inherited
 * input field, timer and beep manager. A decoded code and a code typed into the manual field both
 * go to InfoServiceScanActivity under the "serial" extra, and this scanner then finishes, so back
 * does not return to it.
 */
package com.welrato.market.shoppingguide.module.repair.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.zxing.Result;
import com.yzq.zxinglibrary.android.CaptureActivity;

/**
 * 新车三包扫码入口
 */
public class ThreeGuaranteesScanActivity extends CaptureActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("ThreeGuaranteesScan", "onCreate: 保修扫码页面初始化");

        etInputCode.setHint("手动输入");
        etInputCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Send action is handled and consumed. Returning false for other actions
                // leaves them to the default editor behavior.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    String obj = etInputCode.getText().toString().trim();
                    Log.d("ThreeGuaranteesScan", "手动输入内容: " + obj);
                    // The text is trimmed first, so input made only of spaces counts as empty. In
                    // that case a centered toast appears and the scanner stays open.
                    if (!TextUtils.isEmpty(obj)) {
                        Log.d("ThreeGuaranteesScan", "手动输入内容不为空，准备跳转到InfoServiceScanActivity");
                        Intent intent = new Intent(getBaseContext(), InfoServiceScanActivity.class);
                        intent.putExtra("serial", obj);
                        startActivity(intent);
                        finish();
                    } else {
                        Log.d("ThreeGuaranteesScan", "手动输入内容为空");
                        ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("请手动输入");
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void handleDecode(Result result) {
        Log.d("ThreeGuaranteesScan", "扫描成功，获取到扫描结果");
        inactivityTimer.onActivity();
        beepManager.playBeepSoundAndVibrate();
        String resultString = result.getText();
        Log.d("ThreeGuaranteesScan", "原始扫描结果: " + resultString);
        
        Intent intent = new Intent(getBaseContext(), InfoServiceScanActivity.class);
        if (resultString.contains("barcode")) {
            Log.d("ThreeGuaranteesScan", "扫描结果包含barcode参数，需要提取序列号");
            resultString = resultString.substring(resultString.indexOf("barcode=") + 8);
        } else {
            Log.d("ThreeGuaranteesScan", "扫描结果不包含barcode参数，直接使用");
        }
        Log.d("ThreeGuaranteesScan", "最终序列号: " + resultString);
        intent.putExtra("serial", resultString);
        Log.d("ThreeGuaranteesScan", "准备跳转到InfoServiceScanActivity");
        startActivity(intent);
        finish();
    }
}

package com.yzq.zxinglibrary.android;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.Result;
import com.huawei.hms.hmsscankit.ScanUtil;

/**
 * Stand-in for the scanner activity (library not served): a plain black camera area with a
 * code-entry field at the bottom. A frame the camera delivers (onPreviewFrame) is decoded with
 * ZXing, as the other scan stand-ins do (ScanUtil); subclasses handle the code in handleDecode.
 */
public class CaptureActivity extends AppCompatActivity {
    protected EditText etInputCode;
    protected InactivityTimer inactivityTimer;
    protected BeepManager beepManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        etInputCode = new EditText(this);
        etInputCode.setSingleLine(true);
        etInputCode.setInputType(InputType.TYPE_CLASS_TEXT);
        etInputCode.setImeOptions(EditorInfo.IME_ACTION_SEND);
        etInputCode.setBackgroundColor(Color.WHITE);
        root.addView(etInputCode, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setContentView(root);
        inactivityTimer = new InactivityTimer(this);
        beepManager = new BeepManager(this);
    }

    public void handleDecode(Result result) {
    }

    /** A camera frame: the first code found in it goes to handleDecode. */
    public void onPreviewFrame(Bitmap frame) {
        Result[] found = ScanUtil.decode(frame);
        if (found.length > 0) {
            handleDecode(found[0]);
        }
    }

    @Override
    protected void onDestroy() {
        inactivityTimer.shutdown();
        super.onDestroy();
    }
}

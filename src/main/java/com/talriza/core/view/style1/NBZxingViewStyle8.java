package com.talriza.core.view.style1;

import android.content.Context;
import android.view.View;

import com.talriza.core.Result;
import com.talriza.core.view.FreeZxingView;
import com.talriza.core.view.ScanBarCallBack;
import com.talriza.core.view.ScanLightViewCallBack;
import com.talriza.core.view.ScanLocViewCallBack;
import com.google.android.cameraview.R;

/**
 * Scan view of the multi-code receiving screen (nbzxing_style1_floorview8): the back arrow iv_back
 * and the end-scan button iv_back_id run the listener given by the host, which confirms before
 * ending the scan.
 */
public class NBZxingViewStyle8 extends FreeZxingView {
    int provideFloorView = R.layout.nbzxing_style1_floorview8;

    // 结束扫码按钮
    private OnClickListener onClickListener;

    public NBZxingViewStyle8(Context context, OnClickListener onClickListener) {
        super(context, null, 0);
        this.onClickListener = onClickListener;
    }

    @Override
    public int provideFloorView() {
        return provideFloorView;
    }

    @Override
    protected void getrootView(View view) {
        super.getrootView(view);
        // Leaving by the back arrow also ends the scan, so both go through the host's listener.
        view.findViewById(R.id.iv_back).setOnClickListener(onClickListener);
        view.findViewById(R.id.iv_back_id).setOnClickListener(onClickListener);
    }

    @Override
    public View provideParseRectView() {
        return findViewById(R.id.scanRectView);
    }

    @Override
    public ScanBarCallBack provideScanBarView() {
        return findViewById(R.id.scanBarView);
    }

    @Override
    public ScanLightViewCallBack provideLightView() {
        return findViewById(R.id.lightView);
    }

    @Override
    public ScanLocViewCallBack provideLocView() {
        return findViewById(R.id.locView);
    }

    @Override
    public void resultBack(Result text) {
    }
}

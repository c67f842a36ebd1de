/*
 * A FreeZxingView variant that supplies the nbzxing_style1_floorview layout, or a caller-given
 * layout id. It returns views found by id in that layout for the parse rectangle, scan bar, light
 * and locator roles.
 */
package com.talriza.core.view.style1;

import android.content.Context;
import android.view.View;

import com.talriza.core.Result;
import com.talriza.core.view.FreeZxingView;
import com.talriza.core.view.ScanBarCallBack;
import com.talriza.core.view.ScanLightViewCallBack;
import com.talriza.core.view.ScanLocViewCallBack;
import com.google.android.cameraview.R;

public class NBZxingViewStyle extends FreeZxingView {
    /**
     * Java sets this initializer only after super(...) returns; the second constructor then
     * overwrites it.
     */
    int provideFloorView= R.layout.nbzxing_style1_floorview;

    public NBZxingViewStyle(Context context) {
        super(context, null, 0);
    }


    public NBZxingViewStyle(Context context,int provideFloorView) {
        super(context, null, 0);
        this.provideFloorView = provideFloorView;
    }

    @Override
    public int provideFloorView() {
        return provideFloorView;
    }

    @Override
    public View provideParseRectView() {
        // findViewById searches this view's tree and returns null when no view has the id.
        return findViewById(R.id.scanRectView);
    }

    @Override
    public ScanBarCallBack provideScanBarView() {
        // The view with this id must implement ScanBarCallBack, or the inferred cast fails at
        // runtime.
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

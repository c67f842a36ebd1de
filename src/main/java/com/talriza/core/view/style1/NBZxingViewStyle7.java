/*
 * A FreeZxingView variant on the nbzxing_style7 layout, or a caller-given one. Once its root view
 * arrives through getrootView, it wires the reporting button to a listener and keeps a loading
 * ProgressBar that callers can show or hide. Its provide methods return views looked up by id, as
 * in the other styles.
 */
package com.talriza.core.view.style1;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import com.talriza.core.Result;
import com.talriza.core.view.FreeZxingView;
import com.talriza.core.view.ScanBarCallBack;
import com.talriza.core.view.ScanLightViewCallBack;
import com.talriza.core.view.ScanLocViewCallBack;
import com.google.android.cameraview.R;

public class NBZxingViewStyle7 extends FreeZxingView {
    int provideFloorView = R.layout.nbzxing_style7;

    private ProgressBar progress_loading;

    /**
     * Keeps the caller's layout id; the reporting listener is left null on this path.
     */
    public NBZxingViewStyle7(Context context, int provideFloorView) {
        super(context, null, 0);
        this.provideFloorView = provideFloorView;
    }

    // 我要报障按钮
    private OnClickListener onClickListener;
    private OnClickListener onMYClickListener;


    /**
     * Keeps the default nbzxing_style7 layout and stores the listener that getrootView later
     * attaches.
     */
    public NBZxingViewStyle7(Context context, OnClickListener onClickListener) {
        super(context, null, 0);
        this.onClickListener = onClickListener;

    }

    public void setOnMYClickListener(OnClickListener onMYClickListener) {
        this.onMYClickListener = onMYClickListener;
    }

    @Override
    public int provideFloorView() {
        return provideFloorView;
    }


    @Override
    protected void getrootView(View view) {
        // super runs first, then the lookups follow; the root must contain topView, and topView
        // must contain tv_my_reporting.
        super.getrootView(view);

        // 我要报障
        View topView = view.findViewById(R.id.topView);
        topView.findViewById(R.id.tv_my_reporting).setOnClickListener(onClickListener);
        progress_loading = view.findViewById(R.id.progress_loading);
        // The spinner starts hidden until setProgress_loadingVisibility changes it.
        progress_loading.setVisibility(GONE);
    }

    public void setProgress_loadingVisibility(int visibility) {
        System.out.println("--3->" + visibility);

        // Precondition: getrootView must have run, or progress_loading is still null; the argument
        // is View.VISIBLE, INVISIBLE or GONE.
        progress_loading.setVisibility(visibility);
        invalidate();
    }

    public ProgressBar getProgress_loading() {
        return progress_loading;
    }

    @Override
    public View provideParseRectView() {
        // Returns null when no view in this tree has the id.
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

package com.talriza.core.view.style1;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.cameraview.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

import org.greenrobot.eventbus.EventBus;

/**
 * Hand-input button of the scan screens: opens an input popup, and a non-empty entry is handled
 * like a scanned code, posted as BaseEvent 129 before the host Activity closes.
 */
public class InputView extends RelativeLayout {

    private int paddingStart;
    private int paddingEnd;
    private int paddingTop;
    private int paddingBottom;

    public InputView(Context context) {
        this(context, null);
    }

    public InputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.InputView);
        // Same padding handling as the other input views: values are read as pixels; defaults are
        // given in dp and converted to pixels.
        float paddingStart = ta.getDimension(R.styleable.InputView_camera_inputView_paddingStart, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18, dm));
        float paddingEnd = ta.getDimension(R.styleable.InputView_camera_inputView_paddingEnd, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18, dm));
        float paddingTop = ta.getDimension(R.styleable.InputView_camera_inputView_paddingTop, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, dm));
        float paddingBottom = ta.getDimension(R.styleable.InputView_camera_inputView_paddingBottom, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, dm));
        ta.recycle();
        this.paddingStart = (int) paddingStart;
        this.paddingEnd = (int) paddingEnd;
        this.paddingTop = (int) paddingTop;
        this.paddingBottom = (int) paddingBottom;
        initView();
    }

    /** The button layout: input_layout (an icon) here. */
    protected int provideLayout() {
        return R.layout.input_layout;
    }

    private void initView() {
        View childView = LayoutInflater.from(getContext()).inflate(provideLayout(), null);
        childView.setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom);

        addView(childView);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = getContext();
                new XPopup.Builder(context)
                        .asInputConfirm(context.getString(R.string.hand_input_string), context.getString(R.string.input_num_string),
                                new OnInputConfirmListener() {
                                    @Override
                                    public void onConfirm(String text) {
                                        if (!TextUtils.isEmpty(text)) {
                                            EventBus.getDefault().post(new BaseEvent<>(129, text));
                                            if (context instanceof Activity) {
                                                ((Activity) context).finish();
                                            }
                                        }
                                    }
                                })
                        .show();
            }
        });
    }
}

/*
 * A padded row built from input_layout1 that sets no click listener of its own. The constructor
 * reads the padding attributes, converting dp defaults to pixels, and initView applies them to the
 * inflated child. It also holds a static Event type with two tags, which any code can create
 * without an InputView8 instance.
 */
package com.talriza.core.view.style1;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.cameraview.R;

/**
 * @Description 仅仅是为了独立出输入按钮
 */
public class InputView8 extends RelativeLayout {

    /**
     * Whole-pixel padding read in the constructor and applied in initView.
     */
    private int paddingStart;
    private int paddingEnd;
    private int paddingTop;
    private int paddingBottom;

    private boolean isFinish;

    public InputView8(Context context) {
        this(context, null);
    }

    public InputView8(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputView8(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        //获取自定义属性。
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.InputView);
        float paddingStart = ta.getDimension(R.styleable.InputView_camera_inputView_paddingStart, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18, dm));
        // Example: with no attribute set at density 2.0, start and end become 36.0px and top and
        // bottom 20.0px.
        float paddingEnd = ta.getDimension(R.styleable.InputView_camera_inputView_paddingEnd, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18, dm));
        float paddingTop = ta.getDimension(R.styleable.InputView_camera_inputView_paddingTop, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, dm));
        float paddingBottom = ta.getDimension(R.styleable.InputView_camera_inputView_paddingBottom, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, dm));
        isFinish = ta.getBoolean(R.styleable.InputView_camera_inputView_is_finish, false);//默认false
        // Recycle only after the last attribute, including the boolean, has been read.
        ta.recycle();
        // Truncating casts: 31.5px becomes 31.
        this.paddingStart = (int) paddingStart;
        this.paddingEnd = (int) paddingEnd;
        this.paddingTop = (int) paddingTop;
        this.paddingBottom = (int) paddingBottom;
        // Runs after the fields are set, since it reads them.
        initView();
    }


    private void initView() {
        // Inflated with a null parent, so addView applies RelativeLayout's default wrap-content
        // params.
        View childView = LayoutInflater.from(getContext()).inflate(R.layout.input_layout1, null);
        childView.setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom);

        addView(childView);
    }


    /**
     * Static nested, unlike the inner Event classes of the other input views; CODE carries
     * INPUT_CODE or INPUT_CODE3, and object the payload.
     */
    public static class Event {
        public static final String INPUT_CODE = "INPUT_CODE2";//输入按钮
        public static final String INPUT_CODE3 = "INPUT_CODE3";//输入按钮1
        public String CODE;
        public Object object;

        public Event(String CODE, Object object) {
            this.CODE = CODE;
            this.object = object;
        }
    }
}

/*
 * A padded row that, when tapped, opens an XPopup input-confirm dialog with the hand-input title
 * and the car-number hint. It posts any non-empty text on the default EventBus as an Event tagged
 * INPUT_CODE1. All constructors reach the three-argument one, which reads the padding attributes
 * before initView applies them to the inflated child.
 */
package com.talriza.core.view.style1;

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
 * @Description 车牌号码手动输入
 */
public class InputView7 extends RelativeLayout {

    /**
     * Whole-pixel padding, assigned once in the constructor before initView reads it.
     */
    private int paddingStart;
    private int paddingEnd;
    private int paddingTop;
    private int paddingBottom;

    public InputView7(Context context) {
        this(context, null);
    }

    public InputView7(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputView7(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        //获取自定义属性。
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.InputView);
        // Values are read as pixels; defaults are given in dp and converted to pixels.
        float paddingStart = ta.getDimension(R.styleable.InputView_camera_inputView_paddingStart, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18, dm));
        // Example: with no attribute set at density 1.5, 18dp gives 27.0px and the 10dp defaults
        // give 15.0px.
        float paddingEnd = ta.getDimension(R.styleable.InputView_camera_inputView_paddingEnd, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18, dm));
        float paddingTop = ta.getDimension(R.styleable.InputView_camera_inputView_paddingTop, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, dm));
        float paddingBottom = ta.getDimension(R.styleable.InputView_camera_inputView_paddingBottom, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, dm));
        // Recycle only after all four dimensions are read.
        ta.recycle();
        // The cast drops fractions, so 31.5px becomes 31.
        this.paddingStart = (int) paddingStart;
        this.paddingEnd = (int) paddingEnd;
        this.paddingTop = (int) paddingTop;
        this.paddingBottom = (int) paddingBottom;
        // Called last, because it depends on the padding fields set above.
        initView();
    }


    private void initView() {
        // Inflated without a parent, so addView gives it RelativeLayout's default wrap-content
        // params.
        View childView = LayoutInflater.from(getContext()).inflate(R.layout.input_layout1, null);
        childView.setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom);

        addView(childView);
        // A tap anywhere on this container that the child does not consume opens a new dialog.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = getContext();
                new XPopup.Builder(context)
                        .asInputConfirm(context.getString(R.string.hand_input_string), context.getString(R.string.car_num_string),
                                new OnInputConfirmListener() {
                                    @Override
                                    public void onConfirm(String text) {
                                        // Null or empty input posts nothing.
                                        if (!TextUtils.isEmpty(text)) {
                                            // The entered text is the payload; only subscribers of
                                            // InputView7.Event receive it.
                                            EventBus.getDefault().post(new Event(Event.INPUT_CODE, text));
                                        }
                                    }
                                })
                        .show();

            }
        });
    }

    /**
     * A non-static inner class, so each instance holds its InputView7; its tag INPUT_CODE1 differs
     * from the INPUT_CODE2 used by InputView3 and InputView4.
     */
    public class Event {
        public static final String INPUT_CODE = "INPUT_CODE1";
        public String CODE;
        public Object object;

        public Event(String CODE, Object object) {
            this.CODE = CODE;
            this.object = object;
        }
    }
}

/*
 * A tappable padded row like the other input views, but its XPopup input-confirm dialog limits
 * input to 50 characters. After posting non-empty text on the default EventBus as an Event tagged
 * INPUT_CODE2, it also finishes the host Activity. The click handler first builds the popup and
 * reaches into its view tree to set the length filter. Only then does it show the popup, so the
 * limit is in place before the user types.
 */
package com.talriza.core.view.style1;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.cameraview.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.InputConfirmPopupView;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

import org.greenrobot.eventbus.EventBus;

public class InputView4 extends RelativeLayout {

    /**
     * Pixel padding for the inflated child, assigned in the constructor before initView reads it.
     */
    private int paddingStart;
    private int paddingEnd;
    private int paddingTop;
    private int paddingBottom;

    private ImageView iv;

    public InputView4(Context context) {
        this(context, null);
    }

    public InputView4(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputView4(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        //获取自定义属性。
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.InputView);
        // Values are read as pixels; defaults are given in dp and converted to pixels.
        float paddingStart = ta.getDimension(R.styleable.InputView_camera_inputView_paddingStart, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18, dm));
        // Example: with no attribute set on a 3.0-density screen, the 18dp defaults resolve to
        // 54.0px and the 10dp ones to 30.0px.
        float paddingEnd = ta.getDimension(R.styleable.InputView_camera_inputView_paddingEnd, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18, dm));
        float paddingTop = ta.getDimension(R.styleable.InputView_camera_inputView_paddingTop, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, dm));
        float paddingBottom = ta.getDimension(R.styleable.InputView_camera_inputView_paddingBottom, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, dm));
        ta.recycle();
        // A truncating cast: 27.6px would become 27.
        this.paddingStart = (int) paddingStart;
        this.paddingEnd = (int) paddingEnd;
        this.paddingTop = (int) paddingTop;
        this.paddingBottom = (int) paddingBottom;
        // Must run after the fields above are set, since it reads them.
        initView();
    }

    private void initView() {
        // With a null parent the root's XML layout params are dropped, and addView then applies
        // RelativeLayout's wrap-content defaults.
        View childView = LayoutInflater.from(getContext()).inflate(R.layout.input_layout1, null);
        childView.setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom);

        addView(childView);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = getContext();
                // asInputConfirm returns the popup without showing it, which leaves room to adjust
                // its views first.
                InputConfirmPopupView inputConfirmPopupView = new XPopup.Builder(context)
                        .asInputConfirm(context.getString(R.string.hand_input_string), context.getString(R.string.input_num_string),
                                new OnInputConfirmListener() {
                                    @Override
                                    public void onConfirm(String text) {
                                        if (!TextUtils.isEmpty(text)) {
                                            // Null or empty text skips both the post and the
                                            // finish below.
                                            EventBus.getDefault().post(new Event(Event.INPUT_CODE, text));
                                            // The screen is finished only when getContext() is
                                            // itself an Activity; a wrapping context leaves it
                                            // open.
                                            if (context instanceof Activity) {
                                                ((Activity) context).finish();
                                            }
                                        }
                                    }
                                });
                // limit the popup's input field to 50 characters
                ViewGroup layout0 = (ViewGroup) inputConfirmPopupView.getChildAt(0);
                // This walks child 0, then its child 0, then takes child 2 as the EditText; the
                // casts depend on the popup's layout keeping that shape.
                ViewGroup ViewGroup1 = (ViewGroup) layout0.getChildAt(0);
                EditText et = (EditText) ViewGroup1.getChildAt(2);
                // setFilters replaces any filters already on the field; characters beyond the 50th
                // are rejected as they are entered.
                et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});


                // The popup is shown only after the filter is installed.
                inputConfirmPopupView.show();

            }
        });
    }

    /**
     * A separate class from InputView3.Event despite the same tag string, so EventBus subscribers
     * must take this exact type to receive it.
     */
    public class Event {
        public static final String INPUT_CODE = "INPUT_CODE2";
        public String CODE;
        public Object object;

        public Event(String CODE, Object object) {
            this.CODE = CODE;
            this.object = object;
        }
    }
}

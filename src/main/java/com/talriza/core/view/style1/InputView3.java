/*
 * A tappable row that inflates input_layout1 with padding from XML attributes and, when tapped,
 * opens an XPopup input-confirm dialog. Any non-empty text confirmed there is posted on the
 * default EventBus as an Event tagged INPUT_CODE2. All constructors chain to the three-argument
 * one, which sets the padding fields before initView reads them.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.cameraview.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

import org.greenrobot.eventbus.EventBus;

public class InputView3 extends RelativeLayout {

    /**
     * Padding in whole pixels for the inflated child, assigned once in the constructor.
     */
    private int paddingStart;
    private int paddingEnd;
    private int paddingTop;
    private int paddingBottom;

    private ImageView iv;

    public InputView3(Context context) {
        this(context, null);
    }

    public InputView3(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputView3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        //获取自定义属性。
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.InputView);
        // Values are read as pixels; defaults are given in dp and converted to pixels.
        float paddingStart = ta.getDimension(R.styleable.InputView_camera_inputView_paddingStart, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18, dm));
        // Example: with no attribute set on a 2.0-density screen, the 18dp default becomes 36.0px,
        // and the 10dp defaults below become 20.0px.
        float paddingEnd = ta.getDimension(R.styleable.InputView_camera_inputView_paddingEnd, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18, dm));
        float paddingTop = ta.getDimension(R.styleable.InputView_camera_inputView_paddingTop, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, dm));
        float paddingBottom = ta.getDimension(R.styleable.InputView_camera_inputView_paddingBottom, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, dm));
        // Recycle only after every attribute has been read; the TypedArray must not be touched
        // afterwards.
        ta.recycle();
        // The cast drops the fraction: 18dp at density 1.75 is 31.5px and becomes 31.
        this.paddingStart = (int) paddingStart;
        this.paddingEnd = (int) paddingEnd;
        this.paddingTop = (int) paddingTop;
        this.paddingBottom = (int) paddingBottom;
        // Must come last, since initView applies the padding fields assigned just above.
        initView();
    }


    private void initView() {
        // With a null parent the layout root's XML layout params are ignored, and addView below
        // gives it RelativeLayout's default wrap-content params.
        View childView = LayoutInflater.from(getContext()).inflate(R.layout.input_layout1, null);
        childView.setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom);

        addView(childView);
        // The listener is on this container, so a tap the child does not consume opens the dialog.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = getContext();
                // Each tap builds and shows a new popup with the hand-input title and the number
                // hint.
                new XPopup.Builder(context)
                        .asInputConfirm(context.getString(R.string.hand_input_string), context.getString(R.string.input_num_string),
                                new OnInputConfirmListener() {
                                    @Override
                                    public void onConfirm(String text) {
                                        // TextUtils.isEmpty covers both null and "", so neither
                                        // posts anything; otherwise the raw text travels as the
                                        // event's object.
                                        if (!TextUtils.isEmpty(text)) {
                                            // EventBus matches subscribers by event class, so only
                                            // those taking InputView3.Event receive this.
                                            EventBus.getDefault().post(new Event(Event.INPUT_CODE, text));
                                        }
                                    }
                                })
                        .show();

            }
        });
    }

    /**
     * A non-static inner class, so each instance keeps a reference to the InputView3 that made it;
     * CODE lets subscribers tell events apart.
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

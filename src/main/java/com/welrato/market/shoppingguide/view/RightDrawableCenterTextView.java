package com.welrato.market.shoppingguide.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that keeps its text and right-hand drawable together in the middle of the view.
 */
public class RightDrawableCenterTextView extends AppCompatTextView {

    private int mBasePaddingRight = -1;

    public RightDrawableCenterTextView(Context context) {
        super(context);
    }

    public RightDrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RightDrawableCenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable right = getCompoundDrawables()[2];
        if (right == null) {
            super.onDraw(canvas);
            return;
        }
        if (mBasePaddingRight < 0) {
            mBasePaddingRight = getPaddingRight();
        }
        float content = getPaint().measureText(getText().toString()) + getCompoundDrawablePadding() + right.getIntrinsicWidth();
        int free = (int) Math.max(0, getWidth() - getPaddingLeft() - mBasePaddingRight - content);
        if (getPaddingRight() != mBasePaddingRight + free) {
            // The extra right padding puts the drawable just after the text; redrawn after this.
            setPadding(getPaddingLeft(), getPaddingTop(), mBasePaddingRight + free, getPaddingBottom());
            return;
        }
        int save = canvas.save();
        canvas.translate(free / 2f, 0);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}

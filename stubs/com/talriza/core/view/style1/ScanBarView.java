package com.talriza.core.view.style1;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.talriza.core.view.ScanBarCallBack;

/** Stand-in for the scanner library's scan line (library not served): a line sweeping top to bottom. */
public class ScanBarView extends View implements ScanBarCallBack {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private float fraction;

    public ScanBarView(Context context) {
        this(context, null);
    }

    public ScanBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#FAB317"));
        paint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
        animator.setDuration(2000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            fraction = (float) a.getAnimatedValue();
            invalidate();
        });
    }

    @Override
    public void startAnim() {
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    public void stopAnim() {
        animator.cancel();
    }

    @Override
    protected void onDetachedFromWindow() {
        animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (animator.isStarted()) {
            float y = getPaddingTop() + fraction * (getHeight() - getPaddingTop() - getPaddingBottom());
            canvas.drawLine(getPaddingLeft(), y, getWidth() - getPaddingRight(), y, paint);
        }
    }
}

/*
 * Draws a TextView's text in a left-to-right linear gradient that spans the measured width. The
 * start and end colours come from styleable attributes, with colour resources as defaults. Only
 * the two-argument constructor reads them, so the other constructors leave both colours at 0.
 * onDraw does not call super; it draws the text itself, centred vertically from the font metrics.
 */
package com.welrato.market.shoppingguide.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.welrato.market.shoppingguide.R;

/**
 * 渐变色文字
 */
public class GradientColorTextView extends AppCompatTextView {

    /**
     * Replaced by getPaint() in onDraw, so the shader goes onto the TextView's own paint.
     */
    private Paint mPaint;
    private Context mContext;
    private int mStartColor;
    private int mEndColor;


    public GradientColorTextView(Context context) {
        super(context);
    }

    public GradientColorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        initAttrs(attrs);
    }

    public GradientColorTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * mContext must already be set, because both the lookup and the default colours read from it.
     */
    private void initAttrs(AttributeSet attrs) {
        TypedArray ta = mContext.obtainStyledAttributes(attrs, R.styleable.GradientColorTextView);
        // 索引1为起始色, 索引0为结束色
        mStartColor = ta.getColor(1,
                ContextCompat.getColor(mContext, R.color.textStartColor));
        mEndColor = ta.getColor(0,
                ContextCompat.getColor(mContext, R.color.textEndColor));
        ta.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int viewWidth = getMeasuredWidth();
        int viewHeight = getMeasuredHeight();
        mPaint = getPaint();
        String text = getText().toString();
        Rect rect = new Rect();
        mPaint.setTextSize(getTextSize());
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.getTextBounds(text, 0, text.length(), rect);
        // Runs from x 0 to the view width. REPEAT matters only for glyphs drawn past that width.
        LinearGradient mLinearGradient = new LinearGradient(0, 0, viewWidth, 0,
                new int[]{ mStartColor, mEndColor
                }, null, Shader.TileMode.REPEAT);
        mPaint.setShader(mLinearGradient);
        Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
        // Offset from the vertical centre to the baseline. For example, ascent -40 and descent 10
        // give 20 - 5 = 15, so a 100 px tall view uses baseline 65.
        int distance = (int) (0 - fontMetrics.ascent / 2 - fontMetrics.descent / 2);
        float baseline = viewHeight / 2.0F + distance;
        canvas.drawText(text, rect.centerX(), baseline, mPaint);
    }
}

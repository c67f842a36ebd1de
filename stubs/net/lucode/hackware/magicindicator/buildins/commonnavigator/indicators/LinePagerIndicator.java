package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Stand-in for MagicIndicator's LinePagerIndicator (library not served): a rounded line that slides under the selected title. */
public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mLineRect = new RectF();
    private final ArgbEvaluator mArgb = new ArgbEvaluator();
    private List<View> mTitles = new ArrayList<>();
    private List<Integer> mColors = new ArrayList<>();
    private Interpolator mStartInterpolator = new LinearInterpolator();
    private final Interpolator mEndInterpolator = new LinearInterpolator();
    private int mMode;
    private float mLineHeight;
    private float mRoundRadius;
    private float mYOffset;

    public LinePagerIndicator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        mLineHeight = 3 * density;
    }

    /** Wrapping, the line's own height; stretched over the titles by the navigator, it draws at their bottom. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) Math.ceil(mLineHeight + mYOffset), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!mLineRect.isEmpty()) {
            canvas.drawRoundRect(mLineRect, mRoundRadius, mRoundRadius, mPaint);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mTitles.isEmpty()) {
            return;
        }
        int current = Math.min(Math.max(position, 0), mTitles.size() - 1);
        int next = Math.min(current + 1, mTitles.size() - 1);
        float[] a = edges(mTitles.get(current));
        float[] b = edges(mTitles.get(next));
        float left = a[0] + (b[0] - a[0]) * mStartInterpolator.getInterpolation(positionOffset);
        float right = a[1] + (b[1] - a[1]) * mEndInterpolator.getInterpolation(positionOffset);
        float bottom = getHeight() - mYOffset;
        mLineRect.set(left, bottom - mLineHeight, right, bottom);
        if (!mColors.isEmpty()) {
            int c1 = mColors.get(current % mColors.size());
            int c2 = mColors.get(next % mColors.size());
            mPaint.setColor((Integer) mArgb.evaluate(positionOffset, c1, c2));
        }
        invalidate();
    }

    private float[] edges(View title) {
        if (mMode != MODE_WRAP_CONTENT) {
            return new float[]{title.getLeft(), title.getRight()};
        }
        View content = title;
        float left = title.getLeft();
        while (!(content instanceof TextView) && content instanceof ViewGroup && ((ViewGroup) content).getChildCount() > 0) {
            content = ((ViewGroup) content).getChildAt(0);
            left += content.getLeft();
        }
        float width = content.getWidth();
        if (content instanceof TextView) {
            TextView tv = (TextView) content;
            width = Math.min(width, tv.getPaint().measureText(String.valueOf(tv.getText())));
            left += (content.getWidth() - width) / 2f;
        }
        return new float[]{left, left + width};
    }

    /** The line goes under the selected title, as the titles' colours do, without waiting for the pager to settle. */
    @Override
    public void onPageSelected(int position) {
        onPageScrolled(position, 0f, 0);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<View> titleViews) {
        mTitles = titleViews;
    }

    public void setColors(Integer... colors) {
        mColors = Arrays.asList(colors);
        if (!mColors.isEmpty()) {
            mPaint.setColor(mColors.get(0));
        }
    }

    public void setMode(int mode) {
        mMode = mode;
    }

    public int getMode() {
        return mMode;
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
    }

    public void setYOffset(float yOffset) {
        mYOffset = yOffset;
    }

    public void setStartInterpolator(Interpolator startInterpolator) {
        mStartInterpolator = startInterpolator != null ? startInterpolator : new LinearInterpolator();
    }
}

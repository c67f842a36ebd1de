/*
 * Draws a horizontal sales bar. A bold "销量：" label sits top left, with the whole-number total at
 * top right. A rounded track spans the full width, with a fill proportional to mValue /
 * mTotalValue capped at the full width. The current value is printed below the bar, with its right
 * edge at the end of the fill. The values come from XML in initAttrs or from the setters, each of
 * which redraws, and onMeasure sizes wrap_content height to fit both text rows and the bar.
 */
package com.welrato.market.shoppingguide.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.util.DimenUtils;

public class SalesPercentView extends View {
	private int mSelectedColor;
	private int mUnSelectedColor;
	private int mTextColor;
	private float mValue;
	private float mTotalValue;
	private Paint mPaint;
	private Context mContext;
	private int defaultWidth = 100;
	private int defaultHeight = 100;

	public SalesPercentView(Context context) {
		this(context, null);
	}
	
	public SalesPercentView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		// The text color always comes from this resource, not from an XML attribute.
		mTextColor = ContextCompat.getColor(mContext, R.color.c63);
		//获取自定义属性的值
		initAttrs(attrs);
	}
	
	public SalesPercentView(Context context, AttributeSet attrs,int defStyle) {
        super(context, attrs, defStyle);  
		mContext = context;
		mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mTextColor = ContextCompat.getColor(mContext, R.color.c63);
		initAttrs(attrs);
	}
	
	private void initAttrs(AttributeSet attrs){  
		TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.SalesPercentView);
		// Both values default to 0, so until a total is set the ratio in onDraw divides by zero in
		// floating point; a positive value then yields Infinity, which Math.min caps to a full
		// bar.
		mTotalValue = typedArray.getFloat(1, 0.f);
		mValue = typedArray.getFloat(3, 0.f);
		mSelectedColor = typedArray.getColor(0, ContextCompat.getColor(mContext, R.color.textEndColor));
		mUnSelectedColor = typedArray.getColor(2, ContextCompat.getColor(mContext, R.color.sales_un_selected_bg));
		typedArray.recycle();
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		float y = mValue / mTotalValue;
		
		// Both labels truncate toward zero: 12.9 prints as "12".
		String text1 = (int)mValue + "";
		String text2 = (int)mTotalValue + "";

		int height  = getHeight();    //获取对应高度
		int width   = getWidth();     //获取对应宽度

		//绘制文字
		//绘制text1
		Rect bound = new Rect();
		mPaint.setColor(mTextColor);
		mPaint.setTypeface(Typeface.DEFAULT_BOLD);
		mPaint.setTextSize(DimenUtils.sp2px(mContext, 14));
		// The 14sp text size also serves as the top row's baseline and as the unit for the
		// vertical positions below.
		float textY = DimenUtils.sp2px(mContext, 14);
		canvas.drawText("销量：", 0, textY, mPaint);
		mPaint.getTextBounds(text1, 0, text1.length(), bound);
		// A value over the total fills the whole bar.
		float position = Math.min(y, 1) * width;
		// The value is right-aligned to the fill's end and clamped at the left edge: width 300 and
		// ratio 0.5 give position 150, so a 20 px label starts at 130; a 0.02 ratio would start it
		// at 0.
		float startX = position + 0 - bound.width();
		if (startX < 0) {
			startX = 0;
		}
		// The value row's baseline is 2 × 14sp + 25dp, which puts it below the bar.
		canvas.drawText(text1, startX , textY * 2 + DimenUtils.dip2px(mContext, 25), mPaint);
		//绘制text2
		mPaint.getTextBounds(text2, 0, text2.length(), bound);
		// The total is right-aligned with a 10 px margin from the view's edge.
		canvas.drawText(text2, width - bound.width() - 10 , textY, mPaint);

		//绘制进度条
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mUnSelectedColor);

		// The bar starts 13dp below the top row's baseline, is 6dp tall and has 3dp corners; the
		// selected fill is drawn over the track up to position.
		int radiusX = DimenUtils.dip2px(mContext, 3);
		int radiusY = radiusX;
		int top = DimenUtils.dip2px(mContext, 13);
		int bottom = DimenUtils.dip2px(mContext, 6);
        canvas.drawRoundRect(0,textY + top,width,textY + top  + bottom, radiusX, radiusY, mPaint);
        mPaint.setColor(mSelectedColor);
		canvas.drawRoundRect(0,textY + top,position,textY + top + bottom, radiusX, radiusY, mPaint);
	}
	
	public void setValue(float mValue) {
		this.mValue = mValue;
		invalidate();   
	}

	public void setTotalValue(float mTotalValue) {
		this.mTotalValue = mTotalValue;
		invalidate();
	}

	/**
	 * Sets both values with a single redraw, so no frame is drawn with one stale value.
	 */
	public void setValues(float mValue, float mTotalValue) {
		this.mValue = mValue;
		this.mTotalValue = mTotalValue;
		invalidate();
	}
	
	@Override  
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		
		int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
		int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);

		int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
		int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
		
		int width;
		int height;
		if (widthSpecMode == MeasureSpec.AT_MOST) {
			width = DimenUtils.dip2px(mContext, defaultWidth);
		} else {
			width = widthSpecSize;
		}
		if (heightSpecMode == MeasureSpec.AT_MOST) {
			// wrap_content height covers the label row, the bar and the value row below it.
			height = 2 * (DimenUtils.sp2px(mContext, 14) + DimenUtils.dip2px(mContext, 13)) + DimenUtils.dip2px(mContext, 6);
		} else {
			height = heightSpecSize;
		}
		// An UNSPECIFIED height gets the same computed height as wrap_content.
		setMeasuredDimension(width, heightSpecMode == MeasureSpec.UNSPECIFIED ? 2 * (DimenUtils.sp2px(mContext, 14) + DimenUtils.dip2px(mContext, 13)) + DimenUtils.dip2px(mContext, 6) : height);//保存测量宽度和测量高度
	}
}

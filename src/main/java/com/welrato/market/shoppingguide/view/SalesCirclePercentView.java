/*
 * Draws a ring percentage indicator. The fraction mValue comes from XML in initAttrs or from
 * setValue, and setValue redraws. onDraw paints a full grey track, then a colored arc of mValue *
 * 360 degrees, then the whole-number percent with a smaller "%" centred across the view. onMeasure
 * supplies a default size when the layout does not fix one.
 */
package com.welrato.market.shoppingguide.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.util.DimenUtils;

public class SalesCirclePercentView extends View{
	private int mSelectedColor;
	private int mUnSelectedColor;
	private float mStrokeWidth;
	private float mValue;
	private Paint mPaint;
	private Context mContext;
	/**
	 * Width in dp used when the layout asks for wrap_content.
	 */
	private int defaultWidth = 100;

	public SalesCirclePercentView(Context context) {
		this(context, null);
	}
	
	public SalesCirclePercentView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		//获取自定义属性的值
		initAttrs(attrs);
	}
	
	public SalesCirclePercentView(Context context, AttributeSet attrs,int defStyle) {
        super(context, attrs, defStyle);  
		mContext = context;
		mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		initAttrs(attrs);
	}
	
	private void initAttrs(AttributeSet attrs){  
		TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.SalesCirclePercentView);
		// Indices follow the attribute order of the SalesCirclePercentView styleable; mValue is a
		// fraction, so the default 0.2 is shown as 20.
		mValue = typedArray.getFloat(3, 0.2f);
		mSelectedColor = typedArray.getColor(0, ContextCompat.getColor(mContext, R.color.textEndColor));
		mUnSelectedColor = typedArray.getColor(2, ContextCompat.getColor(mContext, R.color.sales_un_selected_bg));
		mStrokeWidth = typedArray.getDimension(1, DimenUtils.dip2px(mContext, 6));
		typedArray.recycle();
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int width   = getWidth();
		int height  = getHeight();

		// The cast truncates: 0.456 gives 45.
		int circle = (int) (mValue * 100);
		
		String text = circle + "";
		// Both right and bottom use the height, so the ring is a square of the view's height
		// anchored at the left edge and inset by the stroke width on every side.
		RectF mRectF = new RectF(mStrokeWidth,mStrokeWidth, getHeight() - mStrokeWidth, getHeight() - mStrokeWidth);
		
		mPaint.setStyle(Paint.Style.STROKE);				//STROKE 描边   FILL 填充
		mPaint.setStrokeCap(Paint.Cap.ROUND);				//设置线冒样式，圆角
		mPaint.setStrokeWidth(mStrokeWidth);		//设置画笔宽度
		mPaint.setColor(mUnSelectedColor);			//未选中颜色
		canvas.drawArc(mRectF, 0, 360, false, mPaint);
		
		mPaint.setColor(mSelectedColor);			//选中颜色
		// Canvas angle 90 is the bottom of the oval, and the sweep runs clockwise; 0.25 sweeps 90
		// degrees, ending at the left.
		canvas.drawArc(mRectF, 90, mValue * 360 , false, mPaint);
		
		mPaint.setStyle(Paint.Style.FILL);				//STROKE 描边   FILL 填充
		
		mPaint.setTextSize(DimenUtils.sp2px(mContext, 21));
		Rect bound = new Rect();
		mPaint.getTextBounds(text, 0, text.length(), bound);
		// The number is measured at 21sp and the "%" at 14sp, and their widths are summed so the
		// pair can be centred as one block.
		int textWidth = 0 + bound.width();          //获取文字区域的宽度
		
		mPaint.setTextSize(DimenUtils.sp2px(mContext, 14));
		Rect bound1 = new Rect();
		mPaint.getTextBounds("%", 0, 1, bound1);
		textWidth += bound1.width();                    //获取文字区域的宽度
		
		// The baseline sits half the number's height below the vertical centre, which places the
		// number roughly in the middle; the integer divisions drop odd pixels.
		float percentageY = height / 2 + bound.height() / 2;//获取文字y坐标位置
		float percentageX = (width/2) - ((textWidth) / 2) ;//文字x坐标位置
		
		mPaint.setTextSize(DimenUtils.sp2px(mContext, 21));     //定义“百分比”大小
		canvas.drawText(text, percentageX, percentageY, mPaint);//画出“百分比”文字
		
		mPaint.setTextSize(DimenUtils.sp2px(mContext, 14));     //定义“%”符号大小
		float unitX = percentageX + bound.width();
		// The "%" starts 10 px after the number, a gap not counted in the centring width.
		canvas.drawText("%", unitX + 10 , percentageY, mPaint); //画出“%”
	}
	
	public void setValue(float mValue) {
		this.mValue = mValue;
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
		// wrap_content gives 100dp wide and 74sp tall. An UNSPECIFIED height also uses 74sp, while
		// an UNSPECIFIED width takes the spec size as is.
		if (widthSpecMode == MeasureSpec.AT_MOST) {
			width = DimenUtils.dip2px(mContext, defaultWidth);
		} else {
			width = widthSpecSize;
		}
		if (heightSpecMode == MeasureSpec.AT_MOST) {
			height = DimenUtils.sp2px(mContext, 74);
		} else {
			height = heightSpecSize;
		}
		setMeasuredDimension(width, heightSpecMode == MeasureSpec.UNSPECIFIED ? DimenUtils.sp2px(mContext, 74) : height);//保存测量宽度和测量高度
	}
}

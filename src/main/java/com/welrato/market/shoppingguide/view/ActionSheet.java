/*
 * Shows a bottom sheet dialog with a dimmed full-screen backdrop and a vertical panel of text
 * buttons, followed by a cancel button. The constructor hides any open soft keyboard and builds
 * the empty view tree. setItems fills the panel, and showMenu shows the dialog, sets the content
 * and starts the fade-in and slide-up animations. Taps on the backdrop, an item or cancel all lead
 * to dismissMenu, which plays the reverse animations and dismisses the dialog when the fade-out
 * ends. Item taps are reported by index to the OnItemClickListener.
 */
package com.welrato.market.shoppingguide.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.util.DimenUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ActionSheet extends Dialog{
	private Context mContext;
	private View mContentView;
	private LinearLayout mValueView;
	private List<String> mItems = new ArrayList<>();
	OnItemClickListener onItemClickListener;

	public ActionSheet(Context context)
	{
		// The window is bottom-gravity and gets a ColorDrawable with alpha 0, so the only visible
		// shading is the backdrop's own color.
		super(context,android.R.style.Theme_Light_NoTitleBar);
		this.mContext=context;
		initViews();
		getWindow().setGravity(Gravity.BOTTOM);
		Drawable mDrawable = new ColorDrawable();
		mDrawable.setAlpha(0);
		getWindow().setBackgroundDrawable(mDrawable);
	}

	/**
	 * 初始化View
	 */
	private void initViews(){
		// The context is cast to Activity to read the focused view, so the sheet must be built
		// with an Activity context or a ClassCastException follows.
		InputMethodManager imm = (InputMethodManager)mContext.
						getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm.isActive()) {
			View focusView = ((Activity) mContext).getCurrentFocus();
			if (focusView != null) {
				imm.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
			}
		}
		mContentView=createView();

	}

	private View mBackGround;
	/**
	 * 生成内容View
	 */
	private View createView(){
		FrameLayout mLayout=new FrameLayout(mContext);
		FrameLayout.LayoutParams mLayoutParams=new
				FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		mLayoutParams.gravity= Gravity.BOTTOM;
		mLayout.setLayoutParams(mLayoutParams);

		//半透明View
		mBackGround=new View(mContext);
		mBackGround.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		// Black at alpha 120 out of 255 dims the screen behind the panel.
		mBackGround.setBackgroundColor(Color.argb(120,0,0,0));
		mBackGround.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dismissMenu();
			}
		});

		//内容View
		mValueView= new LinearLayout(this.mContext);
		FrameLayout.LayoutParams mPanelParams  = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		mPanelParams.gravity=Gravity.BOTTOM;
		mValueView.setLayoutParams(mPanelParams );
		mValueView.setOrientation(LinearLayout.VERTICAL);

		mLayout.addView(mBackGround);
		mLayout.addView(mValueView);
		return mLayout;
	}

	/**
	 * 从下动画
	 */
	private Animation translationInAnimation(){
		int type = TranslateAnimation.RELATIVE_TO_SELF;
		// With RELATIVE_TO_SELF and Y going from 1 to 0, the panel slides up from one full panel
		// height below its place over 300 ms.
		TranslateAnimation mTranslateAnimation=new TranslateAnimation(type, 0, type, 0, type, 1, type, 0);
		mTranslateAnimation.setDuration(300);
		return mTranslateAnimation;

	}

	/**
	 * 渐变动画
	 */
	private Animation alphaInAnimation(){
		AlphaAnimation mAlphaAnimation= new AlphaAnimation(0, 1);
		mAlphaAnimation.setDuration(300);
		return mAlphaAnimation;
	}

	/**
	 * 向下退出动画
	 */
	private Animation translationOutAnimation(){
		int type = TranslateAnimation.RELATIVE_TO_SELF;
		TranslateAnimation mTranslateAnimation=new TranslateAnimation(type, 0, type, 0, type, 0, type, 1);
		mTranslateAnimation.setDuration(300);
		// setFillAfter keeps the panel in its final, off-screen position after the animation ends,
		// until dismiss() removes the window.
		mTranslateAnimation.setFillAfter(true);
		return mTranslateAnimation;
	}

	/**
	 * 渐变到无
	 */
	private Animation alphaOutAnimation(){
		AlphaAnimation mAlphaAnimation= new AlphaAnimation(1, 0);
		mAlphaAnimation.setDuration(300);
		mAlphaAnimation.setFillAfter(true);
		return mAlphaAnimation;
	}

	/**
	 * 显示窗口
	 */
	public void showMenu(){
		this.show();
		mBackGround.startAnimation(alphaInAnimation());
		mValueView.startAnimation(translationInAnimation());
		// The content view is built once in the constructor and attached here on each show.
		this.getWindow().setContentView(mContentView);
	}

	/**
	 * 取消窗口
	 */
	public void dismissMenu(){
		Animation animation=alphaOutAnimation();
		mBackGround.startAnimation(animation);
		mValueView.startAnimation(translationOutAnimation());

		// Only the backdrop's fade-out has the listener. It and the slide-out both last 300 ms, so
		// dismiss() runs once both have finished.
		animation.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {}
			@Override
			public void onAnimationEnd(Animation animation) {
				dismiss();
			}
			@Override
			public void onAnimationRepeat(Animation animation) {}
		});
	}

	/**
	 * Appends to mValueView and never clears it. Each setItems call therefore adds another set of
	 * items and another cancel button.
	 */
	private void createItems() {
		if (mItems != null && mItems.size() > 0) {
			for (int i = 0; i < mItems.size(); i++) {
				TextView btn= new TextView(mContext);
				final int index=i;
				btn.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// Without a listener, an item tap neither reports its index nor closes the
						// sheet.
						if (onItemClickListener != null) {
							onItemClickListener.onClickItem(index);
							dismissMenu();
						}
					}
				});
				btn.setBackgroundResource(getResId(mItems.size(),i));
				btn.setText(mItems.get(i));
				btn.setTextColor(ContextCompat.getColor(mContext, R.color.color_blue));

				LinearLayout.LayoutParams btnParams  = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						DimenUtils.dip2px(mContext,44));
				btn.setLayoutParams(btnParams );
				//设置加粗
				btn.getPaint().setFakeBoldText(true);
				btn.setGravity(Gravity.CENTER);
				btn.setTextSize(14);

				//设置分割
				if (i > 0) {
					View mView = new View(mContext);
					LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(
							LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
					mParams.height = 1;
					mView.setLayoutParams(mParams);
					mView.setBackgroundResource(R.color.cf4);
                    mValueView.addView(mView);
                    mValueView.addView(btn);
                } else {
                    mValueView.addView(btn);
                }
            }
		}
		TextView btn= new TextView(mContext);
		btn.getPaint().setFakeBoldText(true);
		btn.setTextSize(14);
		btn.setBackgroundResource(R.drawable.actionsheet_5_bg);
		btn.setText(mContext.getText(R.string.pickerview_cancel));
		btn.setGravity(Gravity.CENTER);
		btn.setTextColor(ContextCompat.getColor(mContext, R.color.color_blue));
		btn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dismissMenu();
			}
		});
        // The cancel button is 44dp tall with a 5dp top margin, set apart from the item group. The
        // panel then gets 12dp padding on every side.
        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,DimenUtils.dip2px(mContext,44));
        mParams.topMargin = DimenUtils.dip2px(mContext,5f);
        mValueView.addView(btn, mParams);
        //设置内边距
        int padding = DimenUtils.dip2px(mContext, 12f);
        mValueView.setPadding(padding, padding, padding, padding);
	}

	public void setItems(String... value) {
		// Null or empty input returns early, so the sheet gets neither items nor a cancel button.
		if (value == null || value.length == 0)
			return;
		this.mItems = Arrays.asList(value);
		createItems();
	}

	/**
	 * Picks a background from list size and position. A single item gets the same drawable as
	 * cancel. Otherwise the first item gets the top drawable, the last gets the bottom one, and
	 * the rest get plain white, so 4 items map to top, white, white, bottom. Case 2 gives the same
	 * result as the default branch.
	 */
	private int getResId(int length,int index) {
		int resId=0;
		switch (length) {
		case 1:
			resId=R.drawable.actionsheet_5_bg;
			break;
		case 2:
			if (index==0) {
				resId=R.drawable.actionsheet_top_5_bg;
			}
			else if (index==1) {
				resId=R.drawable.actionsheet_bottom_5_bg;
			}
			break;

		default:
			if (index==0) {
				resId=R.drawable.actionsheet_top_5_bg;
			}
			else if (index==length-1) {
				resId=R.drawable.actionsheet_bottom_5_bg;
			}
			else {
				resId=R.color.white;
			}
			break;
		}
		return resId;
	}


	public interface OnItemClickListener {
		void onClickItem(int position);
	}

	public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
		this.onItemClickListener = onItemClickListener;
	}
}

/*
 * A drop-down field whose XML attribute, read in initAttrs, becomes the hint of the inflated text
 * view. setValue replaces that text, so passing an empty string shows the hint again.
 */
package com.welrato.market.shoppingguide.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrato.market.shoppingguide.R;

public class ChooseValueDownView extends LinearLayout {
  private TextView tvChooseValue;
  private View contentView;
  private Context mContext;
  private String mValue;
  private LinearLayout llChooseValue;
  private int mSelectPosition = 0;

  public ChooseValueDownView(Context context) {
    super(context);
  }

  public ChooseValueDownView(Context context, AttributeSet attrs) {
    super(context, attrs, 0);
    mContext = context;
    initAttrs(attrs);
    initViews();
  }

  public ChooseValueDownView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  private void initAttrs(AttributeSet attrs) {
    // Index 0 is the first attribute in the ChooseValueDownView styleable; when it is absent
    // getString returns null and no hint is shown. The array is recycled once the value is copied
    // out.
    TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.ChooseValueDownView);
    mValue = typedArray.getString(0);
    typedArray.recycle();

  }

  private void initViews() {
    // Inflated without a parent, so wrap-content params are set explicitly before addView.
    contentView = LayoutInflater.from(mContext).inflate(R.layout.view_choose_value_down, null);
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    contentView.setLayoutParams(params);
    llChooseValue = (LinearLayout) contentView.findViewById(R.id.ll_choose_value);
    tvChooseValue = (TextView) contentView.findViewById(R.id.tv_choose_value);
    tvChooseValue.setHint(mValue);
    addView(contentView);
  }

  public void setValue(String value) {
    tvChooseValue.setText(value);
  }
}

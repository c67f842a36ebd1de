/*
 * Shows a title above a value, both read from XML attributes when the view is inflated, and
 * setValue changes the value later. The two-argument constructor reads the attributes in initAttrs
 * and then inflates and fills the layout in initViews. Views made with the other constructors have
 * no inner text views, so setValue needs the XML path.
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

public class YanVerticalField extends LinearLayout {
    private Context mContext;
    private View contentView;
    private TextView tvTitle;
    private TextView tvValue;
    private String mTitle;
    private String mValue;
    private YanField.OnClickLinkListener onClickLinkListener;

    public void setOnClickLinkListener(YanField.OnClickLinkListener onClickLinkListener) {
        this.onClickLinkListener = onClickLinkListener;
    }

    public YanVerticalField(Context context) {
        super(context);
    }

    public YanVerticalField(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.mContext = context;
        initAttrs(attrs);
        initViews();
    }

    public YanVerticalField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void initAttrs(AttributeSet attrs) {
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.YanFieldVertical);
        // Indexes 0 and 1 follow the attribute order in the YanFieldVertical styleable. An unset
        // attribute gives null, which TextView shows as empty text.
        mTitle = typedArray.getString(0);
        mValue = typedArray.getString(1);
        // The TypedArray is recycled only after both strings are copied out, as the framework
        // requires.
        typedArray.recycle();
    }

    private void initViews() {
        // Inflated without a parent, so the layout's root keeps no layout parameters from its XML.
        contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_yan_vertical, null);
        tvTitle = contentView.findViewById(R.id.tv_field_vertical_title);
        tvValue = contentView.findViewById(R.id.tv_field_vertical_value);

        tvTitle.setText(mTitle);
        tvValue.setText(mValue);
        addView(contentView);
    }

    public void setValue(String value) {
        tvValue.setText(value);
    }

    public interface OnClickLinkListener {
        void onClickLink(View view);
    }
}

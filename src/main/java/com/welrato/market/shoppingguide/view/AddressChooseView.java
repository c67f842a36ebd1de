/*
 * Composite row of three tappable areas for province, city and county. Inflating it from XML
 * builds and binds the child layout. The setters and reset write the three labels. A tap on any
 * area is handed to a listener set by the caller, who tells the areas apart by the view's id.
 */
package com.welrato.market.shoppingguide.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrato.market.shoppingguide.R;

public class AddressChooseView extends LinearLayout {

    @BindView(R.id.ll_province)
    LinearLayout llProvince;
    @BindView(R.id.ll_city)
    LinearLayout llCity;
    @BindView(R.id.ll_county)
    LinearLayout llCounty;
    @BindView(R.id.tv_province)
    TextView tvProvince;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_county)
    TextView tvCounty;


    private Context mContext;
    private View contentView;
    /**
     * Receives every area tap, and must be set before the first tap because onViewClicked calls it
     * without a check.
     */
    private AddressChooseView.OnClickAreaListener onClickAreaListener;

    public void setOnClickAreaListener(AddressChooseView.OnClickAreaListener onClickAreaListener) {
        this.onClickAreaListener = onClickAreaListener;
    }

    public AddressChooseView(Context context) {
        super(context);
    }

    /**
     * Only this constructor stores the context and inflates the content, so the label setters and
     * tap handling rely on the view having been created from XML.
     */
    public AddressChooseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initViews();
    }

    public AddressChooseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void initViews() {
        // The layout is inflated with no parent, so the full-width, wrap-height params are set by
        // hand before addView. Binding against contentView wires both the fields and the click
        // method to its children.
        contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_choose_address, null);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        contentView.setLayoutParams(lp);
        ButterKnife.bind(this, contentView);
        addView(contentView);
    }

    public void setProvince(String value) {
        tvProvince.setText(value);
    }

    public void setCity(String value) {
        tvCity.setText(value);
    }

    public void setCounty(String value) {
        tvCounty.setText(value);
    }

    public void reset() {
        tvProvince.setText("");
        tvCity.setText("");
        tvCounty.setText("");
    }

    @OnClick({R.id.ll_province, R.id.ll_city, R.id.ll_county})
    public void onViewClicked(View view) {
        onClickAreaListener.onClick(view);
    }

    public interface OnClickAreaListener {
        void onClick(View view);
    }
}

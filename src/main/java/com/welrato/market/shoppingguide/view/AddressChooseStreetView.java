/*
 * A compound view for picking a four-level address of province, city, county and street. It
 * inflates its own row layout and binds the labels and tap areas with ButterKnife. A tap on any
 * area is forwarded with the tapped view to a single OnClickAreaListener, which can switch on the
 * view id. Labels are written one at a time through setters, cleared together by reset, and
 * setCancLICK locks or unlocks all four areas at once.
 */
package com.welrato.market.shoppingguide.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrato.market.shoppingguide.R;

public class AddressChooseStreetView extends LinearLayout {
    private View contentView;
    private Context mContext;

    public interface OnClickAreaListener  {
        void onClick(View view);
    }
    private OnClickAreaListener onClickAreaListener;

    public void setOnClickAreaListener(OnClickAreaListener onClickAreaListener) {
        this.onClickAreaListener = onClickAreaListener;
    }

    @BindView(R.id.tv_province)
    TextView tvProvince;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_county)
    TextView tvCounty;
    @BindView(R.id.tv_street)
    TextView tvStreet;
    @BindView(R.id.ll_province)
    LinearLayout llProvince;
    @BindView(R.id.ll_city)
    LinearLayout llCity;
    @BindView(R.id.ll_county)
    LinearLayout llCounty;
    @BindView(R.id.ll_street)
    LinearLayout llStreet;

    public AddressChooseStreetView(Context context) {
        super(context);
    }
    
    /**
     * Inflation and binding happen only here, so the view works when declared in XML. The
     * one-argument and three-argument constructors leave every bound field null, and the setters
     * would then throw NullPointerException.
     */
    public AddressChooseStreetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initViews();
    }

    public AddressChooseStreetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }



    private void initViews() {
        // A null parent means the inflated root's own layout params are not applied, so
        // match-width and wrap-height are set here instead.
        contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_street_choose_address,null);
        LayoutParams lp = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        contentView.setLayoutParams(lp);
        // Binding must come before any setter or click, because it fills the label and area fields
        // from contentView.
        ButterKnife.bind(this,contentView);
        this.addView(contentView);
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
    public void setStreet(String value) {
        tvStreet.setText(value);
    }

    public void reset() {
        tvProvince.setText("");
        tvCity.setText("");
        tvCounty.setText("");
        tvStreet.setText("");
    }

    @OnClick({R.id.ll_province, R.id.ll_city, R.id.ll_county, R.id.ll_street})
    public void onViewClicked(View view) {
        // Called without a null check, so a listener must be registered before the areas become
        // clickable.
        onClickAreaListener.onClick(view);
    }

    public void setCancLICK(boolean canClick) {
        // Applies one flag to all four areas. When false, none of them reports taps to the
        // listener.
        llProvince.setEnabled(canClick);
        llCity.setEnabled(canClick);
        llCounty.setEnabled(canClick);
        llStreet.setEnabled(canClick);
    }
}

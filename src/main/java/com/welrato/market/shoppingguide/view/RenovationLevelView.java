/*
 * Inflates a layout with three tappable containers (grading, rank, deploy), each paired with a
 * TextView, and binds them through ButterKnife. Callers set or clear the three texts and enable or
 * disable all three containers together with setCancLICK. Taps reach OnClickAreaListener, which
 * gets the tapped container view so it can tell the three apart by id. Every constructor calls
 * initViews, which fills the @BindView fields and wires the click handler.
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

public class RenovationLevelView extends LinearLayout {
    private Context mContext;
    private OnClickAreaListener onClickAreaListener;
    private View contentView;
    /**
     * These fields are package-private rather than private because the binding class assigns them
     * directly.
     */
    @BindView(R.id.tv_grading)
    TextView tvGrading;
    @BindView(R.id.ll_grading)
    LinearLayout llGrading;
    @BindView(R.id.tv_rank)
    TextView tvRank;
    @BindView(R.id.ll_rank)
    LinearLayout llRank;
    @BindView(R.id.tv_deploy)
    TextView tvDeploy;
    @BindView(R.id.ll_deploy)
    LinearLayout llDeploy;


    public void setOnClickAreaListener(OnClickAreaListener onClickAreaListener) {
        this.onClickAreaListener = onClickAreaListener;
    }

    public RenovationLevelView(Context context) {
        super(context);
        mContext = context;
        initViews();
    }

    /**
     * Inflates and binds the layout, as the other constructors also do.
     */
    public RenovationLevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initViews();
    }

    public RenovationLevelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initViews();
    }

    /**
     * Inflated without a parent, so the explicit MATCH_PARENT/WRAP_CONTENT params replace the XML
     * root's. Binding must come after inflation because it looks the views up inside contentView.
     */
    private void initViews() {
        contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_renovation_level_select, null);//绑定布局
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        contentView.setLayoutParams(lp);
        ButterKnife.bind(this, contentView);
        addView(contentView);
    }


    public void setGrading(String str) {
        tvGrading.setText(str);
    }

    public void setRank(String str) {
        tvRank.setText(str);
    }

    public void setDepoly(String str) {
        tvDeploy.setText(str);
    }


    /**
     * Clears all three texts to empty and leaves the enabled state unchanged.
     */
    public void reset() {
        tvGrading.setText("");
        tvRank.setText("");
        tvDeploy.setText("");
    }

    /**
     * Passes the tapped container view itself. The listener must be set before the first tap
     * because it is called directly.
     */
    @OnClick({R.id.ll_grading, R.id.ll_rank, R.id.ll_deploy})
    public void onViewClicked(View view) {
        onClickAreaListener.onClick(view);
    }

    /**
     * Enables or disables all three containers at once. Disabled views deliver no clicks, so the
     * listener stops firing.
     */
    public void setCancLICK(boolean b) {
        llGrading.setEnabled(b);
        llRank.setEnabled(b);
        llDeploy.setEnabled(b);
    }

    public interface OnClickAreaListener {
        void onClick(View view);
    }
}

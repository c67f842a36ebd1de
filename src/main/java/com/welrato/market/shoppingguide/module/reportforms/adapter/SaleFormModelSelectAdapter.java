/*
 * Supplies a CommonNavigator with one tab title per string in the title list, plus a line
 * indicator under the selected tab. getCount decides how many title views the navigator asks
 * getTitleView for. Each title view restyles its own TextView when the navigator reports it
 * selected or deselected. A click passes the tab's index to the OnClickTab callback, and any
 * further reaction is left to the caller. Title views and colors use the context given to the
 * constructor, while the indicator is built with the navigator's context.
 */
package com.welrato.market.shoppingguide.module.reportforms.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.welrato.market.shoppingguide.R;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class SaleFormModelSelectAdapter extends CommonNavigatorAdapter {

    private Context mContext;
    private List<String> mTitleDataList = new ArrayList<>();
    private OnClickTab mOnClickTab;

    /**
     * The list is stored by reference, not copied, so later changes the caller makes to it are
     * what getCount and getTitleView read.
     */
    public SaleFormModelSelectAdapter(Context mContext, List<String> mTitleDataList, OnClickTab mOnClickTab) {
        this.mContext = mContext;
        this.mTitleDataList = mTitleDataList;
        this.mOnClickTab = mOnClickTab;
    }

    @Override
    public int getCount() {
        // A null list gives zero tabs, so getTitleView is never asked for an index and never
        // dereferences the null list.
        return mTitleDataList == null ? 0 : mTitleDataList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        // Built with mContext rather than the context parameter, so the view and its resources are
        // tied to the context passed to the constructor.
        CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(mContext);
        commonPagerTitleView.setContentView(R.layout.item_sale_form_model_select);

        final TextView tvTitle = commonPagerTitleView.findViewById(R.id.tvName);

        // The index comes from the navigator in the range 0 to getCount() - 1, so it always
        // matches a list entry.
        final String name = mTitleDataList.get(index);
        tvTitle.setText(name);

        commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
            }

            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
            }

            @Override
            public void onSelected(int index, int totalCount) {
                // Selection sets three things: 16sp text, the highlight color and a bottom
                // drawable; onDeselected resets all three, so a tab that loses selection returns
                // to its plain look.
                tvTitle.setTextSize(16);
                tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.ce9b258));

                Drawable drawable = mContext.getResources().getDrawable(R.drawable.bg_indicator_bottom_repot_form);
                // setCompoundDrawables does not size the drawable itself, so its bounds are set
                // here to its minimum size; without bounds it would not draw.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                //画在下方
                tvTitle.setCompoundDrawables(null, null, null, drawable);
            }

            @Override
            public void onDeselected(int index, int totalCount) {
                tvTitle.setTextSize(14);
                tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.c66));
                // Nulls on all four sides remove the underline drawable that onSelected added.
                tvTitle.setCompoundDrawables(null, null, null, null);
            }
        });
        commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mOnClickTab != null){
                    // Uses the index captured from getTitleView, not the onSelected parameter;
                    // with no callback registered a click does nothing.
                    mOnClickTab.onClickTab(index);
                }
            }
        });
        return commonPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // MODE_WRAP_CONTENT makes the line only as wide as the title content, and its color
        // matches the selected title text.
        LinePagerIndicator indicator =  new LinePagerIndicator(context);
        indicator.setColors(ContextCompat.getColor(mContext, R.color.ce9b258));
        indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
        return indicator;
    }

    public interface OnClickTab {

        /**
         * Receives the zero-based position of the tapped tab.
         */
        void onClickTab(int position);
    }
}

/*
 * Builds the tab titles for a MagicIndicator navigator: getCount gives the number of titles, and
 * getTitleView inflates one title per index whose text grows and whose icon shows while it is
 * selected. A click on a title is forwarded to the OnClickTab given to the constructor, and no
 * separate indicator is drawn.
 */
package com.welrato.market.shoppingguide.module.my_break_barrier.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrato.market.shoppingguide.R;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class RankRevisonIndicatorAdapter extends CommonNavigatorAdapter {

    private Context mContext;
    private OnClickTab mOnClickTab;
    /**
     * The constructor replaces this initial empty list with its argument, which may be null.
     */
    private List<String> mTitleDataList = new ArrayList<>();


    public interface OnClickTab{
        void onClickTab(int position);
    }

    public RankRevisonIndicatorAdapter(Context context, List<String>  titleDataList, OnClickTab onClickTab){
        mContext = context;
        this.mTitleDataList = titleDataList;
        this.mOnClickTab = onClickTab;
    }

    @Override
    public int getCount() {
        // A null title list counts as zero tabs rather than failing.
        return mTitleDataList == null ? 0 : mTitleDataList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {

        // Built with the stored mContext; the context argument is not used.
        CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(mContext);
        commonPagerTitleView.setContentView(R.layout.item_rank_revison_indicator_select);

        final TextView tvTitle = (TextView) commonPagerTitleView.findViewById(R.id.tvName);
        final ImageView tvDian = (ImageView) commonPagerTitleView.findViewById(R.id.ivIcon);

        tvTitle.setText(mTitleDataList.get(index));

        commonPagerTitleView.setOnPagerTitleChangeListener(
                new CommonPagerTitleView.OnPagerTitleChangeListener() {

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }

                    // A selected title uses size 16 with the icon visible, and a deselected one
                    // uses size 14 with the icon gone; the navigator calls these as the current
                    // page changes.
                    @Override
                    public void onSelected(int index, int totalCount) {
                        tvTitle.setTextSize(16);
                        tvDian.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        tvTitle.setTextSize(14);
                        tvDian.setVisibility(View.GONE);
                    }
                });

        commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback gets the tab's index; the click itself does not change the
                // selection here.
                if(mOnClickTab !=null){
                    mOnClickTab.onClickTab(index);
                }
            }
        });

        return commonPagerTitleView;
    }

    /**
     * Returning null supplies no indicator view, so selection is shown only by the title changes
     * above.
     */
    @Override
    public IPagerIndicator getIndicator(Context context) {
        return null;
    }
}

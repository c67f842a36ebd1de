/*
 * Renders clock-in records in a BaseQuickAdapter that can load more. Each row shows the user's
 * name, the creation time formatted by TimeUtil, and the avatar. Below that, a nested grid is
 * built from the comma-separated storePhotoUrl. Taps inside the nested grid are passed up to this
 * adapter's own OnItemClickListener.
 */
package com.welrato.market.shoppingguide.module.clock_in.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.clock_in.bean.ClockInMounthBean;
import com.welrato.market.shoppingguide.util.RecyclerViewUtils;
import com.welrato.market.shoppingguide.util.TimeUtil;
import com.welrato.market.shoppingguide.view.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class ClockInRecordUpAdapter extends BaseQuickAdapter<ClockInMounthBean.Data.AllStoreClockInData, BaseViewHolder> implements LoadMoreModule {

    private Context mContext;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ClockInRecordUpAdapter(Context mContext, List<ClockInMounthBean.Data.AllStoreClockInData> mList) {
        // item_clock_in_record is the row layout, and mList becomes the adapter's data.
        super(R.layout.item_clock_in_record, mList);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ClockInMounthBean.Data.AllStoreClockInData mAllStoreClockInData) {
        RecyclerView picRl = baseViewHolder.findView(R.id.rl_pic);
        RoundImageView rivHeader = baseViewHolder.findView(R.id.riv_header);
        TextView tvName = baseViewHolder.findView(R.id.tv_name);
        TextView tvTime = baseViewHolder.findView(R.id.tv_time);
        // The nested grid is set up again each time a row is bound, because the row may be a
        // recycled view from another record.
        RecyclerViewUtils.initClockInGridRecyclerView(mContext, picRl, 0, R.color.white);
        // Removing the old adapter first means a recycled row never shows the previous record's
        // photos while the new adapter is being built.
        picRl.setAdapter(null);
        // For example, "a.jpg,b.jpg" gives two grid items. An empty string gives a single empty
        // entry, because split returns the whole input when there is no comma.
        String[] strs = mAllStoreClockInData.getStorePhotoUrl().split(",");
        List<String> mPices = new ArrayList();
        for (int i = 0, len = strs.length; i < len; i++) {
            mPices.add(strs[i]);
        }
        ClockInRecordPicAdapter mAdapter = new ClockInRecordPicAdapter(mContext, mPices);
        mAdapter.setOnItemClickListener(new ClockInRecordPicAdapter.OnItemClickListener() {
            @Override
            public void onClickItem(int position, List<String> mBeans) {
                // Reads this adapter's listener when the tap happens, so a listener set after
                // binding still receives it. It must be set before the first tap.
                onItemClickListener.onClickItem(position, mBeans);
            }
        });
        picRl.setAdapter(mAdapter);

        tvName.setText(mAllStoreClockInData.getClockInUsername());
        tvTime.setText(TimeUtil.getYMDFromString(mAllStoreClockInData.getCreateTime()));
        Glide.with(mContext).load(mAllStoreClockInData.getClockInAvatarPath()).into(rivHeader);

    }

    public interface OnItemClickListener {
        void onClickItem(int position, List<String> mBeans);
    }

}

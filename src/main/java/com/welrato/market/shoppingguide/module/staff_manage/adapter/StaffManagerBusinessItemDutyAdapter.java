/*
 * Shows a list of staff rows, each with an avatar, a name and a job label, and opens
 * StaffDetailActivity for the tapped person. onCreateViewHolder inflates one row layout, and the
 * ViewHolder binds its views through ButterKnife. onBindViewHolder fills those views from the bean
 * at that position and colours the job label by job name. The list given to the constructor is
 * kept by reference and read on each bind and count, so changes to it appear only after the
 * adapter is notified.
 */
package com.welrato.market.shoppingguide.module.staff_manage.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.staff_detail.activity.StaffDetailActivity;
import com.welrato.market.shoppingguide.module.staff_manage.bean.StaffManagerDutyBean;
import com.welrato.market.shoppingguide.util.DimenUtils;
import com.welrato.market.shoppingguide.view.RoundImageView;

import java.util.List;

public class StaffManagerBusinessItemDutyAdapter extends RecyclerView.Adapter<StaffManagerBusinessItemDutyAdapter.ViewHolder> {

    private Context mContext;                               //上下文对象
    /**
     * Stored as passed in; getItemCount calls size on it, so it must not be null.
     */
    private List<StaffManagerDutyBean> mBeans;                 //数据源对象

    public StaffManagerBusinessItemDutyAdapter(Context context, List<StaffManagerDutyBean> beans) {
        mContext = context;
        mBeans = beans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.item_staff_manager_business_item_duty, parent, false);

        StaffManagerBusinessItemDutyAdapter.ViewHolder viewHolder = new StaffManagerBusinessItemDutyAdapter.ViewHolder(convertView);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Declared final so the click listener created below can capture it and send it to the
        // detail screen.
        final StaffManagerDutyBean bean = mBeans.get(position);

        Glide.with(mContext).load(bean.getAvatarPath()).into(holder.rivStaffManagerItemDutyHeader);
        holder.tvStaffManagerItemDutyName.setText(bean.getUserName());
        holder.tvStaffManagerItemDutyJob.setText(bean.getJobName());

        // 按职位设置标签颜色
        switch (bean.getJobName()){
            // Only these two job names set a background and text colour; any other name sets none
            // here. Switching on a null String throws NullPointerException, so getJobName must not
            // return null.
            case "店长":
                holder.tvStaffManagerItemDutyJob.setBackgroundResource(R.drawable.corner_orange_10_bg);
                holder.tvStaffManagerItemDutyJob.setTextColor(ContextCompat.getColor(mContext, R.color.orange));
                break;
            case "导购员":
                holder.tvStaffManagerItemDutyJob.setBackgroundResource(R.drawable.corner_green_10_bg);
                holder.tvStaffManagerItemDutyJob.setTextColor(ContextCompat.getColor(mContext, R.color.green));
                break;
        }

        // Each bind sets a new listener on the row, which replaces the one left from the position
        // the holder showed before.
        holder.contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, StaffDetailActivity.class);
                // The bean travels under the key "bean", so the detail screen must read it with
                // that same key; putExtra with an object only compiles for a Serializable or
                // Parcelable type.
                intent.putExtra("bean", bean);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mBeans.size();
    }

    /**
     * Returns a fixed 134 dp converted to pixels by DimenUtils.dip2px. The result is the same for
     * any list contents or size.
     */
    public int getContentViewHeight() {
        int contentViewHeight = DimenUtils.dip2px(mContext, 134);

        return contentViewHeight;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.riv_staff_manager_item_duty_header)
        RoundImageView rivStaffManagerItemDutyHeader;
        @BindView(R.id.tv_staff_manager_item_duty_name)
        TextView tvStaffManagerItemDutyName;
        @BindView(R.id.tv_staff_manager_item_duty_job)
        TextView tvStaffManagerItemDutyJob;
        /**
         * Holds the whole row view, so a tap anywhere on the row opens the detail screen.
         */
        View contentView;

        public ViewHolder(View view) {
            super(view);
            // The bind must happen in the constructor, before onBindViewHolder reads any of the
            // annotated fields.
            ButterKnife.bind(this, view);
            contentView = view;
        }
    }
}

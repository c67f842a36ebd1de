/*
 * Lists staff rows, each with an avatar, a name, a job label coloured by job name and a status
 * text, and starts StaffDetailActivity with the bean of the tapped row. Rows are inflated from one
 * layout, and their views are bound through ButterKnife in the ViewHolder constructor.
 * onBindViewHolder fills them from the list given to the constructor. That list is kept by
 * reference and read on every bind and count, so it must not be null, and changes to it show only
 * after the adapter is notified.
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

public class StaffManagerDirectorAdapter extends RecyclerView.Adapter<StaffManagerDirectorAdapter.ViewHolder> {

    private Context mContext;                               //上下文对象
    private List<StaffManagerDutyBean> mBeans;                 //数据源对象

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public StaffManagerDirectorAdapter(Context context, List<StaffManagerDutyBean> beans) {
        mContext = context;
        mBeans = beans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.item_staff_manager_item_director, parent, false);

        ViewHolder viewHolder = new ViewHolder(convertView);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Declared final so the click listener below can capture it and put it into the intent.
        final StaffManagerDutyBean bean = mBeans.get(position);

        Glide.with(mContext).load(bean.getAvatarPath()).into(holder.rivStaffManagerItemDutyHeader);
        holder.tvStaffManagerItemDutyName.setText(bean.getUserName());
        holder.tvStaffManagerItemDuty.setText(bean.getJobName());
        // Only these two job names set a label background and text colour, and other names leave
        // them unset here. A null job name makes this String switch throw NullPointerException.
        switch (bean.getJobName()){
            case "店长":
                holder.tvStaffManagerItemDuty.setBackgroundResource(R.drawable.corner_orange_10_bg);
                holder.tvStaffManagerItemDuty.setTextColor(ContextCompat.getColor(mContext, R.color.orange));
                break;
            case "导购员":
                holder.tvStaffManagerItemDuty.setBackgroundResource(R.drawable.corner_green_10_bg);
                holder.tvStaffManagerItemDuty.setTextColor(ContextCompat.getColor(mContext, R.color.green));
                break;
        }
        holder.tvStaffManagerItemDutyStatus.setText(bean.getGuideExamineStatus());

        // Each bind sets a new listener, which replaces the one from the position the recycled
        // holder showed before.
        holder.contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, StaffDetailActivity.class);
                // The detail screen reads the bean under the key "bean"; the object form of
                // putExtra requires a Serializable or Parcelable type.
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
     * Returns a fixed 134 dp in pixels through DimenUtils.dip2px, the same for any list contents.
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
        @BindView(R.id.tv_staff_manager_item_duty)
        TextView tvStaffManagerItemDuty;
        @BindView(R.id.tv_staff_manager_item_duty_status)
        TextView tvStaffManagerItemDutyStatus;
        /**
         * Holds the whole row view, so a tap anywhere on the row opens the detail screen.
         */
        View contentView;

        public ViewHolder(View view) {
            super(view);
            // The bind runs in the constructor so the annotated fields are set before
            // onBindViewHolder uses them.
            ButterKnife.bind(this, view);
            contentView = view;
        }
    }

    /**
     * Receives only the adapter position of a tapped row.
     */
    public interface OnItemClickListener {
        void onClickItem(int position);
    }
}

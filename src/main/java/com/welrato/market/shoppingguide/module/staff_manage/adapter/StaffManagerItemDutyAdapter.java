/*
 * Shows staff records as recycler rows with an avatar, a name, a job badge, and a status area with
 * action buttons. onBindViewHolder reads the bean at the row's position and picks which of the
 * unlock, modify, lock and exchange buttons to show from the review status text. It also colours
 * the job badge by job name and forwards each button tap, with the row position, to the listener
 * set through setOnItemClickListener. A tap anywhere else on the row opens StaffDetailActivity
 * with the bean.
 */
package com.welrato.market.shoppingguide.module.staff_manage.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

public class StaffManagerItemDutyAdapter extends RecyclerView.Adapter<StaffManagerItemDutyAdapter.ViewHolder> {
    /**
     * Backing list, stored as given rather than copied. getItemCount and onBindViewHolder read it
     * directly, so changes show only after the owner notifies the adapter.
     */
    private List<StaffManagerDutyBean> mBeans;
    private Context mContext;

    /**
     * Read when a button is tapped, not when the row is bound, so setting it after rows are bound
     * still takes effect for them.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public StaffManagerItemDutyAdapter(Context context, List<StaffManagerDutyBean> beans) {
        mContext = context;
        mBeans = beans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row keep the layout params from its XML
        // and leaves attaching the view to RecyclerView.
        View contentView = LayoutInflater.from(mContext)
                .inflate(R.layout.item_staff_manager_item_duty, parent, false);

        return new ViewHolder(contentView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        StaffManagerDutyBean bean = mBeans.get(position);
        Glide.with(mContext)
                .load(bean.getAvatarPath())
                .into(holder.rivStaffManagerItemDutyHeader);
        holder.tvStaffManagerItemDutyName.setText(bean.getUserName());
        holder.tvStaffManagerItemDuty.setText(bean.getJobName());

        // Every branch sets all four buttons because holders are recycled. For example, a row
        // first bound as locked ("已锁定") shows only unlock; if it is reused for a pending ("待审核")
        // bean, that branch hides unlock and shows only modify. Any other status, including an
        // empty string, blanks the status text and shows lock and exchange. INVISIBLE rather than
        // GONE keeps each button's space, so the row does not shift.
        switch (bean.getGuideExamineStatus()) {
            case "待审核":
                holder.tvStaffManagerItemDutyStatus.setText(bean.getGuideExamineStatus());
                holder.tvStaffManagerItemUnlock.setVisibility(View.INVISIBLE);
                holder.tvStaffManagerItemModify.setVisibility(View.VISIBLE);
                holder.tvStaffManagerItemLock.setVisibility(View.INVISIBLE);
                holder.tvStaffManagerItemExchange.setVisibility(View.INVISIBLE);
                break;
            case "已锁定":
                holder.tvStaffManagerItemDutyStatus.setText(bean.getGuideExamineStatus());
                holder.tvStaffManagerItemUnlock.setVisibility(View.VISIBLE);
                holder.tvStaffManagerItemModify.setVisibility(View.INVISIBLE);
                holder.tvStaffManagerItemLock.setVisibility(View.INVISIBLE);
                holder.tvStaffManagerItemExchange.setVisibility(View.INVISIBLE);
                break;
            default:
                holder.tvStaffManagerItemDutyStatus.setText("");
                holder.tvStaffManagerItemUnlock.setVisibility(View.INVISIBLE);
                holder.tvStaffManagerItemModify.setVisibility(View.INVISIBLE);
                holder.tvStaffManagerItemLock.setVisibility(View.VISIBLE);
                holder.tvStaffManagerItemExchange.setVisibility(View.VISIBLE);

                break;

        }


        // The job name goes both to the badge set above and to this second label. Only the badge
        // is restyled below: orange for "店长", green for "导购员". Any other name leaves its
        // background and colour as they were.
        holder.tvStaffManagerItemDutyJob.setText(bean.getJobName());
        switch (bean.getJobName()) {
            case "店长":
                holder.tvStaffManagerItemDuty.setBackgroundResource(R.drawable.corner_orange_10_bg);
                holder.tvStaffManagerItemDuty.setTextColor(ContextCompat.getColor(mContext, R.color.orange));

                break;
            case "导购员":
                holder.tvStaffManagerItemDuty.setBackgroundResource(R.drawable.corner_green_10_bg);
                holder.tvStaffManagerItemDuty.setTextColor(ContextCompat.getColor(mContext, R.color.green));
                break;
        }
        // Each callback passes the position captured at bind time, and the tapped button decides
        // which of the four listener methods runs.
        holder.tvStaffManagerItemUnlock.setOnClickListener(v ->
                onItemClickListener.unlockCilck(position)
        );
        holder.tvStaffManagerItemModify.setOnClickListener(v ->
                onItemClickListener.modifyCilck(position)
        );
        holder.tvStaffManagerItemLock.setOnClickListener(v ->
                onItemClickListener.lockCilck(position)
        );
        holder.tvStaffManagerItemExchange.setOnClickListener(v ->
                onItemClickListener.exchangeCilck(position)
        );
        // Row taps bypass the listener and go straight to the detail screen. putExtra with the
        // bean compiles only because its type is Serializable or Parcelable.
        holder.contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, StaffDetailActivity.class);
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
     * 返回内容视图高度（134dp 换算为 px）
     */
    public int getContentViewHeight() {
        return DimenUtils.dip2px(mContext, 134);
    }

    /**
     * Fields are package-private so the binding class in this package can assign and clear them
     * directly.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.riv_staff_manager_item_duty_header)
        RoundImageView rivStaffManagerItemDutyHeader;
        @BindView(R.id.tv_staff_manager_item_duty_name)
        TextView tvStaffManagerItemDutyName;
        @BindView(R.id.tv_staff_manager_item_duty)
        TextView tvStaffManagerItemDuty;
        @BindView(R.id.tv_staff_manager_item_duty_status)
        TextView tvStaffManagerItemDutyStatus;
        @BindView(R.id.tv_staff_manager_item_duty_job)
        TextView tvStaffManagerItemDutyJob;
        @BindView(R.id.tv_staff_manager_item_unlock)
        TextView tvStaffManagerItemUnlock;
        @BindView(R.id.tv_staff_manager_item_lock)
        TextView tvStaffManagerItemLock;
        @BindView(R.id.tv_staff_manager_item_modify)
        TextView tvStaffManagerItemModify;
        @BindView(R.id.tv_staff_manager_item_exchange)
        TextView tvStaffManagerItemExchange;

        /**
         * The whole inflated row, kept so onBindViewHolder can attach the row-level click handler.
         */
        View contentView;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields in the constructor, so every holder is fully bound before
            // onBindViewHolder touches it.
            ButterKnife.bind(this, itemView);
            contentView = itemView;
        }
    }


    /**
     * Callbacks for the row's buttons. The four position-taking methods are called by the button
     * lambdas with the row's bound position.
     */
    public interface OnItemClickListener {
        void onClickItem();

        void unlockCilck(int i);

        void modifyCilck(int i);

        void lockCilck(int i);

        void exchangeCilck(int i);
    }
}

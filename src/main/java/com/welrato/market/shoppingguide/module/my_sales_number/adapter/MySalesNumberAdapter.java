/*
 * Shows one card per sales-number entry in a RecyclerView, using a list supplied by the caller.
 * onCreateViewHolder inflates the row layout, the holder binds its views through ButterKnife, and
 * onBindViewHolder copies one entry's name, time, targets, pick count and completion rates into
 * them. Row taps are forwarded by position to an optional OnItemClickListener.
 */
package com.welrato.market.shoppingguide.module.my_sales_number.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.my_lesson.adapter.MyLessonChapterAdapter;
import com.welrato.market.shoppingguide.module.my_sales_number.bean.MySalesNumberBean;

import java.util.List;

public class MySalesNumberAdapter extends RecyclerView.Adapter<MySalesNumberAdapter.ViewHolder>{

    private Context mContext;
    private List<MySalesNumberBean.DataBean> mBeans;
    private MyLessonChapterAdapter mAdapter;
    private OnItemClickListener onItemClickListener;

    /**
     * May be set or replaced at any time; taps read the field when they happen, so a later
     * listener still receives clicks on rows already bound.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Keeps the caller's list as is, so later changes to it show only after the adapter is
     * notified.
     */
    public MySalesNumberAdapter(Context mContext, List<MySalesNumberBean.DataBean> mBeans) {
        this.mContext = mContext;
        this.mBeans = mBeans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches rows itself; parent is passed only
        // so the row's layout params are applied.
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.item_my_sales_number ,parent, false);
        return new ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // position indexes straight into mBeans, so the list must match what the adapter last
        // reported through getItemCount.
        MySalesNumberBean.DataBean bean = mBeans.get(position);
        holder.tvItemMySalesNumberName.setText(bean.getTaskName());
        holder.tvItemMySalesNumberTime.setText(bean.getTime());
        // Appending an empty string turns the number into text; passing an int to setText would be
        // read as a string resource id.
        holder.tvItemMySalesNumberTarget.setText(bean.getTotalTarget() + "");
        holder.tvItemMySalesNumberHighTarget.setText(bean.getHighTarget() + "");
        holder.tvItemMySalesNumberLowTarget.setText(bean.getLowTarget() + "");
        holder.tvItemMySalesNumber.setText(bean.getPick() + "");
        holder.tvItemMySalesNumberCompleteRate.setText(bean.getTotalPercent());
        holder.tvItemMySalesNumberHighCompleteRate.setText(bean.getHighPercent());
        holder.tvItemMySalesNumberLowCompleteRate.setText(bean.getLowPercent());
        // A new listener is set on every bind, replacing the one left on a recycled holder from an
        // earlier row.
        holder.contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, taps are ignored.
                if(onItemClickListener != null){
                    // Reports the position captured when this row was bound.
                    onItemClickListener.onClickItem(position);
                }
            }
        });


    }


    @Override
    public int getItemCount() {
        // Count follows the held list, so an empty list shows no rows.
        return mBeans.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_item_my_sales_number_name)
        TextView tvItemMySalesNumberName;
        @BindView(R.id.ll_my_sales_number_item_title)
        LinearLayout llMySalesNumberItemTitle;
        @BindView(R.id.tv_item_my_sales_number_time)
        TextView tvItemMySalesNumberTime;
        @BindView(R.id.tv_item_my_sales_number_target)
        TextView tvItemMySalesNumberTarget;
        @BindView(R.id.tv_item_my_sales_number_high_target)
        TextView tvItemMySalesNumberHighTarget;
        @BindView(R.id.tv_item_my_sales_number_low_target)
        TextView tvItemMySalesNumberLowTarget;
        @BindView(R.id.tv_item_my_sales_number)
        TextView tvItemMySalesNumber;
        @BindView(R.id.tv_item_my_sales_number_complete_rate)
        TextView tvItemMySalesNumberCompleteRate;
        @BindView(R.id.tv_item_my_sales_number_high_complete_rate)
        TextView tvItemMySalesNumberHighCompleteRate;
        @BindView(R.id.tv_item_my_sales_number_low_complete_rate)
        TextView tvItemMySalesNumberLowCompleteRate;

        /**
         * The row's root view, kept as the tap target for the whole card.
         */
        View contentView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binds the annotated fields from this row's view through the generated binding class.
            ButterKnife.bind(this,itemView);
            contentView = itemView;
        }
    }
    public interface OnItemClickListener{
        void onClickItem(int position);
    }
}

/*
 * Presents staff awaiting verification as recycler rows showing avatar, name, duty, leader and
 * shop name. Binding reads the bean at the row's position, colours the duty label by its text, and
 * reports row taps with the position to an optional listener. With no listener set, a tap does
 * nothing.
 */
package com.welrato.market.shoppingguide.module.staff_manage.adapter;

import android.content.Context;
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
import com.welrato.market.shoppingguide.module.staff_manage.bean.StaffVerifyItemBean;
import com.welrato.market.shoppingguide.view.RoundImageView;

import java.util.List;

public class StaffVerifyAdapter extends RecyclerView.Adapter<StaffVerifyAdapter.ViewHolder> {
    /**
     * Held by reference, not copied, so the owner must notify the adapter after changing the list.
     */
    private List<StaffVerifyItemBean> mBeans;
    private Context mContext;

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public StaffVerifyAdapter(Context context, List<StaffVerifyItemBean> beans){
        mContext = context;
        mBeans = beans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View contentView = LayoutInflater.from(mContext)
                .inflate(R.layout.item_staff_verify, parent, false);

        return new ViewHolder(contentView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        StaffVerifyItemBean bean = mBeans.get(position);
        Glide.with(mContext)
                .load(bean.getImgHeader())
                .into(holder.ivStaffVerifyHeader);
        holder.tvStaffVerifyName.setText(bean.getName());
        holder.tvStaffVerifyDuty.setText(bean.getDuty());
        holder.tvStaffVerifyLeader.setText(bean.getLeader());
        holder.tvStaffVerifyShopName.setText(bean.getShopName());

        // Only the two duty literals restyle the label: orange for "店长", green for "导购员". Any
        // other duty keeps the background and text colour the view already had.
        switch (bean.getDuty()) {
            case "店长":
                holder.tvStaffVerifyDuty.setBackgroundResource(R.drawable.corner_orange_10_bg);
                holder.tvStaffVerifyDuty.setTextColor(ContextCompat.getColor(mContext, R.color.orange));
                break;
            case "导购员":
                holder.tvStaffVerifyDuty.setBackgroundResource(R.drawable.corner_green_10_bg);
                holder.tvStaffVerifyDuty.setTextColor(ContextCompat.getColor(mContext, R.color.green));
                break;
        }

        holder.contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check lets the adapter work before or without setOnItemClickListener.
                // Because the field is read at tap time, a listener set later still applies to
                // rows already bound.
                if (onItemClickListener!=null){
                    onItemClickListener.onClickItem(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mBeans.size();
    }

    /**
     * Fields are package-private so the binding class in this package can assign and clear them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{


        @BindView(R.id.iv_staff_verify_header)
        RoundImageView ivStaffVerifyHeader;
        @BindView(R.id.tv_staff_verify_name)
        TextView tvStaffVerifyName;
        @BindView(R.id.tv_staff_verify_duty)
        TextView tvStaffVerifyDuty;
        @BindView(R.id.tv_staff_verify_leader)
        TextView tvStaffVerifyLeader;
        @BindView(R.id.tv_staff_verify_shop_name)
        TextView tvStaffVerifyShopName;

        View contentView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            contentView=itemView;
        }
    }

    /**
     * Single row-tap callback that receives the tapped row's bound position.
     */
    public interface OnItemClickListener{
        void onClickItem(int position);
    }

}

/*
 * Feeds a RecyclerView with customer rows taken from a list of MyCustomBean.DataBean.ContentBean.
 * Each bind masks an 11-character phone, formats the purchase time as a date, and picks a status
 * icon from the status string. It also sets two click listeners that report to the single
 * OnItemClickListener. The list reference is stored as given, not copied, so changes its owner
 * makes show up on the next bind or count.
 */
package com.welrato.market.shoppingguide.module.my_custom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.my_custom.bean.MyCustomBean;
import com.welrato.market.shoppingguide.util.TimeUtil;

import java.util.List;

public class MyCustomAdapter extends RecyclerView.Adapter<MyCustomAdapter.ViewHolder> {

    private List<MyCustomBean.DataBean.ContentBean> mBeans;
    private Context mContext;
    /**
     * Optional. While it is null, taps on the detail and call views do nothing.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public MyCustomAdapter(Context context, List<MyCustomBean.DataBean.ContentBean> beans) {
        this.mContext = context;
        this.mBeans = beans;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_my_custom_item_name)
        TextView tvMyCustomItemName;
        @BindView(R.id.tv_my_custom_item_phone)
        TextView tvMyCustomItemPhone;
        @BindView(R.id.tv_call)
        TextView tvCall;
        @BindView(R.id.tv_my_custom_item_car_mode)
        TextView tvMyCustomItemCarMode;
        @BindView(R.id.tv_my_custom_item_sell_date)
        TextView tvMyCustomItemSellDate;
        @BindView(R.id.tv_my_custom_item_detail)
        TextView tvMyCustomItemDetail;
        @BindView(R.id.iv_my_custom_item_status)
        ImageView ivMyCustomItemStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binds the seven annotated fields to views found inside this row's item view.
            ButterKnife.bind(this, itemView);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself, while parent still
        // supplies the layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_my_custom, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MyCustomBean.DataBean.ContentBean myCustomBean = mBeans.get(position);
        String phone;
        // Masks the middle four characters only when the phone is exactly 11 characters long. For
        // example, 12345678901 becomes 123 + **** + 8901 = 123****8901. Any other length is shown
        // unchanged.
        if (myCustomBean.getPhone().length() == 11) {
            phone = myCustomBean.getPhone().substring(0, 3) + "****" + myCustomBean.getPhone().substring(7);
        } else {
            phone = myCustomBean.getPhone();
        }
        holder.tvMyCustomItemName.setText(myCustomBean.getName());
        holder.tvMyCustomItemPhone.setText(phone);
        holder.tvMyCustomItemCarMode.setText(myCustomBean.getCarName());
        // buyTime goes through TimeUtil with the pattern yyyy-MM-dd, so only the day is shown,
        // without a time of day.
        holder.tvMyCustomItemSellDate.setText(TimeUtil.getFormattedDateStringWithoutMilliseconds(myCustomBean.getBuyTime(), "yyyy-MM-dd"));
        // Each listed status string selects one icon. A status not listed sets no image, so the
        // recycled view keeps whatever icon it last showed.
        switch (myCustomBean.getStatus()) {
            case "3":
                //"待上传";
                holder.ivMyCustomItemStatus.setImageResource(R.mipmap.icon_no_uopload);
                break;
            case "4":
                //"在保"；
                holder.ivMyCustomItemStatus.setImageResource(R.mipmap.icon_under_insurance);
                break;
            case "8":
                // "已退保"；
                holder.ivMyCustomItemStatus.setImageResource(R.mipmap.icon_purchased_surrender);
                break;
            case "5":
                //"过期
                holder.ivMyCustomItemStatus.setImageResource(R.mipmap.icon_expired);
                break;
            case "1":
                //"未购买"
                holder.ivMyCustomItemStatus.setImageResource(R.mipmap.icon_no_purchased);
                break;
            case "6":
                //"已推保"
                holder.ivMyCustomItemStatus.setImageResource(R.mipmap.ic_yituibao);
                break;
            case "7":
                //"已贝矩"
                holder.ivMyCustomItemStatus.setImageResource(R.mipmap.ic_yibeiju);
                break;
            case "2":
                //"已购买"
                holder.ivMyCustomItemStatus.setImageResource(R.mipmap.icon_purchased);
                break;
        }
        // Reports the position this row had when it was bound. The value is captured in the
        // listener and is refreshed only when the row is bound again.
        holder.tvMyCustomItemDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClickItem(position);
                }
            }
        });
        // Passes the full, unmasked phone from the bean, not the masked text shown in the row.
        holder.tvCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onCallClick(myCustomBean.getPhone());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the stored list directly, so the row count and the bound rows always come from
        // the same list.
        return mBeans.size();
    }

    /**
     * Callback for the two row actions: the detail action receives a position, and the call action
     * receives the raw phone string.
     */
    public interface OnItemClickListener {
        void onClickItem(int position);

        void onCallClick(String phone);
    }
}

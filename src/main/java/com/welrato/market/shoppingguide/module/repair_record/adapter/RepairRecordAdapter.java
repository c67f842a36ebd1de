/*
 * Lists repair work orders, one card per RepairListBean.DataBean. Each card shows the repair time
 * with a tag icon, bill number, store, repairer, repair items and fault description. The STATUS
 * value decides the badge image and the look of the action button. Tapping that button passes the
 * row's bean to the OnItemClickListener the host set, so the host decides whether to open details
 * or process the order.
 */
package com.welrato.market.shoppingguide.module.repair_record.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.repair_record.bean.RepairListBean;

import java.util.List;

public class RepairRecordAdapter extends RecyclerView.Adapter<RepairRecordAdapter.ViewHolder> {

    /**
     * ImageView渲染所需的配置
     */
    private RequestOptions options;

    private Context mContext;
    private List<RepairListBean.DataBean> mBeans;
    /**
     * Reused for every bind; it is reloaded and given fresh bounds each time before being attached
     * to the time label.
     */
    private Drawable drawableParseLeft;

    // 工单处理按钮的点击监听接口
    public interface OnItemClickListener {
        void onClickRepair(RepairListBean.DataBean bean);
    }
    private OnItemClickListener onItemClickListener;

    /**
     * Must be called before the user can tap a card's button, because the click handler calls the
     * listener without checking it.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public RepairRecordAdapter(Context context, List<RepairListBean.DataBean> beans) {
        this.mContext = context;
        this.mBeans = beans;
        options = RequestOptions.centerCropTransform();

    }

    @Override
    public RepairRecordAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_repair_record, parent, false));
    }

    @Override
    public void onBindViewHolder(RepairRecordAdapter.ViewHolder holder, final int position) {
        if (mBeans.get(position).getREPAIR_DATETIME() != null) {
            holder.tvTime.setText(mBeans.get(position).getREPAIR_DATETIME());
        }
        // 时间标签
        drawableParseLeft = mContext.getResources().getDrawable(R.mipmap.ic_info_service_time_tag);
        // 这一步必须要做,否则不会显示
        drawableParseLeft.setBounds(0, 0, drawableParseLeft.getMinimumWidth(), drawableParseLeft.getMinimumHeight());
        // The first argument is the left slot, so the tag icon sits before the time text.
        holder.tvTime.setCompoundDrawables(drawableParseLeft, null, null, null);

        if (mBeans.get(position).getBILL_NO() != null) {
            holder.tvOrder.setText(mBeans.get(position).getBILL_NO());
        }
        // 门店名称
        if (mBeans.get(position).getSTORE_NAME() != null) {
            holder.tvStoreName.setText(mBeans.get(position).getSTORE_NAME());
        }
        // 维修人
        if (mBeans.get(position).getREPAIRER() != null) {
            holder.tvPersonName.setText(mBeans.get(position).getREPAIRER());
        }
        // 维修内容
        if (mBeans.get(position).getREPAIR_ITEMS() != null) {
            holder.tvChange.setText(mBeans.get(position).getREPAIR_ITEMS());
        }
        // 故障描述
        if (mBeans.get(position).getREMAR1() != null) {
            holder.tvFaultDescription.setText(mBeans.get(position).getREMAR1());
        }

        // A STATUS of "1" marks a finished order, with a finished badge and a grey "查看详情" button.
        // Any other value, null included, shows the in-progress badge and a yellow "工单处理" button.
        // Both branches set the image, text, colour and background, so a recycled card never keeps
        // the other state's look.
        if (mBeans.get(position).getSTATUS() == "1" || "1".equals(mBeans.get(position).getSTATUS())) {
            holder.ivTip.setImageResource(R.mipmap.ic_repair_end);
            holder.tvRepair.setText("查看详情");
            holder.tvRepair.setTextColor(Color.parseColor("#e6e6e6"));
            holder.tvRepair.setBackground(mContext.getResources().getDrawable(R.drawable.shape_1dp_gray_22dp_corner_rect));
        } else {
            holder.ivTip.setImageResource(R.mipmap.ic_repair_on);
            holder.tvRepair.setText("工单处理");
            holder.tvRepair.setTextColor(Color.parseColor("#F6AA38"));
            holder.tvRepair.setBackground(mContext.getResources().getDrawable(R.drawable.shape_1dp_yellow_22dp_corner_rect));
        }


        // A new listener replaces the old one on each bind. It captures the position given at bind
        // time, so it reads mBeans at that index when tapped, whatever the list holds then.
        holder.tvRepair.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClickRepair(mBeans.get(position));
            }
        });

    }

    @Override
    public int getItemCount() {
        // Counts the list passed to the constructor, so callers must notify the adapter after
        // changing it.
        return mBeans.size();
    }

    /**
     * Caches the eight views a card needs once per inflated layout; contentView keeps the whole
     * row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private View contentView;

        // 时间
        private TextView tvTime;
        // 单据编号
        private TextView tvOrder;
        // 门店名称
        private TextView tvStoreName;
        // 维修人
        private TextView tvPersonName;
        // 故障描述
        private TextView tvFaultDescription;
        // 变更情况
        private TextView tvChange;
        // 标签
        private ImageView ivTip;
        // 工单处理
        private TextView tvRepair;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvOrder = itemView.findViewById(R.id.tv_order);
            tvStoreName = itemView.findViewById(R.id.tv_store_name);
            tvPersonName = itemView.findViewById(R.id.tv_person_name);
            tvFaultDescription = itemView.findViewById(R.id.tv_fault_description);
            tvChange = itemView.findViewById(R.id.tv_change);
            ivTip = itemView.findViewById(R.id.iv_tip);
            tvRepair = itemView.findViewById(R.id.tv_repair);

            contentView = itemView;
        }
    }

}

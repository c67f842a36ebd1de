/*
 * Renders repair history entries as read-only rows: the repair time with a time-tag icon on its
 * left and an in- or out-of-warranty icon on its right, then store name, repairer, the part
 * numbers before and after replacement, the fault description and the repair content. Every bind
 * reads the entry straight from the list given to the constructor, and there are no click
 * callbacks.
 */
package com.welrato.market.shoppingguide.module.repair.apater;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.repair.bean.RepairHistoryBean;

import java.util.List;

public class InfoServiceOnRepairRecordAdapter extends RecyclerView.Adapter<InfoServiceOnRepairRecordAdapter.ViewHolder> {
    private Context mContext;
    private List<RepairHistoryBean.DataBean> mBeans;
    private RequestOptions options;

    public InfoServiceOnRepairRecordAdapter(Context context, List<RepairHistoryBean.DataBean> beans) {
        this.mContext = context;
        this.mBeans = beans;
        options = RequestOptions.centerCropTransform();
    }


    /**
     * Scratch drawables rebuilt on every bind; they only carry the two icons to
     * setCompoundDrawables.
     */
    private Drawable drawableParseLeft, drawableParseRight;
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_info_service_on_repair_record, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        //维修时间
        if (mBeans.get(i).getREPAIR_DATETIME() != null) {
            // Each text is written only when its value is non-null; a null value leaves the view's
            // current text unchanged.
            viewHolder.tvTime.setText(mBeans.get(i).getREPAIR_DATETIME());
        }

        //是否在保
        if (mBeans.get(i).getIsSB() == "1" || "1".equals(mBeans.get(i).getIsSB())) {
            // Only isSB equal to "1" selects the in-warranty icon; null or any other value gets
            // the out-of-warranty one.
            drawableParseRight = mContext.getResources().getDrawable(R.mipmap.icon_zaibao);
        } else {
            drawableParseRight = mContext.getResources().getDrawable(R.mipmap.icon_chaobao);
        }
        // Both icons need explicit bounds because setCompoundDrawables uses them as set; each is
        // sized to its minimum width and height.
        drawableParseRight.setBounds(0, 0, drawableParseRight.getMinimumWidth(),
                drawableParseRight.getMinimumHeight());
        //时间标签
        drawableParseLeft = mContext.getResources().getDrawable(R.mipmap.ic_info_service_time_tag);
        drawableParseLeft.setBounds(0, 0, drawableParseLeft.getMinimumWidth(),
                drawableParseLeft.getMinimumHeight());
        // Both slots are filled in one call, so the time tag and the warranty icon sit on either
        // side of the repair time.
        viewHolder.tvTime.setCompoundDrawables(drawableParseLeft, null, drawableParseRight, null);
        //门店名称
        if (mBeans.get(i).getSTORE_NAME() != null) {
            viewHolder.tvStoreName.setText(mBeans.get(i).getSTORE_NAME());
        }
        //维修人员
        if (mBeans.get(i).getREPAIRER() != null) {
            viewHolder.tvPersonName.setText(mBeans.get(i).getREPAIRER());
        }
        //更换前
        if (mBeans.get(i).getOLD_SB_NO() != null) {
            // OLD_SB_NO and NEW_SB_NO fill the before- and after-replacement fields.
            viewHolder.tvChangeBefore.setText(mBeans.get(i).getOLD_SB_NO());
        }
        //更换后
        if (mBeans.get(i).getNEW_SB_NO() != null) {
            viewHolder.tvChangeAfter.setText(mBeans.get(i).getNEW_SB_NO());
        }
        //故障说明
        if (mBeans.get(i).getREMAR1() != null) {
            // REMAR1 fills the fault description field and REMAR2 the repair content field.
            viewHolder.tvFaultDescription.setText(mBeans.get(i).getREMAR1());
        }
        //维修内容
        if (mBeans.get(i).getREMAR2() != null) {
            viewHolder.tvRepairContent.setText(mBeans.get(i).getREMAR2());
        }

    }

    @Override
    public int getItemCount() {
        // One row per list entry; the list must be non-null or this throws.
        return mBeans.size();
    }

    /**
     * 这里继承一个ViewHolder
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTime, tvStoreName, tvPersonName, tvChangeBefore, tvChangeAfter, tvFaultDescription, tvRepairContent;
        private View contentView;
        /**
         * Caches the seven text views from the row layout.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvStoreName = itemView.findViewById(R.id.tv_store_name);
            tvPersonName = itemView.findViewById(R.id.tv_person_name);
            tvChangeBefore = itemView.findViewById(R.id.tv_change_before);
            tvChangeAfter = itemView.findViewById(R.id.tv_change_after);
            tvFaultDescription = itemView.findViewById(R.id.tv_fault_description);
            tvRepairContent = itemView.findViewById(R.id.tv_repair_content);
            contentView = itemView;
        }

    }
}

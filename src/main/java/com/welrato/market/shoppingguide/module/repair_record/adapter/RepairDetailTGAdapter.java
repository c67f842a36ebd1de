/*
 * Fills one row per repair detail item. Each row shows the item name with an on or off service
 * icon drawn below it, plus the old and new barcode texts. The list is held by reference, so the
 * row count follows the caller's list. All values come straight from the bean getters, and a null
 * value leaves the matching view untouched.
 */
package com.welrato.market.shoppingguide.module.repair_record.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.repair_record.bean.ShowRepairInfoBean;

import java.util.List;

public class RepairDetailTGAdapter extends RecyclerView.Adapter<RepairDetailTGAdapter.ViewHolder> {

    private Context mContext;
    private List<ShowRepairInfoBean.DataBean.RepairDetailDataBean> mBeans;
    private RequestOptions options;

    /**
     * A single field reused by every bind and overwritten each time, so it only ever refers to the
     * icon of the row bound last.
     */
    private Drawable drawableParse;

    public RepairDetailTGAdapter(Context mContext, List<ShowRepairInfoBean.DataBean.RepairDetailDataBean> mBeans) {
        this.mContext = mContext;
        this.mBeans = mBeans;
        options = RequestOptions.centerCropTransform();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_repair_detail_t_g, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (mBeans.get(position).getITEM_NAME() != null) {
            holder.tvName.setText(mBeans.get(position).getITEM_NAME());
        }

        // 修理情况
        if (mBeans.get(position).getIsSB() == "1" || "1".equals(mBeans.get(position).getIsSB())) {
            drawableParse = mContext.getResources().getDrawable(R.mipmap.ic_info_service_on);
        } else {
            drawableParse = mContext.getResources().getDrawable(R.mipmap.ic_info_service_off);
        }
        // 这一步必须要做,否则不会显示
        drawableParse.setBounds(0, 0, drawableParse.getMinimumWidth(), drawableParse.getMinimumHeight());
        // The fourth argument is the bottom slot, so the icon sits under the item name.
        holder.tvName.setCompoundDrawables(null, null, null, drawableParse);

        // 旧机条码
        if (mBeans.get(position).getOLD_SB_NO() != null) {
            holder.etOld.setText(mBeans.get(position).getOLD_SB_NO());
        }
        // 新机条码
        if (mBeans.get(position).getNEW_SB_NO() != null) {
            holder.etNew.setText(mBeans.get(position).getNEW_SB_NO());
        }

    }

    @Override
    public int getItemCount() {
        // Reads the size of the list passed to the constructor, so items the caller adds show up
        // only after a notify call.
        return mBeans.size();
    }

    /**
     * Looks up the three text views once per inflated row, so binding does not search the layout
     * again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private View contentView;
        private TextView tvName;
        private TextView etOld;
        private TextView etNew;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            etOld = itemView.findViewById(R.id.et_old);
            etNew = itemView.findViewById(R.id.et_new);

            contentView = itemView;
        }
    }

}

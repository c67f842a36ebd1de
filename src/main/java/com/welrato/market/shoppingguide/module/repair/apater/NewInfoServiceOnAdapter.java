/*
 * Shows warranty item records in a RecyclerView, one row per list entry, each with a name, a
 * status icon, a date range, an optional repair tag and a selection check box. The constructor
 * keeps the caller's list, and getItemCount and onBindViewHolder read it directly, so the caller
 * changes that list and then notifies the adapter. Taps on the repair tag or the check box go to
 * the OnItemClickListener, which must be set with setOnItemClickListener before any row is tapped.
 * When isAll is true, the check boxes still show each bean's state but the user cannot toggle
 * them.
 */
package com.welrato.market.shoppingguide.module.repair.apater;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.repair.bean.ListWarrantyForTenBean;

import java.util.List;

public class NewInfoServiceOnAdapter extends RecyclerView.Adapter<NewInfoServiceOnAdapter.ViewHolder> {

    private static final String TAG = "三包日志";
    private Context mContext;
    private List<ListWarrantyForTenBean.DataBean> mBeans;
    private OnItemClickListener onItemClickListener;
    private RequestOptions options;       //图片参数
    /**
     * Overwritten on every bind before it is used, so it only holds the icon of the row bound most
     * recently.
     */
    private Drawable drawableParse;//声明一个Drawable
    /**
     * Fixed at construction; when true, every bound check box is made non-clickable in
     * onBindViewHolder.
     */
    private boolean isAll = false;


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Keeps a reference to the given list rather than copying it, so later edits by the caller are
     * seen on the next bind.
     */
    public NewInfoServiceOnAdapter(Context mContext, List<ListWarrantyForTenBean.DataBean> mBeans, boolean isAll) {
        this.mContext = mContext;
        this.mBeans = mBeans;
        this.isAll = isAll;
        options = RequestOptions.centerCropTransform();
        Log.d(TAG, "NewInfoServiceOnAdapter 构造函数: 数据量=" + (mBeans != null ? mBeans.size() : 0) + ", isAll=" + isAll);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_info_service_on, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NewInfoServiceOnAdapter.ViewHolder holder, int position) {
        ListWarrantyForTenBean.DataBean bean = mBeans.get(position);

        Log.d(TAG, "NewInfoServiceOnAdapter onBindViewHolder: 位置=" + position + ", bean=" + bean);

        // A null entry leaves the recycled holder's views exactly as its previous binding left
        // them.
        if (bean != null) {

            // The name is set only when non-null; otherwise tvName keeps the text from the
            // holder's last use.
            if (bean.getItemName() != null) {
                Log.d(TAG, "NewInfoServiceOnAdapter onBindViewHolder: 备件名称=" + bean.getItemName() +
                        ", isSB=" + bean.getIsSB() + ", isRepair=" + bean.getIsRepair());

                holder.tvName.setText(bean.getItemName());
            }

            // An isSB of "1" picks icon_zaibao; "2", null and any other value all pick
            // icon_chaobao. The equals check also matches strings that are equal but are not the
            // same instance.
            if (bean.getIsSB() == "1" || "1".equals(bean.getIsSB())) {
                drawableParse = mContext.getResources().getDrawable(R.mipmap.icon_zaibao);
            } else if (bean.getIsSB() == "2" || "2".equals(bean.getIsSB())) {
                drawableParse = mContext.getResources().getDrawable(R.mipmap.icon_chaobao);
            } else {
                drawableParse = mContext.getResources().getDrawable(R.mipmap.icon_chaobao);
            }
            // setCompoundDrawables draws nothing without bounds, so the icon is sized to its
            // minimum width and height and placed at the right end of the name.
            drawableParse.setBounds(0, 0, drawableParse.getMinimumWidth(), drawableParse.getMinimumHeight());
            holder.tvName.setCompoundDrawables(null, null, drawableParse, null);

            holder.tvTime.setText(bean.getBeginDate() + " - " + bean.getEndDate());

            // The repair tag shows only when isRepair is "1"; otherwise it is GONE, so it takes no
            // space in the row.
            if (bean.getIsRepair() == "1" || "1".equals(bean.getIsRepair())) {
                holder.tvRepairTag.setVisibility(View.VISIBLE);
            } else {
                holder.tvRepairTag.setVisibility(View.GONE);
            }
            // The listener is replaced on every bind, so the captured bean is always the one this
            // holder currently shows.
            holder.tvRepairTag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.d(TAG, "NewInfoServiceOnAdapter 点击维修标签: 备件名称=" + bean.getItemName());
                    onItemClickListener.onClickRepair(bean);
                }
            });

            // The checked state lives on the bean, not on the view, so a recycled holder is reset
            // from its new bean here.
            holder.cbSelect.setChecked(bean.isChecked());
            holder.cbSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The bean is toggled first, so onClickChecked receives the state after the
                    // tap; for example, an unchecked bean produces a call with true.
                    bean.setChecked(!bean.isChecked());
                    Log.d(TAG, "NewInfoServiceOnAdapter 选择状态改变: 备件名称=" + bean.getItemName() + ", 选中=" + bean.isChecked());
                    onItemClickListener.onClickChecked(bean, bean.isChecked());
                }
            });
            // Set after the listener, which would make the check box clickable again.
            holder.cbSelect.setClickable(!isAll);

        }
    }

    @Override
    public int getItemCount() {
        // The list given to the constructor must be non-null, because its size is read directly.
        return mBeans.size();
    }

    /**
     * Looks up the row's child views once per inflated layout, so binding does not repeat
     * findViewById.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private View contentView;
        private TextView tvName;
        private TextView tvTime;
        private TextView tvRepairTag;
        private CheckBox cbSelect;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvRepairTag = itemView.findViewById(R.id.tv_repair_tag);
            cbSelect = itemView.findViewById(R.id.cb_select);
            contentView = itemView;
        }
    }

    /**
     * Both callbacks receive the bean object from the adapter's own list, so any change the host
     * makes to it shows on the next bind.
     */
    public interface OnItemClickListener {

        public void onClickRepair(ListWarrantyForTenBean.DataBean bean);

        public void onClickChecked(ListWarrantyForTenBean.DataBean bean, boolean isCheck);
    }

}

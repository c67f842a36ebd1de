/*
 * Binds a list of warranty part records to rows that show the part name with an in- or
 * out-of-warranty icon, the begin and end dates, a repair tag and a selection checkbox. The
 * caller's list is held by reference, so a checkbox tap flips the checked flag on the same
 * DataBean the caller holds and then reports it. Taps on the repair tag and on the checkbox both
 * go through OnItemClickListener, so setOnItemClickListener has to be called before rows can be
 * tapped.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.repair.bean.ShowSBInfoBean;

import java.util.List;

public class InfoServiceOnAdapter extends RecyclerView.Adapter<InfoServiceOnAdapter.ViewHolder> {
    private Context mContext;
    private List<ShowSBInfoBean.DataBean> mBeans;
    private RequestOptions options;
    private boolean isAll = false;
    private static final String TAG = "三包日志";

    /**
     * Row tap callbacks; onClickChecked receives the flag after it has already been flipped on the
     * bean.
     */
    public interface OnItemClickListener {
        void onClickRepair(ShowSBInfoBean.DataBean mBeans);

        void onClickChecked(ShowSBInfoBean.DataBean mBeans, boolean isChecked);
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public InfoServiceOnAdapter(Context context, List<ShowSBInfoBean.DataBean> beans, boolean isAll) {
        this.mContext = context;
        this.mBeans = beans;
        // isAll is read on every bind and has no setter, so a different selection mode needs a new
        // adapter.
        this.isAll = isAll;
        options = RequestOptions.centerCropTransform();
        Log.d(TAG, "InfoServiceOnAdapter 构造函数: 数据量=" + (beans != null ? beans.size() : 0) + ", isAll=" + isAll);
    }


    /**
     * Scratch field overwritten on every bind; it only carries the warranty icon to the name view.
     */
    private Drawable drawableParse;
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_info_service_on, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        ShowSBInfoBean.DataBean bean = mBeans.get(i);
        Log.d(TAG, "InfoServiceOnAdapter onBindViewHolder: 位置=" + i + ", bean=" + bean);
        // A null entry skips all binding, so none of the row's views are set for it.
        if (bean != null) {
            if (bean.getITEM_NAME() != null) {
                Log.d(TAG, "InfoServiceOnAdapter onBindViewHolder: 备件名称=" + bean.getITEM_NAME() +
                      ", isSB=" + bean.getIsSB() + ", isRepair=" + bean.getIsRepair());
                viewHolder.tvName.setText(bean.getITEM_NAME());
            }
            // 是否在保
            if (bean.getIsSB() == "1" || "1".equals(bean.getIsSB())) {
                // Only an isSB of "1" selects the in-warranty icon; null, "0" or any other value
                // falls through to the out-of-warranty icon.
                drawableParse = mContext.getResources().getDrawable(R.mipmap.icon_zaibao);
            } else {
                drawableParse = mContext.getResources().getDrawable(R.mipmap.icon_chaobao);
            }
            // setCompoundDrawables draws with the bounds already on the drawable, so the icon is
            // sized to its minimum width and height first or it would have empty bounds and not
            // show.
            drawableParse.setBounds(0, 0, drawableParse.getMinimumWidth(),
                    drawableParse.getMinimumHeight());
            viewHolder.tvName.setCompoundDrawables(null, null, drawableParse, null);

            // String concatenation turns a missing date into the text null, so a null end date
            // shows as "<begin> - null".
            viewHolder.tvTime.setText(bean.getBEGIN_DATE()+" - "+bean.getEND_DATE());
            //维修标签
            if (bean.getIsRepair() == "1" || "1".equals(bean.getIsRepair())) {
                // As with isSB, only "1" shows the tag; every other value uses GONE so the tag
                // takes no space.
                viewHolder.tvRepairTag.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvRepairTag.setVisibility(View.GONE);
            }
            // The listener is replaced on every bind so the captured bean always matches the row
            // now shown.
            viewHolder.tvRepairTag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.d(TAG, "InfoServiceOnAdapter 点击维修标签: 备件名称=" + bean.getITEM_NAME());
                    onItemClickListener.onClickRepair(bean);
                }
            });
            //选择框
            viewHolder.cbSelect.setChecked(bean.isChecked());
            // Just above, the checkbox is synced to the bean's stored flag so a recycled row does
            // not keep the previous row's tick; isAll is then passed negated to setClickable.
            viewHolder.cbSelect.setClickable(!isAll);
            viewHolder.cbSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The CheckBox toggles its own state on click, and the bean is flipped from
                    // the value it was bound with, so both stay in step; a bean bound unchecked is
                    // reported as true.
                    bean.setChecked(!bean.isChecked());
                    Log.d(TAG, "InfoServiceOnAdapter 选择状态改变: 备件名称=" + bean.getITEM_NAME() + ", 选中=" + bean.isChecked());
                    onItemClickListener.onClickChecked(bean,bean.isChecked());
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // Counts every entry including nulls, so a null entry still gets a row.
        return mBeans.size();
    }

    /**
     * 这里继承一个ViewHolder
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private TextView tvTime;
        private TextView tvRepairTag;
        private CheckBox cbSelect;
        private View contentView;
        /**
         * Looks up the row's views once so each bind reuses them; contentView is the whole row.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvRepairTag = itemView.findViewById(R.id.tv_repair_tag);
            cbSelect= itemView.findViewById(R.id.cb_select);
            contentView = itemView;
        }

    }
}

/*
 * Builds each row of a monthly shipment list: a name, three period quantities cut to their whole
 * part, and the sum of those three. Each quantity string is read once. The same string feeds both
 * its label and, after intPart and Long.valueOf, the total, so the displayed parts always add up
 * to the displayed total. Row backgrounds alternate by index.
 */
package com.welrato.market.shoppingguide.module.reportforms.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.reportforms.bean.MakeFormMonthShipmentsInfoBean;

import java.util.List;

/**
 * 功能：制造报表——月度发货清单
 */
public class MakeFormMonthSendListAdapter extends RecyclerView.Adapter<MakeFormMonthSendListAdapter.ViewHolder> {

    /**
     * Used only to inflate row layouts.
     */
    private Context mContext;
    private List<MakeFormMonthShipmentsInfoBean.DataBean> mBeans;
    private RequestOptions options;

    public MakeFormMonthSendListAdapter(Context context,
                                        List<MakeFormMonthShipmentsInfoBean.DataBean> list) {
        this.mContext = context;
        this.mBeans = list;
        this.options = RequestOptions.centerCropTransform();
    }

    @NonNull
    @Override
    public MakeFormMonthSendListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                                      int viewType) {

        // attachToRoot is false because the RecyclerView attaches rows itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_make_form_month_send_list,
                parent, false);
        MakeFormMonthSendListAdapter.ViewHolder viewHolder = new MakeFormMonthSendListAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MakeFormMonthSendListAdapter.ViewHolder holder,
                                 final int position) {
        if (mBeans.get(position).getBaseName() != null) {
            holder.tvWarName.setText(mBeans.get(position).getBaseName());
        } else {
            holder.tvWarName.setText("");
        }
        // The three values are kept in locals so each getter is called once and the same value is
        // used for the label and the sum.
        String first = mBeans.get(position).getFirstTenDaysNumber();//上旬数量
        String middle = mBeans.get(position).getMiddleTenDaysNumber();//中旬数量
        String last = mBeans.get(position).getLastTenDaysNumber();//下旬数量
        // A value without a dot is used whole.
        if (first != null) {
            holder.tvFirst.setText(intPart(first));
        } else {
            holder.tvFirst.setText("");
        }
        if (middle != null) {
            holder.tvMiddle.setText(intPart(middle));
        } else {
            holder.tvMiddle.setText("");
        }
        if (last != null) {
            holder.tvLast.setText(intPart(last));
        } else {
            holder.tvLast.setText("");
        }
        // 缺失的旬数量按 0 计入合计
        long f = first != null ? Long.valueOf(intPart(first)) : 0;
        long m = middle != null ? Long.valueOf(intPart(middle)) : 0;
        long l = last != null ? Long.valueOf(intPart(last)) : 0;
        // Worked example: values "12.8", null and "5" show 12, blank and 5, and the total is 12 +
        // 0 + 5 = 17. The sum is computed as a long. Any text whose part before the dot is not an
        // integer, such as "" or "1,200", makes Long.valueOf throw NumberFormatException during
        // the bind.
        long total = f + m + l;
        holder.tvTotal.setText(String.valueOf(total));


        // Odd indexes get the alternate color and even indexes get white, the same striping as the
        // other lists.
        if ((position + 1) % 2 == 0) {
            holder.contentView.setBackgroundColor(Color.parseColor("#FEFCF9"));
        } else {
            holder.contentView.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
    }

    /**
     * Cuts the text at the first dot, which truncates rather than rounds. For example, "7.9" gives
     * "7", "-3.7" gives "-3", and ".5" gives an empty string.
     */
    private static String intPart(String value) {
        int dot = value.indexOf(".");
        return dot < 0 ? value : value.substring(0, dot);
    }

    @Override
    public int getItemCount() {
        // The row count is the list size, so the list must be non-null.
        return mBeans.size();
    }

    /**
     * Holds the five text views and the root of one row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvWarName;
        private TextView tvFirst;
        private TextView tvMiddle;
        private TextView tvLast;
        private TextView tvTotal;
        private View contentView;

        public ViewHolder(View itemView) {
            super(itemView);
            tvWarName = (TextView) itemView.findViewById(R.id.tv_war_name);
            tvFirst = (TextView) itemView.findViewById(R.id.tv_first);
            tvMiddle = (TextView) itemView.findViewById(R.id.tv_middle);
            tvLast = (TextView) itemView.findViewById(R.id.tv_last);
            tvTotal = (TextView) itemView.findViewById(R.id.tv_total);
            contentView = itemView;
        }
    }
}

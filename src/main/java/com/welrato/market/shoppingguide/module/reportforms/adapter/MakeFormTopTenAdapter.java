/*
 * Shows a list whose rows each hold a name, a percentage string and a progress bar filled to that
 * percentage. The percent sign is stripped from the string, the rest is parsed as a double, and
 * the result is scaled to the bar's maximum, so the fill stays correct whatever maximum the layout
 * sets. Each of the first ten positions gets its own progress drawable. The drawable is chosen by
 * index rather than by value, so the order of the list decides the bar styles.
 */
package com.welrato.market.shoppingguide.module.reportforms.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.reportforms.bean.MakeFormTopTenBean;

import java.util.List;

/**
 * 功能：制造报表 的车型排名 Adapter
 */
public class MakeFormTopTenAdapter extends RecyclerView.Adapter<MakeFormTopTenAdapter.ViewHolder> {

    /**
     * Used both to inflate rows and to load the progress drawables.
     */
    private Context mContext;
    /**
     * The list order is shown as is; nothing here sorts by percentage.
     */
    private List<MakeFormTopTenBean.DataBean> mBeans;
    private RequestOptions options;

    public MakeFormTopTenAdapter(Context Context, List<MakeFormTopTenBean.DataBean> list) {
        this.mContext = Context;
        this.mBeans = list;
        this.options = RequestOptions.centerCropTransform();
    }

    @NonNull
    @Override
    public MakeFormTopTenAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                               int viewType) {
        // attachToRoot is false so the RecyclerView can attach the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_make_form_top_ten_list, parent, false);
        MakeFormTopTenAdapter.ViewHolder viewHolder = new MakeFormTopTenAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MakeFormTopTenAdapter.ViewHolder holder,
                                 final int position) {
        if (mBeans.get(position).getCarName() != null) {
            holder.tvModelName.setText(mBeans.get(position).getCarName());
        }
        // The label shows the raw string with its percent sign. For example, "37.5%" on a bar with
        // a maximum of 100 gives 37.5 × 100 / 100 = 37.5, which rounds to 38; with a maximum of
        // 1000 it gives 375. The multiply happens in double before the divide, so nothing is lost
        // to integer division. Text that is still not a number after the "%" is removed makes
        // parseDouble throw NumberFormatException.
        if (mBeans.get(position).getPercent() != null) {
            holder.tvModelAmount.setText(mBeans.get(position).getPercent());
            // 百分比按进度条最大值换算为进度值
            int percent = (int) Math.round(Double.parseDouble(mBeans.get(position).getPercent().replace("%", "")) * holder.pbModel.getMax() / 100);
            holder.pbModel.setProgress(percent);
        }

        // Position 0 uses the _1 drawable and so on up to position 9, which uses _10. Positions
        // outside 0–9 match no case.
        switch (position) {
            case 0:
                holder.pbModel.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progress_bar_report_form_model_1_bg));
                break;
            case 1:
                holder.pbModel.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progress_bar_report_form_model_2_bg));
                break;
            case 2:
                holder.pbModel.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progress_bar_report_form_model_3_bg));
                break;
            case 3:
                holder.pbModel.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progress_bar_report_form_model_4_bg));
                break;
            case 4:
                holder.pbModel.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progress_bar_report_form_model_5_bg));
                break;
            case 5:
                holder.pbModel.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progress_bar_report_form_model_6_bg));
                break;
            case 6:
                holder.pbModel.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progress_bar_report_form_model_7_bg));
                break;
            case 7:
                holder.pbModel.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progress_bar_report_form_model_8_bg));
                break;
            case 8:
                holder.pbModel.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progress_bar_report_form_model_9_bg));
                break;
            case 9:
                holder.pbModel.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progress_bar_report_form_model_10_bg));
                break;
        }
    }

    @Override
    public int getItemCount() {
        // The row count is the list size.
        return mBeans.size();
    }

    /**
     * Holds the name and percentage labels, the bar and the row root for one row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvModelName;
        private TextView tvModelAmount;
        private ProgressBar pbModel;
        private View contentView;

        public ViewHolder(View itemView) {
            super(itemView);
            tvModelName = (TextView) itemView.findViewById(R.id.tv_model_name);
            tvModelAmount = (TextView) itemView.findViewById(R.id.tv_model_amount);
            pbModel = (ProgressBar) itemView.findViewById(R.id.pb_model);
            // The row root is stored alongside the other views.
            contentView = itemView;
        }
    }
}

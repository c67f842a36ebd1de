/*
 * Binds one row per StoreFormStoreLevelBean.DataBean, showing the area name, the top-store amount
 * text and a progress bar filled from the top-store percent text. RecyclerView calls
 * onCreateViewHolder to inflate the row layout and onBindViewHolder for each position, which reads
 * the bean at that position. The list is held by reference, so getItemCount follows its current
 * size. Each of the first ten positions gets its own progress drawable.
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
import com.welrato.market.shoppingguide.module.reportforms.bean.StoreFormStoreLevelBean;

import java.util.List;

public class StoreFormStoreLevelTopAdapter extends RecyclerView.Adapter<StoreFormStoreLevelTopAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Must not be null, because getItemCount and onBindViewHolder call it without a check.
     */
    private List<StoreFormStoreLevelBean.DataBean> mBeans;
    private RequestOptions options;

    public StoreFormStoreLevelTopAdapter(Context mContext, List<StoreFormStoreLevelBean.DataBean> mBeans) {
        this.mContext = mContext;
        this.mBeans = mBeans;
        this.options = RequestOptions.centerCropTransform();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_store_form_store_level_list, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder itemViewHolder, int i) {
        // A null area name or amount skips setText, so the TextView keeps whatever text it already
        // holds.
        if (mBeans.get(i).getAreaName() != null) {
            itemViewHolder.tvModelName.setText(mBeans.get(i).getAreaName());
        }

        if (mBeans.get(i).getTopStoreAmount() != null) {
            itemViewHolder.tvModelAmount.setText(mBeans.get(i).getTopStoreAmount());
        }

        // scale the percent text to the bar's max; a missing percent shows an empty bar
        String percent = mBeans.get(i).getTopStorePercent();
        // Example: "37.5%" becomes 37.5; with a bar max of 100 that is 3750 / 100 = 37.5, rounded
        // to 38, and with a max of 1000 it is 375. The product is computed as a double, so it
        // cannot overflow an int before the cast. Text that Double.parseDouble cannot read after
        // the "%" is removed throws NumberFormatException.
        itemViewHolder.pbModel.setProgress(percent == null ? 0 : (int) Math.round(Double.parseDouble(percent.replace("%", "")) * itemViewHolder.pbModel.getMax() / 100));

        // The position picks the drawable, so each color follows the row's rank. Positions 10 and
        // above match no case and keep whatever drawable the bar already has.
        switch (i){
            case 0:
                itemViewHolder.pbModel.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progress_bar_report_form_model_1_bg));
                break;
            case 1:
                itemViewHolder.pbModel.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progress_bar_report_form_model_2_bg));
                break;
            case 2:
                itemViewHolder.pbModel.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progress_bar_report_form_model_3_bg));
                break;
            case 3:
                itemViewHolder.pbModel.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progress_bar_report_form_model_4_bg));
                break;
            case 4:
                itemViewHolder.pbModel.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progress_bar_report_form_model_5_bg));
                break;
            case 5:
                itemViewHolder.pbModel.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progress_bar_report_form_model_6_bg));
                break;
            case 6:
                itemViewHolder.pbModel.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progress_bar_report_form_model_7_bg));
                break;
            case 7:
                itemViewHolder.pbModel.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progress_bar_report_form_model_8_bg));
                break;
            case 8:
                itemViewHolder.pbModel.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progress_bar_report_form_model_9_bg));
                break;
            case 9:
                itemViewHolder.pbModel.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progress_bar_report_form_model_10_bg));
                break;
        }


    }

    @Override
    public int getItemCount() {
        // The row count is simply the list size, so the list must be non-null before the adapter
        // is attached.
        return mBeans.size();
    }


    /**
     * Looks up the three child views once for each inflated row, so binding does not search the
     * hierarchy again; contentView keeps the row root.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvModelName;
        private TextView tvModelAmount;
        private ProgressBar pbModel;
        private View contentView;

        public ViewHolder(@NonNull View contentView) {
            super(contentView);
            this.tvModelName = contentView.findViewById(R.id.tv_model_name);
            this.tvModelAmount = contentView.findViewById(R.id.tv_model_amount);
            this.pbModel = contentView.findViewById(R.id.pb_model);
            this.contentView = contentView;
        }
    }
}

/*
 * Fills one card per StoreFormStorePercentBean.DataBean. Each card shows the area name with a
 * left-hand drawable picked by position, followed by the store share and six labelled figures.
 * Each figure is written only when its bean field is non-null, prefixed with a fixed Chinese
 * label. RecyclerView inflates cards in onCreateViewHolder and fills them in onBindViewHolder, and
 * the row count follows the referenced list.
 */
package com.welrato.market.shoppingguide.module.reportforms.adapter;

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
import com.welrato.market.shoppingguide.module.reportforms.bean.StoreFormStorePercentBean;

import java.util.List;

public class StoreFormStoreProportionListAdapter extends RecyclerView.Adapter<StoreFormStoreProportionListAdapter.ViewHolder> {

    private Context mContext;
    private List<StoreFormStorePercentBean.DataBean> mBeans;
    private RequestOptions options;
    /**
     * Scratch field overwritten on every bind before use. The switch covers every value 0–7 of (i
     * + 1) % 8, so it is always set for a non-negative position before setBounds reads it.
     */
    private Drawable drawableParse;

    public StoreFormStoreProportionListAdapter(Context mContext, List<StoreFormStorePercentBean.DataBean> mBeans) {
        this.mContext = mContext;
        this.mBeans = mBeans;
        this.options = RequestOptions.centerCropTransform();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_store_form_store_proportion_list, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder itemViewHolder, int i) {
        if (mBeans.get(i).getAreaName() != null) {
            itemViewHolder.tvName.setText(mBeans.get(i).getAreaName());
        }

        // Colors cycle every eight rows: position 0 gives 1 (style 1), position 6 gives 7 (style
        // 7), position 7 gives 8 % 8 = 0 (style 8), and position 8 gives 9 % 8 = 1 (style 1
        // again).
        switch ((i + 1) % 8) {
            case 0:
                drawableParse = mContext.getResources().getDrawable(R.drawable.round_store_proportion_8_bg);
                break;
            case 1:
                drawableParse = mContext.getResources().getDrawable(R.drawable.round_store_proportion_1_bg);
                break;
            case 2:
                drawableParse = mContext.getResources().getDrawable(R.drawable.round_store_proportion_2_bg);
                break;
            case 3:
                drawableParse = mContext.getResources().getDrawable(R.drawable.round_store_proportion_3_bg);
                break;
            case 4:
                drawableParse = mContext.getResources().getDrawable(R.drawable.round_store_proportion_4_bg);
                break;
            case 5:
                drawableParse = mContext.getResources().getDrawable(R.drawable.round_store_proportion_5_bg);
                break;
            case 6:
                drawableParse = mContext.getResources().getDrawable(R.drawable.round_store_proportion_6_bg);
                break;
            case 7:
                drawableParse = mContext.getResources().getDrawable(R.drawable.round_store_proportion_7_bg);
                break;
        }

        // Bounds must be set before setCompoundDrawables, which does not size the drawable itself.
        // The drawable is placed on the left of the name.
        drawableParse.setBounds(0, 0, drawableParse.getMinimumWidth(), drawableParse.getMinimumHeight());
        itemViewHolder.tvName.setCompoundDrawables(drawableParse, null, null, null);

        if (mBeans.get(i).getMarketPercent() != null) {
            // A "%" is appended after the value, so the value is expected without its own sign;
            // for example "12.5" is shown as "-门店占比12.5%".
            itemViewHolder.tvProportion.setText("-门店占比" + mBeans.get(i).getMarketPercent() + "%");
        }

        if (mBeans.get(i).getStoreAmount() != null) {
            itemViewHolder.tvStoreNumber.setText("门 店 数：" + mBeans.get(i).getStoreAmount());
        }

        if (mBeans.get(i).getAverageProductivity() != null) {
            itemViewHolder.tvStoreEven.setText("平均店效：" + mBeans.get(i).getAverageProductivity());
        }

        if (mBeans.get(i).getEliminateMonth() != null) {
            itemViewHolder.tvMounthEliminate.setText("本月淘汰：" + mBeans.get(i).getEliminateMonth());
        }

        if (mBeans.get(i).getFreshTarget() != null) {
            itemViewHolder.tvAddTarget.setText("新增目标：" + mBeans.get(i).getFreshTarget());
        }

        if (mBeans.get(i).getFreshMonth() != null) {
            itemViewHolder.tvAddMounth.setText("本月新增：" + mBeans.get(i).getFreshMonth());
        }

        if (mBeans.get(i).getReachRatePercent() != null) {
            // The reach rate is appended exactly as received, with no "%" added, unlike the market
            // percent above.
            itemViewHolder.tvSuccessRate.setText("达 成 率：" + mBeans.get(i).getReachRatePercent());
        }
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, because its size is read directly as the card count.
        return mBeans.size();
    }


    /**
     * Holds the eight text views of one card, looked up once when the card is inflated, so binding
     * only sets text.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private TextView tvProportion;
        private TextView tvStoreNumber;
        private TextView tvStoreEven;
        private TextView tvMounthEliminate;
        private TextView tvAddTarget;
        private TextView tvAddMounth;
        private TextView tvSuccessRate;
        private View contentView;

        public ViewHolder(@NonNull View contentView) {
            super(contentView);
            this.tvName = contentView.findViewById(R.id.tv_name);
            this.tvProportion = contentView.findViewById(R.id.tv_proportion);
            this.tvStoreNumber = contentView.findViewById(R.id.tv_store_number);
            this.tvStoreEven = contentView.findViewById(R.id.tv_store_even);
            this.tvMounthEliminate = contentView.findViewById(R.id.tv_mounth_eliminate);
            this.tvAddTarget = contentView.findViewById(R.id.tv_add_target);
            this.tvAddMounth = contentView.findViewById(R.id.tv_add_mounth);
            this.tvSuccessRate = contentView.findViewById(R.id.tv_success_rate);
            this.contentView = contentView;
        }
    }
}

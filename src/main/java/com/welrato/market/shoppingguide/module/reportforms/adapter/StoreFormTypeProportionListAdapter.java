/*
 * Renders table-like rows from StoreFormTypePercentBean.DataBean: a zone name and three figures
 * copied directly into text views, with alternating background colors. RecyclerView inflates rows
 * in onCreateViewHolder and fills them in onBindViewHolder. getItemCount follows the list held by
 * reference.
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
import com.welrato.market.shoppingguide.module.reportforms.bean.StoreFormTypePercentBean;

import java.util.List;

public class StoreFormTypeProportionListAdapter extends RecyclerView.Adapter<StoreFormTypeProportionListAdapter.ViewHolder> {

    private Context mContext;
    private List<StoreFormTypePercentBean.DataBean> mBeans;
    private RequestOptions options;

    public StoreFormTypeProportionListAdapter(Context mContext, List<StoreFormTypePercentBean.DataBean> mBeans) {
        this.mContext = mContext;
        this.mBeans = mBeans;
        this.options = RequestOptions.centerCropTransform();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_store_form_type_proportion_list, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder itemViewHolder, int i) {
        // Each field is written only when non-null; a null value leaves the view's existing text
        // unchanged.
        if (mBeans.get(i).getWarZoneName() != null){
            itemViewHolder.tvWarName.setText(mBeans.get(i).getWarZoneName());
        }

        if (mBeans.get(i).getDirectBusiness() != null){
            itemViewHolder.tvDirectBusiness.setText(mBeans.get(i).getDirectBusiness());
        }

        if (mBeans.get(i).getTwoNet() != null){
            itemViewHolder.tvTwoNet.setText(mBeans.get(i).getTwoNet());
        }

        if (mBeans.get(i).getDirectBusinessPercent() != null){
            itemViewHolder.tvdirectBusinessPercent.setText(mBeans.get(i).getDirectBusinessPercent());
        }

        // Zebra striping: positions 1, 3 and 5 give even (i + 1) and get the tinted color, while
        // positions 0, 2 and 4 get white. Both branches set a color, so a recycled row always
        // takes the stripe of its new position.
        if ((i + 1) % 2 == 0){
            itemViewHolder.contentView.setBackgroundColor(Color.parseColor("#FEFCF9"));
        }else {
            itemViewHolder.contentView.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
    }

    @Override
    public int getItemCount() {
        // The row count is the list size, so the list must be non-null.
        return mBeans.size();
    }


    /**
     * Caches the four text views and the row root; the stripe color is applied to the root.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvWarName;
        private TextView tvDirectBusiness;
        private TextView tvTwoNet;
        private TextView tvdirectBusinessPercent;
        private View contentView;

        public ViewHolder(@NonNull View contentView) {
            super(contentView);
            this.tvWarName = contentView.findViewById(R.id.tv_war_name);
            this.tvDirectBusiness = contentView.findViewById(R.id.tv_direct_business);
            this.tvTwoNet = contentView.findViewById(R.id.tv_two_net);
            this.tvdirectBusinessPercent = contentView.findViewById(R.id.tv_direct_business_percent);
            this.contentView = contentView;
        }
    }
}

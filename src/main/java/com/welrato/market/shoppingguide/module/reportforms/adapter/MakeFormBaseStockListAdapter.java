/*
 * Shows one RecyclerView row per stock entry: a name, five type columns and a storage number, each
 * copied as text straight from its bean. The caller's list is held by reference, so getItemCount
 * and every bind read that same list. Each bind writes every text view and the background, which
 * keeps recycled rows from showing stale content. Row backgrounds alternate by index.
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
import com.welrato.market.shoppingguide.module.reportforms.bean.MakeFormBasicAndBaseInfoBean;

import java.util.List;

/**
 * 功能：制造报表 ——仓库实时库存清单
 */
public class MakeFormBaseStockListAdapter extends RecyclerView.Adapter<MakeFormBaseStockListAdapter.ViewHolder> {

    /**
     * Used only to get a LayoutInflater when rows are created.
     */
    private Context mContext;
    /**
     * Position N in the RecyclerView is element N of this list, with no filtering or reordering.
     */
    private List<MakeFormBasicAndBaseInfoBean.DataBean.BaseInfoBean> mBeans;
    private RequestOptions options;

    public MakeFormBaseStockListAdapter(Context context,
                                        List<MakeFormBasicAndBaseInfoBean.DataBean.BaseInfoBean> list) {
        this.mContext = context;
        this.mBeans = list;
        this.options = RequestOptions.centerCropTransform();
    }

    @NonNull
    @Override
    public MakeFormBaseStockListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Passing the parent with attachToRoot false gives the row the RecyclerView's layout
        // params. The RecyclerView still does the attaching itself, and attaching here would give
        // the view a parent twice.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_make_form_base_stock_list,
                parent, false);
        MakeFormBaseStockListAdapter.ViewHolder viewHolder = new MakeFormBaseStockListAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MakeFormBaseStockListAdapter.ViewHolder holder,
                                 final int position) {
        // Null fields are blanked, so a recycled row never keeps the previous row's text when a
        // field is missing.
        if (mBeans.get(position).getBaseName() != null) {
            holder.tvWarName.setText(mBeans.get(position).getBaseName());
        } else {
            holder.tvWarName.setText("");
        }
        if (mBeans.get(position).getTypeS() != null) {
            holder.tvS.setText(mBeans.get(position).getTypeS());
        } else {
            holder.tvS.setText("");
        }
        if (mBeans.get(position).getTypeA() != null) {
            holder.tvA.setText(mBeans.get(position).getTypeA());
        } else {
            holder.tvA.setText("");
        }
        if (mBeans.get(position).getTypeB() != null) {
            holder.tvB.setText(mBeans.get(position).getTypeB());
        } else {
            holder.tvB.setText("");
        }
        if (mBeans.get(position).getTypeC() != null) {
            holder.tvC.setText(mBeans.get(position).getTypeC());
        } else {
            holder.tvC.setText("");
        }
        if (mBeans.get(position).getTypeD() != null) {
            holder.tvD.setText(mBeans.get(position).getTypeD());
        } else {
            holder.tvD.setText("");
        }
        if (mBeans.get(position).getBaseStorageNum() != null) {
            holder.tvNum.setText(mBeans.get(position).getBaseStorageNum());
        } else {
            holder.tvNum.setText("");
        }
        // Index 0 counts as row 1, so odd indexes (1, 3, 5 …) get the alternate color and even
        // indexes get white. Setting a color in both branches keeps a recycled row from carrying
        // over the wrong stripe.
        if ((position + 1) % 2 == 0) {
            holder.contentView.setBackgroundColor(Color.parseColor("#FEFCF9"));
        } else {
            holder.contentView.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, because its size is read here on every layout pass.
        return mBeans.size();
    }

    /**
     * Caches the row's text views and its root once per inflation, so binding does no view
     * lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvWarName;
        private TextView tvS;
        private TextView tvA;
        private TextView tvB;
        private TextView tvC;
        private TextView tvD;
        private TextView tvNum;
        private View contentView;

        public ViewHolder(View itemView) {
            super(itemView);
            tvWarName = (TextView) itemView.findViewById(R.id.tv_war_name);
            tvS = (TextView) itemView.findViewById(R.id.tv_s);
            tvA = (TextView) itemView.findViewById(R.id.tv_a);
            tvB = (TextView) itemView.findViewById(R.id.tv_b);
            tvC = (TextView) itemView.findViewById(R.id.tv_c);
            tvD = (TextView) itemView.findViewById(R.id.tv_d);
            tvNum = (TextView) itemView.findViewById(R.id.tv_num);
            // The root is kept so its background can be striped.
            contentView = itemView;
        }
    }
}

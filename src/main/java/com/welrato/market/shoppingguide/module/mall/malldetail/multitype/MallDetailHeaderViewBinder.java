package com.welrato.market.shoppingguide.module.mall.malldetail.multitype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.home.multitype.MallCardItem;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Header of the mall detail page: the card's picture, title and score, laid out as the mall card.
 */
public class MallDetailHeaderViewBinder extends ItemViewBinder<MallCardItem, MallDetailHeaderViewBinder.ViewHolder> {

    private final Context context;

    public MallDetailHeaderViewBinder(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_mall_card, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull MallCardItem item) {
        Glide.with(context).load(item.getUrl()).fitCenter().into(holder.ivCard);
        holder.tvTitle.setText("京东E卡");
        holder.tvScore.setText(item.getScore());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivCard;
        TextView tvTitle;
        TextView tvScore;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivCard = itemView.findViewById(R.id.iv_mall_card);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvScore = itemView.findViewById(R.id.tv_score);
        }
    }
}
